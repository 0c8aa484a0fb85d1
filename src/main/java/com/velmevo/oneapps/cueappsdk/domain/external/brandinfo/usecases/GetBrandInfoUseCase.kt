/*
 * Exposes brand configuration through a use case. The default implementation forwards to
 * BrandInfoProvider on every call and caches nothing.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.providers.BrandInfoProvider
import org.koin.core.annotation.Factory

interface GetBrandInfoUseCase {
    fun execute(): BrandInfo
}

/**
 * Koin factory: each injection gets a fresh instance.
 */
@Factory
class DefaultGetBrandInfoUseCase(
    private val brandInfoProvider: BrandInfoProvider,
) : GetBrandInfoUseCase {
    override fun execute(): BrandInfo = brandInfoProvider.getBrandInfo()
}
