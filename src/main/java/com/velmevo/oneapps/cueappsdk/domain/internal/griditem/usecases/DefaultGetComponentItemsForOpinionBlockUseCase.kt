/*
 * Builds, for each screen layout the caller offers, the list of grid components that render an
 * opinion block from a group's main teasers. The teasers are first turned into deferred
 * wrappables, which are resolved together inside a flow that emits one list. Each layout then gets
 * an optional group header, a layout-specific arrangement of opinion teasers and an optional
 * height spacer. Compact stacks every opinion, with a highlight first. Medium puts a highlight
 * column over a row of up to two opinions. Wide shows a single row of up to three highlights.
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
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ImageSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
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
class DefaultGetComponentItemsForOpinionBlockUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getGroupHeaderComponentForLayoutUseCase: GetGroupHeaderComponentForLayoutUseCase,
    private val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
    private val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
    private val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase
) : GetComponentItemsForOpinionBlockUseCase {

    /**
     * Emits one list holding a LayoutComponentItems for each entry of availableLayoutTypes, in the
     * same order, or an empty list when no teaser resolves.
     */
    override fun execute(
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<LayoutComponentItems>> {

        // Teasers for which the use case returns null are dropped, but index is still the position
        // in mainTeasers, so entries can skip numbers. A null mainTeasers leaves deferredTeasers
        // null, which orEmpty below turns into an empty list.
        val deferredTeasers = group.mainTeasers?.mapIndexedNotNull { index, teaserItem ->
            teaserToDeferredWrapperListUseCase.execute(
                teaserItem, index, pageConfig, idPrefix, personalisedArticlesRequestCombiner
            )
        }

        // channelFlow lets the suspending awaitAndFlatten run inside the flow's coroutine; the
        // block sends exactly once, so the flow emits a single value and then completes.
        return channelFlow<List<DeferredWrappable>> {
            // Combines the per-teaser deferred lists into one List<DeferredWrappable>, the element
            // type declared on channelFlow, in teaser order.
            send(deferredTeasers.orEmpty().awaitAndFlatten())
        }.map { finalDeferredWrappables ->
            if (finalDeferredWrappables.isEmpty()) {
                // With nothing to show, no layout gets a header or spacer either; the block
                // collapses entirely rather than emitting empty layouts.
                emptyList()
            } else {
                // An empty availableLayoutTypes yields an empty result even when teasers exist,
                // and a repeated layout type yields a repeated entry.
                availableLayoutTypes.map { screenLayoutType ->

                    LayoutComponentItems(
                        layoutType = screenLayoutType,
                        items = arrayListOf<ComponentItem>().apply {

                            // add header if relevant
                            getGroupHeaderComponentForLayoutUseCase.execute(
                                groupOptions = groupOptions,
                                pageConfig = pageConfig,
                                teaserConfig = teaserConfig,
                                idPrefix = idPrefix,
                                layoutType = screenLayoutType
                            )?.let { addAll(it) }

                            // add main (opinion) group items
                            val finalGroupItems = when (screenLayoutType) {
                                // The when is used as a value, so it must cover every
                                // ScreenLayoutType; adding a new layout constant means adding a
                                // branch here.
                                ScreenLayoutType.COMPACT -> buildForCompactLayout(
                                    finalDeferredWrappables, groupOptions, pageConfig, teaserConfig, idPrefix
                                )
                                // Medium receives the same full wrappable list but uses at most
                                // its first three entries.
                                ScreenLayoutType.MEDIUM -> buildForMediumLayout(
                                    finalDeferredWrappables, groupOptions, pageConfig, teaserConfig, idPrefix
                                )
                                // Wide ignores every wrappable after the third.
                                ScreenLayoutType.WIDE -> buildForWideLayout(
                                    finalDeferredWrappables, groupOptions, pageConfig, teaserConfig, idPrefix
                                )
                            }
                            // Adding after the header keeps the header above the opinion items in
                            // the rendered order.
                            addAll(finalGroupItems)

                            // add spacing
                            if (!teaserConfig.noSpacingAfterGroup) {
                                // isTablet is true for MEDIUM and WIDE and false only for COMPACT.
                                add(
                                    getHeightSpacerGridItemUseCase.execute(
                                        pageConfig, teaserConfig, idPrefix,
                                        isTablet = screenLayoutType != ScreenLayoutType.COMPACT
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * column layout where the first opinion contains a description & the others don't
     */
    private fun buildForCompactLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String
    ): List<ComponentItem> {
        // Items are stacked in one column: one highlight, followed by every remaining wrappable as
        // a small opinion teaser, so the compact output grows with the number of teasers.
        return arrayListOf<ComponentItem>().apply {

            // first item > OpinionHighLightTeaser

            finalDeferredWrappables.firstOrNull()?.also {

                // copy keeps every other TeaserConfig field from the caller. The highlight always
                // gets entry 0, a description and author images.
                val config = teaserConfig.copy(
                    variant = StyleType.TeaserVariant.Alternated,
                    showDescription = true,
                    showDate = pageConfig.showDate,
                    entry = 0,
                    markWithLoop = true,
                    fillRemainingHeight = true,
                    imageSource = ImageSource.AUTHOR
                )

                // The highlight uses the wider COMPACT_12 image quality, while later opinions use
                // COMPACT_6.
                mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = it,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.OpinionHighLightTeaser,
                    pageConfig = pageConfig,
                    teaserConfig = config,
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.COMPACT_12,
                    layoutType = ScreenLayoutType.COMPACT,
                    idPrefix = "${idPrefix}_highlight"
                )?.firstOrNull()?.also {
                    // Only the first grid item returned by the mapper is kept. A null or empty
                    // result adds no highlight but does not stop the remaining opinions.
                    add(it)
                }
            }

            // all others > OpinionTeaser (small image)

            finalDeferredWrappables.subList(1, finalDeferredWrappables.size).mapIndexedNotNull { index, it ->
                val config = teaserConfig.copy(
                    variant = if (index % 2 != 0) StyleType.TeaserVariant.Alternated else null,
                    showDate = pageConfig.showDate,
                    entry = index + 1,
                    markWithLoop = true,
                    fillRemainingHeight = true,
                    imageSource = ImageSource.AUTHOR
                )

                // Here index restarts at 0 for the second wrappable, so entry becomes 1, 2, 3 and
                // so on. The Alternated variant falls on odd indexes, which are the third, fifth
                // and later wrappables. showDescription is not set, so it keeps the caller's
                // value. Null results are dropped and every returned item is kept. With a single
                // wrappable, subList(1, 1) is empty and nothing is added here.
                mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = it,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.OpinionTeaser,
                    pageConfig = pageConfig,
                    teaserConfig = config,
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.COMPACT_6,
                    layoutType = ScreenLayoutType.COMPACT,
                    idPrefix = "${idPrefix}_$index"
                )
            }.flatten().also { addAll(it) }
        }
    }

    /**
     * single highlight column + single row with two OpinionTeasers
     * col: OpinionHighLightTeaser, including description
     * row: OpinionTeaser
     */
    private fun buildForMediumLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String
    ): List<ComponentItem> {
        // The output always has three items in order: the highlight column when the first
        // wrappable maps to anything, a spacer, then the row.
        return arrayListOf<ComponentItem>().apply {

            // single column

            finalDeferredWrappables.firstOrNull()?.also {

                // Uses the same highlight settings as the compact layout; only the image quality
                // and layout type passed below differ.
                val config = teaserConfig.copy(
                    variant = StyleType.TeaserVariant.Alternated,
                    showDescription = true,
                    showDate = pageConfig.showDate,
                    entry = 0,
                    markWithLoop = true,
                    fillRemainingHeight = true,
                    imageSource = ImageSource.AUTHOR
                )

                // The mapper gets no spanSize here; the column that wraps the result carries
                // spanSize 12 instead.
                mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = it,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.OpinionHighLightTeaser,
                    pageConfig = pageConfig,
                    teaserConfig = config,
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.MEDIUM_12,
                    layoutType = ScreenLayoutType.MEDIUM,
                    idPrefix = "${idPrefix}_highlight"
                )?.firstOrNull()?.also {

                    // The single highlight is wrapped in a full-width column styled as
                    // WideStoryBlockRootColumn and themed with the group theme when groupOptions
                    // is present.
                    add(
                        LayoutColumnGridItem(
                            id = "${idPrefix}_highlight_column", style = getStyleFactoryUseCase
                            .execute()
                            .gridStyle(StyleType.Grid.WideStoryBlockRootColumn),
                            data = LayoutColumnData(
                                items = listOf(it)
                            ), theme = groupOptions?.groupTheme, spanSize = 12
                        )
                    )
                }
            }

            // Added unconditionally, so the spacer appears even when no highlight column was
            // added.
            add(
                getHeightSpacerGridItemUseCase.execute(
                    pageConfig, teaserConfig, idPrefix, isTablet = true
                )
            )

            // single row

            val rootRowItems = LayoutRowData(
                items = finalDeferredWrappables.drop(1).take(2).mapIndexedNotNull { index, deferredWrappable: DeferredWrappable ->

                    val config = teaserConfig.copy(
                        variant = if (index % 2 != 0) StyleType.TeaserVariant.Alternated else null,
                        showDate = pageConfig.showDate,
                        markWithLoop = true,
                        fillRemainingHeight = true,
                        entry = index + 1,
                        imageSource = ImageSource.AUTHOR
                    )

                    // Each opinion spans 6 of 12 columns, so two fill the row. The outer take(2)
                    // caps the row at two items even if the mapper returns several per wrappable.
                    // For example, with four wrappables only the second and third are used, with
                    // index 0 (variant null, entry 1) and index 1 (Alternated, entry 2).
                    mapWrappableToGridItemsUseCase.execute(
                        deferredWrappable = deferredWrappable,
                        type = GridItemType.Teaser,
                        teaserVariant = TeaserVariant.OpinionTeaser,
                        pageConfig = pageConfig,
                        teaserConfig = config,
                        groupOptions = groupOptions,
                        spanSize = 6,
                        canFillFullScreenWidth = true,
                        imageQuality = ImageRepresentation.Quality.MEDIUM_6,
                        layoutType = ScreenLayoutType.MEDIUM,
                        idPrefix = "${idPrefix}_$index"
                    )
                }.flatten().take(2)
            )

            // The row is added even when it holds no items, for example when only one teaser
            // resolved.
            LayoutRowGridItem(
                id = "${idPrefix}_block",
                style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootRow),
                data = rootRowItems,
                spanSize = 12,
                theme = groupOptions?.groupTheme
            ).also {
                add(it)
            }
        }
    }

    /**
     * single row with up to three OpinionHighLightTeasers
     */
    private fun buildForWideLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String
    ): List<ComponentItem> {
        // For example, with five wrappables only the first three are mapped. They get variants
        // Alternated, null, Alternated from the even-index test and entries 0, 1 and 2. Every one
        // shows a description.
        return arrayListOf<ComponentItem>().apply {

            // single row
            val rootRowItems = LayoutRowData(
                finalDeferredWrappables.take(3).mapIndexedNotNull { index, deferredWrappable: DeferredWrappable ->

                    val config = teaserConfig.copy(
                        variant = if (index % 2 == 0) StyleType.TeaserVariant.Alternated else null,
                        showDescription = true,
                        showDate = pageConfig.showDate,
                        entry = index,
                        markWithLoop = true,
                        fillRemainingHeight = true,
                        imageSource = ImageSource.AUTHOR
                    )

                    // spanSize 4 lets three highlights share the 12-column row, and take(3) after
                    // flatten keeps the row at three items at most.
                    mapWrappableToGridItemsUseCase.execute(
                        deferredWrappable = deferredWrappable,
                        type = GridItemType.Teaser,
                        teaserVariant = TeaserVariant.OpinionHighLightTeaser,
                        pageConfig = pageConfig,
                        teaserConfig = config,
                        groupOptions = groupOptions,
                        spanSize = 4,
                        canFillFullScreenWidth = true,
                        imageQuality = ImageRepresentation.Quality.WIDE_4,
                        layoutType = ScreenLayoutType.WIDE,
                        idPrefix = "${idPrefix}_highlight"
                    )
                }.flatten().take(3)
            )

            // A single full-width row styled as WideStoryBlockRootRow holds all the highlights; it
            // is added even if no wrappable produced an item.
            LayoutRowGridItem(
                id = "${idPrefix}_block", style = getStyleFactoryUseCase.execute()
                    .gridStyle(StyleType.Grid.WideStoryBlockRootRow), data = rootRowItems,
                spanSize = 12, theme = groupOptions?.groupTheme
            ).also {
                // The wide output is therefore always exactly one LayoutRowGridItem, with no
                // highlight column or spacer inside it.
                add(it)
            }
        }
    }
}
