/*
 * Reports the current color mode as "dark" or "light", read from the appearance service. It also
 * holds the query name and data-attribute constants that the HTML block use case uses to put the
 * mode into markup.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.appearance.AppearanceService
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultGetColorModeUseCase(
    @Provided val appearanceService: AppearanceService
) : GetColorModeUseCase {

    companion object {
        const val COLOR_MODE_QUERY_NAME = "colorMode"
        private const val COLOR_MODE_VALUE_DARK = "dark"
        private const val COLOR_MODE_VALUE_LIGHT = "light"

        const val COLOR_MODE_DATA_ATTRIBUTE = "data-color-mode"
        const val COLOR_MODE_DATA_ATTRIBUTE_PLACEHOLDER = "data-color-mode-placeholder"
    }

    override fun execute(): String {
        // A null current value counts as light, because only an explicit true selects dark.
        return if (appearanceService.isInDarkModePublisher().currentValue == true) COLOR_MODE_VALUE_DARK else COLOR_MODE_VALUE_LIGHT
    }
}
