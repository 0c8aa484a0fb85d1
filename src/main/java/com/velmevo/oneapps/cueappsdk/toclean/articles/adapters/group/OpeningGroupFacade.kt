/*
 * Adapts an opening group split into a news area and a list area, each with its own teasers and
 * options. Options for both areas are built from their own key-value pairs with the brand's tag
 * base URL, then merged with the group-level opening options. It supplies no main teasers, so the
 * inherited slider is always null. It counts as empty only when neither area has a teaser with
 * content.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueKeyValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem

class OpeningGroupFacade(
    group: CueGroup,
    config: GridItemData.PageConfig,
    titleOverride: String? = null,
    brandInfo: BrandInfo
) : GroupAdapter(group, config, titleOverride) {

    override val mainTeasers: List<TeaserItem>? = null

    /**
     * Copies each entry into a new CueKeyValue; a missing options list gives options built from an
     * empty list rather than null.
     */
    private val openingGroupOptions = GroupOptions.fromGroupOne(group.groupOptions?.map { CueKeyValue(it.key, it.value) } ?: emptyList(), brandInfo.tagBaseUrl, null, config.accentThemeName)
    val newsAreaGroupOptions = GroupOptions.fromGroupOne(
        group.newsAreaOptions?.map { CueKeyValue(it.key, it.value) } ?: emptyList(),
        brandInfo.tagBaseUrl,
        null,
        config.accentThemeName
    ).merge(openingGroupOptions)

    val listAreaGroupOptions = GroupOptions.fromGroupOne(
        group.listAreaOptions?.map { CueKeyValue(it.key, it.value) } ?: emptyList(),
        brandInfo.tagBaseUrl,
        null,
        config.accentThemeName
    ).merge(openingGroupOptions)
    val newsTeasers: List<TeaserItem> by lazy {
        group.newsArea.orEmpty().map { teaser -> teaser.content?.let { TeaserItem(teaser, it) } }.filterNotNull()
    }
    val listTeasers: List<TeaserItem> by lazy {
        group.listArea.orEmpty().map { teaser -> teaser.content?.let { TeaserItem(teaser, it) } }.filterNotNull()
    }

    override val isEmpty: Boolean by lazy { newsTeasers.isEmpty() && listTeasers.isEmpty() }
}
