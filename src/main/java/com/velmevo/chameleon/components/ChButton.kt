/*
 * A Compose button for the design system. The appearance picks container and content colours from
 * the theme's semantic palette, and the size sets a minimum height. The width decides between
 * wrapping the content and filling the row. ChButtonDefaults supplies the default parameter
 * values. Optional icons on either side of the label use the content colour.
 */
package com.velmevo.chameleon.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC
import com.velmevo.chameleon.components.image.ChIcon

enum class ChButtonAppearance { PRIMARY, SECONDARY, TERTIARY, DEFAULT }

/**
 * Each size is a minimum height: SM is 32 dp, MD 40 dp and LG 48 dp.
 */
enum class ChButtonSize(val minHeight: Dp) { SM(32.dp), MD(40.dp), LG(48.dp) }

/** HUG wraps the content; FULL takes the whole width. */
enum class ChButtonWidth { HUG, FULL }

object ChButtonDefaults {
    val appearance = ChButtonAppearance.PRIMARY
    val size = ChButtonSize.MD
    val width = ChButtonWidth.HUG
}

/**
 * A button of the design system: primary buttons are filled with the brand colour, the others
 * with the base background.
 */
@Composable
fun ChButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    appearance: ChButtonAppearance = ChButtonDefaults.appearance,
    size: ChButtonSize = ChButtonDefaults.size,
    width: ChButtonWidth = ChButtonDefaults.width,
    text: String,
    @DrawableRes iconLeft: Int? = null,
    @DrawableRes iconRight: Int? = null,
) {
    val semantic = TC.colors.semantic
    // SECONDARY, TERTIARY and DEFAULT end up with identical colours, because both choices compare
    // against PRIMARY alone.
    val container = if (appearance == ChButtonAppearance.PRIMARY) semantic.borderBrandAdaptiveDefaultFill else semantic.backgroundBaseAdaptiveDefaultFill
    val content = if (appearance == ChButtonAppearance.PRIMARY) semantic.foregroundBaseStaticInvertedFill else semantic.foregroundBaseAdaptiveDefaultFill
    Button(
        onClick = onClick,
        modifier = modifier
            .then(if (width == ChButtonWidth.FULL) Modifier.fillMaxWidth() else Modifier)
            .heightIn(min = size.minHeight),
        colors = ButtonDefaults.buttonColors(containerColor = container.composeColor, contentColor = content.composeColor),
    ) {
        iconLeft?.let {
            // The icon uses the same content colour as the label, so it follows the appearance.
            ChIcon(icon = it, tint = content.composeColor)
            // The 8 dp gap is added only together with its icon, so a button without icons has no
            // extra spacing.
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
        iconRight?.let {
            Spacer(Modifier.width(8.dp))
            ChIcon(icon = it, tint = content.composeColor)
        }
    }
}
