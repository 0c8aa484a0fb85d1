/*
 * Exposes a possibly null CueGroup's groupArea as main teasers, and judges emptiness from its
 * group, news and list areas unless the type is exempt.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem

class DefaultGroupFacade(
        group: CueGroup? = null,
        config: GridItemData.PageConfig,
        titleOverride: String? = null
) : GroupAdapter(
        group,
        config,
        titleOverride
) {
    override val mainTeasers by lazy {
        //a single teaser without content drops the whole list
        val groupArea = group?.groupArea ?: return@lazy null
        groupArea.map {
            // return@lazy leaves the whole lazy block, so one null content makes the result null,
            // while an empty groupArea gives an empty list.
            TeaserItem(it, it.content ?: return@lazy null)
        }
    }

    /**
     * Recomputed on each read; with a null group all three checks hold, so it counts as empty.
     */
    override val isEmpty get() = when (type) {
        GroupType.Weather, GroupType.LiveSportsBarStoryblock -> false //these groups are never treated as empty
        else -> group?.groupArea.isNullOrEmpty()
                && group?.newsArea.isNullOrEmpty()
                && group?.listArea.isNullOrEmpty()
    }
}
