package com.velmevo.zephr.components.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.chameleon.ColorScheme
import be.velmevo.chameleon.LocalColorScheme
import be.velmevo.chameleon.keyPath
import be.velmevo.chameleon.StyleContext
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.Token
import be.velmevo.chameleon.generated.TC
import be.velmevo.chameleon.theme
import be.velmevo.chameleon.registerSubTheme

import com.velmevo.chameleon.components.text.ChCaption
import com.velmevo.chameleon.components.text.ChCaptionDefaults
import com.velmevo.zephr.components.extensions.asTextAlign
import com.velmevo.zephr.components.extensions.chFontStyle
import com.velmevo.zephr.components.extensions.chFontWeight
import com.velmevo.zephr.components.extensions.captionSize
import com.velmevo.zephr.components.extensions.rgbaColor
import com.velmevo.zephr.components.local.withPlaceholders
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.general.ZHColorOptions

import java.util.UUID

@Composable
fun ZECaption(
    data: ZephrElement.Caption,
    modifier: Modifier = Modifier
) {
    WrapInCustomSubTheme(data.textColor) {
        // Font style, size and weight fall back to the caption defaults when the element leaves
        // them null.
        ChCaption(
            text = data.text.withPlaceholders,
            modifier = modifier
                .fillMaxWidth(),
            align = data.textAlignment.asTextAlign,
            styles = data.fontStyle?.chFontStyle ?: ChCaptionDefaults.font,
            sizes = data.captionSize ?: ChCaptionDefaults.size,
            weights = data.weight?.chFontWeight ?: ChCaptionDefaults.weight,
        )
    }
}

// Registers a one-off sub theme whose adaptive foreground fill is the given color and renders the content in it
@Composable
private fun WrapInCustomSubTheme(
    options: ZHColorOptions,
    content: @Composable () -> Unit
) {
    // The id is remembered, so recompositions register the sub theme again under the same id; the id
    // only needs to be unique so it cannot clash with an existing sub theme.
    val uuid = remember { UUID.randomUUID().toString() }
    val customSubTheme = SubTheme.Custom(uuid)

    // Only the adaptive foreground fill token is given, under the semantic path of the colour
    // scheme in effect here.
    TC.registerSubTheme(
        theme = TC.theme,
        subTheme = customSubTheme,
        colorScheme = LocalColorScheme.current,
        tokens = listOf(
            Token("semantic.foreground.base.adaptive.default.fill", options.rgbaColor),
        ),
    )
    // Runs after registration so the sub theme can be found by its id when the content is styled.
    ChameleonThemed(styleContext = StyleContext(customSubTheme), content = content)
}
