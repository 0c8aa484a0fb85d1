/*
 * Turns one area's deferred teasers into built component items for every available screen layout
 * and sends them as a single AreaFlowResult on a producer channel. Items are awaited and flattened
 * first, then trimmed to the area's teaser limit. Areas run one after another by index through the
 * shared areaLocks: each producer waits on the previous area's mutex and unlocks its own when its
 * work is done. That order also governs storyblockTeaserCount, a map shared across areas that
 * holds a running teaser total per layout type, which each area reads before building and adds to
 * afterwards.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForCustomizableBlockUseCase.AreaFlowResult
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForCustomizableBlockUseCase.BuildAreaForLayoutResult
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForCustomizableBlockUseCase.BuildAreaResult
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.StoryblockAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredItemWrapper
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.awaitAndFlatten

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Builds the producer lambda for each area's flow.
 * All captured parameters are passed explicitly instead of usecase properties.
 * 
 * Each instance represents one area's producer block.
 */
data class AreaFlowProducer(
    private val finalAreaDeferredWrappers: List<DeferredItemWrapper>,
    private val area: GroupAdapter.Area,
    private val areaIndex: Int,
    private val areaLocks: Map<Int, Mutex>,
    private val availableLayoutTypes: List<ScreenLayoutType>,
    private val useCase: DefaultGetComponentItemsForCustomizableBlockUseCase,
    private val groupOptions: GroupOptions,
    private val pageConfig: GridItemData.PageConfig,
    private val teaserConfig: GridItemData.TeaserConfig,
    private val idPrefix: String,
    private val adsBuilder: StoryblockAdsBuilder,
    private val storyblockTeaserCount: MutableMap<ScreenLayoutType, Int>

) {

    /**
     * Sends exactly one result to the scope. Wrappers are awaited before the ordering wait, so
     * areas can load their data in parallel, and only building and counting run in index order.
     */
    suspend operator fun invoke(scope: ProducerScope<AreaFlowResult>) {

        val flatWrappers = finalAreaDeferredWrappers.awaitAndFlatten()
            .let {
                // Limit the number of teasers if needed
                val limit = area.maxAmountOfTeasers
                // A limit of 3 on 5 items keeps the first 3, a limit of 10 keeps all 5, and a
                // limit of 0 leaves an empty list.
                if (limit != null) {
                    // This is a view over the flattened list, not a copy.
                    it.subList(0, minOf(it.size, limit))
                } else it
            }

        // wait for the previous area to complete
        if (areaIndex != 0) {
            // Taking and releasing the previous mutex at once only blocks until that area's
            // producer has unlocked it. If the map has no entry for the index, this step does not
            // wait.
            areaLocks[areaIndex - 1]?.withLock { }
        }

        // Build area for the differently available layout types
        val areaForLayoutTypes = availableLayoutTypes.map { layoutType ->
            val areaBuilt: BuildAreaResult? = when (layoutType) {
                // Each builder gets the teasers already counted for this layout type by earlier
                // areas, or 0 for the first.
                ScreenLayoutType.COMPACT ->
                    useCase.buildAreaForCompactLayout(flatWrappers, area, groupOptions, pageConfig, teaserConfig, idPrefix, adsBuilder, storyblockTeaserCount[layoutType] ?: 0)

                ScreenLayoutType.MEDIUM ->
                    useCase.buildAreaForMediumLayout(flatWrappers, area, groupOptions, pageConfig, teaserConfig, idPrefix, adsBuilder, storyblockTeaserCount[layoutType] ?: 0)

                ScreenLayoutType.WIDE ->
                    useCase.buildAreaForWideLayout(flatWrappers, area, groupOptions, pageConfig, teaserConfig, idPrefix, adsBuilder, storyblockTeaserCount[layoutType] ?: 0)
            }

            // Adds this area's teasers to the running total. For example, 4 earlier plus 3 built
            // here gives 7, which the next area receives. When the builder returns null, the total
            // stays the same.
            storyblockTeaserCount[layoutType] = (storyblockTeaserCount[layoutType] ?: 0) + (areaBuilt?.amountOfTeasers ?: 0)

            // When the builder returns null, the result has no items, the block's own teaser
            // config, no bottom divider, and a bottom spacer still allowed.
            BuildAreaForLayoutResult(
                layoutComponentItems = LayoutComponentItems(layoutType, areaBuilt?.items ?: listOf()),
                areaTeaserConfig = (areaBuilt?.areaTeaserConfig ?: teaserConfig),
                canHaveBottomDivider = areaBuilt?.canHaveBottomDivider ?: false,
                canHaveBottomSpacer = areaBuilt?.canHaveBottomSpacer ?: true,
            )
        }
        // make current area complete
        areaLocks[areaIndex]?.unlock()
        // The lock is released before sending, so the next area can go ahead while this send is
        // suspended.
        scope.send(AreaFlowResult(items = areaForLayoutTypes))
    }
}
