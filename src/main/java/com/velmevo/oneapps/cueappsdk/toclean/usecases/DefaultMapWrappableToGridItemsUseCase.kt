/*
 * Turns one deferred wrappable into grid items according to its runtime type. Grid items pass
 * through unchanged, and teaser facades go to the teaser mapping use case. Groups recurse over
 * their members, which are built as horizontal teasers with full span and a group index. On
 * non-compact layouts the flattened group result is wrapped in a single column item. Any other
 * type is logged and yields null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappableGroup
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

import org.koin.core.annotation.Factory

@Factory
class DefaultMapWrappableToGridItemsUseCase(
    private val mapTeaserToGridItemUseCase: MapTeaserToGridItemUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase
) : MapWrappableToGridItemsUseCase {

    /**
     * Returns null only when the teaser mapper returns null or the type is not handled. A group
     * always returns a list, possibly empty, because members that map to null are dropped.
     */
    override fun execute(
        deferredWrappable: DeferredWrappable,
        type: GridItemType,
        teaserVariant: TeaserVariant?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        groupOptions: GroupOptions?,
        spanSize: Int,
        canFillFullScreenWidth: Boolean,
        isInline: Boolean,
        imageQuality: ImageRepresentation.Quality,
        layoutType: ScreenLayoutType,
        idPrefix: String
    ): List<GridItem>? =
        when (deferredWrappable) {
            is GridItem -> listOfNotNull(deferredWrappable)
            is TeaserFacade -> {
                // Arguments are passed by position, and this mapper takes idPrefix before
                // layoutType, the reverse of this method's order. A null result from the mapper
                // stays null here rather than becoming an empty list.
                mapTeaserToGridItemUseCase.execute(
                    deferredWrappable,
                    type,
                    teaserVariant,
                    pageConfig,
                    teaserConfig,
                    groupOptions,
                    spanSize,
                    canFillFullScreenWidth,
                    isInline,
                    imageQuality,
                    idPrefix,
                    layoutType
                    )?.let { listOf(it) }
            }
            is DeferredWrappableGroup -> {
                // Each member is mapped recursively with its position, which feeds both groupIndex
                // and the id suffix. With idPrefix "home", the second member gets "home_1" and a
                // group nested there gets "home_1_0". The variant is forced to DefaultHorizontal
                // and the span to 12. canFillFullScreenWidth and isInline fall back to the
                // interface defaults instead of the caller's values.
                deferredWrappable.deferredWrappables.mapIndexed { index, deferredWrappableInGroup ->
                    execute(
                        deferredWrappableInGroup,
                        type,
                        TeaserVariant.DefaultHorizontal,
                        pageConfig,
                        teaserConfig.copy(groupIndex = index),
                        groupOptions,
                        12,
                        imageQuality = imageQuality,
                        layoutType = layoutType,
                        idPrefix = "${idPrefix}_$index"
                    )
                }.filterNotNull().flatten().let {
                    // On COMPACT the members are returned flat, each as its own grid item. On any
                    // other layout they are nested in one LayoutColumnGridItem that carries the
                    // group theme and the caller's spanSize, even when the member list is empty.
                    when (layoutType) {
                        ScreenLayoutType.COMPACT -> it
                        else -> listOf(
                            LayoutColumnGridItem(
                                "${idPrefix}_wrapper_column",
                                data = LayoutColumnData(it),
                                theme = groupOptions?.groupTheme,
                                spanSize = spanSize
                            )
                        )
                    }
                }
            }
            else -> {
                // Any other DeferredWrappable subtype is reported with its class name, and the
                // method then returns null instead of throwing.
                logWarn(
                    message = "Uncaught case in MapWrappableToGridItemUseCase.",
                    metaData = mapOf(
                        "reason" to "${deferredWrappable::class} is not taken into account",
                        "class" to "MapWrappableToGridItemUseCase"
                    )
                )
                null
            }
        }
}
