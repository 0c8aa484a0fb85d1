package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.core.factories.StyleObject

enum class NavigationBehaviour { Push, Replace }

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
    }
}

/**
 * A button in a page's toolbar: its icon, and the page tapping it opens.
 */
data class ToolBarAction(
    val iconWebUri: String?,
    val tapWebUri: String?,
    val navigationType: NavigationType,
)
