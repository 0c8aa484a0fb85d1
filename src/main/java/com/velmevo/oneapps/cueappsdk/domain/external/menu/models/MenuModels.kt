package com.velmevo.oneapps.cueappsdk.domain.external.menu.models

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/**
 * What opening a menu item does.
 */
enum class MenuType {
    Grid, Article, Link, ExternalLink, Bundle, Deeplink, SubscriptionShop, Puzzles, FamilyAnnouncement, More,
}

/**
 * One entry of a menu: id is the url it opens; an item without a type is a section header.
 */
data class MenuItem(
    val id: String,
    val title: String,
    val type: MenuType? = null,
    val style: StyleObject? = null,
    val image: String? = null,
    val trackingLabel: String? = null,
    val eventContexts: List<EventContext>? = null,
    val icon: String? = null,
)

data class MenuSection(
    val title: String? = null,
    val style: StyleObject? = null,
    val items: List<MenuItem>,
)

data class MenuListModel(
    val id: String,
    val style: StyleObject? = null,
    val items: List<MenuItem>,
    val traces: List<Double> = emptyList(),
)

data class MenuSectionListModel(
    val id: String,
    val style: StyleObject? = null,
    val sections: List<MenuSection>,
    val traces: List<Double> = emptyList(),
)
