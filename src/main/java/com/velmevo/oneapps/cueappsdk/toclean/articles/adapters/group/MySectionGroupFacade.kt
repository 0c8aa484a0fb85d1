/*
 * Adapts a group whose teasers may come from a separately supplied teaser list instead of the
 * group's own area.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem

class MySectionGroupFacade(
    group: CueGroup? = null,
    config: GridItemData.PageConfig,
    titleOverride: String? = null,
    private val mySectionTeasers: List<CueTeaser>?
) : GroupAdapter(group, config, titleOverride) {
    override val mainTeasers: List<TeaserItem>? by lazy {
        // Null whenever group is null, even if mySectionTeasers is set; otherwise supplied teasers
        // win and carry no group teaser, while area entries without content are dropped.
        group?.let { group ->
            mySectionTeasers?.map { TeaserItem(null, it) }
                ?: group.groupArea?.map { teaser -> teaser.content?.let { TeaserItem(teaser, it) } }?.filterNotNull()
        }
    }

    override val isEmpty: Boolean by lazy {
        // Counts area entries even when they lack content.
        !(mySectionTeasers.orEmpty().isNotEmpty() || group?.groupArea.orEmpty().isNotEmpty())
    }
}
