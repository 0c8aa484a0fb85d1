/*
 * Builds one list of layout items from deferred wrappers and sends it through a producer channel.
 * emitGridItems awaits the wrappers and maps each element through mapWrappableToGridItemsUseCase
 * with a fixed teaser type, a horizontal variant and compact image and screen settings. The
 * per-item date flag is copied from the page config. The mapped lists are flattened and converted
 * against the available layout types.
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
 * Emits the list of layout items built from the deferred wrappers, showing the date as the page config says.
 */
class GridItemsListFlow2(
    private val finalDeferredWrappers: List<DeferredItemWrapper>?,
    private val availableLayoutTypes: List<ScreenLayoutType>,
    private val useCase: GetComponentItemsForGroupUseCase,
    private val pageConfig: GridItemData.PageConfig,
    private val isNextPage: Boolean,
    private val teaserConfig: GridItemData.TeaserConfig,
    private val groupOptions: GroupOptions,
    private val idPrefix: String,
) {

    /**
     * One call sends exactly one list and leaves the channel open, so ending the flow is up to the
     * producer that owns the scope.
     */
    suspend fun emitGridItems(scope: ProducerScope<List<LayoutComponentItems>>) {
        // A null wrapper list becomes an empty list. Because i counts every element, including
        // those mapped to null and dropped, the ids can skip numbers: prefix "top" may give
        // "top_0" and then "top_2". The trailing icon goes only to element 0, and only when
        // isNextPage is false. Every item shares the single pageConfig.showDate value.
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
                        shouldShowDate = pageConfig.showDate,
                    ),
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.COMPACT_6,
                    layoutType = ScreenLayoutType.COMPACT,
                    idPrefix = "${idPrefix}_$i",
                )
            }?.flatten()?.toLayoutComponentItems(availableLayoutTypes) ?: emptyList()
        // send suspends until the channel takes the list, and an empty result is sent as well.
        scope.send(gridItems)
    }

}
