/*
 * Wraps an optional CueGroup and page config as a base for group adapters, which supply the main
 * teasers and an emptiness check. Group options are built lazily from the group's options, using
 * the config's base URL and accent theme. Those options decide both whether the group is hidden
 * and how many main teasers spill over into the slider. The group's raw type string is mapped to a
 * GroupType when the adapter is built.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.AreaOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem

abstract class GroupAdapter(
    val group: CueGroup? = null,
    val config: GridItemData.PageConfig,
    val titleOverride: String? = null
) {
    val groupOptions by lazy {
        group?.groupOptions?.let {
            GroupOptions.fromGroupOne(it, config.baseUrl, titleOverride, config.accentThemeName)
        }
    }

    /**
     * Hidden when the options say Hide or the subclass reports empty; being lazy, the value is
     * fixed on first read.
     */
    val isHidden by lazy {
        groupOptions?.type == StoryBlockType.Hide || isEmpty
    }
    val type = GroupType.init(group?.type)

    abstract val mainTeasers: List<TeaserItem>?

    /** The main teasers past the block type's own count, for a slider; null when there are none. */
    val teaserSlider: List<TeaserItem>?
        get() = groupOptions?.type?.let { mainTeasers?.drop(it.maxNumberOfItems) }?.ifEmpty { null }

    /**
     * Null until set from outside; nothing shown here assigns it.
     */
    var groupIndex: Int? = null

    enum class GroupType(val rawValue: String) {
        GroupOne("groupOne"),
        Breaking("breaking"),
        Opinion("opinion"),
        Regular("regular"),
        VisualStories("visualStories"),
        Lifestyle("lifestyle"),
        Opening("opening"),
        Sponsored("sponsored"),
        SponsoredAside("sponsoredAside"),
        Html("html"),
        Article("article"),
        Weather("weather"),
        AdGroup("ad"),
        MySection("mySection"),
        CustomizableStoryblock("customizableStoryblock"),
        StockBar("stockBar"),
        LiveSportsBarStoryblock("liveSportsBarStoryblock"),
        Unknown("n/a");

        companion object {
            /**
             * Matches the raw string exactly and case-sensitively, so "groupOne" gives GroupOne
             * while "GroupOne", null or any unlisted value gives Unknown.
             */
            fun init(rawValue: String?): GroupType = values().firstOrNull { it.rawValue == rawValue } ?: Unknown
        }
    }

    data class Area(
        val number: Int,
        val teaserItems: List<TeaserItem>,
        val options: AreaOptions?,
        val maxAmountOfTeasers: Int? = null,
        val columns: Int = 1,
    )

    abstract val isEmpty: Boolean
}
