/*
 * Declares a synchronous mapping from a keycode string to a name.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases



interface MapAgnoAccountIdToNameUseCase {
    fun execute(keycode: String): String
}
