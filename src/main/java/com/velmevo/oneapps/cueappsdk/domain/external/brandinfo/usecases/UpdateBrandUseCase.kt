/*
 * Declares a use case that takes a Brand and returns nothing, so whatever it changes happens as a
 * side effect of execute.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.providers.BrandInfoProvider
import com.velmevo.oneapps.cueappsdk.styling.DefaultStyleFactory
import com.velmevo.oneapps.cueappsdk.styling.StyleFactoryProvider


interface UpdateBrandUseCase {
    fun execute(brand: Brand)
}
