/*
 * Turns one group of collections into a flow of layout component items for a grid page.
 * itemsForGroup screens out groups it should not show, works out the breaking-news label from the
 * group options or the page's section parameters, and delegates the actual building to
 * GetComponentItemsForGroupUseCase, logging any exception from that call.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.sectionParameterValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import org.koin.core.annotation.Single

@Single
class GroupBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getComponentItemsForGroupUseCase: GetComponentItemsForGroupUseCase,
) {
    /**
     * This method maps a group of CUE collections
     * to the layout component items to display in a grid.
     * Hidden or missing groups, and groups that fail to load, give an empty list.
     */
    internal fun itemsForGroup(
        group: GroupAdapter?,
        config: GridItemData.PageConfig,
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>,
    ): Flow<List<LayoutComponentItems>> {
        // For a null group this comparison is false, so it falls through to the null check below,
        // which also returns an empty list.
        if (group?.groupOptions?.type == StoryBlockType.Hide) return flowOf(emptyList())

        val groupOptions = group?.groupOptions ?: return flowOf(emptyList())
        // Label precedence: a hidden label gives null; otherwise the group's own breakingTitle is
        // used; otherwise the page's BreakingLabel section parameter. A group with a null
        // breakingTitle and hideBreakingLabel false thus takes the section value.
        val breakingLabel = if (groupOptions.hideBreakingLabel) null
        else groupOptions.breakingTitle ?: sectionParameterValue(config, SectionParameterKey.BreakingLabel)

        // Only exceptions thrown while execute creates the flow are caught here; errors raised
        // later, while the returned flow is collected, reach the collector instead.
        return try {
            // The id passed on is the prefix plus a fixed suffix, e.g. idPrefix top gives
            // top_home_page, and autoplay is always switched on for these teasers.
            getComponentItemsForGroupUseCase.execute(
                type = groupOptions.type,
                group = group,
                groupOptions = groupOptions,
                pageConfig = config,
                teaserConfig = GridItemData.TeaserConfig(
                    breakingLabel = breakingLabel,
                    theme = groupOptions.groupTheme,
                ),
                idPrefix = "${idPrefix}_home_page",
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                availableLayoutTypes = availableLayoutTypes,
            )
        } catch (e: Exception) {
            logError("Caught exception: $e")
            flowOf(emptyList())
        }
    }
}

private fun sectionParameterValue(config: GridItemData.PageConfig, key: SectionParameterKey): String? =
    config.sectionParameterValue(key)
