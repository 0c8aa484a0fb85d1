/*
 * Wraps the shared ChTextualInput composable as a multi-line text area. The caller's state,
 * callbacks and flags pass straight through. The function adds only two fixed choices: it turns
 * off single-line mode and supplies its own inner padding. ChTextualInput does all the drawing,
 * input handling and error or success styling. Because this function holds no state, the caller
 * owns the text: the field shows only what value holds, and an edit appears only after
 * onValueChange leads the caller to recompose with a new value.
 */
package com.velmevo.chameleon.components.textualinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Chameleon text area implementation
 *
 * @param value the [String] to show, for the text area
 * @param label the optional label to put on top of the text area
 * @param placeholder the optional placeholder to show when the text area is empty
 * @param leadingIcon the optional leading icon to show inside the text area
 * @param supportingText the optional supporting text to show, below the text area
 * @param errorText the optional error text to show and color the text area, in case of error
 * @param onValueChange the callback that is triggered when the input service updates the text. An
 * updated text comes as a parameter of the callback
 * @param modifier the [Modifier] to apply to this text area
 * @param transformation transforms the visual representation of the input [value]
 * passed to [onValueChange]
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this TextField. You can create and pass in your own `remember`ed
 * instance to observe
 * @param keyboardOptions software keyboard options that contains configuration such as
 * [KeyboardType] and [ImeAction]
 * @param keyboardActions when the input service emits an IME action, the corresponding callback
 * is called. Note that this IME action may be different from what you specified in
 * [KeyboardOptions.imeAction]
 * @param minLines amount of minimum lines to show
 * @param maxLines amount of maximum lines to show
 * @param readOnly when `true`, you cannot modify the text. In contrast to [enabled], the user
 * is able to select text and read it
 * @param enabled controls the enabled state of the [ChTextArea]. When `false`, the Textual Area
 * will not be editable, and is not focused anymore
 * @param isError if true - the input gets highlighted as error
 */
@Composable
fun ChTextArea(
    value: String,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    supportingText: String? = null,
    errorText: String? = null,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    transformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    minLines: Int = ChTextAreaDefaults.MinLines,
    maxLines: Int = ChTextAreaDefaults.MaxLines,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    isError: Boolean = false,
    isSuccess: Boolean = false,
) {
    // Inner padding of 16 dp on the left and right and 12 dp above and below the text. It is not a
    // parameter, so every text area uses the same spacing.
    val paddingValues = PaddingValues(
        horizontal = 16.dp,
        vertical = 12.dp,
    )

    // singleLine is fixed to false so the text can wrap, and the field's height stays between
    // minLines and maxLines. isSuccess is passed on unchanged next to isError, and ChTextualInput
    // decides how the two flags combine.
    ChTextualInput(
        value = value,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        leadingContent = leadingIcon,
        message = errorText ?: supportingText,
        onValueChange = onValueChange,
        visualTransformation = transformation,
        readOnly = readOnly,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        paddingValues = paddingValues,
        enabled = enabled,
        error = isError || errorText != null,
        success = isSuccess,
    )
}
