/*
 * Renders a labelled text input: an optional label row, then a BasicTextField drawn with Material
 * 3 outlined decoration and container, then an optional message, stacked in a full-width column
 * with 4dp gaps. For both the start and end icons, explicit slot content takes precedence over a
 * drawable id. The trailing area combines a success checkmark, a clear button and the end icon in
 * one row whose height follows the line count. Edits pass through valueFilterLogic when the visual
 * transformation is a ChameleonVisualTransformation and are otherwise reported unchanged. One
 * interactionSource is shared by the text field, decoration box, container and text colour lookup,
 * so their focus-dependent states stay in step.
 */
package com.velmevo.chameleon.components.textualinput

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.ChIconButton
import com.velmevo.chameleon.components.ChIconButtonSize
import com.velmevo.chameleon.components.image.ChIcon
import com.velmevo.chameleon.components.image.ChIconSizes
import com.velmevo.chameleon.components.text.ChLabel
import com.velmevo.chameleon.components.text.Message
import com.velmevo.chameleon.components.textualinput.mask.ChameleonVisualTransformation

@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ChTextualInput(
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    subLabel: String? = null,
    labelContent: @Composable (() -> Unit)? = null,
    message: String? = null,
    placeholder: String? = null,
    onValueChange: (String) -> Unit,
    @DrawableRes iconStart: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingContent: (@Composable () -> Unit)? = null,
    @DrawableRes iconEnd: Int? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource =
        remember { MutableInteractionSource() },
    paddingValues: PaddingValues =
        PaddingValues(),
    accessibilityLabelClearButton: String = "Clear",
    clearButton: Boolean = false,
    enabled: Boolean = true,
    success: Boolean = false,
    error: Boolean = false,
) {
    val colors = ChTextualInputDefaults.defaultTextualInputColors
    // Only the success flag goes into these colours; the error state reaches the decoration and
    // container separately through isError.
    val textFieldColors = colors.textFieldColors(
        hasSuccessState = success,
    )
    val textStyle = TC.typography.inputPlaceholderTypography.textStyle
    val shape = OutlinedTextFieldDefaults.shape

    // An explicit content slot wins over the plain icon resource
    val leadingIcon: (@Composable () -> Unit)? = leadingContent ?: iconStart?.let {
        // The id is wrapped in a composable lambda so it fits the decoration box's icon slot, and
        // the tint is read from LocalContentColor when the slot is composed.
        @Composable {
            ChIcon(
                icon = iconStart,
                iconSize = ChIconSizes.MD,
                tint = LocalContentColor.current,
            )
        }
    }
    // Same precedence as the leading icon: trailingContent is used when given, and iconEnd only
    // otherwise.
    val trailingIcon: (@Composable () -> Unit)? = trailingContent ?: iconEnd?.let {
        @Composable {
            ChIcon(
                icon = iconEnd,
                iconSize = ChIconSizes.MD,
                tint = LocalContentColor.current,
            )
        }
    }
    // A null placeholder gives a null slot, so the decoration box draws no placeholder at all.
    val placeHolderComponent: (@Composable () -> Unit)? = placeholder?.let { @Composable { Text(text = it) } }

    // This lambda is never null, so the decoration box always reserves a trailing slot; even with
    // no checkmark, clear button or end icon, an empty row with 16dp end padding remains.
    val trailingComponent: @Composable () -> Unit = {
        val spaces = remember(minLines, maxLines) {
            // The unbounded default falls back to minLines. For example, defaults give 1,
            // singleLine forces maxLines to 1 and gives 1, and maxLines = 3 gives 3. With a 20sp
            // line height and spaces = 3, the row is 60dp tall, because the sp number is reused
            // directly as dp.
            if (maxLines == Int.MAX_VALUE) minLines else maxLines
        }
        Row(
            modifier = Modifier
                .height((textStyle.lineHeight.value * spaces).dp)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An error hides the checkmark even when success is also set.
            if (success && !error) {
                // In a multi-line field the checkmark is pinned to the top of the row so it sits
                // beside the first line instead of the middle.
                ChIcon(
                    modifier = Modifier.align(
                        if (spaces > 1) Alignment.Top else Alignment.CenterVertically,
                    ),
                    icon = TC.drawable.checkmarkIcon.id,
                    iconSize = ChIconSizes.MD,
                    tint = if (enabled) {
                        // Only an enabled field shows the success colour; a disabled one falls
                        // back to the surrounding content colour.
                        colors.successBorderColor
                    } else {
                        LocalContentColor.current
                    },
                )
            }
            // The 8dp spacer is added whenever the clear button is shown, even when no checkmark
            // comes before it.
            if (clearButton) {
                Spacer(modifier = Modifier.width(width = 8.dp))
                ChIconButton(
                    size = ChIconButtonSize.SM,
                    contentDescription = accessibilityLabelClearButton,
                    icon = TC.drawable.closeIcon.id,
                    enabled = enabled,
                )
            }
            // The end icon comes last in the row, after the checkmark and clear button.
            trailingIcon?.let {
                Spacer(modifier = Modifier.width(8.dp))
                it()
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // subLabel and labelContent are only shown through the label row, so they have no effect
        // when label is null.
        label?.let {
            ChLabel(
                modifier = Modifier
                    .fillMaxWidth(),
                label = it,
                subLabel = subLabel,
                enabled = enabled,
                content = labelContent,
            )
        }
        // The typography colour is used when set, otherwise the state-dependent input colour
        val textColor = if (textStyle.color == Color.Unspecified) {
            // textColor returns a State, and reading .value here makes this composition follow
            // enabled and interaction changes.
            colors.textColor(enabled = enabled, interactionSource = interactionSource).value
        } else {
            textStyle.color
        }
        // Merging keeps every property of the typography style and replaces only its colour.
        val extendedTextFieldStyle = textStyle.merge(TextStyle(color = textColor))
        // The cursor brush uses the same resolved text colour. The outlined look comes entirely
        // from the decoration lambda below, not from the field itself.
        BasicTextField(
            value = value,
            onValueChange = { input ->
                if (visualTransformation is ChameleonVisualTransformation) {
                    // The filter gets the raw new input together with the current value, and its
                    // result is reported instead of the input. This lets a mask reject or reshape
                    // an edit based on what was there before.
                    onValueChange(
                        visualTransformation.valueFilterLogic(
                            newValue = input,
                            oldValue = value,
                        ),
                    )
                } else {
                    // With any other transformation, the typed text is passed through exactly as
                    // entered.
                    onValueChange(input)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(
                    minWidth = ChTextualInputDefaults.minWidth,
                    minHeight = ChTextualInputDefaults.minHeight,
                ),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = extendedTextFieldStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(textColor),
        ) { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = error,
                placeholder = placeHolderComponent,
                leadingIcon = leadingIcon,
                trailingIcon = trailingComponent,
                colors = textFieldColors,
                contentPadding = paddingValues,
                container = {
                    OutlinedTextFieldDefaults.ContainerBox(
                        enabled = enabled,
                        isError = error,
                        interactionSource = interactionSource,
                        colors = textFieldColors,
                        shape = shape,
                    )
                },
            )
        }
        // The message is drawn below the field and follows the same enabled and error flags as the
        // input.
        message?.let {
            Message(
                message = it,
                isEnabled = enabled,
                isError = error,
            )
        }
    }
}
