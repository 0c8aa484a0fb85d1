/*
 * Exposes a StyleFactory built once from the current brand info, as a Koin singleton.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Single

@Single
class DefaultStyleFactoryProvider(
    getBrandInfoUseCase: GetBrandInfoUseCase
) : StyleFactoryProvider {
    /**
     * Declared var, so the factory can be replaced after construction.
     */
    override var styleFactory: StyleFactory = DefaultStyleFactory(getBrandInfoUseCase.execute())
}
