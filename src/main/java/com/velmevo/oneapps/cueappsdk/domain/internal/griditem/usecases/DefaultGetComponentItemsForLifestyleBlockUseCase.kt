/*
 * Builds the grid components for a lifestyle teaser block, with one component list for each
 * requested screen layout type. execute turns the group's main teasers into deferred wrappables. A
 * channelFlow then awaits and flattens them, and the flow's map step builds an optional group
 * header, a body specific to the layout and an optional bottom spacer for each layout type. The
 * three private builders all read the highlight from position 0 and the other teasers by position,
 * so the order of the flattened list decides where each teaser appears. The compact builder uses
 * every wrappable, while the medium and wide builders use only positions 0 to 4.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Factory
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.awaitAndFlatten

/**
 * Koin's Factory annotation gives each injection a new instance; the class keeps no mutable state
 * between calls, only the injected use cases.
 */
@Factory
class DefaultGetComponentItemsForLifestyleBlockUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getGroupHeaderComponentForLayoutUseCase: GetGroupHeaderComponentForLayoutUseCase,
    private val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
    private val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
    private val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase,
) : GetComponentItemsForLifestyleBlockUseCase {
    /**
     * The conversion into deferred wrappables runs eagerly when execute is called, and only the
     * awaiting is deferred into the flow. mapIndexedNotNull drops teasers for which the converter
     * returns null but passes each teaser's original index as counter, so counters can have gaps.
     * For example, with teasers a, b and c where b maps to null, the list holds a with counter 0
     * and c with counter 2.
     */
    override fun execute(
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>,
    ): Flow<List<LayoutComponentItems>> {

        // Only the main teasers of the group are used; the group header is built per layout type
        val deferredWrappableList = group.mainTeasers
            ?.mapIndexedNotNull { index: Int, teaser: TeaserItem ->
                teaserToDeferredWrapperListUseCase.execute(
                    origWrappable = teaser,
                    counter = index,
                    pageConfig = pageConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                )
            }

        // The await runs in the flow's producer coroutine, so it starts only when the returned
        // flow is collected, and each new collection awaits the same list again.
        val collectedFlow = channelFlow<List<DeferredWrappable>> {
            // When the group has no main teasers, nothing is sent and the flow completes without
            // emitting, so collectors receive no value at all rather than an empty list.
            if (deferredWrappableList != null) send(deferredWrappableList.awaitAndFlatten())
        }

        // map runs once for each list the producer sends, and the producer sends at most once, so
        // the returned flow emits at most one value.
        return collectedFlow.map { finalDeferredWrappables ->
            if (finalDeferredWrappables.isEmpty()) {
                // An empty flattened list drops the whole block: no header, body or spacer is
                // built for any layout type.
                emptyList<LayoutComponentItems>()
            } else {
                // Produces one LayoutComponentItems per entry of availableLayoutTypes, in the same
                // order. A repeated layout type gives a repeated entry, and an empty list of
                // layout types gives an empty result.
                availableLayoutTypes.map { layoutType ->
                    val finalList = mutableListOf<ComponentItem>()

                    // The header goes in first so that it sits above the body; a null result adds
                    // nothing, and the body is still built.
                    getGroupHeaderComponentForLayoutUseCase.execute(
                        groupOptions = groupOptions,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        idPrefix = idPrefix,
                        layoutType = layoutType,
                    )?.let { finalList.addAll(it) }

                    // Because this when is used as an expression, it must cover every
                    // ScreenLayoutType case, so any new layout type needs its own branch and
                    // builder here.
                    finalList.addAll(
                        when (layoutType) {
                            ScreenLayoutType.COMPACT -> {
                                // The compact body is a flat list with no row or column wrappers.
                                buildForCompactLayout(
                                    finalDeferredWrappables = finalDeferredWrappables,
                                    groupOptions = groupOptions,
                                    pageConfig = pageConfig,
                                    teaserConfig = teaserConfig,
                                    idPrefix = idPrefix,
                                )
                            }

                            ScreenLayoutType.MEDIUM -> {
                                // The medium body wraps its content in full-width columns and
                                // rows.
                                buildForMediumLayout(
                                    finalDeferredWrappables = finalDeferredWrappables,
                                    groupOptions = groupOptions,
                                    pageConfig = pageConfig,
                                    teaserConfig = teaserConfig,
                                    idPrefix = idPrefix,
                                )
                            }

                            ScreenLayoutType.WIDE -> {
                                // The wide body is a single root row with three side-by-side
                                // parts.
                                buildForWideLayout(
                                    finalDeferredWrappables = finalDeferredWrappables,
                                    groupOptions = groupOptions,
                                    pageConfig = pageConfig,
                                    teaserConfig = teaserConfig,
                                    idPrefix = idPrefix,
                                )
                            }
                        })

                    // The trailing spacer is wrapped in a root row for the medium and wide
                    // layouts, whose bodies consist of rows and columns, and left unwrapped for
                    // the compact layout, whose body is a flat teaser list.
                    if (!teaserConfig.noSpacingAfterGroup) {
                        finalList.add(
                            getHeightSpacerGridItemUseCase.execute(
                                config = pageConfig,
                                teaserConfig = teaserConfig,
                                idPrefix = idPrefix,
                                wrapInRootRow = layoutType != ScreenLayoutType.COMPACT,
                            )
                        )
                    }

                    // The mutable list built above is handed over directly as the layout's items.
                    LayoutComponentItems(
                        layoutType = layoutType,
                        items = finalList,
                    )
                }
            }
        }
    }

    /**
     * Lays out every wrappable vertically: position 0 becomes a large text-on-image highlight and
     * all later positions become horizontal teasers, with no upper limit on count. Only the first
     * horizontal teaser gets a divider. Its idPrefix suffix counts from 0 while its indexInGroup
     * counts from 1. With four wrappables, the output is the highlight (indexInGroup 0, divider),
     * then suffix _0 with indexInGroup 1 and a divider, suffix _1 with indexInGroup 2, and suffix
     * _2 with indexInGroup 3.
     */
    private fun buildForCompactLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
    ): List<ComponentItem> {
        // Collects the highlight, if any, followed by the items for the remaining positions.
        val itemList = mutableListOf<ComponentItem>()

        // Value Highlight
        finalDeferredWrappables.firstOrNull()?.let {
            // Only the first grid item the mapper returns for the highlight is kept. If it returns
            // null or an empty list, the block simply starts with the teaser at position 1.
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = it,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.TextOnImageLarge,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    displayDate = pageConfig.showDate,
                    indexInGroup = 0,
                    hasDivider = true,
                ),
                groupOptions = groupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_12,
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_highlight",
            )?.firstOrNull()?.let {
                // The highlight is added before the other teasers so that it stays at the top of
                // the compact list.
                itemList.add(it)
            }
        }

        // Other Highlights
        itemList.addAll(finalDeferredWrappables
            .drop(1)
            .mapIndexedNotNull { index, deferredWrappable ->
                mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = deferredWrappable,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.DefaultHorizontal,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(
                        indexInGroup = index + 1,
                        hasDivider = index == 0,
                        displayDate = pageConfig.showDate,
                    ),
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.COMPACT_6,
                    layoutType = ScreenLayoutType.COMPACT,
                    idPrefix = "${idPrefix}_$index",
                )
            }
            .flatten())

        // Every item the mapper returns for positions 1 and later is kept through flatten, so one
        // wrappable can contribute several items here, unlike the highlight.
        return itemList
    }

    /**
     * Builds a full-width highlight column, a spacer, row 1 holding positions 1 and 2, a second
     * spacer, and row 2 holding positions 3 and 4; positions 5 and later are ignored. Each row
     * item spans 6 of the row's 12 columns. The trailing take(2) caps each row at two items even
     * when a mapper call returns several. indexInGroup is index + 1 in row 1 and index + 3 in row
     * 2, which matches the item's position in the wrappable list. The rows and spacers are added
     * even when they have no teasers: with two wrappables, row 1 holds one teaser and row 2 has an
     * empty item list.
     */
    private fun buildForMediumLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
    ): List<ComponentItem> {
        // Filled in display order: highlight column, spacer, row 1, spacer, row 2.
        val itemList = mutableListOf<ComponentItem>()

        // The highlight uses a 16:9 preferred ratio and may show a caption. If the mapper yields
        // nothing, no column is added and the list starts with the first spacer.
        finalDeferredWrappables.firstOrNull()?.let { first ->
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = finalDeferredWrappables.first(),
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.TextOnImageLarge,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    displayDate = pageConfig.showDate,
                    canDisplayCaption = true,
                    indexInGroup = 0,
                    imagePreferredRatio = ImageRepresentation.Ratio.SixteenNine,
                    hasDivider = true,
                ),
                groupOptions = groupOptions,
                imageQuality = ImageRepresentation.Quality.MEDIUM_12,
                layoutType = ScreenLayoutType.MEDIUM,
                idPrefix = "${idPrefix}_highlight",
            )?.firstOrNull()?.let {
                // Wrapping the single highlight item in a 12-span column gives it the whole row
                // width. The column id ends in _highlight_column, which keeps it distinct from the
                // _highlight prefix passed to the teaser inside it.
                itemList.add(
                    LayoutColumnGridItem(
                        id = "${idPrefix}_highlight_column",
                        style = getStyleFactoryUseCase.execute().gridStyle(
                            StyleType.Grid.WideStoryBlockRootColumn
                        ),
                        data = LayoutColumnData(
                            listOf(it),
                        ),
                        theme = groupOptions?.groupTheme,
                        spanSize = 12,
                    )
                )
            }
        }

        // Height Spacer Between Highlight And News Row 1
        itemList.add(getHeightSpacerGridItemUseCase.execute(pageConfig, teaserConfig, idPrefix, wrapInRootRow = true))

        // News Row 1 (Index 1 & 2)
        itemList.add(
            LayoutRowGridItem(
                id = "${idPrefix}_row_1",
                style = getStyleFactoryUseCase.execute().gridStyle(
                    StyleType.Grid.WideStoryBlockRootRow
                ),
                data = LayoutRowData(
                    items = finalDeferredWrappables
                        .drop(1)
                        .take(2)
                        .mapIndexedNotNull { index, deferredWrappable ->
                            mapWrappableToGridItemsUseCase.execute(
                                deferredWrappable = deferredWrappable,
                                type = GridItemType.Teaser,
                                teaserVariant = TeaserVariant.DefaultVertical,
                                pageConfig = pageConfig,
                                teaserConfig = teaserConfig.copy(
                                    displayDate = pageConfig.showDate,
                                    indexInGroup = index + 1,
                                ),
                                groupOptions = groupOptions,
                                imageQuality = ImageRepresentation.Quality.MEDIUM_6,
                                layoutType = ScreenLayoutType.MEDIUM,
                                spanSize = 6,
                                isInline = true,
                                idPrefix = "${idPrefix}_row_1_$index",
                            )
                        }
                        .flatten()
                        .take(2)
                ), spanSize = 12, theme = groupOptions?.groupTheme
            )
        )

        // Height spacer between news row 1 and news row 2
        itemList.add(getHeightSpacerGridItemUseCase.execute(pageConfig, teaserConfig, idPrefix, wrapInRootRow = true))

        // News Row 2 (Index 3 & 4)
        itemList.add(
            LayoutRowGridItem(
                id = "${idPrefix}_news_row_2",
                style = getStyleFactoryUseCase.execute().gridStyle(
                    StyleType.Grid.WideStoryBlockRootRow
                ),
                data = LayoutRowData(
                    items = finalDeferredWrappables
                        .drop(3)
                        .take(2)
                        .mapIndexedNotNull { index, deferredWrappable ->
                            mapWrappableToGridItemsUseCase.execute(
                                deferredWrappable = deferredWrappable,
                                type = GridItemType.Teaser,
                                teaserVariant = TeaserVariant.DefaultVertical,
                                pageConfig = pageConfig,
                                teaserConfig = teaserConfig.copy(
                                    displayDate = pageConfig.showDate,
                                    indexInGroup = index + 3,
                                ),
                                groupOptions = groupOptions,
                                imageQuality = ImageRepresentation.Quality.MEDIUM_6,
                                layoutType = ScreenLayoutType.MEDIUM,
                                spanSize = 6,
                                isInline = true,
                                idPrefix = "${idPrefix}_row_2_$index",
                            )
                        }
                        .flatten()
                        .take(2)
                ), spanSize = 12, theme = groupOptions?.groupTheme
            )
        )
        // The list holds five entries when the highlight column was built and four otherwise. The
        // spacers and both rows are added regardless of how many wrappables there are.
        return itemList
    }

    /**
     * Builds one 12-span root row with a left 3-span column for positions 1 and 2, the highlight
     * from position 0 in the 6-span middle, and a right 3-span column for positions 3 and 4, so
     * the spans add up to 12. Positions 5 and later are ignored. With five wrappables, the left
     * column gets indexInGroup 1 and 2, the middle gets 0 and the right column gets 3 and 4. With
     * only one wrappable, both side columns are still added with empty item lists.
     */
    private fun buildForWideLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
    ): List<ComponentItem> {

        // Only ever receives the single root row built below.
        val itemList = mutableListOf<ComponentItem>()

        // The root row is added unconditionally, so the wide body is never empty once there is at
        // least one wrappable.
        itemList.add(
            LayoutRowGridItem(
                id = "${idPrefix}_block",
                style = getStyleFactoryUseCase.execute().gridStyle(
                    StyleType.Grid.WideStoryBlockRootRow
                ),
                data = LayoutRowData(
                    items = buildList<ComponentItem> {
                        // The left column is added before the highlight, so it appears leftmost in
                        // the row even though it holds later positions than the highlight. Each
                        // column caps its items at two after flatten, and all of them are rendered
                        // inline.
                        add(
                            LayoutColumnGridItem(
                                id = "${idPrefix}_column_1",
                                style = getStyleFactoryUseCase.execute().gridStyle(
                                    StyleType.Grid.WideStoryBlockColumnWithDistance
                                ),
                                data = LayoutColumnData(
                                    items = finalDeferredWrappables
                                        .drop(1)
                                        .take(2)
                                        .mapIndexedNotNull { index, deferredWrappable ->
                                            mapWrappableToGridItemsUseCase.execute(
                                                deferredWrappable = deferredWrappable,
                                                type = GridItemType.Teaser,
                                                teaserVariant = TeaserVariant.DefaultVertical,
                                                pageConfig = pageConfig,
                                                teaserConfig = teaserConfig.copy(
                                                    displayDate = pageConfig.showDate,
                                                    indexInGroup = index + 1,
                                                ),
                                                groupOptions = groupOptions,
                                                imageQuality = ImageRepresentation.Quality.WIDE_3,
                                                layoutType = ScreenLayoutType.WIDE,
                                                isInline = true,
                                                idPrefix = "${idPrefix}_column_1_$index",
                                            )
                                        }
                                        .flatten()
                                        .take(2)
                                ),
                                spanSize = 3,
                                theme = groupOptions?.groupTheme,
                            )
                        )
                        // Highlight teaser in the middle column
                        finalDeferredWrappables.firstOrNull()?.let {
                            // The highlight is added to the row directly, with span 6, rather than
                            // being wrapped in a column. It gets neither a divider nor a caption
                            // override, unlike in the compact and medium layouts.
                            mapWrappableToGridItemsUseCase.execute(
                                deferredWrappable = it,
                                type = GridItemType.Teaser,
                                teaserVariant = TeaserVariant.TextOnImageLarge,
                                pageConfig = pageConfig,
                                teaserConfig = teaserConfig.copy(
                                    displayDate = pageConfig.showDate,
                                    indexInGroup = 0,
                                ),
                                groupOptions = groupOptions,
                                imageQuality = ImageRepresentation.Quality.WIDE_6,
                                layoutType = ScreenLayoutType.WIDE,
                                spanSize = 6,
                                isInline = true,
                                idPrefix = "${idPrefix}_column_2",
                            )?.firstOrNull()?.let {
                                // Only the first mapped item is kept. If the mapper yields
                                // nothing, the row holds just the two 3-span columns.
                                add(it)
                            }
                        }
                        // The right column is added last so that it ends up to the right of the
                        // highlight. Its indexInGroup is offset by 3 so that it matches each
                        // teaser's position in the wrappable list.
                        add(
                            LayoutColumnGridItem(
                                id = "${idPrefix}_column_3",
                                style = getStyleFactoryUseCase.execute().gridStyle(
                                    StyleType.Grid.WideStoryBlockColumnWithDistance
                                ),
                                data = LayoutColumnData(
                                    items = finalDeferredWrappables
                                        .drop(3)
                                        .take(2)
                                        .mapIndexedNotNull { index, deferredWrappable ->
                                            mapWrappableToGridItemsUseCase.execute(
                                                deferredWrappable = deferredWrappable,
                                                type = GridItemType.Teaser,
                                                teaserVariant = TeaserVariant.DefaultVertical,
                                                pageConfig = pageConfig,
                                                teaserConfig = teaserConfig.copy(
                                                    displayDate = pageConfig.showDate,
                                                    indexInGroup = index + 3,
                                                ),
                                                groupOptions = groupOptions,
                                                imageQuality = ImageRepresentation.Quality.WIDE_3,
                                                layoutType = ScreenLayoutType.WIDE,
                                                isInline = true,
                                                idPrefix = "${idPrefix}_column_3_$index",
                                            )
                                        }
                                        .flatten()
                                        .take(2)
                                ),
                                spanSize = 3,
                                theme = groupOptions?.groupTheme,
                            )
                        )
                    }
                ), spanSize = 12, theme = groupOptions?.groupTheme
            ),
        )
        // The returned list always has exactly one element, the root row built above.
        return itemList
    }
}
