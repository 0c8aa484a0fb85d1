/*
 * Renders a list element as a full-width list in which each row carries its own text color. Items
 * are mapped once, in order, into pairs of a text color and list item data. The list receives only
 * the item data and hands each row back with its index, which picks the matching color from the
 * same pairs. Each row is then drawn inside a sub-theme registered for that color.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.chameleon.LocalColorScheme
import be.velmevo.chameleon.StyleContext
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.Token
import be.velmevo.chameleon.generated.ChameleonTheme
import be.velmevo.chameleon.generated.TC
import be.velmevo.chameleon.getTheme
import be.velmevo.chameleon.keyPath
import be.velmevo.chameleon.registerSubTheme
import com.velmevo.chameleon.components.list.ChList
import com.velmevo.chameleon.components.list.ChListDefaults
import com.velmevo.chameleon.components.list.ChListItem
import com.velmevo.chameleon.components.list.ChListItemData
import com.velmevo.zephr.components.extensions.asTextAlign
import com.velmevo.zephr.components.extensions.getChListMode
import com.velmevo.zephr.components.extensions.color
import com.velmevo.zephr.components.extensions.iconRes
import com.velmevo.zephr.components.extensions.rgbaColor
import com.velmevo.zephr.components.local.withPlaceholders
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.general.ZHColorOptions

@Composable
fun ZEList(
    data: ZephrElement.ZephrList,
    modifier: Modifier = Modifier
) {
    // Placeholders in the text are resolved here, while a missing icon or icon color leaves that
    // field null.
    val themeItems = data.items.map {
        ZEListItem(
            textColor = it.textColor,
            ChListItemData(
                content = it.text.withPlaceholders,
                startAdornmentRes = it.icon?.iconRes,
                adornmentColor = it.iconColor?.color
            )
        )
    }

    // The list mode falls back to the library default when the element has no appearance.
    ChList(
        listItems = themeItems.map { it.listItem },
        modifier = modifier.fillMaxWidth(),
        listMode = data.appearance?.getChListMode() ?: ChListDefaults.listMode
    ) { item, i ->
        WrapInCustomSubTheme(themeItems[i].textColor) {
            // Alignment comes from the element itself, so every row shares the same alignment.
            ChListItem(
                listItemData = item,
                textAlign = data.textAlignment.asTextAlign
            )
        }
    }
}

// Registers a sub-theme named after the given text color, whose foreground fill is that color, and applies it to the content.
@Composable
private fun WrapInCustomSubTheme(textColor: ZHColorOptions, content: @Composable () -> Unit) {
    // The name is derived from the text color, so items with different text colors never share one
    // and items with the same color reuse the same sub-theme.
    val customTheme = SubTheme.Custom("list-text-${textColor.rgbaColor}")
    // Registration runs each time a row composes and builds on the current theme and color scheme,
    // with the foreground fill token set to the text color.
    TC.registerSubTheme(
        theme = TC.getTheme(),
        subTheme = customTheme,
        colorScheme = LocalColorScheme.current,
        tokens = listOf(
            Token("semantic.foreground.base.adaptive.default.fill", textColor.rgbaColor)
        )
    )

    // This must follow the registration, so the style context names a sub-theme that is already
    // registered.
    ChameleonThemed(styleContext = StyleContext(customTheme), content = content)
}
