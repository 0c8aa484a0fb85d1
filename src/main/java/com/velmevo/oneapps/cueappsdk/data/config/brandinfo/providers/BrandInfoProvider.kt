/*
 * Keeps the brand the SDK runs as in one field. The field is built at creation from the injected
 * brand and the app's environment, and setBrandInfo replaces it wholesale.
 */
package com.velmevo.oneapps.cueappsdk.data.config.brandinfo.providers

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import org.koin.core.annotation.Single

/**
 * Holds the brand the SDK runs as; it can be switched at run time (UpdateBrandUseCase).
 */
interface BrandInfoProvider {
    fun getBrandInfo(): BrandInfo
    fun setBrandInfo(brandInfo: BrandInfo)
}

@Single
class DefaultBrandInfoProvider(
    brand: Brand,
    appInfo: AppInfo,
) : BrandInfoProvider {
    /**
     * Volatile so that a brand set on one thread is seen by reads on other threads.
     */
    @Volatile
    private var brandInfo: BrandInfo = brand.toBrandInfo(appInfo.environment)

    override fun getBrandInfo(): BrandInfo = brandInfo

    override fun setBrandInfo(brandInfo: BrandInfo) {
        this.brandInfo = brandInfo
    }
}
