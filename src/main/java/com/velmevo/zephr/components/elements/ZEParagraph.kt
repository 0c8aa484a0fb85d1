/*
 * Renders a paragraph element as a full-width ChParagraph whose alignment, size, style and weight
 * come from the element, with placeholders substituted into its text. A link click goes through
 * the current event sink twice: once to act on the link and once to track the click. The paragraph
 * is composed inside a custom sub theme that carries the element's text and link colors, and that
 * sub theme is registered before the themed content is composed.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.chameleon.ColorScheme
import be.velmevo.chameleon.LocalColorScheme
import be.velmevo.chameleon.StyleContext
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.Token
import be.velmevo.chameleon.generated.TC
import be.velmevo.chameleon.keyPath
import be.velmevo.chameleon.registerSubTheme
import be.velmevo.chameleon.theme

import com.velmevo.chameleon.components.text.ChParagraph
import com.velmevo.chameleon.components.text.ChParagraphDefaults
import com.velmevo.zephr.components.extensions.asTextAlign
import com.velmevo.zephr.components.extensions.chFontStyle
import com.velmevo.zephr.components.extensions.chFontWeight
import com.velmevo.zephr.components.extensions.paragraphSize
import com.velmevo.zephr.components.extensions.rgbaColor
import com.velmevo.zephr.components.local.LocalJBEvents
import com.velmevo.zephr.components.local.LocalJBPlaceholders
import com.velmevo.zephr.components.local.withPlaceholders
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.events.invokeClickIfCan
import com.velmevo.zephr.repository.events.trackClickIfCan
import com.velmevo.zephr.repository.general.ZHColorOptions

import java.util.UUID

/**
 * A null paragraph size, font style or weight on the element falls back to the matching
 * ChParagraphDefaults value.
 */
@Composable
fun ZEParagraph(data: ZephrElement.Paragraph, modifier: Modifier = Modifier) {
    val events = LocalJBEvents.current
    val placeholders = LocalJBPlaceholders.current
    // The handler is rebuilt only when the events, the element or the placeholders change. The
    // href reaches only the invoke call, while tracking gets just the element and placeholders.
    val onClickHandler =
        remember(events, data, placeholders) { { href: String -> events.invokeClickIfCan(data, href, placeholders); events.trackClickIfCan(data, placeholders) } }

    // The text color is always given, but the link color may be null.
    WrapInCustomSubTheme(data.textColor, data.linkColor) {
        ChParagraph(
            text = data.text.withPlaceholders,
            modifier = modifier.fillMaxWidth(),
            align = data.textAlignment.asTextAlign,
            sizes = data.paragraphSize ?: ChParagraphDefaults.size,
            styles = data.fontStyle?.chFontStyle ?: ChParagraphDefaults.font,
            weights = data.weight?.chFontWeight ?: ChParagraphDefaults.weight,
            onClick = { onClickHandler(it) },
        )
    }
}

// Registers a one-off sub theme that overrides the text and link colors for the content.
@Composable
private fun WrapInCustomSubTheme(textColor: ZHColorOptions, linkColor: ZHColorOptions?, content: @Composable () -> Unit) {
    // The random UUID is remembered for the same text and link colors, so recompositions reuse
    // the earlier sub theme rather than registering a distinct one.
    val subTheme = remember(textColor, linkColor) { SubTheme.Custom(UUID.randomUUID().toString()) }
    // This registration runs on every composition of this function, using the current color
    // scheme, and always before ChameleonThemed reads the sub theme. A null link color registers
    // RGBAColor.unspecified for the link token.
    TC.registerSubTheme(
        TC.theme,
        subTheme,
        LocalColorScheme.current,
        tokens = listOf(
            Token("semantic.foreground.base.adaptive.default.fill", textColor.rgbaColor),
            Token("linkText.default.fill", linkColor?.rgbaColor ?: RGBAColor.unspecified),
        ),
    )

    // The content resolves its tokens through the custom sub theme named in this StyleContext.
    ChameleonThemed(
        styleContext = StyleContext(subTheme = subTheme),
        content = content,
    )
}
