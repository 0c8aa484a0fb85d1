/*
 * Holds the colour palette for an outlined text input and converts it into Material 3 colours.
 * textColor picks one text colour from the enabled flag and live focus state. textFieldColors
 * passes the palette to OutlinedTextFieldDefaults.colors and swaps in the success colours when
 * asked.
 */
package com.velmevo.chameleon.components.textualinput

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * The two success colours have no Material slot of their own and reach the field only through
 * textFieldColors.
 */
@Suppress("Unused")
@Immutable
internal data class ChTextualInputColors(
    val focusedTextColor: Color,
    val unfocusedTextColor: Color,
    val disabledTextColor: Color,
    val disabledContainerColor: Color,
    val unfocusedContainerColor: Color,
    val focusedContainerColor: Color,
    val disabledBorderColor: Color,
    val unfocusedBorderColor: Color,
    val focusedBorderColor: Color,
    val errorContainerColor: Color,
    val errorBorderColor: Color,
    val focusedPlaceholderColor: Color,
    val unfocusedPlaceholderColor: Color,
    val disabledPlaceholderColor: Color,

    val successContainerColor: Color,
    val successBorderColor: Color
) {

    /**
     * Disabled takes priority over focus: with enabled false and the field focused, the result is
     * disabledTextColor.
     */
    @Composable
    fun textColor(enabled: Boolean, interactionSource: InteractionSource): State<Color> {
        // Observes focus interactions, so a focus change recomposes this call and yields the new
        // colour.
        val focused by interactionSource.collectIsFocusedAsState()

        // The returned State is refreshed on every recomposition with the branch chosen below.
        return rememberUpdatedState(
            if (!enabled) disabledTextColor
            else if (focused) focusedTextColor
            else unfocusedTextColor
        )
    }

    /**
     * Disabled and error colours are never affected by hasSuccessState. Any colour not passed
     * below, such as the label or cursor colour, keeps the OutlinedTextFieldDefaults default.
     */
    @Composable
    fun textFieldColors(hasSuccessState: Boolean): TextFieldColors {
        // The success state replaces the enabled container and border colours.
        val unfocusedContainerColor = if (hasSuccessState) successContainerColor else unfocusedContainerColor
        val focusedContainerColor = if (hasSuccessState) successContainerColor else focusedContainerColor
        val unfocusedBorderColor = if (hasSuccessState) successBorderColor else unfocusedBorderColor
        val focusedBorderColor = if (hasSuccessState) successBorderColor else focusedBorderColor
        // The local vals shadow the properties with the same names, so this call receives the
        // success-adjusted values.
        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = focusedTextColor,
            unfocusedTextColor = unfocusedTextColor,
            disabledTextColor = disabledTextColor,

            focusedContainerColor = focusedContainerColor,
            unfocusedContainerColor = unfocusedContainerColor,
            disabledContainerColor = disabledContainerColor,
            errorContainerColor = errorContainerColor,

            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = unfocusedBorderColor,
            disabledBorderColor = disabledBorderColor,
            errorBorderColor = errorBorderColor,

            disabledTrailingIconColor = disabledTextColor,

            disabledLeadingIconColor = disabledTextColor,

            focusedPlaceholderColor = focusedPlaceholderColor,
            unfocusedPlaceholderColor = unfocusedPlaceholderColor,
            disabledPlaceholderColor = disabledPlaceholderColor,
        )
    }
}
