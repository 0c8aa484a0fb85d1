/*
 * Builds the grid components for a breaking-news story block and emits them once as a flow. Up to
 * `type.maxNumberOfItems` main teasers are each turned into a deferred wrapper. Inside the flow
 * they are awaited and flattened, and for each requested screen layout the code adds an optional
 * group header, a layout-specific body and an optional trailing spacer. Both builders read fixed
 * positions from the awaited list: index 0 is the hero, 1–3 are evolving stories and 4–7 are small
 * teasers. Compact stacks these vertically; medium and wide wrap them in column and row
 * containers.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredItemWrapper
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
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
class DefaultGetComponentItemsForBreakingBlockUseCase(
        private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
        private val getTeaserSliderGridItemUseCase: GetTeaserSliderGridItemUseCase,
        private val getGroupHeaderComponentForLayoutUseCase: GetGroupHeaderComponentForLayoutUseCase,
        private val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
        private val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
        private val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase,
        private val getBrandInfoUseCase: GetBrandInfoUseCase
) : GetComponentItemsForBreakingBlockUseCase {

    /**
     * The returned flow emits exactly one value. It is either an empty list, when no teaser
     * resolves, or one `LayoutComponentItems` per entry of `availableLayoutTypes`, in that order.
     * An empty `availableLayoutTypes` therefore also yields an empty list.
     */
    override fun execute(
            type: StoryBlockType,
            group: GroupAdapter,
            groupOptions: GroupOptions?,
            pageConfig: GridItemData.PageConfig,
            teaserConfig: GridItemData.TeaserConfig,
            idPrefix: String,
            personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
            availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<LayoutComponentItems>> {
        // This value caps how many main teasers are considered at all. The builders then read at
        // most eight positions (hero, three evolving, four small) from what survives.
        val maxItemsCount = type.maxNumberOfItems
        // This mapping runs eagerly when `execute` is called, not when the flow is collected.
        // Teasers for which the wrapper use case returns null are dropped. A null `mainTeasers`
        // leaves this null, which `orEmpty()` below turns into an empty list.
        val finalDeferredWrappables: List<DeferredItemWrapper>? = group.mainTeasers?.take(maxItemsCount)?.mapIndexedNotNull { index, teaser ->
            teaserToDeferredWrapperListUseCase.execute(
                    teaser,
                    index,
                    pageConfig,
                    idPrefix,
                    personalisedArticlesRequestCombiner
            )
        }

        // Only the awaiting happens on collection. The hero, evolving and small roles are taken
        // from positions in the flattened result, not from the indices passed to the wrapper use
        // case above.
        return channelFlow {
            send(finalDeferredWrappables.orEmpty().awaitAndFlatten())
        }.map { deferredWrappables ->
            if (deferredWrappables.isEmpty()) {
                // Both builders call `first()` on the list, which throws on an empty one. This
                // branch is what keeps them from being reached with no items; in that case not
                // even the group header is produced.
                emptyList<LayoutComponentItems>()
            } else {
                availableLayoutTypes.map { layoutType ->
                    val layoutItems = mutableListOf<ComponentItem>()
                    // The header is fetched per layout type, so its items can differ between
                    // layouts. A null result simply means the body starts the list.
                    getGroupHeaderComponentForLayoutUseCase.execute(
                            groupOptions,
                            pageConfig,
                            teaserConfig,
                            idPrefix,
                            layoutType
                    )?.let {
                        layoutItems.addAll(it)
                    }
                    layoutItems.addAll(
                            when (layoutType) {
                                // The `when` is used as an expression, so it must stay exhaustive.
                                // Adding a new `ScreenLayoutType` value will not compile until a
                                // branch is added here.
                                ScreenLayoutType.COMPACT -> {
                                    buildForCompactLayout(
                                            finalDeferredWrappables = deferredWrappables,
                                            groupOptions = groupOptions,
                                            pageConfig = pageConfig,
                                            teaserConfig = teaserConfig,
                                            idPrefix = idPrefix
                                    )
                                }

                                // Medium reuses the wide builder. Inside it, the hero and evolving
                                // stories are always built with `ScreenLayoutType.WIDE`; only the
                                // small teasers' span, image quality and row split follow this
                                // argument.
                                ScreenLayoutType.MEDIUM -> {
                                    buildForWideLayout(
                                            finalDeferredWrappables = deferredWrappables,
                                            groupOptions = groupOptions,
                                            pageConfig = pageConfig,
                                            teaserConfig = teaserConfig,
                                            idPrefix = idPrefix,
                                            screenLayoutType = ScreenLayoutType.MEDIUM
                                    )
                                }

                                ScreenLayoutType.WIDE -> {
                                    buildForWideLayout(
                                            finalDeferredWrappables = deferredWrappables,
                                            groupOptions = groupOptions,
                                            pageConfig = pageConfig,
                                            teaserConfig = teaserConfig,
                                            idPrefix = idPrefix,
                                            screenLayoutType = ScreenLayoutType.WIDE
                                    )
                                }
                            }
                    )
                    // The spacer is appended after the body for every layout unless suppressed.
                    // Medium and wide ask for the taller variant, compact for the normal one.
                    if (!teaserConfig.noSpacingAfterGroup) {
                        layoutItems.add(
                                getHeightSpacerGridItemUseCase.execute(
                                        config = pageConfig,
                                        teaserConfig = teaserConfig,
                                        idPrefix = idPrefix,
                                        forTallerSpacing = (layoutType != ScreenLayoutType.COMPACT)
                                )
                        )
                    }
                    LayoutComponentItems(
                            layoutType = layoutType,
                            items = layoutItems
                    )
                }
            }
        }
    }

    /**
     * Lays out a single vertical stack: hero, then evolving stories, then up to four horizontal
     * teasers. It requires a non-empty list, which `execute` guarantees.
     */
    private fun buildForCompactLayout(
            finalDeferredWrappables: List<DeferredWrappable>,
            groupOptions: GroupOptions?,
            pageConfig: GridItemData.PageConfig,
            teaserConfig: GridItemData.TeaserConfig,
            idPrefix: String,
    ): List<ComponentItem> {
        val list = mutableListOf<ComponentItem>()
        val highlight = finalDeferredWrappables.first()
        // The hero uses a large text-on-image teaser with a 1:1 ratio, the breaking style
        // override, order 0 and a `_highlight` id suffix. Of whatever the mapper returns, only the
        // first grid item is kept. A null or empty result adds no hero, but the rest of the block
        // is still built.
        mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = highlight,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.TextOnImageLarge,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                        heroStyle = true,
                        showDate = pageConfig.showDate,
                        order = 0,
                        teaserStyleOverride = StyleType.TeaserVariant.Breaking,
                        ratio = ImageRepresentation.Ratio.OneOne,
                        forcePaddingBottom = true,
                ),
                groupOptions = groupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_12,
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_highlight",
        ).also {
            it?.firstOrNull()?.let { gridItem -> list.add(gridItem) }
        }

        // First item is the highlight, the next three are evolving stories, then up to four small teasers
        val evolvingStories = finalDeferredWrappables.drop(1).take(3)
        // Positions 4–7, never overlapping the evolving range 1–3. For example, 10 items give
        // evolving 1,2,3, small 4,5,6,7, and items 8 and 9 are unused. With 3 items there are
        // evolving 1 and 2 and no small teasers.
        val smallList = finalDeferredWrappables.drop(4).take(4)

        // The count decides the presentation: none adds nothing, one becomes a plain teaser, and
        // two or three become a slider.
        when (evolvingStories.size) {
            0 -> {
                // Do Nothing
            }

            1 -> {
                // A lone evolving story is shown as a horizontal teaser with order 1. As with the
                // hero, only the first returned grid item is added.
                val gridItem = mapWrappableToGridItemsUseCase.execute(
                        deferredWrappable = evolvingStories.first(),
                        type = GridItemType.Teaser,
                        teaserVariant = TeaserVariant.DefaultHorizontal,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig.copy(
                                order = 1,
                                showDate = pageConfig.showDate,
                                forcePaddingBottom = true
                        ),
                        groupOptions = groupOptions,
                        imageQuality = ImageRepresentation.Quality.COMPACT_6,
                        layoutType = ScreenLayoutType.COMPACT,
                        idPrefix = idPrefix,
                )
                gridItem?.firstOrNull()?.let { list.add(it) }
            }

            else -> {
                // Two or three evolving stories go into one breaking-styled slider. The brand info
                // decides `hideImageOnBreakingSlider`, so whether the slider shows images depends
                // on brand configuration rather than on the teaser config passed in.
                list.add(
                        getTeaserSliderGridItemUseCase.execute(
                                deferredWrappables = evolvingStories,
                                type = GridItemType.Teaser,
                                teaserVariant = TeaserVariant.EvolvingStory,
                                pageConfig = pageConfig,
                                teaserConfig = teaserConfig.copy(
                                        showDate = pageConfig.showDate,
                                        hideImageOnBreakingSlider = getBrandInfoUseCase.execute().hideImageOnBreakingSlider,
                                        forcePaddingBottom = true
                                ),
                                groupOptions = groupOptions,
                                idPrefix = idPrefix,
                                indexOffset = 1,
                                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                                sliderVariant = StyleType.TeaserVariant.Breaking,
                        )
                )
            }
        }

        // The orders run 4 + index, so 4..7, matching the teasers' positions in the block. Only
        // the first small teaser forces bottom padding. Ids get `_remaining_0` to `_remaining_3`,
        // and every grid item the mapper returns is added, not just the first.
        smallList.forEachIndexed { index, smallListItem ->
            val gridItem = mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = smallListItem,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.DefaultHorizontal,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(
                            order = 4 + index,
                            showDate = pageConfig.showDate,
                            forcePaddingBottom = (index == 0)
                    ),
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.COMPACT_6,
                    layoutType = ScreenLayoutType.COMPACT,
                    idPrefix = "${idPrefix}_remaining_$index",
            )
            gridItem?.let { list.addAll(it) }
        }

        return list
    }

    /**
     * Used for both medium and wide. The hero and evolving stories are wrapped in full-width (span
     * 12) column containers; the small teasers go into rows whose layout depends on
     * `screenLayoutType`.
     */
    private fun buildForWideLayout(
            finalDeferredWrappables: List<DeferredWrappable>,
            groupOptions: GroupOptions?,
            pageConfig: GridItemData.PageConfig,
            teaserConfig: GridItemData.TeaserConfig,
            idPrefix: String,
            screenLayoutType: ScreenLayoutType
    ): List<ComponentItem> {
        val list = mutableListOf<ComponentItem>()
        // Throws on an empty list, so this builder has the same non-empty precondition as the
        // compact one.
        val highlight = finalDeferredWrappables.first()
        // The wide hero uses a 16:9 ratio and `WIDE_12` quality. All grid items the mapper returns
        // are placed inside one column with the id `${idPrefix}_highlight_column`. A null result
        // adds no column.
        mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = highlight,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.TextOnImageLarge,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                        heroStyle = true,
                        showDate = pageConfig.showDate,
                        order = 0,
                        ratio = ImageRepresentation.Ratio.SixteenNine,
                        forcePaddingBottom = true
                ),
                groupOptions = groupOptions,
                imageQuality = ImageRepresentation.Quality.WIDE_12,
                layoutType = ScreenLayoutType.WIDE,
                idPrefix = "${idPrefix}_highlight",
        )?.let {
            list.add(
                    LayoutColumnGridItem(
                            id = "${idPrefix}_highlight_column",
                            style = getStyleFactoryUseCase.execute().gridStyle(
                                    StyleType.Grid.WideStoryBlockRootColumn,
                                    StyleType.TeaserVariant.Breaking
                            ),
                            data = LayoutColumnData(it),
                            theme = groupOptions?.groupTheme,
                            spanSize = 12,
                    )
            )
        }

        // First item is the highlight, the next three are evolving stories, then up to four small teasers
        val evolvingStories = finalDeferredWrappables.drop(1).take(3)
        val smallList = finalDeferredWrappables.drop(4).take(4)

        // The evolving stories become a column that wraps a single row. Each story gets span `12 /
        // size`, so one story gives 12, two give 6 each and three give 4 each, filling the
        // 12-column width. Null mapper results are dropped, and multi-item results are flattened
        // into the row.
        if (evolvingStories.isNotEmpty()) {
            list.add(
                    LayoutColumnGridItem(
                            id = "${idPrefix}_teasers_row_wrapper",
                            style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootColumn, StyleType.TeaserVariant.Breaking),
                            data = LayoutColumnData(
                                    listOf(
                                            LayoutRowGridItem(
                                                    id = "${idPrefix}_teasers_row",
                                                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRow, StyleType.TeaserVariant.Breaking),
                                                    data = LayoutRowData(
                                                            evolvingStories.mapNotNull {
                                                                mapWrappableToGridItemsUseCase.execute(
                                                                        deferredWrappable = it,
                                                                        type = GridItemType.Teaser,
                                                                        teaserVariant = TeaserVariant.EvolvingStory,
                                                                        pageConfig = pageConfig,
                                                                        teaserConfig = teaserConfig.copy(
                                                                                showDate = pageConfig.showDate,
                                                                                hideImageOnBreakingSlider = getBrandInfoUseCase.execute().hideImageOnBreakingSlider,
                                                                                forcePaddingBottom = true
                                                                        ),
                                                                        groupOptions = groupOptions,
                                                                        spanSize = 12 / evolvingStories.size,
                                                                        imageQuality = ImageRepresentation.Quality.WIDE_3,
                                                                        layoutType = ScreenLayoutType.WIDE,
                                                                        idPrefix = idPrefix,
                                                                )
                                                            }.flatten()
                                                    ),
                                                    theme = groupOptions?.groupTheme,
                                                    spanSize = 12,
                                            )
                                    )
                            ),
                            theme = groupOptions?.groupTheme,
                            spanSize = 12,
                    )
            )
        }

        // Small teasers are vertical here. Their span is 3 on wide (four across make 12) and 6 on
        // medium (two across make 12). `take(4)` caps the grid items after flattening, so a
        // wrappable that yields several items can push later ones out.
        smallList.mapIndexedNotNull { index, smallListItem ->
            mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = smallListItem,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.DefaultVertical,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(
                            order = 4 + index,
                            showDate = pageConfig.showDate,
                            forcePaddingBottom = (index == 0)
                    ),
                    groupOptions = groupOptions,
                    spanSize = if (screenLayoutType == ScreenLayoutType.WIDE) 3 else 6,
                    imageQuality = if (screenLayoutType == ScreenLayoutType.WIDE) ImageRepresentation.Quality.WIDE_3 else ImageRepresentation.Quality.MEDIUM_6,
                    layoutType = screenLayoutType,
                    idPrefix = "${idPrefix}_remaining_$index",
            )
        }.flatten().take(4).let { itemList ->
            if (itemList.isNotEmpty()) {
                // A taller spacer always separates the evolving-stories block from the small
                // teasers. It is added only when at least one small item exists.
                list.add(getHeightSpacerGridItemUseCase.execute(pageConfig, teaserConfig, idPrefix, forTallerSpacing = true))
                // Wide puts all up to four items in one row, matching the span of 3 each.
                if (screenLayoutType == ScreenLayoutType.WIDE) {
                    list.add(
                            LayoutRowGridItem(
                                    id = "${idPrefix}_remaining_row",
                                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootRow),
                                    data = LayoutRowData(
                                            itemList,
                                    ),
                                    theme = groupOptions?.groupTheme,
                                    spanSize = 12,
                            )
                    )
                } else {
                    // Medium puts the first two items, at span 6 each, in the first row.
                    list.add(
                            LayoutRowGridItem(
                                    id = "${idPrefix}_remaining_row_1",
                                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootRow),
                                    data = LayoutRowData(
                                            itemList.take(2),
                                    ),
                                    theme = groupOptions?.groupTheme,
                                    spanSize = 12,
                            )
                    )
                    // Items three and four go into a second row after another taller spacer. For
                    // example, three items give a row of two, a spacer, then a row of one. Two or
                    // fewer items produce no second row.
                    if (itemList.size > 2) {
                        list.add(getHeightSpacerGridItemUseCase.execute(pageConfig, teaserConfig, idPrefix, forTallerSpacing = true))
                        list.add(
                                LayoutRowGridItem(
                                        id = "${idPrefix}_remaining_row_2",
                                        style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootRow),
                                        data = LayoutRowData(
                                                itemList.drop(2),
                                        ),
                                        theme = groupOptions?.groupTheme,
                                        spanSize = 12,
                                )
                        )
                    }
                }
            }
        }

        return list
    }
}
