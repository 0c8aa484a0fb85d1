/*
 * Switches the active brand by turning a Brand into brand info for the current app environment.
 * That same object is then given to the brand info provider and used to build a fresh style
 * factory.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.providers.BrandInfoProvider
import com.velmevo.oneapps.cueappsdk.styling.DefaultStyleFactory
import com.velmevo.oneapps.cueappsdk.styling.StyleFactoryProvider

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultUpdateBrandUseCase(
    @Provided private val appInfo: AppInfo,
    private val brandInfoProvider: BrandInfoProvider,
    private val styleFactoryProvider: StyleFactoryProvider
) : UpdateBrandUseCase {

    override fun execute(brand: Brand) {
        val brandInfo = brand.toBrandInfo(appInfo.environment)
        brandInfoProvider.setBrandInfo(brandInfo)
        // The new style factory is built from the brandInfo just stored, so styling and the
        // provider describe the same brand; without this step the style factory provider would
        // keep whatever factory it held before.
        styleFactoryProvider.styleFactory = DefaultStyleFactory(brandInfo)
    }
}
