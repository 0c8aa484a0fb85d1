/*
 * Builds a block of grid items in which teasers are shown as a slider, followed by HTML and
 * sponsored items and an optional ad, and sends the result once through the producer channel. It
 * waits for the wrappers and keeps at most numberOfItemsToProcess of them. It then appends, in
 * order, a header (or a spacer when there is none), a slider, the promotional items sorted by
 * itemPlacement, the ad and a trailing spacer. In a Sponsored group the slider takes every item
 * and no promotional items are built. An empty or missing input sends an empty list.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.StoryblockAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredItemWrapper
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.awaitAndFlatten
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.toLayoutComponentItems

import kotlinx.coroutines.channels.ProducerScope

@Suppress("LongParameterList")
internal suspend fun ProducerScope<List<LayoutComponentItems>>.gridItemsListFlow4(
    deferredWrappers: List<DeferredItemWrapper>?,
    numberOfItemsToProcess: Int,
    componentItemsUseCase: GetComponentItemsForGroupUseCase,
    groupOptions: GroupOptions?,
    pageConfig: GridItemData.PageConfig,
    teaserConfig: GridItemData.TeaserConfig,
    idPrefix: String,
    group: GroupAdapter,
    adsBuilder: StoryblockAdsBuilder,
    type: StoryBlockType,
    availableLayoutTypes: List<ScreenLayoutType>,
    styleFactory: StyleFactory
) {
    // take keeps everything when the count exceeds the list size. A count of zero gives an empty
    // list and so an empty send. A negative count makes take throw IllegalArgumentException.
    val wrappables = deferredWrappers?.awaitAndFlatten()?.take(numberOfItemsToProcess)
    if (!wrappables.isNullOrEmpty()) {
        val results = mutableListOf<ComponentItem>()
        val headerItems = componentItemsUseCase.getGroupHeaderComponentItemUseCase.execute(
            groupOptions = groupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            layoutType = ScreenLayoutType.COMPACT
        )
        headerItems?.let { headerItems -> results.addAll(headerItems) }

        // When the header use case returns nothing, a spacer that uses the group's theme and has
        // no top padding takes its place, so the slider is never the first item.
        if (results.isEmpty()) {
            results.add(
                componentItemsUseCase.getHeightSpacerGridItemUseCase.execute(
                    config = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    theme = groupOptions?.groupTheme
                )
            )
        }

        // A Sponsored group puts every wrappable, of any type, into one slider. In the other
        // branch, filterIsInstance silently drops any wrappable that is not a TeaserFacade before
        // the teasers are split by content type.
        if (group.group?.groupType == GroupAdapter.GroupType.Sponsored) {
            results.add(
                componentItemsUseCase.getTeaserSliderGridItemUseCase.execute(
                    deferredWrappables = wrappables,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.DefaultVertical,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(addTopMargin = true),
                    groupOptions = groupOptions,
                    idPrefix = idPrefix,
                    imageQuality = ImageRepresentation.Quality.COMPACT_6
                )
            )
        } else {
            // split into normal teasers and the html and sponsored teasers
            val (teasers, others: List<TeaserFacade>) = wrappables
                .filterIsInstance<TeaserFacade>()
                .partition { it.type != ContentType.Sponsored && it.type != ContentType.Html }

            // first append the list of normal teasers as a slider
            results.add(
                componentItemsUseCase.getTeaserSliderGridItemUseCase.execute(
                    deferredWrappables = teasers,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.DefaultVertical,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(addTopMargin = true),
                    groupOptions = groupOptions,
                    idPrefix = idPrefix,
                    imageQuality = ImageRepresentation.Quality.COMPACT_6
                )
            )
            // Promotional items continue the slider's numbering. With 3 slider teasers, the second
            // promotional item gets itemPlacement 3 + 1 = 4.
            val index = teasers.size

            // sponsoredIndex is a single counter shared by HTML and sponsored items after sorting.
            // Ids therefore come out like _html_0 and _sponsored_1, never both with index 0.
            val promotionalItems = others
                .sortedBy { it.itemPlacement } // sort html and sponsored teasers by item placement
                .mapIndexed { sponsoredIndex, it ->
                    when (it.type) {
                        ContentType.Html -> {
                            // Only HTML mapping is guarded. A failure is logged and yields null,
                            // so that item is skipped while the rest of the block is still built.
                            // A failure while mapping a sponsored item is not caught here.
                            try {
                                componentItemsUseCase.mapWrappableToGridItemsUseCase.execute(
                                    deferredWrappable = it as DeferredWrappable,
                                    type = GridItemType.Html,
                                    teaserVariant = null,
                                    pageConfig = pageConfig,
                                    teaserConfig = teaserConfig.copy(
                                        addTopMargin = true,
                                        itemPlacement = index + sponsoredIndex
                                    ),
                                    groupOptions = groupOptions,
                                    imageQuality = ImageRepresentation.Quality.COMPACT_12,
                                    layoutType = ScreenLayoutType.COMPACT,
                                    idPrefix = "${idPrefix}_html_$sponsoredIndex",
                                )
                            } catch (exception: Exception) {
                                logError("Error while parsing RegularBlockWithSlider4/8 Story Block: ${exception.message}")
                                null
                            }
                        }

                        // Only the promotional item at sponsoredIndex 0 gets a top margin. If an
                        // HTML item sorts first, no sponsored item gets one.
                        ContentType.Sponsored -> {
                            componentItemsUseCase.mapWrappableToGridItemsUseCase.execute(
                                deferredWrappable = it as DeferredWrappable,
                                type = GridItemType.Teaser,
                                teaserVariant = TeaserVariant.DefaultHorizontal,
                                pageConfig = pageConfig,
                                teaserConfig = teaserConfig.copy(
                                    itemPlacement = index + sponsoredIndex,
                                    addTopMargin = sponsoredIndex == 0
                                ),
                                groupOptions = groupOptions,
                                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                                layoutType = ScreenLayoutType.COMPACT,
                                idPrefix = "${idPrefix}_sponsored_$sponsoredIndex",
                            )
                        }

                        else -> {
                            logWarn("Unsupported content type while parsing RegularBlockWithSlider4/8 Story Block: ${it.type}")
                            null
                        }
                    }
                }.filterNotNull().flatten()

            // then add the sponsored and html items after the slider
            results.addAll(promotionalItems)
        }

        // The ad is added only when the builder returns data for this block type and these group
        // options. It is embedded across a grid span of 12.
        adsBuilder.adDataFor(type, groupOptions)?.let { resolvedAdData ->
            results.add(
                resolvedAdData.embedInGrid(
                    styleFactory = styleFactory,
                    teaserConfig = teaserConfig,
                    spanSize = 12,
                )
            )
        }

        // This trailing spacer is separate from the header fallback spacer and does not receive
        // the group theme. A block without a header can therefore contain two spacers.
        if (!teaserConfig.noSpacingAfterGroup) {
            results.add(
                componentItemsUseCase.getHeightSpacerGridItemUseCase.execute(
                    config = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    addTopPadding = false
                )
            )
        }
        // This is the only send on the non-empty path, so the whole block reaches the collector as
        // a single list.
        send(results.toLayoutComponentItems(availableLayoutTypes))
    } else {
        send(emptyList())
    }
}
