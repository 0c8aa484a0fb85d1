/*
 * Supplies default padding, tab typography, colors and an underline indicator for a top tab bar,
 * reading most of them from TC, so these getters must be read inside composition.
 */
package com.velmevo.sportify.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC

object NavigationDefaults {

    val paddingValues
        @Composable get() = PaddingValues(Dp(8f))

    val tabDividerBorder
        @Composable get() = TC.border.topBarActiveBorder

    val selectedTabTypography
        @Composable get() = TC.typography.header.strongSmTypography

    val defaultTabTypography
        @Composable get() = TC.typography.header.defaultSmTypography


    /**
     * Returns the plain Float 8f rather than a Dp, so callers get an unscaled number.
     */
    @get:Composable
    val edgePadding: Float
        get() = 8.dp.value

    @Composable
    fun colors(): NavigationColors {
        val active = TC.colors.topBar.foregroundActiveFill.composeColor
        val default = TC.colors.topBar.foregroundDefaultFill.composeColor
        val background = TC.colors.topBar.backgroundFill.composeColor
        val border = tabDividerBorder.color.composeColor
        // The active color fills both the second and third arguments, and the border color comes
        // from the same border that sizes the indicator.
        return NavigationColors(
            background,
            active,
            active,
            default,
            border
        )
    }

    @Composable
    fun ContentWidthIndicator(
        modifier: Modifier = Modifier,
        color: Color
    ){
        // Uses the border width in points directly as dp, so a width of 2 points draws a 2 dp
        // line.
        HorizontalDivider(
            modifier = modifier
                .requiredWidth(Dp.Unspecified),
            thickness = Dp(tabDividerBorder.width.points),
            color = color,
        )
    }
}
