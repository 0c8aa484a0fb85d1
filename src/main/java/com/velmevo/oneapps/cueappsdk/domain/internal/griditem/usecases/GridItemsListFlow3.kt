/*
 * Builds one group's grid items as a horizontal teaser list and sends them once through the
 * producer channel. It first waits for the deferred wrappers and flattens them. It then collects
 * an optional header, one teaser per item and an optional height spacer, in that order. Finally it
 * converts the collected ComponentItems into LayoutComponentItems for the available layout types.
 * Every call sends exactly one list, and a missing or empty wrapper list sends an empty list, so
 * the collector always receives a value.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredItemWrapper
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.awaitAndFlatten
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.toLayoutComponentItems

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<List<LayoutComponentItems>>.gridItemsListFlow3(
    deferredWrappers: List<DeferredItemWrapper>?,
    componentItemsUseCase: GetComponentItemsForGroupUseCase,
    groupOptions: GroupOptions?,
    pageConfig: GridItemData.PageConfig,
    teaserConfig: GridItemData.TeaserConfig,
    idPrefix: String,
    availableLayoutTypes: List<ScreenLayoutType>
) {
    // Suspends until every deferred wrapper has completed. A null deferredWrappers gives null,
    // which the next check treats the same as an empty list.
    val wrappables = deferredWrappers?.awaitAndFlatten()

    if (!wrappables.isNullOrEmpty()) {
        val results = mutableListOf<ComponentItem>()

        val headerItems = componentItemsUseCase.getGroupHeaderComponentItemUseCase.execute(
            groupOptions = groupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            layoutType = ScreenLayoutType.COMPACT
        )
        // The header use case may return null, in which case the list starts directly with the
        // teasers.
        headerItems?.let { headerItems -> results.addAll(headerItems) }

        // With Numbering, headerBarIndex is 1-based: the item at index 2 gets bar number 3.
        val addHeaderColor = groupOptions?.layoutType == GroupOptions.TeaserLayout.Numbering
        val addPublishDate = groupOptions?.layoutType == GroupOptions.TeaserLayout.PublishDate

        // Only the last teaser gets a bottom margin override of 4; with 5 wrappables that is index
        // 4. Null results are dropped and the per-item lists are flattened, so one wrappable can
        // yield several items or none. Adding the index to idPrefix keeps the ids distinct.
        val teasers = wrappables.mapIndexed { index, it ->
            componentItemsUseCase.mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = it,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.ListHorizontal,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    headerBarIndex = if (addHeaderColor) index + 1 else null,
                    addPublishDateToHeader = addPublishDate,
                    itemPlacement = index,
                    addTopMargin = true,
                    addBottomMarginOverride = if (index == wrappables.size - 1) 4 else null
                ),
                groupOptions = groupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_$index"
            )
        }.filterNotNull().flatten()

        results.addAll(teasers)

        if (!teaserConfig.noSpacingAfterGroup)
            results.add(
                componentItemsUseCase.getHeightSpacerGridItemUseCase.execute(
                    config = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    addTopPadding = false
                )
            )

        // Nothing reaches the collector before this send, so the whole group appears at once.
        send(results.toLayoutComponentItems(availableLayoutTypes))
    } else {
        send(emptyList())
    }
}
