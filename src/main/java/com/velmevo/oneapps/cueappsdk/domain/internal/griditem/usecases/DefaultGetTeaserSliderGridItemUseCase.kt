/*
 * Builds one slider grid item from a list of deferred wrappables. It first resolves a slider grid
 * style and adds the extra background colours from the teaser config. It then drops HTML teaser
 * facades and maps each remaining wrappable to grid items in compact layout, giving each its own
 * view position and id. Those items are flattened into a SliderTeaser component. The returned
 * GridItem has no navigation, and its overlay style depends on whether the page has a pop-over
 * paywall.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import org.koin.core.annotation.Factory

/**
 * Koin creates a fresh instance for every injection.
 */
@Factory
class DefaultGetTeaserSliderGridItemUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    private val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase
) : GetTeaserSliderGridItemUseCase {

    /**
     * indexOffset shifts the children's view positions, and idPrefix is the root of every id built
     * here.
     */
    override fun execute(
        deferredWrappables: List<DeferredWrappable>,
        type: GridItemType,
        teaserVariant: TeaserVariant,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        groupOptions: GroupOptions?,
        idPrefix: String,
        indexOffset: Int,
        imageQuality: ImageRepresentation.Quality,
        sliderVariant: StyleType.TeaserVariant?
    ): GridItem {
        // A non-null sliderVariant overrides the teaser config's variant; the factory may return
        // null, leaving the item without a style.
        val sliderStyle =
            getStyleFactoryUseCase.execute().gridStyle<StyleObject>(
                type = StyleType.Grid.SliderTeaser,
                variant = sliderVariant ?: teaserConfig.styleTypeVariant
            )
        val sliderStyleWithColors = sliderStyle?.setExtraBackgroundColors(teaserConfig)
        // The index i counts only wrappables that survived the HTML filter, so with indexOffset 3
        // the second kept wrappable gets viewPosition 4 and id suffix "_slider_teaser_1". A
        // wrappable that maps to null still uses up its index, and flatten lets one wrappable add
        // several items.
        val flattenedWrappables =
            deferredWrappables
                .filter { teaserFacade -> teaserFacade !is TeaserFacade || teaserFacade.type != ContentType.Html }
                .mapIndexedNotNull { i, wrappable ->
                    mapWrappableToGridItemsUseCase.execute(
                        deferredWrappable = wrappable,
                        type = type,
                        teaserConfig = teaserConfig.copy(order = indexOffset + i),
                        pageConfig = pageConfig,
                        groupOptions = groupOptions,
                        teaserVariant = teaserVariant,
                        imageQuality = imageQuality,
                        layoutType = ScreenLayoutType.COMPACT,
                        idPrefix = "${idPrefix}_slider_teaser_$i"
                    )
                }.flatten()
        // The child items are wrapped in one component that carries the teaser config's theme.
        val sliderTeaser =
            GridData.SliderTeaser(
                items = flattenedWrappables,
                theme = teaserConfig.theme
            )
        // The "_slider" suffix keeps this item's id apart from its children's "_slider_teaser_"
        // ids, and the section path is always empty.
        return GridItem(
            id = "${idPrefix}_slider",
            itemContentIds = sliderTeaser.itemContentIds,
            type = GridItemType.TeaserSlider,
            data = sliderTeaser,
            navigationType = NavigationType.None,
            style = sliderStyleWithColors,
            spanSize = 12,
            overlayStyle = getOverlayStyleUseCase.execute(hasPopOverPaywall = pageConfig.hasPopOverPaywall)
        )
    }
}
