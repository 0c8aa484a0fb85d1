/*
 * Lists the kinds of grid item as a ComponentType, each paired with its camelCase raw string.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType

/**
 * Every rawValue is distinct, so a raw string matches at most one entry.
 */
enum class GridItemType(override val rawValue: String) : ComponentType {
    Teaser("teaser"), TeaserSlider("teaserSlider"), TeaserGrid("teaserGrid"), Header("header"),
    Spacer("spacer"), Html("html"), Advertisement("advertisement"), CallToAction("callToAction"),
    SubSection("subSection"), Tile("tile"), Weather("weather"), LiveSportsBar("liveSportsBar"),
    RSSHeader("rssHeader"), SpanGrid("spanGrid"),
}
