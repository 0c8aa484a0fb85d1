package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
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
) {
    /** The names the grid screens read. */
    val layoutComponentItemsList: List<LayoutComponentItems> get() = layoutComponentItems
    val nextPage: String? get() = nextPageUrl
    val contentIds: List<String> get() = contentIdsForManualAds

    /** The items laid out for [screenLayoutType]; the page's items when it has no such layout. */
    fun getComponentItems(screenLayoutType: ScreenLayoutType): List<ComponentItem> =
        layoutComponentItems.firstOrNull { it.layoutType == screenLayoutType }?.items ?: items
}
