/*
 * Contract that turns one input string into an id, or null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases



interface ExtractIdFromUrlUseCase {
    fun execute( input: String ): String?
}
