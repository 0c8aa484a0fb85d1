/*
 * Reads isCiamEnabled from the brand info on each call, so the answer follows whatever
 * GetBrandInfoUseCase currently returns; nothing is cached.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.authentication.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Factory

interface IsCiamEnabledUseCase { fun execute(): Boolean }

@Factory
class DefaultIsCiamEnabledUseCase(private val getBrandInfoUseCase: GetBrandInfoUseCase) : IsCiamEnabledUseCase {
    override fun execute(): Boolean = getBrandInfoUseCase.execute().isCiamEnabled
}
