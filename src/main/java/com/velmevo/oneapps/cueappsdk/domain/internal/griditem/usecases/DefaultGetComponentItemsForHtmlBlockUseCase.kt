/*
 * Builds the grid component lists for an HTML block group, one list per available screen layout.
 * Main teasers are turned into deferred wrappables up front, emitted once through a channel flow,
 * and then mapped. For each layout the output holds the group header components first, then the
 * HTML grid items for every wrappable, then an optional height spacer. A group with no usable
 * teasers yields an empty list rather than one entry per layout.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Factory
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.awaitAndFlatten

@Factory
class DefaultGetComponentItemsForHtmlBlockUseCase(
    private val getGroupHeaderComponentForLayoutUseCase: GetGroupHeaderComponentForLayoutUseCase,
    private val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
    private val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
    private val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase
) : GetComponentItemsForHtmlBlockUseCase {

    override fun execute(
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<LayoutComponentItems>> {
        // This runs eagerly when execute is called, not when the flow is collected. Null
        // mainTeasers give null here. Teasers for which the use case returns null are dropped, so
        // the list may be shorter than mainTeasers while the index passed in is still the original
        // position.
        val teasers = group.mainTeasers?.mapIndexedNotNull { index, teaser ->
            teaserToDeferredWrapperListUseCase.execute(
                teaser,
                index,
                pageConfig,
                idPrefix,
                personalisedArticlesRequestCombiner
            )
        }

        return channelFlow {
            // A single value is emitted, so the map below runs once per collection; a null teaser
            // list is sent as an empty list.
            send(teasers.orEmpty().awaitAndFlatten())
        }.map { wrappables ->
            if (wrappables.isNotEmpty()) {
                // Produces one LayoutComponentItems per entry of availableLayoutTypes, in the same
                // order. An empty layout list gives an empty result even when there are teasers.
                val componentItems = availableLayoutTypes.map { layoutType ->
                    val allComponents = mutableListOf<ComponentItem>()

                    // The header is built separately for each layout type, and a null result adds
                    // nothing.
                    getGroupHeaderComponentForLayoutUseCase.execute(
                        groupOptions,
                        pageConfig,
                        teaserConfig,
                        idPrefix,
                        layoutType
                    )?.let {
                        allComponents.addAll(it)
                    }

                    // Here index is the position in the filtered wrappable list. For example,
                    // wrappables kept from teaser positions 0 and 2 get positions 0 and 1 and ids
                    // "prefix_0" and "prefix_1".
                    wrappables.forEachIndexed { index, it ->
                        try {
                            // Items are always mapped with the COMPACT layout and image quality,
                            // whatever layoutType is being built. Every layout therefore gets the
                            // same HTML items, and only the header and spacer differ between
                            // layouts.
                            mapWrappableToGridItemsUseCase.execute(
                                deferredWrappable = it,
                                type = GridItemType.Html,
                                teaserVariant = null,
                                pageConfig = pageConfig,
                                teaserConfig = teaserConfig.copy(
                                    position = index
                                ),
                                groupOptions = groupOptions,
                                imageQuality = ImageRepresentation.Quality.COMPACT_12,
                                layoutType = ScreenLayoutType.COMPACT,
                                idPrefix = "${idPrefix}_$index"
                            )?.let { componentList ->
                                allComponents.addAll(componentList)
                            }
                        } catch (exception: Exception) {
                            // A wrappable that throws is logged and skipped, so the remaining
                            // wrappables still produce items.
                            logError("Error while parsing Html Story Block: ${exception.message}")
                        }
                    }

                    // The spacer goes last and is marked wide for any layout other than COMPACT.
                    if (!teaserConfig.noSpacingAfterGroup) {
                        allComponents.add(
                            getHeightSpacerGridItemUseCase.execute(
                                config = pageConfig,
                                teaserConfig = teaserConfig,
                                idPrefix = idPrefix,
                                isWideLayout = layoutType != ScreenLayoutType.COMPACT
                            )
                        )
                    }

                    LayoutComponentItems(
                        layoutType,
                        allComponents
                    )
                }

                componentItems
            } else {
                // With no wrappables there is no header or spacer either.
                emptyList()
            }
        }
    }

}
