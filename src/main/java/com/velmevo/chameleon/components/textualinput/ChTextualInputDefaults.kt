/*
 * Gives textual inputs their minimum size of 280 by 48 dp and their default colour set, plus line
 * limits for text areas. The colour getter reads four semantic tokens once and spreads them over
 * the focused, unfocused, disabled, error and success states, so many states share a colour.
 */
package com.velmevo.chameleon.components.textualinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC

internal object ChTextualInputDefaults {
    val minWidth = 280.dp
    val minHeight = 48.dp

    val defaultTextualInputColors: ChTextualInputColors
        @Composable get() {
            val text = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor
            val soft = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor
            val background = TC.colors.semantic.backgroundBaseAdaptiveDefaultFill.composeColor
            val border = TC.colors.semantic.borderBrandAdaptiveDefaultFill.composeColor
            // Only focus, error and success give the border the brand border token. Unfocused and
            // disabled borders, all placeholders and disabled text share the soft foreground.
            // Every container uses the base background except success, which uses the brand soft
            // background.
            return ChTextualInputColors(
                focusedTextColor = text,
                unfocusedTextColor = text,
                disabledTextColor = soft,
                disabledContainerColor = background,
                unfocusedContainerColor = background,
                focusedContainerColor = background,
                disabledBorderColor = soft,
                unfocusedBorderColor = soft,
                focusedBorderColor = border,
                errorContainerColor = background,
                errorBorderColor = border,
                focusedPlaceholderColor = soft,
                unfocusedPlaceholderColor = soft,
                disabledPlaceholderColor = soft,
                successContainerColor = TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor,
                successBorderColor = border,
            )
        }
}

object ChTextAreaDefaults {
    const val MinLines = 3
    /**
     * Int.MAX_VALUE sets no practical upper line limit. MinLines fixes the starting height at
     * three lines.
     */
    const val MaxLines = Int.MAX_VALUE
}
