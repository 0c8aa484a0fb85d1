package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem

/**
 * A group that is just a list of teasers, without a CUE group behind it: most recent, search
 * results, an author's articles.
 */
class TeaserListGroupFacade(
    items: List<TeaserItem>,
    pageConfig: GridItemData.PageConfig,
    titleOverride: String? = null,
) : GroupAdapter(group = null, config = pageConfig, titleOverride = titleOverride) {
    override val mainTeasers: List<TeaserItem> = items
    override val isEmpty: Boolean get() = mainTeasers.isEmpty()
}
