/*
 * Declares turning an id into an API url string; the result is never null.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.toclean.Constants


interface ParseToApiUrlUseCase {
    fun execute(id: String): String
}
