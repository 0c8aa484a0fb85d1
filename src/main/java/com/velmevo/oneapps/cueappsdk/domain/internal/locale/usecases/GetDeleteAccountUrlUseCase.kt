/*
 * Declares a parameterless lookup that yields a string or null.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase

interface GetDeleteAccountUrlUseCase {
    fun execute(): String?
}
