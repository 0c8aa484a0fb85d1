/*
 * Resolves the item overlay style only for content with a pop-over paywall; otherwise no overlay
 * style is returned.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import org.koin.core.annotation.Factory

@Factory
class DefaultGetOverlayStyleUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
) : GetOverlayStyleUseCase {

    override fun execute(hasPopOverPaywall: Boolean): StyleObject? {
        return if (hasPopOverPaywall)
            // The style factory is fetched on each call, so nothing is held between calls.
            getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.ItemOverlay)
        else
            null
    }
}
