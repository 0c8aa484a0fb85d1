/*
 * Turns a group's main teasers into the grid components of a visual story block, with one
 * component list for each screen layout type it is asked for. `execute` converts the capped
 * teasers into deferred wrappables once, then emits them through a single-value flow. The flow's
 * map step builds each layout's list in the same order every time: the group header, then the body
 * for that layout, then an optional closing spacer. Compact layouts put the non-HTML teasers into
 * one slider and add the HTML items after it. Medium and wide layouts share
 * `buildForMediumAndWide`, which lays out fixed rows of teasers.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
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
class DefaultGetComponentItemsForVisualStoryBlockUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getGroupHeaderComponentForLayoutUseCase: GetGroupHeaderComponentForLayoutUseCase,
    private val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
    private val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
    private val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase,
    private val getTeaserSliderGridItemUseCase: GetTeaserSliderGridItemUseCase,
) : GetComponentItemsForVisualStoryBlockUseCase {

    /**
     * Converts the teasers as soon as it is called, not when the returned flow is collected. It
     * returns one `LayoutComponentItems` per entry of `availableLayoutTypes`, in that order, or an
     * empty list when no teaser survives conversion.
     */
    override fun execute(
        type: StoryBlockType,
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>,
    ): Flow<List<LayoutComponentItems>> {
        // Caps the number of teasers read from the group; teasers past this count are never
        // converted.
        val maxNumberOfItems = type.maxNumberOfItems
        // Null `mainTeasers` gives null, which becomes an empty list below. Teasers whose
        // conversion returns null are dropped, but each remaining teaser keeps `i` from its place
        // in the capped list.
        val deferredWrappables = group.mainTeasers
            ?.take(maxNumberOfItems)
            ?.mapIndexedNotNull { i, teaser ->
                teaserToDeferredWrapperListUseCase.execute(
                    origWrappable = teaser,
                    counter = i,
                    pageConfig = pageConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner
                )
            }
        // Sends the one prepared list and then completes, so collectors see exactly one emission.
        val deferredWrappablesFlow = channelFlow {
            send(deferredWrappables.orEmpty().awaitAndFlatten())
        }
        return deferredWrappablesFlow.map { deferredWrappables ->
            if (deferredWrappables.isEmpty()) {
                // With no wrappables, no layout gets a header or spacer; the result is an empty
                // list, not empty per-layout entries.
                emptyList()
            } else {
                // Builds each layout type independently. A type listed twice produces two equal
                // entries.
                availableLayoutTypes.map { layoutType ->
                    val components = mutableListOf<ComponentItem>()

                    // The header always comes first in each layout's list. A null header result
                    // adds nothing.
                    components.addAll(
                        getGroupHeaderComponentForLayoutUseCase.execute(
                            groupOptions = groupOptions,
                            pageConfig = pageConfig,
                            teaserConfig = teaserConfig,
                            idPrefix = idPrefix,
                            layoutType = layoutType
                        ) ?: emptyList()
                    )

                    when (layoutType) {
                        ScreenLayoutType.COMPACT -> {
                            components.addAll(
                                buildForCompactLayout(
                                    deferredWrappables,
                                    groupOptions,
                                    pageConfig,
                                    teaserConfig,
                                    idPrefix
                                )
                            )
                        }

                        ScreenLayoutType.MEDIUM -> {
                            components.addAll(
                                buildForMediumLayout(
                                    deferredWrappables,
                                    type,
                                    groupOptions,
                                    pageConfig,
                                    teaserConfig,
                                    idPrefix
                                )
                            )
                        }

                        ScreenLayoutType.WIDE -> {
                            components.addAll(
                                buildForWideLayout(
                                    deferredWrappables,
                                    type,
                                    groupOptions,
                                    pageConfig,
                                    teaserConfig,
                                    idPrefix
                                )
                            )
                        }
                    }

                    // The closing spacer is still added on compact layouts when spacing is wanted,
                    // but there `addSpacer` is false.
                    if (teaserConfig.noSpacingAfterGroup.not()) {
                        components.add(
                            getHeightSpacerGridItemUseCase.execute(
                                config = pageConfig,
                                teaserConfig = teaserConfig,
                                idPrefix = idPrefix,
                                addSpacer = layoutType != ScreenLayoutType.COMPACT
                            )
                        )
                    }

                    // The label picks the innermost `map`, so this returns the value for the
                    // current layout type only.
                    return@map LayoutComponentItems(layoutType, components)
                }
            }
        }
    }

    /**
     * Builds the compact body: one slider item holding every non-HTML teaser, followed by the grid
     * items of each HTML teaser in their original order.
     */
    private fun buildForCompactLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
    ): List<ComponentItem> {
        val components = mutableListOf<ComponentItem>()

        // The first list holds everything except HTML `TeaserFacade`s, so wrappables that are not
        // `TeaserFacade`s go to the slider. Both lists keep their input order.
        val (nonHtmlDeferredWrappables, htmlDeferredWrappables) = finalDeferredWrappables.partition {
            !(it is TeaserFacade && it.type == ContentType.Html)
        }

        // Add all non-html teasers as one Teaser Slider Grid Item
        components.add(
            getTeaserSliderGridItemUseCase.execute(
                deferredWrappables = nonHtmlDeferredWrappables,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.TextOnImageSmall,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showReadTime = pageConfig.showDate,
                    isCompact = true
                ),
                groupOptions = groupOptions,
                idPrefix = idPrefix,
                imageQuality = ImageRepresentation.Quality.COMPACT_6
            )
        )

        // HTML items continue the count after the slider's teasers. With 3 non-HTML teasers, the
        // HTML items get `showTimeBandsIndicator` values 3, 4 and so on.
        val showTimeBandsIndicatorForHtml = nonHtmlDeferredWrappables.size
        for ((i, deferredWrappable) in htmlDeferredWrappables.withIndex()) {
            // Each HTML item has its own try block, so an exception only skips that item and is
            // logged, and the rest of the block is still built.
            try {
                // The `_html_$i` suffix uses the index within the HTML list, which keeps the ids
                // apart from the `${idPrefix}_$i` ids used in the medium and wide layouts.
                val htmlComponents = mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = deferredWrappable,
                    type = GridItemType.Html,
                    teaserVariant = null,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(
                        showTimeBandsIndicator = i + showTimeBandsIndicatorForHtml,
                        isCompact = true
                    ),
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.COMPACT_12,
                    layoutType = ScreenLayoutType.COMPACT,
                    idPrefix = "${idPrefix}_html_$i",
                )
                // A null result from the mapper adds nothing for this item.
                htmlComponents?.let {
                    components.addAll(it)
                }
            } catch (exception: Exception) {
                logError("Error while parsing VisualStoryBlock4/8 Story Block: ${exception.message}")
            }
        }

        return components
    }

    /**
     * Medium layouts use two teasers per row. `VisualStoryBlock4` gets 2 rows and
     * `VisualStoryBlock8` gets 4, so each fills 4 or 8 slots.
     */
    private fun buildForMediumLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        type: StoryBlockType,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
    ): List<ComponentItem> {
        val itemsPerRow = 2
        val amountOfRows = when (type) {
            StoryBlockType.VisualStoryBlock4 -> 2
            StoryBlockType.VisualStoryBlock8 -> 4
            else -> return emptyList()
        }
        return buildForMediumAndWide(
            finalDeferredWrappables = finalDeferredWrappables,
            groupOptions = groupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            itemsPerRow = itemsPerRow,
            amountOfRows = amountOfRows,
            imageQuality = ImageRepresentation.Quality.MEDIUM_6,
            layoutType = ScreenLayoutType.MEDIUM,
        )
    }

    /**
     * Wide layouts use four teasers per row. `VisualStoryBlock4` gets 1 row and
     * `VisualStoryBlock8` gets 2, the same 4 or 8 slots as medium, arranged wider.
     */
    private fun buildForWideLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        type: StoryBlockType,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
    ): List<ComponentItem> {
        val itemsPerRow = 4
        val amountOfRows = when (type) {
            StoryBlockType.VisualStoryBlock4 -> 1
            StoryBlockType.VisualStoryBlock8 -> 2
            else -> return emptyList()
        }
        return buildForMediumAndWide(
            finalDeferredWrappables = finalDeferredWrappables,
            groupOptions = groupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            itemsPerRow = itemsPerRow,
            amountOfRows = amountOfRows,
            imageQuality = ImageRepresentation.Quality.WIDE_3,
            layoutType = ScreenLayoutType.WIDE,
        )
    }

    /**
     * Lays out exactly `amountOfRows` row items, with a height spacer between each pair of rows.
     */
    private fun buildForMediumAndWide(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        itemsPerRow: Int,
        amountOfRows: Int,
        imageQuality: ImageRepresentation.Quality,
        layoutType: ScreenLayoutType,
    ): List<ComponentItem> {
        val components = mutableListOf<ComponentItem>()

        // One wrappable may map to several grid items or to none, and the list is flattened. Rows
        // are therefore filled by grid-item count, not teaser count. `position` is 12 / 2 = 6 on
        // medium and 12 / 4 = 3 on wide.
        val teasers = finalDeferredWrappables.mapIndexedNotNull { i, deferredWrappable ->
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = deferredWrappable,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.TextOnImageSmall,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(),
                groupOptions = groupOptions,
                spanSize = (DEFAULT_ROW_NUMBER_OF_ITEMS / itemsPerRow),
                imageQuality = imageQuality,
                layoutType = layoutType,
                idPrefix = "${idPrefix}_$i"
            )
        }.flatten()

        // Each row takes the next itemsPerRow teasers
        for (i in 0 until amountOfRows) {
            // Row ids differ only by the row index, so they are unique within one call for a given
            // `idPrefix`.
            val rowId = idPrefix + "_block_content_row_${i}"
            // Row `i` takes items from index `i * itemsPerRow` onward. With 6 items on wide
            // `VisualStoryBlock8`, row 0 gets items 0–3 and row 1 gets items 4–5. A row past the
            // end still gets added, with an empty item list, and any extra items are left out.
            components.add(
                LayoutRowGridItem(
                    rowId,
                    getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootRow),
                    LayoutRowData(
                        teasers.drop(i * itemsPerRow).take(itemsPerRow),
                    ),
                    groupOptions?.groupTheme,
                    12
                )
            )

            // Spacers go only between rows. Two rows get one spacer; one row gets none.
            if (i != amountOfRows - 1) {
                components.add(
                    getHeightSpacerGridItemUseCase.execute(
                        config = pageConfig,
                        teaserConfig = teaserConfig,
                        idPrefix = idPrefix,
                        addSpacer = true
                    )
                )
            }
        }

        return components
    }

    companion object {
        /**
         * Divided by `itemsPerRow` in `buildForMediumAndWide` to give each teaser's `position`
         * value.
         */
        private const val DEFAULT_ROW_NUMBER_OF_ITEMS = 12
    }
}
