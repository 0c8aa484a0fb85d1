package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.toclean.models.PageInfo

/**
 * A page as the grid screens show it: its items, per screen layout type, and what the page knows
 * about itself (title, tracking context, paging, toolbar action, sub navigation).
 */
data class GridModel(
    val items: List<ComponentItem> = emptyList(),
    val layoutComponentItems: List<LayoutComponentItems> = emptyList(),
    val related: List<ComponentItem>? = null,
    val title: String? = null,
    val remaining: List<ComponentItem> = emptyList(),
    val pageContext: PageContext? = null,
    val style: StyleObject? = null,
    val measurements: List<Double> = emptyList(),
    val readoutEnabled: Boolean = false,
    val pageInfo: PageInfo? = null,
    val toolBarAction: ToolBarAction? = null,
    val subLevelNavigation: SubLevelNavigation? = null,
    val hasNavigationBar: Boolean = false,
    val sectionName: String? = null,
    val contentIdsForManualAds: List<String> = emptyList(),
    val nextPageUrl: String? = null,
    val traces: List<Double> = emptyList(),
)
