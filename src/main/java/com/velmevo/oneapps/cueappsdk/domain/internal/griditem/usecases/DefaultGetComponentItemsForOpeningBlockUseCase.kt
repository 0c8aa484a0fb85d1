/*
 * Turns an opening story block into lists of grid component items, one list per screen layout, and
 * delivers them as a flow. execute first converts up to three news teasers and all list teasers
 * into deferred wrappers. Two flows then await those wrappers, and each flow starts with an empty
 * list. combine rebuilds every requested layout whenever either side resolves. Each layout type
 * goes to one of three builders (compact, medium, or wide for every other type), which assemble
 * group headers, teaser items, nested row and column containers and height spacers through the
 * injected use cases. The builders keep no state between calls, so they run afresh on every
 * combined emission.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import androidx.annotation.VisibleForTesting
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.OpeningGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import org.koin.core.annotation.Factory

/**
 * Created through Koin as a factory, so each injection gets a new instance. The instance holds
 * only the five injected use cases and no mutable state; each build method starts from a new list.
 */
@Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod")
@Factory
class DefaultGetComponentItemsForOpeningBlockUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getGroupHeaderComponentItemUseCase: GetGroupHeaderComponentItemUseCase,
    private val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
    private val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
    private val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase
): GetComponentItemsForOpeningBlockUseCase {

    /**
     * Teaser conversion runs as soon as execute is called, before anyone collects the flow; only
     * the awaiting and layout building run during collection. Each emission has one
     * LayoutComponentItems per entry of availableLayoutTypes, in the same order. For example,
     * [COMPACT, WIDE] gives a two-element list whose first element is compact. An empty
     * availableLayoutTypes makes every emission an empty list.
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
        // The type check also smart-casts group, so the code below can read newsTeasers,
        // listTeasers and the three option sets.
        if (group !is OpeningGroupFacade) {
            logError("OpeningStoryblock group is not of type OpeningGroupFacade")
            // Collectors of this fallback receive a single empty list and then completion, not an
            // error.
            return flowOf(emptyList())
        }

        // take(3) caps the news area at three source teasers. The counter is the position among
        // those three. A teaser that maps to null is dropped without renumbering: if the second
        // yields null, the remaining wrappers carry counters 0 and 2.
        val newsAreaWrappables = group.newsTeasers.take(3).mapIndexedNotNull { index, teaser ->
            teaserToDeferredWrapperListUseCase.execute(
                origWrappable = teaser,
                counter = index,
                pageConfig = pageConfig,
                idPrefix = idPrefix,
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner
            )
        }

        // List teasers are not capped, and they follow the same counter and null-dropping rule as
        // the news teasers.
        val listAreaWrappables = group.listTeasers.mapIndexedNotNull { index, teaser ->
            teaserToDeferredWrapperListUseCase.execute(
                origWrappable = teaser,
                counter = index,
                pageConfig = pageConfig,
                idPrefix = idPrefix,
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner
            )
        }

        // Resolve the deferred wrappers; start with an empty list until they are available
        val finalNewsAreaDeferredWrappablesFlow = channelFlow<List<DeferredWrappable>> {
            // Awaits the wrappers one by one in list order, so the single send happens only after
            // the slowest one resolves. A wrapper whose result is null is skipped, and flatten
            // joins the per-wrapper lists in order. This flow therefore emits at most twice: the
            // empty start value, then the full list.
            send(newsAreaWrappables.mapNotNull { it.deferred.await() }.flatten())
        }.onStart {
            // combine emits only after both sources have produced a value, so this start value
            // lets the first layouts appear before any teaser resolves.
            emit(emptyList())
        }

        // Same await, skip-null and flatten steps as the news area, applied to the list teasers.
        val finalListAreaDeferredWrappablesFlow = channelFlow<List<DeferredWrappable>> {
            send(listAreaWrappables.mapNotNull { it.deferred.await() }.flatten())
        }.onStart {
            // Without this start value, the news area could not render until the list area had
            // also resolved.
            emit(emptyList())
        }

        // Each source emits at most two values, so this flow emits at most three times. The first
        // emission is (empty, empty), which still yields headers and spacers. Later emissions
        // follow as the news area, the list area or both resolve, and the whole item list for
        // every layout is rebuilt each time.
        return combine(
            finalNewsAreaDeferredWrappablesFlow,
            finalListAreaDeferredWrappablesFlow
        ) { finalNewsAreaWrappables, finalListAreaWrappables ->
            availableLayoutTypes.map { screenLayoutType ->
                val items = when (screenLayoutType) {
                    // Only COMPACT uses the single-column builder, which stacks all items
                    // vertically.
                    ScreenLayoutType.COMPACT -> buildForCompactLayout(
                        newsAreaWrappables = finalNewsAreaWrappables,
                        listAreaWrappables = finalListAreaWrappables,
                        newsAreaGroupOptions = group.newsAreaGroupOptions,
                        listAreaGroupOptions = group.listAreaGroupOptions,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        idPrefix = idPrefix
                    )
                    // Only MEDIUM uses the builder that puts the second and third news items side
                    // by side in a row.
                    ScreenLayoutType.MEDIUM -> buildForMediumLayout(
                        newsAreaWrappables = finalNewsAreaWrappables,
                        listAreaWrappables = finalListAreaWrappables,
                        newsAreaGroupOptions = group.newsAreaGroupOptions,
                        listAreaGroupOptions = group.listAreaGroupOptions,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        idPrefix = idPrefix
                    )
                    else -> buildForWideLayout(
                        newsAreaWrappables = finalNewsAreaWrappables,
                        listAreaWrappables = finalListAreaWrappables,
                        groupOptions = group.groupOptions,
                        newsAreaGroupOptions = group.newsAreaGroupOptions,
                        listAreaGroupOptions = group.listAreaGroupOptions,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        idPrefix = idPrefix
                    )
                }
                // Pairs each item list with its layout type so a consumer can pick the list for
                // the current screen.
                LayoutComponentItems(
                    layoutType = screenLayoutType,
                    items = items
                )
            }
        }
    }

    /**
     * This method builds the LayoutComponentItems for the compact column layout,
     * as
     *
     *      +-------------------+
     *      | <News Area group header> |
     *      +-------------------+
     *
     *      +-------------------+
     *      | News Area Item Highlight |
     *      +-------------------+
     *
     *      +-------------------+
     *      | News Area Item Horizontal |
     *      +-------------------+
     *      | News Area Item Horizontal |
     *      +-------------------+
     *
     *      +-------------------+
     *      | <List Area group header> |
     *      +-------------------+
     *
     *      +-------------------+
     *      | List Area Horizontal |
     *      +-------------------+
     *      | List Area Horizontal |
     *      +-------------------+
     *      | ...               |
     *      +-------------------+
     *
     * The teasers are styled with the following configurations:
     *
     *      News Area Item Highlight (the first positioned item in newsAreaWrappables)
     *          - TeaserVariant.DefaultLarge,
     *              ImageRepresentation.Quality.COMPACT_12, no numbering
     *      News Area Item Horizontal (all other items in the newsAreaWrappables)
     *          - TeaserVariant.DefaultHorizontal,
     *              ImageRepresentation.Quality.COMPACT_6, no numbering
     *      List Area Horizontal
     *          - TeaserVariant.ListHorizontal,
     *              ImageRepresentation.Quality.COMPACT_6, with or without numbering
     *              (depending on the configuration for the ListArea group option)
     */
    @VisibleForTesting
    internal fun buildForCompactLayout(
        newsAreaWrappables: List<DeferredWrappable>,
        listAreaWrappables: List<DeferredWrappable>,
        newsAreaGroupOptions: GroupOptions?,
        listAreaGroupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String
    ): List<ComponentItem> {
        // Items are appended in display order: news header, highlight, horizontal news teasers,
        // list header, list teasers, then an optional spacer. A step that yields null adds
        // nothing, and the later steps still run.
        val gridItems = mutableListOf<ComponentItem>()

        // News area group header
        getGroupHeaderComponentItemUseCase.execute(
            groupOptions = newsAreaGroupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = "${idPrefix}_group",
            layoutType = ScreenLayoutType.COMPACT
        )?.let { gridItems.addAll(it) }

        // First teaser in News area item
        newsAreaWrappables.firstOrNull()?.let { newsAreaItemHighlightWrappable ->
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = newsAreaItemHighlightWrappable,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.DefaultLarge,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = pageConfig.showDate,
                    removeSeparator = true,
                    index = 0),
                groupOptions = newsAreaGroupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_12,
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_highlight"
            )?.firstOrNull()?.let { gridItems.add(it) }
        }

        // Remaining teasers in News area items
        newsAreaWrappables.drop(1).mapIndexed { index, wrappable ->
            val removeSeparator = (wrappable as? TeaserFacade)?.removeSeparator ?: false
            // Every news item after the highlight is mapped, not just two, because a resolved news
            // list can hold more items than it had source teasers. For the first of these (index
            // 0), the separator is always removed and the teaser index is 1. Later ones use their
            // own TeaserFacade flag, or false for any other wrappable type, and get teaser index
            // index + 1.
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.DefaultHorizontal,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = pageConfig.showDate,
                    removeSeparator = removeSeparator || index == 0,
                    index = index + 1),
                groupOptions = newsAreaGroupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_news_area_$index"
            )
        }.also { items ->
            gridItems.addAll(items.filterNotNull().flatten())
        }

        // List area group header
        getGroupHeaderComponentItemUseCase.execute(
            groupOptions = listAreaGroupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = "${idPrefix}_list",
            layoutType = ScreenLayoutType.COMPACT
        )?.let { gridItems.addAll(it) }

        // List area items
        val isNumbering = listAreaGroupOptions?.layoutType == GroupOptions.TeaserLayout.Numbering
        // Both flags are false when listAreaGroupOptions is null. Because layoutType holds one
        // value, at most one of the two can be true. The list area's date visibility comes only
        // from this flag, not from pageConfig.showDate.
        val showPublishDate = listAreaGroupOptions?.layoutType == GroupOptions.TeaserLayout.PublishDate
        // List teasers get teaser index index + 3, after the highlight at 0 and the news items at
        // 1 and 2. Numbering is 1-based, so the third list teaser has numbering 3 and index 5.
        listAreaWrappables.mapIndexed { index, wrappable ->
            val numbering = if (isNumbering) index + 1 else null
            // Only the last list teaser is limited to 4 lines. With five list items, index 4 gets
            // maxLines 4 and the rest get null. An empty list area adds nothing.
            val maxLines: Int? = if (index == listAreaWrappables.size - 1) 4 else null
            // Every list teaser has its separator removed, whatever the teaser itself specifies.
            // All mapped grid items from each wrappable are kept, not only the first.
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.ListHorizontal,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = showPublishDate,
                    numbering = numbering,
                    maxLines = maxLines,
                    removeSeparator = true,
                    index = index + 3),
                groupOptions = listAreaGroupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_list_area_$index"
            )
        }.also { items ->
            gridItems.addAll(items.filterNotNull().flatten())
        }

        // Add a height spacer for the space between this block and the next
        if(!teaserConfig.noSpacingAfterGroup) {
            // In the compact layout the spacer does not fill the full screen width; the medium and
            // wide layouts pass true.
            gridItems.add(getHeightSpacerGridItemUseCase.execute(
                config = pageConfig,
                teaserConfig = teaserConfig,
                idPrefix = idPrefix,
                canFillFullScreenWidth = false
            ))
        }

        // Returns a flat list; the compact layout uses no row or column containers.
        return gridItems
    }

    /**
     * This method builds the LayoutComponentItems for the medium column layout,
     * as
     *
     *      +-------------------+
     *      | <News Area group header> |
     *      +-------------------+
     *
     *      +-------------------+
     *      | News Area Item Highlight |
     *      +-------------------+
     *
     *      +---------+---------+
     *      | News Area Item   | News Area Item  |
     *      | Vertical         | Vertical        |
     *      +---------+---------+
     *
     *      +-------------------+
     *      | <List Area group header> |
     *      +-------------------+
     *
     *      +-------------------+
     *      | List Area Horizontal |
     *      +-------------------+
     *      | List Area Horizontal |
     *      +-------------------+
     *      | ...               |
     *      +-------------------+
     *
     * The teasers are styled with the following configurations:
     *
     *      News Area Item Highlight (the first positioned item in newsAreaWrappables)
     *          - TeaserVariant.DefaultLarge,
     *              ImageRepresentation.Quality.MEDIUM_12, no numbering
     *      News Area Item Vertical (the second and third item in the newsAreaWrappables)
     *          - TeaserVariant.DefaultVertical,
     *              ImageRepresentation.Quality.MEDIUM_6, no numbering
     *      List Area Horizontal
     *          - TeaserVariant.ListHorizontal,
     *              ImageRepresentation.Quality.MEDIUM_3, with or without numbering
     *              (depending on the configuration for the ListArea group option)
     */
    @VisibleForTesting
    internal fun buildForMediumLayout(
        newsAreaWrappables: List<DeferredWrappable>,
        listAreaWrappables: List<DeferredWrappable>,
        newsAreaGroupOptions: GroupOptions?,
        listAreaGroupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String
    ): List<ComponentItem> {
        // Order: news header column, highlight column, spacer, news row, spacer, list header
        // column, list teasers, spacer. All three spacers are added without checking
        // teaserConfig.noSpacingAfterGroup, and each uses the same idPrefix.
        val gridItems = mutableListOf<ComponentItem>()
        //News Area group header
        getGroupHeaderComponentItemUseCase.execute(
            groupOptions = newsAreaGroupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            layoutType = ScreenLayoutType.MEDIUM
        )?.also { groupHeaderItems ->
            val id = "${idPrefix}_news_header"
            // The style factory is called again for every container. Header items sit inside a
            // full-span column whose theme comes from the news area options.
            val style = getStyleFactoryUseCase.execute().gridStyle<StyleObject>(StyleType.Grid.WideStoryBlockRootColumn)
            val theme = newsAreaGroupOptions?.groupTheme
            val data = LayoutColumnData(groupHeaderItems)
            gridItems.add(
                LayoutColumnGridItem(
                    id = id,
                    style = style,
                    theme = theme,
                    data = data,
                    spanSize = 12
                )
            )
        }

        // News area item highlight (first item in the News Area items)
        val highlightId = "${idPrefix}_highlight"
        // The highlight column is always added, even when there are no news items.
        val highlightStyle = getStyleFactoryUseCase.execute()
            .gridStyle<StyleObject>(StyleType.Grid.WideStoryBlockRootColumn)
        val theme = newsAreaGroupOptions?.groupTheme
        // Only the first grid item produced for the highlight is kept; any further items from that
        // wrappable are dropped.
        val highlightItem =  newsAreaWrappables.firstOrNull()?.let { newsAreaItemHighlightWrappable ->
            val showIntro = newsAreaGroupOptions?.hideIntro != true
            // The intro is shown unless hideIntro is explicitly true, so null options or a null
            // hideIntro show it. removeSeparator is not overridden here, so it keeps
            // teaserConfig's value.
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = newsAreaItemHighlightWrappable,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.DefaultLarge,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = pageConfig.showDate,
                    index = 0,
                    showIntro = showIntro,
                    styleTypeVariant = teaserConfig.styleTypeVariant
                ),
                groupOptions = newsAreaGroupOptions,
                spanSize = 12,
                imageQuality = ImageRepresentation.Quality.MEDIUM_12,
                layoutType = ScreenLayoutType.MEDIUM,
                idPrefix = "${idPrefix}_highlight"
            )?.firstOrNull()
        }

        // listOfNotNull turns a missing highlight into an empty column, not a skipped one.
        gridItems.add(
            LayoutColumnGridItem(
                id = highlightId,
                style = highlightStyle,
                theme = theme,
                data = LayoutColumnData(items = listOfNotNull(highlightItem)),
                spanSize = 12
            )
        )

        //Height spacer
        val heightSpacerItem = getHeightSpacerGridItemUseCase.execute(
            config = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            canFillFullScreenWidth = true
        )
        // Separates the highlight from the row below and spans the full width.
        gridItems.add(heightSpacerItem)


        // News area Row (2 items)
        val newsRowId = "${idPrefix}_news_row"
        // The news pair uses the root row style, unlike the column style of the headers and the
        // highlight.
        val newsRowStyle = getStyleFactoryUseCase.execute()
            .gridStyle<StyleObject>(StyleType.Grid.WideStoryBlockRootRow)
        val newsRowTheme = newsAreaGroupOptions?.groupTheme


        // Only news positions 1 and 2 are mapped, with teaser indices 1 and 2, and the flattened
        // result is cut to two grid items. If position 1 maps to two items, both of its items fill
        // the row and nothing from position 2 remains. The row is added even when it is empty.
        newsAreaWrappables.drop(1).take(2).mapIndexed { index, wrappable ->
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.DefaultVertical,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = pageConfig.showDate,
                    index = index + 1),
                groupOptions = newsAreaGroupOptions,
                imageQuality = ImageRepresentation.Quality.MEDIUM_6,
                layoutType = ScreenLayoutType.MEDIUM,
                idPrefix = "${idPrefix}_news_row_$index"
            )
        }.filterNotNull().flatten().take(2).also { items ->
            gridItems.add(
                LayoutRowGridItem(
                    id = newsRowId,
                    style = newsRowStyle,
                    theme = newsRowTheme,
                    data = LayoutRowData(items),
                    spanSize = 12
                )
            )
        }

        //Height spacer
        val heightSpacerItemNewsRow = getHeightSpacerGridItemUseCase.execute(
            config = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            canFillFullScreenWidth = true
        )
        // Separates the news row from the list area.
        gridItems.add(heightSpacerItemNewsRow)

        // List area group header
        getGroupHeaderComponentItemUseCase.execute(
            groupOptions = listAreaGroupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            layoutType = ScreenLayoutType.MEDIUM
        )?.also { groupHeaderItems ->
            val listHeaderId = "${idPrefix}_list_header"
            // Mirrors the news header: the list header is wrapped in a full-span column, but its
            // theme comes from the list area options.
            val listHeaderStyle = getStyleFactoryUseCase.execute()
                .gridStyle<StyleObject>(StyleType.Grid.WideStoryBlockRootColumn)
            val listHeaderTheme = listAreaGroupOptions?.groupTheme

            gridItems.add(
                LayoutColumnGridItem(
                    id = listHeaderId,
                    style = listHeaderStyle,
                    theme = listHeaderTheme,
                    data = LayoutColumnData(groupHeaderItems),
                    spanSize = 12
                )
            )
        }

        // Same flag rules as the compact layout: both are false with null options, and at most one
        // is true.
        val isNumbering = listAreaGroupOptions?.layoutType == GroupOptions.TeaserLayout.Numbering
        val showPublishDate = listAreaGroupOptions?.layoutType == GroupOptions.TeaserLayout.PublishDate

        // List area items
        listAreaWrappables.mapIndexed { index, wrappable ->
            val numbering = if (isNumbering) index + 1 else null
            // List teasers are added directly to the top-level list, not inside a container. They
            // get no maxLines limit, which the compact layout sets on the last item. Their ids use
            // the _list_ prefix, separate from _list_header.
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.ListHorizontal,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = showPublishDate,
                    numbering = numbering,
                    index = index + 3,
                    removeSeparator = true),
                groupOptions = listAreaGroupOptions,
                imageQuality = ImageRepresentation.Quality.MEDIUM_3,
                layoutType = ScreenLayoutType.MEDIUM,
                idPrefix = "${idPrefix}_list_$index"
            )
        }.also { items ->
            gridItems.addAll(items.filterNotNull().flatten())
        }

        //Height spacer
        val heightSpacerItemList = getHeightSpacerGridItemUseCase.execute(
            config = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            canFillFullScreenWidth = true
        )
        // Closing spacer after the list area.
        gridItems.add(heightSpacerItemList)


        // Returns the top-level sequence; only the headers, the highlight and the news pair are
        // wrapped in containers.
        return gridItems
    }

    /**
     * This method builds the LayoutComponentItems for the wide column layout,
     * as
     *
     *      +-------------------------------------------------------------+
     *      | <News Area group header> (only when the List Area has no title) |
     *      +-------------------------------------------------------------+
     *
     *      +-----------------------------------------+-------------------+
     *      | <News Area group header>                | <List Area group header> |
     *      | (only when the List Area has a title)   | (only with a title)      |
     *      +--------------------+--------------------+-------------------+
     *      | News Area Item     | News Area Item     | List Area Horizontal |
     *      | Highlight          | Vertical           +-------------------+
     *      |                    +--------------------+ List Area Horizontal |
     *      |                    | News Area Item     +-------------------+
     *      |                    | Vertical           | ...               |
     *      +--------------------+--------------------+-------------------+
     *
     * The teasers are styled with the following configurations:
     *
     *      News Area Item Highlight (the first positioned item in newsAreaWrappables)
     *          - TeaserVariant.DefaultLarge,
     *              ImageRepresentation.Quality.WIDE_6, no numbering
     *      News Area Item Vertical (the second and third item in the newsAreaWrappables)
     *          - TeaserVariant.DefaultVertical,
     *              ImageRepresentation.Quality.WIDE_3, no numbering
     *      List Area Horizontal
     *          - TeaserVariant.ListHorizontal,
     *              ImageRepresentation.Quality.WIDE_3, with or without numbering
     *              (depending on the configuration for the ListArea group option)
     */
    @VisibleForTesting
    internal fun buildForWideLayout(
        newsAreaWrappables: List<DeferredWrappable>,
        listAreaWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        newsAreaGroupOptions: GroupOptions?,
        listAreaGroupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String
    ): List<ComponentItem> {
        // The result holds at most three entries: an optional full-width header, the block row,
        // and an optional spacer.
        val gridItems = mutableListOf<ComponentItem>()

        // The list area counts as titled only when its options exist and the title has a
        // non-whitespace character. Null options, a null title and "  " all give false.
        val listAreaHasTitle = listAreaGroupOptions?.title?.isNotBlank() ?: false

        // News area group header
        val groupHeaderItems = getGroupHeaderComponentItemUseCase.execute(
            groupOptions = newsAreaGroupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            layoutType = ScreenLayoutType.WIDE
        )
        // The news header is requested once and placed in one of two spots. With no list title it
        // spans the full width above the block. With a list title it moves into the news column,
        // level with the list header.
        groupHeaderItems
            ?.takeUnless { listAreaHasTitle }
            ?.also { headerItems ->
                val id = "${idPrefix}_header"
                val style = getStyleFactoryUseCase.execute()
                    .gridStyle<StyleObject>(StyleType.Grid.WideStoryBlockRootColumn)
                // The full-width header and the outer block row take the overall group theme, not
                // the news area theme.
                val theme = groupOptions?.groupTheme
                val data = LayoutColumnData(headerItems)
                gridItems.add(
                    LayoutColumnGridItem(
                    id = id,
                    style = style,
                    theme = theme,
                    data = data,
                    spanSize = 12
                    )
                )
            }
        //News Area block
        run {
            // The block row holds two columns: the news column with span 8 and the list column
            // with span 4. It is added even when both areas are empty.
            val id = "${idPrefix}_block"
            val style = getStyleFactoryUseCase.execute()
                .gridStyle<StyleObject>(StyleType.Grid.WideStoryBlockRootRow)
            val theme = groupOptions?.groupTheme

            //News column
            val items: MutableList<ComponentItem> = mutableListOf()
            // The news column contains an optional header followed by one row that holds the
            // highlight and the column of vertical items.
            run {
                val newsColumnId = "${idPrefix}_news_column"
                val newsColumnTheme = newsAreaGroupOptions?.groupTheme

                // Collects the news column's children in order: header first, when present, then
                // the news row.
                val groupListItems : MutableList<ComponentItem> = mutableListOf()
                if (listAreaHasTitle && groupHeaderItems != null) {
                    // groupHeaderItems is the same list that the full-width branch declined, so
                    // the header appears exactly once whenever the use case returns one.
                    groupListItems.addAll(groupHeaderItems)
                }

                // The inner news row uses the WideStoryBlockRow style, not the root row style of
                // the outer block.
                val rowId = "${idPrefix}_news_row"
                val rowStyle = getStyleFactoryUseCase.execute()
                    .gridStyle<StyleObject>(StyleType.Grid.WideStoryBlockRow)
                val rowTheme = newsAreaGroupOptions?.groupTheme
                val rowItems : MutableList<ComponentItem> = mutableListOf()

                // The highlight takes span 8 with WIDE_6 image quality. Only its first mapped grid
                // item is kept, and with no news items nothing is added, so the row then contains
                // only the items column.
                newsAreaWrappables.firstOrNull()
                    ?.let { newsAreaItemHighlightWrappable ->
                        val showIntro = newsAreaGroupOptions?.hideIntro != true
                        mapWrappableToGridItemsUseCase.execute(
                            deferredWrappable = newsAreaItemHighlightWrappable,
                            type = GridItemType.Teaser,
                            teaserVariant = TeaserVariant.DefaultLarge,
                            pageConfig = pageConfig,
                            teaserConfig = teaserConfig.copy(
                                showDate = pageConfig.showDate,
                                index = 0,
                                showIntro = showIntro),
                            groupOptions = newsAreaGroupOptions,
                            spanSize = 8,
                            imageQuality = ImageRepresentation.Quality.WIDE_6,
                            layoutType = ScreenLayoutType.WIDE,
                            idPrefix = "${idPrefix}_highlight"
                        )?.firstOrNull()
                    }
                        ?.also { newsAreaItemHighlight ->
                            rowItems.add(newsAreaItemHighlight)
                        }

                // Column of up to two vertical news items with span 4, styled to keep spacing
                // between its children.
                run {
                    val rowItemsId = "${idPrefix}_news_items_column"
                    val rowItemsStyle = getStyleFactoryUseCase.execute().gridStyle<StyleObject>(StyleType.Grid.WideStoryBlockColumnWithDistance)
                    val rowItemsTheme = newsAreaGroupOptions?.groupTheme
                    val newsAreaItemsItems: MutableList<ComponentItem> = mutableListOf()
                    // Maps only news positions 1 and 2, with teaser indices 1 and 2, and keeps at
                    // most two flattened grid items. A wrappable that maps to null contributes
                    // nothing.
                    newsAreaWrappables.drop(1).take(2).mapIndexed { index, wrappable ->
                        mapWrappableToGridItemsUseCase.execute(
                            deferredWrappable = wrappable,
                            type = GridItemType.Teaser,
                            teaserVariant = TeaserVariant.DefaultVertical,
                            pageConfig = pageConfig,
                            teaserConfig = teaserConfig.copy(
                                showDate = pageConfig.showDate,
                                index = index + 1),
                            groupOptions = newsAreaGroupOptions,
                            imageQuality = ImageRepresentation.Quality.WIDE_3,
                            layoutType = ScreenLayoutType.WIDE,
                            idPrefix = "${idPrefix}_news_items_column_$index"
                        )
                    }
                        .filterNotNull()
                        .flatten()
                        .take(2)
                        .also { newsAreaItemsItems.addAll(it) }
                    // The items column is added even when it is empty, so the highlight's
                    // neighbour is always present.
                    rowItems.add(LayoutColumnGridItem(
                        id = rowItemsId,
                        style = rowItemsStyle,
                        theme = rowItemsTheme,
                        data = LayoutColumnData(newsAreaItemsItems),
                        spanSize = 4
                    ))
                }
                // The row is wrapped with span 12 inside the news column, under the optional
                // header.
                groupListItems.add(LayoutRowGridItem(
                    id = rowId,
                    style = rowStyle,
                    theme = rowTheme,
                    data = LayoutRowData(rowItems),
                    spanSize = 12
                ))
                // Both inner columns have a null style; only their themes come from the area
                // options.
                items.add(
                    LayoutColumnGridItem(
                        id = newsColumnId,
                        style = null,
                        theme = newsColumnTheme,
                        data = LayoutColumnData(groupListItems),
                        spanSize = 8
                    )
                )
            }
            //List column
            run {
                // The list column holds an optional list header followed by every list teaser.
                val listColumnId = "${idPrefix}_list_column"
                val listColumnTheme = listAreaGroupOptions?.groupTheme
                val groupListItems : MutableList<ComponentItem> = mutableListOf()
                // The list header is requested only for a non-blank title. With a blank or missing
                // title, the list column starts directly with teasers and the news header is the
                // full-width one instead.
                if (listAreaHasTitle) {
                    getGroupHeaderComponentItemUseCase.execute(
                        groupOptions = listAreaGroupOptions,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        idPrefix = idPrefix,
                        layoutType = ScreenLayoutType.WIDE
                    )?.also { listHeaderItems -> groupListItems.addAll(listHeaderItems) }
                }
                // List area items
                val isNumbering = listAreaGroupOptions?.layoutType == GroupOptions.TeaserLayout.Numbering
                // Same flag rules as the other layouts: both are false with null options, and at
                // most one is true.
                val showPublishDate = listAreaGroupOptions?.layoutType == GroupOptions.TeaserLayout.PublishDate
                // List teasers get numbering index + 1 and teaser index index + 3. Every list
                // teaser has its separator removed, and there is no maxLines limit.
                listAreaWrappables.mapIndexed { index, wrappable ->
                    val numbering = if (isNumbering) index + 1 else null
                    mapWrappableToGridItemsUseCase.execute(
                        deferredWrappable = wrappable,
                        type = GridItemType.Teaser,
                        teaserVariant = TeaserVariant.ListHorizontal,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig.copy(
                            showDate = showPublishDate,
                            numbering = numbering,
                            index = index + 3,
                            removeSeparator = true),
                        groupOptions = listAreaGroupOptions,
                        imageQuality = ImageRepresentation.Quality.WIDE_3,
                        layoutType = ScreenLayoutType.WIDE,
                        idPrefix = "${idPrefix}_list_column_$index"
                    )
                }.also { items ->
                    groupListItems.addAll(items.filterNotNull().flatten())
                }
                // span 4, beside the span-8 news column inside the block row.
                items.add(
                    LayoutColumnGridItem(
                        id = listColumnId,
                        style = null,
                        theme = listColumnTheme,
                        data = LayoutColumnData(groupListItems),
                        spanSize = 4
                    )
                )
            }

            // The block row is appended after the optional full-width header, so that header
            // always sits above it.
            gridItems.add(
                    LayoutRowGridItem(
                        id = id,
                        style = style,
                        theme = theme,
                        data = LayoutRowData(items),
                        spanSize = 12
                    )
                )
        }

        // Add a height spacer for the space between this block and the next
        if(!teaserConfig.noSpacingAfterGroup) {
            // Skipped when teaserConfig.noSpacingAfterGroup is set; otherwise the spacer fills the
            // full screen width.
            getHeightSpacerGridItemUseCase.execute(
                config = pageConfig,
                teaserConfig = teaserConfig,
                idPrefix = idPrefix,
                canFillFullScreenWidth = true
                ).also { gridItems.add(it) }
        }

        // Returns the optional header, the block row and the optional spacer, in that order.
        return gridItems
    }
}
