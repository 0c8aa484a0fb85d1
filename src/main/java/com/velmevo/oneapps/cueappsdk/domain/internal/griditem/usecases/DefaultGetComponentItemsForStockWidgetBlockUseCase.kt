/*
 * Turns a group's stock-widget teasers into layout items for each screen layout type the caller
 * lists. execute keeps only teasers with StockWidget content whose url yields HTML, and uses at
 * most four of them. For each layout type it then builds a top divider, a content item and a
 * bottom divider. The compact, medium and wide builders choose between a single container, a row
 * and a slider. They all share getGridItemFromData for the per-widget cells, and the injected use
 * cases for styles and overlays.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.core.models.ContainerStyle
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueDeskedTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation makes the container build a new instance on each request, so the class
 * holds no state between calls apart from its injected use cases.
 */
@Factory
class DefaultGetComponentItemsForStockWidgetBlockUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    private val getHtmlBlockUrlUseCase: GetHtmlBlockUrlUseCase
) : GetComponentItemsForStockWidgetBlockUseCase {

    /**
     * Pairs the source teaser with its fetched HTML payload, so each cell can read stockItemLink
     * from the teaser and render from the data.
     */
    private data class TeaserAndDataWrapper(
        val teaser: CueDeskedTeaser,
        val data: GridData.HtmlTeaser
    )

    /**
     * Emits nothing when there are no main teasers or no usable widgets. Otherwise it emits
     * exactly one list, holding one LayoutComponentItems for each entry in availableLayoutTypes,
     * in the same order.
     */
    override fun execute(
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<LayoutComponentItems>> {
        /**
         * A null mainTeasers ends the call with an empty flow, and teasers without a
         * cueDeskedTeaser are dropped.
         */
        val articleTeasers = group.mainTeasers?.mapNotNull { it.cueDeskedTeaser } ?: return emptyFlow()
        val wrappedTeasers = articleTeasers.mapNotNull {
            // Teasers whose content is any other CueTeaser type become null here and are filtered
            // out below.
            val htmlTeaser = it.content as? CueTeaser.StockWidget
            val fields = htmlTeaser?.fields
            val url = fields?.url
            // The HTML is fetched synchronously, and only when a url exists. A null response drops
            // the teaser instead of producing an empty cell.
            val htmlResponse = if (url != null) getHtmlBlockUrlUseCase.execute(url) else null
            // A teaser that is missing its content, fields, url or HTML is skipped, so the
            // remaining list may be shorter than articleTeasers.
            if (htmlTeaser == null || fields == null || url == null || htmlResponse == null) {
                return@mapNotNull null
            }
            // Every widget gets a fixed height of 60 and scaling switched off, whatever the layout
            // type.
            TeaserAndDataWrapper(
                teaser = it,
                data = GridData.HtmlTeaser(
                    html = htmlResponse,
                    url = htmlResponse,
                    allowsScaling = false,
                    height = 60
                )
            )
        }.take(4) // only the first 4 widgets are used
        /**
         * This check guarantees that the layout builders always receive 1 to 4 wrappers, so the
         * divisions of 12 by the size can never divide by zero.
         */
        if (wrappedTeasers.isEmpty()) {
            return emptyFlow()
        }
        /**
         * The same wrapped teasers are reused for every layout type, so the HTML is fetched once
         * per call however many layouts are requested.
         */
        return flowOf(
            availableLayoutTypes.map { layoutType ->
                val tempList = mutableListOf<ComponentItem>(
                    buildDivider(
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        theme = groupOptions?.groupTheme,
                        idPrefix = "${idPrefix}_top",
                        canFillFullScreenWidth = true
                    )
                )
                // The when is used as an expression, so it must cover every ScreenLayoutType. Each
                // branch returns exactly one ComponentItem, placed between the two dividers.
                tempList.add(
                    when(layoutType) {
                        ScreenLayoutType.COMPACT -> buildForCompactLayout(
                            dataWrappers = wrappedTeasers,
                            groupOptions = groupOptions,
                            pageConfig = pageConfig,
                            teaserConfig = teaserConfig,
                            idPrefix = idPrefix
                        )
                        ScreenLayoutType.MEDIUM -> buildForMediumLayout(
                            dataWrappers = wrappedTeasers,
                            groupOptions = groupOptions,
                            pageConfig = pageConfig,
                            teaserConfig = teaserConfig,
                            idPrefix = idPrefix
                        )
                        ScreenLayoutType.WIDE -> buildForWideLayout(
                            dataWrappers = wrappedTeasers,
                            groupOptions = groupOptions,
                            pageConfig = pageConfig,
                            idPrefix = idPrefix
                        )
                    }
                )
                // The _top and _bottom suffixes keep the two divider ids distinct within one
                // layout's list.
                tempList.add(
                    buildDivider(
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        theme = groupOptions?.groupTheme,
                        idPrefix = "${idPrefix}_bottom",
                        canFillFullScreenWidth = true
                    )
                )
                // toList hands out a read-only copy of the mutable working list.
                LayoutComponentItems(
                    layoutType = layoutType,
                    items = tempList.toList()
                )
            }
        )
    }

    /**
     * With one widget, returns a full-width cell styled as a single HTML item. With two to four
     * widgets, returns a slider whose cells are each 12 wide, at a 0.75 cell width ratio on large
     * devices. Note that the single cell's id uses the suffix _1, while slider cells are indexed
     * from _0.
     */
    private fun buildForCompactLayout(
        dataWrappers: List<TeaserAndDataWrapper>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String
    ): ComponentItem {
        // A single widget is shown in a simple container
        if (dataWrappers.size == 1) {
            // The style factory result is cast to ContainerStyle? because getGridItemFromData only
            // accepts that type.
            return getGridItemFromData(
                wrapper = dataWrappers.first(),
                pageConfig = pageConfig,
                spanSize = 12,
                idPrefix = "${idPrefix}_1",
                style = (
                    getStyleFactoryUseCase.execute()
                        .gridStyle(
                            type = StyleType.Grid.StockBarSingleHtmlItem
                        )
                ) as ContainerStyle?
            )
        }

        // Otherwise the widgets are shown in a slider
        val sliderData = GridData.SliderTeaser(
            items = dataWrappers.mapIndexed { index, wrapper ->
                getGridItemFromData(
                    wrapper = wrapper,
                    pageConfig = pageConfig,
                    spanSize = 12,
                    idPrefix = "${idPrefix}_$index"
                )
            },
            theme = groupOptions?.groupTheme,
            relativeItemWidth = 0.75
        )
        // The slider item itself carries no navigation and no child items. Its style uses the
        // teaser's style variant, with extra background colors from teaserConfig applied when the
        // factory returns a style.
        return GridItem(
            id = "${idPrefix}_slider",
            type = GridItemType.TeaserSlider,
            itemContentIds = sliderData.itemContentIds,
            navigationType = NavigationType.None,
            data = sliderData,
            theme = sliderData.theme,
            style = getStyleFactoryUseCase.execute().gridStyle<StyleObject>(
                type = StyleType.Grid.StockBarSlider,
                variant = teaserConfig.styleTypeVariant
            )?.setExtraBackgroundColors(teaserConfig = teaserConfig),
            spanSize = 12,
            overlayStyle = getOverlayStyleUseCase.execute(hasPopOverPaywall = pageConfig.hasPopOverPaywall)
        )
    }

    /**
     * Returns a row for one or two widgets and a slider for three or four. For example, 2 widgets
     * get span 12 / 2 = 6 each, while 3 widgets in a slider each get span 12.
     */
    private fun buildForMediumLayout(
        dataWrappers: List<TeaserAndDataWrapper>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String
    ): ComponentItem {
        // A slider is shown when there are more than 2 widgets
        val isSlider = dataWrappers.size > 2
        // The cells are built before the row or slider branch, so both branches share the same
        // spans and ids.
        val gridItems = dataWrappers.mapIndexed { index, wrapper ->
            getGridItemFromData(
                wrapper = wrapper,
                pageConfig = pageConfig,
                spanSize = if (isSlider) 12 else (12 / dataWrappers.size),
                idPrefix = "${idPrefix}_$index"
            )
        }
        // If only 1 or 2 widgets, they will be shown next to each other in a row
        if (dataWrappers.size <= 2) {
            // The row holds the cells side by side: one widget fills span 12, and two widgets take
            // 6 each.
            return LayoutRowGridItem(
                id = "${idPrefix}_row",
                style = getStyleFactoryUseCase.execute()
                    .gridStyle(
                        type = StyleType.Grid.StockBarRow
                    ),
                theme = groupOptions?.groupTheme,
                data = LayoutRowData(
                    items = gridItems
                ),
                spanSize = 12
            )
        }

        // A 0.4 cell ratio shows more cells at once on large devices than the compact slider's
        // 0.75.
        val sliderData = GridData.SliderTeaser(
            items = gridItems,
            theme = groupOptions?.groupTheme,
            relativeItemWidth = 0.4
        )
        // Unlike the compact slider, this one sets canFillFullScreenWidth to true.
        return GridItem(
            id = "${idPrefix}_slider",
            type = GridItemType.TeaserSlider,
            itemContentIds = sliderData.itemContentIds,
            navigationType = NavigationType.None,
            data = sliderData,
            theme = sliderData.theme,
            style = getStyleFactoryUseCase.execute().gridStyle<StyleObject>(
                type = StyleType.Grid.StockBarSlider,
                variant = teaserConfig.styleTypeVariant
            )?.setExtraBackgroundColors(teaserConfig = teaserConfig),
            spanSize = 12,
            overlayStyle = getOverlayStyleUseCase.execute(hasPopOverPaywall = pageConfig.hasPopOverPaywall),
            canFillFullScreenWidth = true
        )
    }

    /**
     * Always lays the widgets out in a single row, with no slider and no use of teaserConfig.
     */
    private fun buildForWideLayout(
        dataWrappers: List<TeaserAndDataWrapper>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        idPrefix: String
    ): ComponentItem {
        // Integer division sets each cell's span: 1, 2, 3 or 4 widgets get 12, 6, 4 or 3, so the
        // cells always add up to 12.
        val gridItems = dataWrappers.mapIndexed { index, wrapper ->
            getGridItemFromData(
                wrapper = wrapper,
                pageConfig = pageConfig,
                spanSize = (12 / dataWrappers.size),
                idPrefix = "${idPrefix}_$index"
            )
        }
        // The row style comes from the factory with no variant, and the row spans the full width
        // of 12.
        return LayoutRowGridItem(
            id = "${idPrefix}_row",
            style = getStyleFactoryUseCase.execute()
                .gridStyle(
                    type = StyleType.Grid.StockBarRow
                ),
            theme = groupOptions?.groupTheme,
            data = LayoutRowData(
                items = gridItems
            ),
            spanSize = 12
        )
    }

    /**
     * The id combines the caller's prefix with the data's url, and uses a random UUID when that
     * part is null. A UUID id differs on every call, so it is not stable across emissions. Tapping
     * a cell uses Detail navigation, with the teaser's stockItemLink as its content id.
     */
    private fun getGridItemFromData(
        wrapper: TeaserAndDataWrapper,
        pageConfig: GridItemData.PageConfig,
        spanSize: Int,
        idPrefix: String,
        style: ContainerStyle? = null
    ): GridItem =
        GridItem(
            id = "${idPrefix}_stockbar_item_${wrapper.data.url.nullIfEmpty() ?: UUID.randomUUID()}",
            contentId = wrapper.teaser.stockItemLink,
            type = GridItemType.Html,
            data = wrapper.data,
            style = style,
            navigationType = NavigationType.Detail,
            spanSize = spanSize,
            overlayStyle = getOverlayStyleUseCase.execute(hasPopOverPaywall = pageConfig.hasPopOverPaywall)
        )

    /**
     * Builds a one-unit-high spacer that spans all 12 columns. Its style and background follow the
     * teaser style variant, as the sliders' styles do.
     */
    private fun buildDivider(
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        theme: String?,
        idPrefix: String,
        canFillFullScreenWidth: Boolean
    ): GridItem =
        GridItem(
            id = "${idPrefix}_divider",
            type = GridItemType.Spacer,
            navigationType = NavigationType.None,
            data = GridData.Spacer(height = 1.0),
            theme = theme,
            spanSize = 12,
            overlayStyle = getOverlayStyleUseCase.execute(hasPopOverPaywall = pageConfig.hasPopOverPaywall),
            style = getStyleFactoryUseCase.execute().gridStyle<StyleObject>(
                type = StyleType.Grid.StockBarSpacer,
                variant = teaserConfig.styleTypeVariant
            )?.setExtraBackgroundColors(teaserConfig = teaserConfig),
            canFillFullScreenWidth = canFillFullScreenWidth
        )
}
