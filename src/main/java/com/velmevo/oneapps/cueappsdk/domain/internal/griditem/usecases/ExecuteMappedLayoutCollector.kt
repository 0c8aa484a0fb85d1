/*
 * Receives each list of awaited wrappers from the upstream flow, turns it into one
 * LayoutComponentItems per available screen layout, and forwards the result to the downstream
 * collector. For each layout it asks the header use case first, then calls the matching builder on
 * the shared DefaultGetComponentItemsForRegularBlockUseCase, then appends an optional trailing
 * spacer. All builder inputs are fixed at construction, so every emission uses the same options,
 * ads builder and id prefix.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.StoryblockAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.TeaserConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems

import kotlinx.coroutines.flow.FlowCollector

/**
 * ------------------------------------------
 * Shared Flow Collector
 * ------------------------------------------
 */
class ExecuteMappedLayoutCollector(
    private val collector: FlowCollector<List<LayoutComponentItems>>,
    private val availableLayoutTypes: List<ScreenLayoutType>,
    private val useCase: DefaultGetComponentItemsForRegularBlockUseCase,
    private val groupOptions: GroupOptions?,
    private val pageConfig: GridItemData.PageConfig,
    private val teaserConfig: TeaserConfig,
    private val idPrefix: String,
    private val storyBlockType: StoryBlockType,
    private val adsBuilder: StoryblockAdsBuilder,
    private val numberOfItemsToProcess: Int,
    private val isFirstGroup: Boolean
) : FlowCollector<List<DeferredWrappable>> {

    /**
     * An empty wrapper list gives an empty result, with no header or spacer for any layout;
     * otherwise the result has one entry per layout type in the order of availableLayoutTypes.
     */
    override suspend fun emit(value: List<DeferredWrappable>) {
        val wrapperList = value
        val result = if (wrapperList.isEmpty()) emptyList() else availableLayoutTypes.map { layoutType ->
            val layoutItems = mutableListOf<ComponentItem>().apply {
                // A null header result adds nothing.
                useCase.getGroupHeaderComponentForLayoutUseCase.execute(
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    layoutType = layoutType,
                    idPrefix = idPrefix
                )?.let(::addAll)
            }
            // hasHeader is read before the data items are added, so it is true only when the
            // header use case returned items. The when covers every layout type without an else.
            val dataItems = when (layoutType) {
                ScreenLayoutType.COMPACT -> useCase.buildForCompactLayout(
                    finalDeferredWrappables = wrapperList,
                    type = storyBlockType,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    adsBuilder = adsBuilder,
                    numberOfItemsToProcess = numberOfItemsToProcess,
                    hasHeader = layoutItems.isNotEmpty(),
                    isFirstGroup = isFirstGroup,
                    idPrefix = idPrefix
                )

                // The medium builder takes no item count and maps every wrapper.
                ScreenLayoutType.MEDIUM -> useCase.buildForMediumLayout(
                    finalDeferredWrappables = wrapperList,
                    type = storyBlockType,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    adsBuilder = adsBuilder,
                    hasHeader = layoutItems.isNotEmpty(),
                    isFirstGroup = isFirstGroup,
                    idPrefix = idPrefix,
                )

                ScreenLayoutType.WIDE -> useCase.buildForWideLayout(
                    finalDeferredWrappables = wrapperList,
                    type = storyBlockType,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    adsBuilder = adsBuilder,
                    numberOfItemsToProcess = numberOfItemsToProcess,
                    hasHeader = layoutItems.isNotEmpty(),
                    isFirstGroup = isFirstGroup,
                    idPrefix = idPrefix,
                )
            }
            layoutItems.addAll(dataItems)
            // Adds a spacer after the group unless disabled; compact layouts get it without
            // optional margins, medium and wide with them.
            if (!teaserConfig.noSpacingAfterGroup) {
                val spacer = useCase.getHeightSpacerGridItemUseCase.execute(
                    config = pageConfig,
                    teaserConfig = teaserConfig,
                    needsOptionalMargins = layoutType != ScreenLayoutType.COMPACT,
                    idPrefix = idPrefix
                )
                layoutItems.add(spacer)
            }
            LayoutComponentItems(
                layoutType = layoutType,
                items = layoutItems
            )
        }

        // One downstream emission per upstream emission; with the single-send upstream from
        // execute that means exactly one.
        collector.emit(result)
    }
}
