/*
 * Provides two caption-sized text composables for form inputs. ChLabel lays out a strong label, an
 * optional sub-label and optional extra content in a row with 4 dp gaps. Message shows a single
 * caption line. Each picks one colour from its state and uses it for every text it draws.
 */
package com.velmevo.chameleon.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC

/** The label above an input, with an optional sub-label or custom content after it. */
@Composable
fun ChLabel(
    label: String,
    modifier: Modifier = Modifier,
    subLabel: String? = null,
    enabled: Boolean = true,
    content: (@Composable () -> Unit)? = null,
) {
    // When disabled, both the label and the sub-label switch to the soft foreground colour. The
    // custom content is not tinted by this colour.
    val color = if (enabled) {
        TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor
    } else {
        TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor
    }
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, color = color, style = TC.typography.semantic.captionDefaultSmStrongTypography.textStyle)
        subLabel?.let {
            Text(text = it, color = color, style = TC.typography.semantic.captionDefaultSmDefaultTypography.textStyle)
        }
        // Custom content comes last, after the sub-label.
        content?.invoke()
    }
}

/** A message below an input; shown in the error colour when [isError]. */
@Composable
fun Message(
    message: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
) {
    // Error is checked first, so an error message keeps its colour even when disabled. It uses the
    // brand border token, the same one ChLoader draws with.
    val color = when {
        isError -> TC.colors.semantic.borderBrandAdaptiveDefaultFill.composeColor
        isEnabled -> TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor
        else -> TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor
    }
    Text(text = message, modifier = modifier, color = color, style = TC.typography.semantic.captionDefaultSmDefaultTypography.textStyle)
}
