/*
 * Merges the per-area results from all area flows into one list of component items per screen
 * layout and emits that list to a flow collector. For each layout type it picks out every area's
 * entry for that type, keeping area order, and passes them to the matching combine method of the
 * use case. It may then append a height spacer. If no area produced any item for any layout, no
 * layout yields an entry and an empty list is emitted.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForCustomizableBlockUseCase.AreaFlowResult
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems

import kotlinx.coroutines.flow.FlowCollector

/**
 * Combines area flow results into final layout component items.
 * All parameters are captured once in the constructor
 *
 * Usage:
 * val combiner = LayoutItemsCombiner(availableLayouts, useCase, areas, ...)
 * combiner(collector, areaResults)
 */
data class LayoutItemsCombiner(
    private val availableLayoutTypes: List<ScreenLayoutType>,
    private val useCase: DefaultGetComponentItemsForCustomizableBlockUseCase,
    private val areas: List<GroupAdapter.Area>,
    private val groupOptions: GroupOptions,
    private val pageConfig: GridItemData.PageConfig,
    private val teaserConfig: GridItemData.TeaserConfig,
    private val idPrefix: String
) {

    suspend operator fun invoke(
        collector: FlowCollector<List<LayoutComponentItems>>,
        areaFlowResults: Array<AreaFlowResult>
    ) {
        // The emptiness check looks at every layout type, not just the current one. So either
        // every layout type yields an entry, or none do.
        val finalLayoutTypes: List<LayoutComponentItems> = availableLayoutTypes.mapNotNull { layoutType ->
            if (areaFlowResults.any { it.items.any { it.layoutComponentItems.items.isNotEmpty() } }) {
                // convert each area result into component items for this layout type
                val areaResultsForLayout = areaFlowResults.map { r -> r.items.filter { it.layoutComponentItems.layoutType == layoutType } }.flatten()

                // combine based on layout type
                val combined = when (layoutType) {
                    // The compact and wide combiners also receive the area definitions. The medium
                    // combiner does not.
                    ScreenLayoutType.COMPACT ->
                        useCase.combineAreasForCompactLayout(areaResultsForLayout, areas, groupOptions, pageConfig, teaserConfig, idPrefix)
                    ScreenLayoutType.MEDIUM ->
                        useCase.combineAreasForMediumLayout(areaResultsForLayout, groupOptions, pageConfig, teaserConfig, idPrefix)

                    ScreenLayoutType.WIDE ->
                        useCase.combineAreasForWideLayout(areaResultsForLayout, areas, groupOptions, pageConfig, teaserConfig, idPrefix)
                }

                // The combined components are copied into a mutable list so a spacer can be
                // appended without touching the combiner's result.
                val items = combined.components.toMutableList()

                // A spacer is added only if the teaser config allows spacing after the group and
                // the combined result allows a bottom spacer.
                if (!teaserConfig.noSpacingAfterGroup && combined.canHaveBottomSpacer) {
                    // The spacer may span the full screen width on MEDIUM and WIDE layouts but not
                    // on COMPACT.
                    items += useCase.getHeightSpacerGridItemUseCase.execute(pageConfig, teaserConfig, idPrefix, canFillFullScreenWidth = layoutType != ScreenLayoutType.COMPACT)
                }
                LayoutComponentItems(layoutType, items.toList())
            } else {
                // Returning null here drops the layout type from the result through mapNotNull.
                return@mapNotNull null
            }
        }
        // Emits once per call, after every layout type has been processed.
        collector.emit(finalLayoutTypes)
    }
}
