package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.styling.SecondaryMenuStyle
import com.velmevo.oneapps.cueappsdk.styling.ServiceMenuStyle

enum class NavigationBehaviour { Push, Modal, Replace }

/**
 * The tabs under a page's toolbar (sub sections or topics).
 */
data class SubLevelNavigation(
    val items: List<Item>,
    val title: String? = null,
    val style: StyleObject? = null,
    val serviceMenuStyle: StyleObject? = null,
    val secondaryMenuItemStyle: StyleObject? = null,
    val behaviour: NavigationBehaviour = NavigationBehaviour.Push,
) {
    /** The names the app's screens read: the selected item's id (v1: the page's own), behaviour and the more sheet's styles. */
    val selectedId: String? get() = title
    val navigationBehaviour: NavigationBehaviour get() = behaviour
    val moreHeaderStyle: ServiceMenuStyle? get() = serviceMenuStyle as? ServiceMenuStyle
    val bottomSheetItemStyle: SecondaryMenuStyle? get() = secondaryMenuItemStyle as? SecondaryMenuStyle

    data class Item(
        val id: String,
        val title: String?,
        val item: String?,
        val style: StyleObject? = null,
        val selectedStyle: StyleObject? = null,
        val type: Any? = null,
        val elements: List<Item>? = null,
    ) {
        /** A topic: its text, and the url it opens (none for the root). */
        constructor(id: String, text: String?, source: String?, style: StyleObject?, selectedStyle: StyleObject?, type: Any?) :
            this(id = id, title = text, item = source, style = style, selectedStyle = selectedStyle, type = type)

        /** The names the app's screens read: text, url, menu type and the items of a More item. */
        val label: String? get() = title
        val href: String? get() = item
        val menuType: MenuType? get() = type as? MenuType
        val moreItems: List<Item>? get() = elements
    }
}

/**
 * A button in a page's toolbar: its icon, and the page tapping it opens.
 */
data class ToolBarAction(
    val iconWebUri: String?,
    val tapWebUri: String,
    val navigationType: NavigationType,
) {
    /** The action's label and the page it opens. */
    val text: String? get() = iconWebUri
    val url: String get() = tapWebUri
}
