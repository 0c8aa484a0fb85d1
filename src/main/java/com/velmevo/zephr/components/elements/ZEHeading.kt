/*
 * Renders a Heading element's text, after placeholder substitution, as a full-width ChHeading. The
 * heading's color is applied through the theme rather than as a direct parameter. A private helper
 * registers a custom sub-theme that overrides one semantic foreground fill token with the
 * element's color. It then runs the heading inside ChameleonThemed with that sub-theme, so the
 * heading resolves its text color from it.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.chameleon.LocalColorScheme
import be.velmevo.chameleon.StyleContext
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.Token
import be.velmevo.chameleon.generated.ChameleonTheme
import be.velmevo.chameleon.generated.TC
import be.velmevo.chameleon.keyPath
import be.velmevo.chameleon.registerSubTheme
import be.velmevo.chameleon.theme

import com.velmevo.chameleon.components.text.ChHeading
import com.velmevo.chameleon.components.text.ChHeadingDefaults
import com.velmevo.zephr.components.extensions.asTextAlign
import com.velmevo.zephr.components.extensions.headingSize
import com.velmevo.zephr.components.extensions.rgbaColor
import com.velmevo.zephr.components.local.withPlaceholders
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.general.ZHColorOptions

import java.util.UUID

@Composable
internal fun ZEHeading(
    data: ZephrElement.Heading,
    modifier: Modifier = Modifier
) {
    WrapInCustomSubTheme(data.textColor) {
        // Size falls back to ChHeadingDefaults.size when headingSize is null.
        ChHeading(
            text = data.text.withPlaceholders,
            modifier = modifier
                .fillMaxWidth(),
            sizes = data.headingSize ?: ChHeadingDefaults.size,
            align = data.textAlignment.asTextAlign
        )
    }
}

// Registers a custom sub-theme whose foreground fill token uses the given color.
@Composable
private fun WrapInCustomSubTheme(
    options: ZHColorOptions,
    content: @Composable () -> Unit
) {
    // The id is remembered, so recompositions register the sub-theme again under the same id.
    val id = remember { UUID.randomUUID().toString() }

    val subTheme = SubTheme.Custom(id)
    // The sub-theme is built from the current theme and color scheme, replacing only the adaptive
    // foreground fill under the semantic key path. It must be registered before ChameleonThemed
    // uses it.
    TC.registerSubTheme(
        TC.theme,
        subTheme,
        LocalColorScheme.current,
        tokens = listOf(Token("semantic.foreground.base.adaptive.default.fill", options.rgbaColor))
    )

    // Content composed here resolves tokens through the new sub-theme's StyleContext.
    ChameleonThemed(styleContext = StyleContext(subTheme), content = content)
}
