/*
 * Renders a card element by reading click handlers and placeholders from composition locals,
 * building a click callback that invokes the card's link and then tracks the click, and passing
 * badge, arrow and border settings to MhCard. The card's rows are drawn by ZephrScene inside it.
 * Everything is wrapped in a per-card sub theme whose colour tokens come from the card's
 * background, highlight and highlight foreground colours, so themed content inside the card picks
 * up those colours.
 */
package com.velmevo.zephr.components.elements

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
import com.velmevo.zephr.components.ZephrScene
import com.velmevo.zephr.components.extensions.getBadgeStyle
import com.velmevo.zephr.components.extensions.getBadgeText
import com.velmevo.zephr.components.extensions.getBadgeTextAlign
import com.velmevo.zephr.components.extensions.getOrDefault
import com.velmevo.zephr.components.extensions.rgbaColor
import com.velmevo.zephr.components.local.LocalIsDarkMode
import com.velmevo.zephr.components.local.LocalJBEvents
import com.velmevo.zephr.components.local.LocalJBPlaceholders
import com.velmevo.zephr.components.local.withPlaceholders
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.events.invokeClickIfCan
import com.velmevo.zephr.repository.events.trackClickIfCan
import com.velmevo.zephr.repository.general.ZHColorOptions
import com.velmevo.zephr.repository.specific.ZHBadgeStyle
import java.util.UUID

@Composable
fun ZECard(
    data: ZephrElement.Card,
    modifier: Modifier = Modifier,
) {
    val events = LocalJBEvents.current
    val placeholders = LocalJBPlaceholders.current

    // Keyed on events, data and placeholders, so the lambda is rebuilt only when one of them
    // changes. For each click it invokes the click action first and then records tracking, both
    // with the current placeholders.
    val onClick: (String) -> Unit = remember(events, data, placeholders) {{ link ->
            events.invokeClickIfCan(data, link, placeholders)
            events.trackClickIfCan(data, placeholders)
        }
    }

    WrapInCustomSubTheme(
        backgroundColor = data.backgroundColor,
        borderColor = data.highlightColor,
        ribbonForegroundColor = data.highlightForegroundColor
    ) {
        // When hasBorder is null the border is shown. The arrow follows hasIcon directly.
        MhCard(
            modifier = modifier,
            text = when(data.badge?.style) {
                // A badge whose style is None shows no text even when badge text exists. A missing
                // badge falls to the else branch, where getBadgeText may still return null.
                ZHBadgeStyle.None -> null
                else -> data.getBadgeText()?.withPlaceholders
            },
            badgeStyle = data.getBadgeStyle().getOrDefault(),
            badgeTextAlign = data.getBadgeTextAlign().getOrDefault(),
            arrowEnabled = data.hasIcon,
            borderEnabled = data.hasBorder ?: true,
            onCardClick = remember(onClick, data){{ onClick(data.link) }}
        ) {
            // Receives the same events object the click callback uses, so clicks and tracking
            // inside the rows go through the card's handlers.
            ZephrScene(
                rows = data.rows,
                jbTrackableElement = data,
                jbEvents = events,
                jbPlaceholders = LocalJBPlaceholders.current,
                isDarkMode = LocalIsDarkMode.current
            )
        }
    }
}

/**
 * Sets up a card-scoped sub theme from three colour options and renders content inside it.
 */
@Composable
private fun WrapInCustomSubTheme(
    backgroundColor: ZHColorOptions,
    borderColor: ZHColorOptions,
    ribbonForegroundColor: ZHColorOptions,
    content: @Composable () -> Unit,
) {
    // The key is remembered, so each card gets its own sub theme and recompositions reuse it.
    val subTheme = remember {
        SubTheme.Custom(customName = UUID.randomUUID().toString())
    }

    // Registers a custom sub theme whose tokens take the card's colours
    TC.registerSubTheme(
        TC.theme,
        subTheme,
        LocalColorScheme.current,
        tokens = listOf(
            Token("semantic.background.base.adaptive.default.fill", backgroundColor.rgbaColor),
            Token("semantic.border.brand.adaptive.default.fill", borderColor.rgbaColor),
            Token("semantic.foreground.base.static.inverted.fill", ribbonForegroundColor.rgbaColor),
        )
    )
    // Runs after the registration above, so the sub theme already holds the card's colour tokens
    // when content resolves them through this style context.
    ChameleonThemed(styleContext = StyleContext(subTheme), content = content)
}
