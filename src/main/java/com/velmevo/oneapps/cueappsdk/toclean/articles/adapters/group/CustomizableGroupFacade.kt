/*
 * Turns a CueGroup's three area lists into Area objects, each built once on first access, keeping
 * only teasers that have content. It leaves mainTeasers null, so content is reached through the
 * areas, and reading isEmpty may build them.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.AreaOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem

class CustomizableGroupFacade(
        group: CueGroup,
        config: GridItemData.PageConfig,
        titleOverride: String? = null
) : GroupAdapter(
        group,
        config,
        titleOverride
) {
    override val mainTeasers: List<TeaserItem>? = null

    val areaOne: Area by lazy {
        // Teasers whose content is null are skipped rather than emptying the area, and area one
        // always uses one column.
        Area(
                1,
                teaserItems = group.areaOne.orEmpty().mapNotNull { teaserItem ->
                    teaserItem.content?.let { TeaserItem(teaserItem, it) }
                },
                options = group.areaOneOptions?.let(::AreaOptions),
                columns = 1
        )
    }

    val areaTwo: Area by lazy {
        // Options are read first because they decide the column count: DisplayCbaOnLast gives one
        // column, and any other value or missing options give two.
        val options = group.areaTwoOptions?.let(::AreaOptions)
        Area(
                2,
                teaserItems = group.areaTwo.orEmpty().mapNotNull { teaserItem ->
                    teaserItem.content?.let { TeaserItem(teaserItem, it) }
                },
                options = options,
                columns = if (options?.advertising == AreaOptions.Advertising.DisplayCbaOnLast) 1 else 2
        )
    }

    val areaThree: Area by lazy {
        Area(
                3,
                teaserItems = group.areaThree.orEmpty().mapNotNull { teaserItem ->
                    teaserItem.content?.let { TeaserItem(teaserItem, it) }
                },
                options = group.areaThreeOptions?.let(::AreaOptions)
        )
    }

    /**
     * True only when no area kept a teaser; the && chain stops at the first non-empty area, so
     * later areas may stay unbuilt.
     */
    override val isEmpty: Boolean by lazy {
        areaOne.teaserItems.isEmpty()
                && areaTwo.teaserItems.isEmpty()
                && areaThree.teaserItems.isEmpty()
    }
}
