/*
 * Turns deferred wrappers into one list of layout items and pushes it into a producer channel.
 * emitGridItems awaits the wrappers and maps each element through mapWrappableToGridItemsUseCase
 * with a fixed teaser type, a horizontal variant and compact image and screen settings. It then
 * flattens the result and converts it against the available layout types.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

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

/**
 * Emits the list of layout items built from the deferred wrappers, always showing the date.
 */
class GridItemsListEmitter(
    private val finalDeferredWrappers: List<DeferredItemWrapper>?,
    private val availableLayoutTypes: List<ScreenLayoutType>,
    private val useCase: GetComponentItemsForGroupUseCase,
    private val pageConfig: GridItemData.PageConfig,
    private val isNextPage: Boolean,
    private val teaserConfig: GridItemData.TeaserConfig,
    private val groupOptions: GroupOptions?,
    private val idPrefix: String,
) {

    /**
     * Sends exactly one list per call and does not close the channel, so whoever owns the scope
     * decides when the flow ends.
     */
    suspend fun emitGridItems(scope: ProducerScope<List<LayoutComponentItems>>) {
        // A null wrapper list yields an empty list. The index i also counts elements whose mapping
        // returns null and is then dropped, so prefix "top" can give "top_0" followed by "top_2".
        // Only element 0 of a first page (isNextPage false) gets the trailing icon.
        val gridItems = finalDeferredWrappers?.awaitAndFlatten()
            ?.mapIndexedNotNull { i, it ->
                useCase.mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = it,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.DefaultHorizontal,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(
                        hasIndex = i,
                        showTrailingIcon = !isNextPage && i == 0,
                        shouldShowDate = true,
                    ),
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.COMPACT_6,
                    layoutType = ScreenLayoutType.COMPACT,
                    idPrefix = "${idPrefix}_$i",
                )
            }?.flatten()?.toLayoutComponentItems(availableLayoutTypes) ?: emptyList()
        // send suspends until the channel accepts the list, and an empty list is sent the same
        // way.
        scope.send(gridItems)
    }

}
