/*
 * Contract mapping an HTML string to a string result, or null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases



interface ExtractiFrameSourceUseCase {
    fun execute( html: String ): String?
}
