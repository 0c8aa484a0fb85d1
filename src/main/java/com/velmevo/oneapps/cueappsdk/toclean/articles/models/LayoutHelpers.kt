package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType

/**
 * The items for each screen layout. Wide and medium screens keep the row / column cells; compact
 * (phone) screens show one column, so rows and columns are unwrapped into their items, in order.
 */
fun List<ComponentItem>.toLayoutComponentItems(availableLayoutTypes: List<ScreenLayoutType>): List<LayoutComponentItems> =
    availableLayoutTypes.map { layoutType ->
        LayoutComponentItems(
            layoutType,
            if (layoutType == ScreenLayoutType.COMPACT) flattenLayouts() else this,
        )
    }

private fun List<ComponentItem>.flattenLayouts(): List<ComponentItem> = flatMap { item ->
    when (item) {
        is LayoutRowGridItem -> item.data.items.flattenLayouts()
        is LayoutColumnGridItem -> item.data.items.flattenLayouts()
        else -> (item.data as? LayoutColumnData)?.items?.flattenLayouts() ?: listOf(item)
    }
}

/**
 * Teasers shown on an article page (related articles) leave out the intro and date; podcast
 * teasers never show the intro. Other pages keep the configuration as it is.
 */
fun adjustStyleForPageType(
    config: GridItemData.TeaserConfig,
    teaserType: ContentType,
    pageType: PageType?,
    brandInfo: BrandInfo,
): GridItemData.TeaserConfig = when {
    pageType == PageType.Detail -> config.copy(showIntro = false, showDate = false)
    teaserType == ContentType.Podcast -> config.copy(showIntro = false)
    else -> config
}
