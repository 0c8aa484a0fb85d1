/*
 * Supplies the default colours for dropdown menus and their items, and the text style for menu
 * items. ChMenuItemColors holds three colours and turns them into Material3's MenuItemColors
 * through itemColors(), which has to run in composition because it calls MenuDefaults.itemColors.
 * The defaults objects build these holders from TC.colors.semantic, and the dropdown and the item
 * backgrounds read the same token.
 */
package com.velmevo.chameleon.components

import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import be.velmevo.chameleon.CustomTypography
import be.velmevo.chameleon.generated.TC

@Immutable
data class ChDropdownColors(val backgroundColor: Color)

@Immutable
data class ChMenuItemColors(
    val backgroundColor: Color,
    val textColor: Color,
    val disabledTextColor: Color,
) {
    /**
     * Trailing icons take the text colours, both enabled and disabled. backgroundColor is not part
     * of the result, so it only takes effect where a caller applies it to the menu itself.
     */
    @Composable
    fun itemColors(): MenuItemColors = MenuDefaults.itemColors(
        textColor = textColor,
        trailingIconColor = textColor,
        disabledTextColor = disabledTextColor,
        disabledTrailingIconColor = disabledTextColor,
    )
}

object ChDropdownDefaults {
    @Composable
    fun dropdownColors() = ChDropdownColors(
        backgroundColor = TC.colors.semantic.backgroundBaseAdaptiveDefaultFill.composeColor,
    )
}

object ChMenuDefaults {
    @Composable
    fun itemColors() = ChMenuItemColors(
        backgroundColor = TC.colors.semantic.backgroundBaseAdaptiveDefaultFill.composeColor,
        textColor = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor,
        disabledTextColor = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor,
    )

    val typography: CustomTypography
        @Composable get() = TC.typography.semantic.paragraphDefaultSmDefaultTypography
}
