/*
 * Holds the default look of the card: fixed layout flags and colors read from the TC semantic
 * color tokens. The color getters are composable, so they are read again on each access and can
 * only be used from composable code.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import be.velmevo.chameleon.generated.TC

internal object MhCardDefaults {
    val badgeStyle: MhCardBadgeStyle = MhCardBadgeStyle.FULL
    /**
     * Background and surface read the same token, so the two always match.
     */
    val backgroundColor: Color
        @Composable
        get() = TC.colors.semantic.backgroundBaseAdaptiveDefaultFill.composeColor
    /**
     * Highlight, border, icon background and badge background all use this brand border token,
     * while their foregrounds use the inverted token.
     */
    val highlightColor: Color
        @Composable
        get() = TC.colors.semantic.borderBrandAdaptiveDefaultFill.composeColor
    val highlightForegroundColor: Color
        @Composable
        get() = TC.colors.semantic.foregroundBaseStaticInvertedFill.composeColor
    val badgeTextColor: Color
        @Composable
        get() = TC.colors.semantic.foregroundBaseStaticInvertedFill.composeColor
    val badgeTextAlign: TextAlign = TextAlign.Start
    val borderColor: Color
        @Composable
        get() = TC.colors.semantic.borderBrandAdaptiveDefaultFill.composeColor
    val surfaceColor: Color
        @Composable
        get() = TC.colors.semantic.backgroundBaseAdaptiveDefaultFill.composeColor
    /**
     * As const vals these flags are compile-time constants, so no border and no arrow are the
     * baked-in defaults.
     */
    const val hasBorder: Boolean = false
    const val hasArrow: Boolean = false
    val iconBackgroundColor: Color
        @Composable
        get() = TC.colors.semantic.borderBrandAdaptiveDefaultFill.composeColor
    val iconTint: Color
        @Composable
        get() = TC.colors.semantic.foregroundBaseStaticInvertedFill.composeColor
    val badgeBackgroundColor: Color
        @Composable
        get() = TC.colors.semantic.borderBrandAdaptiveDefaultFill.composeColor
}
