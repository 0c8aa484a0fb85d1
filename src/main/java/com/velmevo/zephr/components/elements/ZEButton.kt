/*
 * Renders a button element from a ZephrElement.Button with its own colors. ZEButton reads event
 * and placeholder handlers from composition locals and builds a click handler. It passes the
 * element's colors to WrapInCustomSubTheme, which registers color and border tokens under a sub
 * theme named by a remembered random id. It then composes the ChButton inside ChameleonThemed with
 * that sub theme, where the registered tokens are keyed to the primary appearance the button
 * requests.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import be.velmevo.chameleon.Border
import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.chameleon.LocalColorScheme
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.StyleContext
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.Token
import be.velmevo.chameleon.generated.ChameleonTheme
import be.velmevo.chameleon.generated.TC
import be.velmevo.chameleon.keyPath
import be.velmevo.chameleon.registerSubTheme
import be.velmevo.chameleon.theme
import com.velmevo.chameleon.components.ChButton
import com.velmevo.chameleon.components.ChButtonAppearance
import com.velmevo.zephr.components.extensions.buttonSize
import com.velmevo.zephr.components.extensions.buttonWidth
import com.velmevo.zephr.components.extensions.iconRes
import com.velmevo.zephr.components.extensions.rgbaColor
import com.velmevo.zephr.components.extensions.orDefault
import com.velmevo.zephr.components.local.LocalJBEvents
import com.velmevo.zephr.components.local.LocalJBPlaceholders
import com.velmevo.zephr.components.local.withPlaceholders
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.events.invokeClickIfCan
import com.velmevo.zephr.repository.events.trackClickIfCan
import com.velmevo.zephr.repository.general.ZHColorOptions
import java.util.UUID

@Composable
fun ZEButton(
    data: ZephrElement.Button,
    modifier: Modifier = Modifier
) {
    // Both locals are read at composition and captured by the click lambda, so a click uses the
    // values from the last composition.
    val jbEvents = LocalJBEvents.current
    val jbPlaceholders = LocalJBPlaceholders.current
    // The click is invoked before it is tracked, and both calls get the same placeholders; the url
    // argument comes from data.link below.
    val onClick: (url: String) -> Unit = {
        jbEvents.invokeClickIfCan(data, it, jbPlaceholders)
        jbEvents.trackClickIfCan(data, jbPlaceholders)
    }

    // The text and background colors are required, while the border color may be null.
    WrapInCustomSubTheme(
        data.textColor,
        data.backgroundColor,
        data.borderColor
    ) {
        // PRIMARY must match the "primary" token keys registered in the sub theme. Missing size or
        // width fall back through orDefault, and absent icons pass null.
        ChButton(
            onClick = { onClick(data.link) },
            modifier = modifier,
            appearance = ChButtonAppearance.PRIMARY,
            size = data.buttonSize.orDefault,
            width = data.buttonWidth.orDefault,
            text = data.text.withPlaceholders,
            iconLeft = data.iconLeft?.iconRes,
            iconRight = data.iconRight?.iconRes
        )
    }
}

/**
 * Registration runs on every recomposition. The remembered id keeps the sub theme name stable for
 * this composition, while each new composition gets a new id.
 */
@Composable
private fun WrapInCustomSubTheme(
    textColor: ZHColorOptions,
    backgroundColor: ZHColorOptions,
    borderColor: ZHColorOptions?,
    content: @Composable () -> Unit
) {
    // unique id so each button gets its own sub theme
    val buttonId = remember { UUID.randomUUID().toString() }
    // sub theme
    val subTheme: SubTheme = SubTheme.Custom(buttonId)
    // register sub theme to styler
    TC.registerSubTheme(
        theme = TC.theme,
        subTheme = subTheme,
        colorScheme = LocalColorScheme.current,
        tokens = listOf(
            Token("button.background.primary.default.fill", backgroundColor.rgbaColor),
            Token("button.label.primary.default.fill", textColor.rgbaColor)
        )
    )
    // register border sub theme to styler, unspecified color when there is no border color
    TC.registerSubTheme(
        theme = TC.theme,
        subTheme = subTheme,
        colorScheme = LocalColorScheme.current,
        tokens = listOf(
            Token(
                "button.primary.active.border",
                Border(
                    color = borderColor?.rgbaColor ?: RGBAColor.unspecified,
                    style = Border.Style.SOLID,
                    width = Pixel(value = 1f)
                )
            )
        )
    )
    // Only content composed inside this StyleContext sees the tokens registered for the sub theme.
    ChameleonThemed(
        styleContext = StyleContext(subTheme),
        content = content
    )
}
