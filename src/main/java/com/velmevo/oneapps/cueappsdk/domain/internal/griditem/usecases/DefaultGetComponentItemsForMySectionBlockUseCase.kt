/*
 * Builds the grid components for a "my section" teaser group, with one list of items for each
 * requested screen layout. Deferred teaser wrappers are prepared eagerly from a capped number of
 * main teasers. A flow then awaits and flattens them once and, for each layout type, assembles a
 * header, a layout-specific teaser arrangement and an optional spacer. The compact, medium and
 * wide builders share the same highlight mapping and call-to-action data, but differ in span
 * sizes, image qualities and how rows and columns are nested. Whether the call-to-action appears
 * is decided once, and that choice sets the teaser count, the header link text and how items are
 * split across rows.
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
import com.velmevo.oneapps.cueappsdk.styling.CallToActionStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Factory
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.awaitAndFlatten

/**
 * Registered with Koin as a factory, so each injection gets a new instance; its only fields are
 * the injected use cases, and it keeps no state between calls.
 */
@Factory
class DefaultGetComponentItemsForMySectionBlockUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getGroupHeaderComponentForLayoutUseCase: GetGroupHeaderComponentForLayoutUseCase,
    private val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
    private val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
    private val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase
) : GetComponentItemsForMySectionBlockUseCase {

    /**
     * Returns a flow that emits once per collection: either an empty list when no wrappables
     * survive, or one LayoutComponentItems for each entry of availableLayoutTypes, in the same
     * order. Duplicate layout types produce duplicate entries, and an empty availableLayoutTypes
     * yields an empty list.
     */
    override fun execute(
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        personalisedArticlesRequestCombiner:
        PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<LayoutComponentItems>> {
        // The call-to-action shows only when groupOptions is non-null, both texts are non-empty,
        // and the repository does not report the navigation link as already set. A missing
        // repository makes hasSetSection yield null, and null != true holds, so the CTA still
        // shows.
        val showCTA = groupOptions?.let {
            it.callToActionText?.isNotEmpty() == true &&
                it.callToActionButtonText?.isNotEmpty() == true &&
                pageConfig.mySectionRepository?.hasSetSection(it.navigationLink) != true
        } ?: false

        // With the CTA shown, at most 4 teasers are taken. In compact, that gives 1 highlight, 3
        // horizontal teasers and the CTA, so the CTA takes the fifth slot.
        val maxTeasers = if (showCTA) 4 else 5  // fewer items if CTA occupies a slot

        // This runs when execute is called, before the flow is collected. The counter is the
        // position within the capped list, and teasers for which the use case returns null are
        // dropped. A null mainTeasers leaves this null, which orEmpty below turns into an empty
        // list.
        val deferredWrappers = group.mainTeasers?.take(maxTeasers)?.mapIndexedNotNull { index, teaser ->
            teaserToDeferredWrapperListUseCase.execute(
                origWrappable = teaser,
                counter = index,
                pageConfig = pageConfig,
                idPrefix = idPrefix,
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner
            )
        }

        // A single send, so the downstream map runs exactly once per collection, after
        // awaitAndFlatten has combined the per-teaser lists into one list of DeferredWrappable.
        return channelFlow {
            send(deferredWrappers.orEmpty().awaitAndFlatten())
        }.map { finalDeferredWrappables ->
            if (finalDeferredWrappables.isEmpty()) return@map emptyList<LayoutComponentItems>()

            // Every layout reuses the same awaited wrappables, so mapping them costs nothing extra
            // beyond running each builder.
            val result = mutableListOf<LayoutComponentItems>()
            for (layoutType in availableLayoutTypes) {
                // The items for one layout are added in a fixed order: header, then the teaser
                // arrangement, then the spacer.
                val layoutItems = mutableListOf<ComponentItem>()

                // 1. Header
                val headerItems = getGroupHeaderComponentForLayoutUseCase.execute(
                    groupOptions = groupOptions?.copy(
                        changeSectionLinkText = if (showCTA) null else groupOptions.changeSectionLinkText
                    ),
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    layoutType = layoutType
                )
                // The header use case may return null, for example when there is nothing to show;
                // in that case the layout starts directly with the teasers.
                if (headerItems != null) {
                    layoutItems += headerItems
                }

                // 2. Build teaser items per layout
                val layoutSpecificItems = when (layoutType) {
                    // The when is used as an expression, so it must cover every ScreenLayoutType;
                    // adding an enum value will not compile until a builder is mapped to it.
                    ScreenLayoutType.COMPACT -> buildForCompactLayout(
                        finalDeferredWrappables, groupOptions, pageConfig, teaserConfig, idPrefix, showCTA
                    )
                    ScreenLayoutType.MEDIUM -> buildForMediumLayout(
                        finalDeferredWrappables, groupOptions, pageConfig, teaserConfig, idPrefix, showCTA
                    )
                    ScreenLayoutType.WIDE -> buildForWideLayout(
                        finalDeferredWrappables, groupOptions, pageConfig, teaserConfig, idPrefix, showCTA
                    )
                }
                // Any header passed to the header use case has changeSectionLinkText cleared while
                // the CTA shows; a null groupOptions is passed on as null.
                layoutItems += layoutSpecificItems

                // 3. Spacing
                if (teaserConfig.noSpacingAfterGroup.not()) {
                    // Compact passes hasBottomSpace = false, while medium and wide pass true. The
                    // spacer is skipped entirely when teaserConfig.noSpacingAfterGroup is set.
                    layoutItems += getHeightSpacerGridItemUseCase.execute(
                        config = pageConfig,
                        teaserConfig = teaserConfig,
                        idPrefix = idPrefix,
                        hasBottomSpace = layoutType != ScreenLayoutType.COMPACT
                    )
                }

                // The list built above goes straight into the result; it is not wrapped in a
                // column or row at this level.
                result += LayoutComponentItems(
                    layoutType = layoutType,
                    items = layoutItems
                )
            }
            result
        }
    }

    /**
     * The compact output is flat: an optional full-width highlight, then every remaining teaser as
     * a horizontal item, then an optional CTA row with span 12. No column or row wrappers are used
     * here, unlike the other two builders.
     */
    private fun buildForCompactLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        showCTA: Boolean
    ): List<ComponentItem> {
        val items = mutableListOf<ComponentItem>()

        // Highlight teaser (first)
        finalDeferredWrappables.firstOrNull()?.let { wrappable ->
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = when (groupOptions?.teaserTypeFirstTeaser) {
                    // A TextOnImageOneOne first teaser becomes TextOnImageLarge with a 1:1 ratio;
                    // any other or null setting gives DefaultLarge with a null ratio. Only the
                    // first mapped item is kept, and if the mapping returns null or an empty list,
                    // no highlight is added.
                    GroupOptions.TeaserTypeFirstTeaser.TextOnImageOneOne -> TeaserVariant.TextOnImageLarge
                    else -> TeaserVariant.DefaultLarge
                },
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = pageConfig.showDate,
                    indexTeaser = 0,
                    ratio = if (groupOptions?.teaserTypeFirstTeaser == GroupOptions.TeaserTypeFirstTeaser.TextOnImageOneOne) ImageRepresentation.Ratio.OneOne else null,
                    smallTextAppend = true
                ),
                groupOptions = groupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_12,
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_highlight"
            )?.firstOrNull()?.let(items::add)
        }

        // Remaining horizontal teasers (index ≥1)
        val remainingWrappables = finalDeferredWrappables.drop(1)
        // index counts from 0 within the remaining list, so indexTeaser = index + 1 carries on the
        // numbering after the highlight. With 4 wrappables, indices 0 to 2 get indexTeaser 1 to 3,
        // bottomSpace 4 goes only on index 2, and smallTextAppend can be true only for index 0.
        // All mapped items are flattened in, not only the first.
        remainingWrappables.mapIndexedNotNull { index, wrappable ->
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.DefaultHorizontal,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = pageConfig.showDate,
                    indexTeaser = index + 1,
                    bottomSpace = if (index == remainingWrappables.size - 1) 4 else null,
                    smallTextAppend = index == 0 && groupOptions?.teaserTypeFirstTeaser == GroupOptions.TeaserTypeFirstTeaser.TextOnImageOneOne
                ),
                groupOptions = groupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_$index"
            )
        }.flatten().let(items::addAll)

        // CTA — just another row, no column wrapper
        if (showCTA) {
            // The style must be a CallToActionStyle or null for the cast to succeed; any other
            // style type throws here. The orEmpty fallbacks give empty texts, but showCTA already
            // requires both texts to be non-empty.
            items += GridItem(
                id = "${idPrefix}_my_section_cta",
                type = GridItemType.CallToAction,
                data = GridData.CallToAction(
                    text = groupOptions?.callToActionText.orEmpty(),
                    buttonText = groupOptions?.callToActionButtonText.orEmpty(),
                    sectionId = groupOptions?.sectionId
                ),
                navigationType = NavigationType.Detail,
                style = (getStyleFactoryUseCase.execute().gridStyle(
                    StyleType.Grid.CallToAction
                ) as CallToActionStyle?)?.setExtraBackgroundColors(teaserConfig),
                spanSize = 12,
                contentId = null,
                children = emptyList()
            )
        }
        // Holds at most 1 highlight, 3 or 4 horizontal items, and 1 CTA, following the cap set in
        // execute.
        return items
    }

    /**
     * The medium output is: the highlight wrapped in a full-width column, a spacer, a first row of
     * two span-6 slots, a spacer, and an optional second row. Teasers and the CTA fill the rows in
     * order.
     */
    private fun buildForMediumLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        showCTA: Boolean
    ): List<ComponentItem> {
        val items = mutableListOf<ComponentItem>()

        // 1. Large teaser highlight
        finalDeferredWrappables.firstOrNull()?.let { wrappable ->
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = when (groupOptions?.teaserTypeFirstTeaser) {
                    GroupOptions.TeaserTypeFirstTeaser.TextOnImageOneOne -> TeaserVariant.TextOnImageLarge
                    else -> TeaserVariant.DefaultLarge
                },
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = pageConfig.showDate,
                    indexTeaser = 0,
                    replaceMissingImage = true,
                    ratio = if (groupOptions?.teaserTypeFirstTeaser == GroupOptions.TeaserTypeFirstTeaser.TextOnImageOneOne) ImageRepresentation.Ratio.OneOne else null,
                    smallTextAppend = true
                ),
                groupOptions = groupOptions,
                spanSize = 12,
                imageQuality = ImageRepresentation.Quality.MEDIUM_12,
                layoutType = ScreenLayoutType.MEDIUM,
                idPrefix = "${idPrefix}_highlight"
            )?.firstOrNull()?.let { item ->
                items += LayoutColumnGridItem(
                    id = "${idPrefix}_highlight_column",
                    style = getStyleFactoryUseCase.execute().gridStyle(
                        StyleType.Grid.WideStoryBlockRootColumn
                    ),
                    data = LayoutColumnData(
                        items = listOf(item)
                    ),
                    theme = groupOptions?.groupTheme,
                    spanSize = 12
                )
            }
        }

        // This spacer is added even when no highlight was produced, so the layout can then start
        // with a spacer.
        items += getHeightSpacerGridItemUseCase.execute(
            config = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            hasBottomSpace = true
        )

        // 2. Next teasers (vertical, up to 4)
        val verticalTeaserCount = if (showCTA) 3 else 4

        // Taking before the flatten limits how many wrappables are mapped; taking again after it
        // limits the output, since one wrappable may yield several grid items. Vertical idPrefix
        // indices restart at 0 after the highlight.
        val verticalTeasers = finalDeferredWrappables.drop(1).take(verticalTeaserCount)
            .mapIndexedNotNull { index, wrappable ->
                mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = wrappable,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.DefaultVertical,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(
                        showDate = pageConfig.showDate,
                    ),
                    groupOptions = groupOptions,
                    spanSize = 6,
                    imageQuality = ImageRepresentation.Quality.MEDIUM_6,
                    layoutType = ScreenLayoutType.MEDIUM,
                    idPrefix = "${idPrefix}_$index"
                )
            }.flatten().take(verticalTeaserCount)

        // The CTA is half width (span 6), so it fills one slot of a row next to a vertical teaser.
        // It uses the WideCallToAction style with no cast and no extra background colours.
        val ctaItem = if (showCTA) GridItem(
            id = "${idPrefix}_my_section_cta",
            type = GridItemType.CallToAction,
            data = GridData.CallToAction(
                text = groupOptions?.callToActionText.orEmpty(),
                buttonText = groupOptions?.callToActionButtonText.orEmpty(),
                sectionId = groupOptions?.sectionId
            ),
            navigationType = NavigationType.Detail,
            style = getStyleFactoryUseCase.execute().gridStyle(
                StyleType.Grid.WideCallToAction
            ),
            spanSize = 6,
            contentId = null,
            children = emptyList()
        ) else null

        // Distribute teasers + CTA across two rows
        items += LayoutRowGridItem(
            id = "${idPrefix}_teasers_row_1",
            style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootRow),
            data = LayoutRowData(
                items = buildList {
                    // Row 1 is always added, even if it ends up empty. With the CTA shown and 0 or
                    // 1 teasers, the CTA joins this row: 0 teasers give [CTA] and 1 teaser gives
                    // [t0, CTA]. With 2 or more, the row is [t0, t1].
                    addAll(verticalTeasers.take(2))
                    if (showCTA && verticalTeasers.size < 2 && ctaItem != null) add(ctaItem)
                }
            ),
            theme = groupOptions?.groupTheme,
            spanSize = 12,
        )
        // This spacer follows row 1 even when no second row comes after it.
        items += getHeightSpacerGridItemUseCase.execute(
            config = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            hasBottomSpace = true
        )
        // A second row is needed when there are 3 or more teasers, or when exactly 2 teasers
        // filled row 1 and the CTA still has to be placed.
        if (verticalTeasers.size > 2 || (showCTA && verticalTeasers.size == 2)) {
            items += LayoutRowGridItem(
                id = "${idPrefix}_teasers_row_2",
                style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootRow),
                data = LayoutRowData(
                    items = buildList {
                        // With the CTA shown and 3 teasers, this gives [t2, CTA]; with 2 it gives
                        // just [CTA]. Without the CTA, 3 or 4 teasers give [t2] or [t2, t3].
                        // Together with the row-1 check, the CTA is added exactly once whenever it
                        // shows.
                        addAll(verticalTeasers.drop(2).take(if (showCTA) 1 else 2))
                        if (showCTA && verticalTeasers.size >= 2 && ctaItem != null) add(ctaItem)
                    }
                ),
                theme = groupOptions?.groupTheme,
                spanSize = 12,
            )
        }
        // Holds 1 or 2 rows of teasers, depending on how many survived mapping and whether the CTA
        // shows.
        return items
    }

    /**
     * The wide output is a single root row: the span-6 highlight on the left, and on the right a
     * span-6 column holding one or two rows of verticals. Slot distribution follows the same rules
     * as in the medium builder.
     */
    private fun buildForWideLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        showCTA: Boolean
    ): List<ComponentItem> {
        // Only the root row built at the end is added to this list; the highlight and the column
        // are built as separate values first.
        val items = mutableListOf<ComponentItem>()

        // 1. Large teaser on the left (half width)
        val highlightItem: GridItem? = finalDeferredWrappables.firstOrNull()?.let { wrappable ->
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = when (groupOptions?.teaserTypeFirstTeaser) {
                    // The highlight is mapped with span 6 and WIDE_6 quality instead of being
                    // wrapped in a column; as in the other builders, only its first mapped item is
                    // used.
                    GroupOptions.TeaserTypeFirstTeaser.TextOnImageOneOne -> TeaserVariant.TextOnImageLarge
                    else -> TeaserVariant.DefaultLarge
                },
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = pageConfig.showDate,
                    indexTeaser = 0,
                    replaceMissingImage = true,
                    ratio = if (groupOptions?.teaserTypeFirstTeaser == GroupOptions.TeaserTypeFirstTeaser.TextOnImageOneOne) ImageRepresentation.Ratio.OneOne else null,
                    smallTextAppend = true
                ),
                groupOptions = groupOptions,
                spanSize = 6,
                imageQuality = ImageRepresentation.Quality.WIDE_6,
                layoutType = ScreenLayoutType.WIDE,
                idPrefix = "${idPrefix}_highlight"
            )?.firstOrNull()
        }

        // 2. Next teasers (vertical, up to 4)
        val verticalTeaserCount = if (showCTA) 3 else 4
        // Verticals keep span 6 within their inner rows but use WIDE_3 image quality, since the
        // surrounding column itself takes only half the width.
        val verticalTeasers = finalDeferredWrappables.drop(1).take(verticalTeaserCount)
            .mapIndexedNotNull { index, wrappable ->
                mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = wrappable,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.DefaultVertical,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(
                        showDate = pageConfig.showDate
                    ),
                    groupOptions = groupOptions,
                    spanSize = 6,
                    imageQuality = ImageRepresentation.Quality.WIDE_3,
                    layoutType = ScreenLayoutType.WIDE,
                    idPrefix = "${idPrefix}_$index"
                )
            }.flatten().take(verticalTeaserCount)

        // The CTA has the same data and style as in the medium builder; it is built only when
        // showCTA is true, and it is placed inside the column's rows.
        val ctaItem = if (showCTA) GridItem(
            id = "${idPrefix}_my_section_cta",
            type = GridItemType.CallToAction,
            data = GridData.CallToAction(
                text = groupOptions?.callToActionText.orEmpty(),
                buttonText = groupOptions?.callToActionButtonText.orEmpty(),
                sectionId = groupOptions?.sectionId
            ),
            navigationType = NavigationType.Detail,
            style = getStyleFactoryUseCase.execute().gridStyle(
                StyleType.Grid.WideCallToAction
            ),
            spanSize = 6,
            contentId = null,
            children = emptyList()
        ) else null

        // Distribute teasers + CTA across two rows inside a column
        val column = LayoutColumnGridItem(
            id = "${idPrefix}_teasers_column",
            style = null,
            data = LayoutColumnData(
                items = buildList {
                    // The inner rows use the WideStoryBlockRow style, while the outer block uses
                    // WideStoryBlockRootRow. Row 1 is always present inside the column, even if
                    // empty.
                    add(
                        LayoutRowGridItem(
                            id = "${idPrefix}_teasers_row_1",
                            style = getStyleFactoryUseCase.execute().gridStyle(
                                StyleType.Grid.WideStoryBlockRow
                            ),
                            data = LayoutRowData(
                                items = buildList {
                                    addAll(verticalTeasers.take(2))
                                    if (showCTA && verticalTeasers.size < 2 && ctaItem != null) add(ctaItem)
                                }
                            ),
                            theme = groupOptions?.groupTheme,
                            spanSize = 12,
                        )
                    )
                    // The same condition and CTA placement as in the medium builder, but nested in
                    // the column and without a spacer between the rows.
                    if (verticalTeasers.size > 2 || (showCTA && verticalTeasers.size == 2)) {
                        add(
                            LayoutRowGridItem(
                                id = "${idPrefix}_teasers_row_2",
                                style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRow),
                                data = LayoutRowData(
                                    items = buildList {
                                        addAll(verticalTeasers.drop(2).take(if (showCTA) 1 else 2))
                                        if (showCTA && verticalTeasers.size >= 2 && ctaItem != null) add(ctaItem)
                                    }
                                ),
                                theme = groupOptions?.groupTheme,
                                spanSize = 12,
                            )
                        )
                    }
                }
            ),
            theme = groupOptions?.groupTheme,
            spanSize = 6,
        )

        // The root row has span 12, and its children are a span-6 highlight and a span-6 column,
        // so together they fill the row.
        items += LayoutRowGridItem(
            id = "${idPrefix}_block",
            style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootRow),
            data = LayoutRowData(
                items = buildList {
                    // If the highlight could not be mapped, the row holds only the half-width
                    // column.
                    if (highlightItem != null) add(highlightItem)
                    add(column)
                }
            ),
            theme = groupOptions?.groupTheme,
            spanSize = 12,
        )
        // Always returns exactly one item, whereas the compact and medium builders return several
        // top-level items.
        return items
    }

}
