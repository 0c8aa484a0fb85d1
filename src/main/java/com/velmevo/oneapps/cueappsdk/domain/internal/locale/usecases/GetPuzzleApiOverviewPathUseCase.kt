/*
 * Declares a parameterless lookup whose result is a path string that is never null.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError

interface GetPuzzleApiOverviewPathUseCase {
    fun execute(): String
}
