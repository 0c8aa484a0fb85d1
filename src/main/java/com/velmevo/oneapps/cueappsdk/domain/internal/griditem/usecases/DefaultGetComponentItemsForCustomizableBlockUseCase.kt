/*
 * Turns a three-area customizable story block into grid component lists, one per available screen
 * layout, and delivers them as a flow. Each area gets its own flow. Hidden areas and full-width
 * advertisement areas emit fixed results, while teaser areas first wait for all their deferred
 * teaser data and then build items for every layout through the compact, medium or wide builder.
 * Chained locked mutexes make the teaser-area builds run in area order, so the shared per-layout
 * teaser count handed to each area already includes the teasers of every earlier teaser area. The
 * per-area flows are then combined, and for each layout the matching combine method orders the
 * areas and adds the group header, separators, spacers and row or column wrappers, plus a closing
 * spacer when allowed.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.core.models.ChameleonTokenWithTheme
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.theming.ThemingService
import com.velmevo.oneapps.cueappsdk.domain.external.theming.getFormattedSubThemes
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.GroupStyle
import com.velmevo.oneapps.cueappsdk.styling.PaddingType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.StoryblockAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.AreaOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.CustomizableGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.PageConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.TeaserConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubGridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase

import java.util.UUID

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultGetComponentItemsForCustomizableBlockUseCase(
    internal val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    internal val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    internal val getGroupHeaderComponentItemUseCase: GetGroupHeaderComponentItemUseCase,
    internal val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
    internal val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
    internal val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase,
    @Provided private val themingService: ThemingService,
) : GetComponentItemsForCustomizableBlockUseCase {

    /**
     * Returns a flow whose emission holds one LayoutComponentItems per entry of
     * availableLayoutTypes, in that order. Every per-area flow emits exactly one value, so the
     * final combine emits once, after the slowest area has finished loading its teasers.
     */
    override fun execute(
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: PageConfig,
        teaserConfig: TeaserConfig,
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        adsBuilder: StoryblockAdsBuilder,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<LayoutComponentItems>> {
        // Only a CustomizableGroupFacade exposes the three areas used below; any other group type
        // is logged and yields a flow of one empty list rather than an exception.
        val customizableStoryblock = group as? CustomizableGroupFacade ?: run {
            logError("CustomizableStoryblock group is not of type CustomizableGroupFacade")
            return flowOf(emptyList())
        }

        // This order is the area order used everywhere below: index 0 is area one, and the mutex
        // keys, the layout lookups in combine and the [0], [1], [2] lookups in the combine methods
        // all depend on it.
        val areas = listOf(
            customizableStoryblock.areaOne,
            customizableStoryblock.areaTwo,
            customizableStoryblock.areaThree,
        )

        // Teaser counts of the areas built so far, per layout type
        val teaserCountsByLayout = mutableMapOf<ScreenLayoutType, Int>()

        // Each area except the last holds a locked mutex that is released once the area is built
        val mutexesByArea = buildMap {
            // With three areas this creates keys 0 and 1. Area index i waits on key i-1 and
            // unlocks key i, so the lookup for index -1 (first area) and for index 2 (last area)
            // returns null and is skipped. Example: area three cannot build until area two unlocks
            // key 1, and area two first waits for area one to unlock key 0.
            repeat(max(0, areas.size - 1)) { index ->
                put(index, Mutex(locked = true))
            }
        }

        // Each area becomes one flow of AreaFlowResult through one of three branches: hidden area,
        // full-width advertisement or normal teaser area. Every branch unlocks its own mutex,
        // otherwise the later areas would stay suspended forever.
        val flows = areas.mapIndexed { index, area ->
            if (area.options?.hideOnApp == true && availableLayoutTypes == listOf(ScreenLayoutType.COMPACT)) {
                // Only when COMPACT is the single available layout does a hidden area produce no
                // layout results at all; the empty list is replaced by default empty results in
                // the combine step, and nothing is added to teaserCountsByLayout. With more
                // layouts the area falls through to the teaser branch, where the compact and
                // medium builders return null for it.
                return@mapIndexed flowOf(AreaFlowResult(emptyList())).onStart {
                    // withLock with an empty block just suspends until the previous area releases
                    // its mutex and then releases it again, so the build order holds even though
                    // this branch builds nothing.
                    mutexesByArea[index - 1]?.withLock { }
                    // Running in onStart means the next area is released only once this flow is
                    // actually collected.
                    mutexesByArea[index]?.unlock()
                }
            }
            // An area set to DisplayOnFull shows a single advertisement instead of teasers, gets
            // no header and adds nothing to the teaser count.
            if (area.options?.advertising == AreaOptions.Advertising.DisplayOnFull) {
                // The ad data is requested once and shared by every layout; when the builder
                // returns null, each layout gets an empty item list.
                val ad = adsBuilder.adDataForCustomizable()
                return@mapIndexed flowOf(
                    AreaFlowResult(
                        availableLayoutTypes.map {
                            val components = LayoutComponentItems(
                                it,
                                if (it == ScreenLayoutType.WIDE) {
                                    // WIDE embeds the ad inline, while the other layouts embed it
                                    // with horizontal padding; both span all 12 columns.
                                    ad?.embedInGridInline(
                                        styleFactory = getStyleFactoryUseCase.execute(),
                                        teaserConfig = teaserConfig,
                                        spanSize = 12
                                    )
                                } else {
                                    ad?.embedInGrid(
                                        styleFactory = getStyleFactoryUseCase.execute(),
                                        teaserConfig = teaserConfig,
                                        horizontalPadding = true,
                                        spanSize = 12
                                    )
                                }?.let(::listOf).orEmpty()
                            )
                            // Both flags are true, so whether a spacer or divider follows this ad
                            // is left to the combine methods.
                            BuildAreaForLayoutResult(
                                layoutComponentItems = components,
                                areaTeaserConfig = teaserConfig,
                                canHaveBottomSpacer = true,
                                canHaveBottomDivider = true
                            )
                        }
                    )
                ).onStart {
                    // Waiting and releasing in onStart keeps the ordering intact for this
                    // precomputed result too.
                    mutexesByArea[index - 1]?.withLock { }
                    mutexesByArea[index]?.unlock()
                }
            }

            // maxAmountOfTeasers limits how many raw teaser items become deferred wrappables, and
            // null means no limit. Example: with 6 items and a maximum of 4, subList(0, min(6, 4))
            // keeps items 0 to 3; with a maximum of 10 all 6 are kept.
            val maxTeaserAmountAreaOption = area.maxAmountOfTeasers
            // This mapping runs eagerly when execute is called, not when the flow is collected.
            // Items for which the use case returns null are dropped, and counter is the item's
            // position in the truncated list.
            val deferredWrappablesToPotentiallyUse = area.teaserItems
                .let { teaserItems ->
                    maxTeaserAmountAreaOption?.let {
                        teaserItems.subList(0, min(teaserItems.size, it))
                    } ?: teaserItems
                }
                .mapIndexedNotNull { j, item ->
                    teaserToDeferredWrapperListUseCase.execute(
                        origWrappable = item,
                        counter = j,
                        pageConfig = pageConfig,
                        idPrefix = idPrefix,
                        personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner
                    )
                }
            // channelFlow lets the block suspend on the teaser data and on the previous area's
            // mutex before it sends its single result.
            channelFlow<AreaFlowResult> {
                val finalDeferredWrappables: List<DeferredWrappable> =
                    if (deferredWrappablesToPotentiallyUse.isEmpty()) {
                        // An area with no deferred wrappables skips the combine and builds from an
                        // empty list, so it still unlocks its mutex and sends a result.
                        emptyList()
                    } else {
                        // combine waits until every wrappable flow has emitted once, and first()
                        // takes that snapshot and stops collecting, so later updates to the teaser
                        // data are not reflected. Null entries are dropped and the lists are
                        // flattened in wrappable order. Loading happens before the wait on the
                        // previous area, so all areas fetch concurrently and only the building is
                        // serialized.
                        combine(deferredWrappablesToPotentiallyUse.map { it.wrappableFlow }) { wrappables ->
                            wrappables.filterNotNull().flatten()
                        }.first()
                    }

                // Areas are built in order, so wait until the previous area has registered its teaser count
                mutexesByArea[index - 1]?.withLock { }

                // One result is built per available layout, in the order of availableLayoutTypes;
                // the combine step relies on that order when it looks results up by layout index.
                val areaResultsBuilders = availableLayoutTypes.map { layoutType ->
                    val previousAreasTeaserCount = teaserCountsByLayout[layoutType] ?: 0
                    // The when covers all three layout types. The compact and medium builders
                    // return null for an area hidden on the app, while the wide builder always
                    // returns a result.
                    val areaResult = when (layoutType) {
                        ScreenLayoutType.WIDE ->
                            buildAreaForWideLayout(
                                finalDeferredWrappables = finalDeferredWrappables,
                                area = area,
                                groupOptions = groupOptions,
                                pageConfig = pageConfig,
                                teaserConfig = teaserConfig,
                                idPrefix = idPrefix,
                                adsBuilder = adsBuilder,
                                previousAreasTeaserCount = previousAreasTeaserCount,
                            )

                        ScreenLayoutType.MEDIUM ->
                            buildAreaForMediumLayout(
                                finalDeferredWrappables = finalDeferredWrappables,
                                area = area,
                                groupOptions = groupOptions,
                                pageConfig = pageConfig,
                                teaserConfig = teaserConfig,
                                idPrefix = idPrefix,
                                adsBuilder = adsBuilder,
                                previousAreasTeaserCount = previousAreasTeaserCount,
                            )

                        ScreenLayoutType.COMPACT ->
                            buildAreaForCompactLayout(
                                finalDeferredWrappables = finalDeferredWrappables,
                                area = area,
                                groupOptions = groupOptions,
                                pageConfig = pageConfig,
                                teaserConfig = teaserConfig,
                                idPrefix = idPrefix,
                                adsBuilder = adsBuilder,
                                previousAreasTeaserCount = previousAreasTeaserCount,
                            )
                    }
                    // The running count per layout is read before and written after each area's
                    // build. Example for COMPACT: area one with 1 teaser reads 0 and stores 1;
                    // area two with 4 teasers reads 1, so its teasers get previousAmountOfTeasers
                    // 1 to 4, and stores 5; area three then starts at 5. A null result adds 0.
                    teaserCountsByLayout[layoutType] = previousAreasTeaserCount + (areaResult?.amountOfTeasers ?: 0)

                    // Converts the builder's result into the per-layout form and drops
                    // amountOfTeasers, which is only needed for the running count above.
                    areaResult?.let { areaResultTemp ->
                        BuildAreaForLayoutResult(
                            LayoutComponentItems(layoutType, areaResultTemp.items),
                            areaResultTemp.areaTeaserConfig,
                            areaResultTemp.canHaveBottomDivider,
                            areaResultTemp.canHaveBottomSpacer
                        )
                    } ?: run {
                        // A null result, meaning the area is hidden on the app, becomes an empty
                        // item list with the unchanged group teaser config; it allows a bottom
                        // spacer but no divider after it.
                        BuildAreaForLayoutResult(
                            LayoutComponentItems(layoutType, emptyList()),
                            teaserConfig,
                            canHaveBottomSpacer = true,
                            canHaveBottomDivider = false
                        )
                    }
                }

                // Unlocking only after teaserCountsByLayout has been updated for every layout
                // guarantees that the next area reads complete counts.
                mutexesByArea[index]?.unlock()

                // This is the flow's only emission, after which the channelFlow completes.
                send(AreaFlowResult(areaResultsBuilders))
            }
        }.toTypedArray()

        // combine waits for one result from each of the three area flows and then assembles the
        // final list per layout; layoutIndex matches the index used when the area results were
        // built.
        return combine(*flows) { areaFlowResults ->
            availableLayoutTypes.mapIndexed { layoutIndex, layoutType ->
                val layoutResults = areaFlowResults.map { areaFlowResult ->
                    areaFlowResult.items.getOrNull(layoutIndex) ?: BuildAreaForLayoutResult(
                        LayoutComponentItems(layoutType, emptyList()),
                        teaserConfig,
                        canHaveBottomSpacer = true,
                        canHaveBottomDivider = false
                    )
                }
                // Each layout type has its own combine method. The compact and wide ones also read
                // the area definitions, while the medium one works only from the built results.
                val combinedAreas = when (layoutType) {
                    ScreenLayoutType.COMPACT -> combineAreasForCompactLayout(
                        buildAreaForLayoutResults = layoutResults,
                        areas = areas,
                        groupOptions = groupOptions,
                        pageConfig = pageConfig,
                        groupTeaserConfig = teaserConfig,
                        idPrefix = idPrefix
                    )

                    ScreenLayoutType.MEDIUM -> combineAreasForMediumLayout(
                        buildAreaForLayoutResults = layoutResults,
                        groupOptions = groupOptions,
                        pageConfig = pageConfig,
                        groupTeaserConfig = teaserConfig,
                        idPrefix = idPrefix
                    )

                    ScreenLayoutType.WIDE -> combineAreasForWideLayout(
                        buildAreaForLayoutResults = layoutResults,
                        areas = areas,
                        groupOptions = groupOptions,
                        pageConfig = pageConfig,
                        groupTeaserConfig = teaserConfig,
                        idPrefix = idPrefix
                    )
                }
                // The combine result decides whether the whole block ends with a height spacer.
                // For COMPACT this follows the last area in display order; the medium and wide
                // combine methods always allow it.
                val components = if (combinedAreas.canHaveBottomSpacer) {
                    combinedAreas.components + getHeightSpacerGridItemUseCase.execute(pageConfig, teaserConfig, idPrefix)
                } else {
                    combinedAreas.components
                }
                LayoutComponentItems(layoutType, components)
            }
        }
    }

    /**
     * Builds the phone layout for one area. Teasers are placed either as a two-column grid (side
     * by side), as a horizontal slider or as a plain list, optional CBA ads are appended, and a
     * linked header may be put in front. Returns null for an area hidden on the app.
     */
    internal fun buildAreaForCompactLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        area: GroupAdapter.Area,
        groupOptions: GroupOptions?,
        pageConfig: PageConfig,
        teaserConfig: TeaserConfig,
        idPrefix: String,
        adsBuilder: StoryblockAdsBuilder,
        previousAreasTeaserCount: Int,
    ): BuildAreaResult? {
        // Hidden areas return null, which execute turns into an empty result that allows a spacer
        // but no divider.
        if (area.options?.hideOnApp == true) {
            return null
        }

        val items = mutableListOf<ComponentItem>()

        // Side by side applies only to areas two and three with the SideBySide mobile layout and a
        // teaser type other than List, so area one is never shown side by side.
        val isSideBySideTeaser = when (area.number) {
            // The first comparison can only be true when options is non-null, which is why options
            // is then read without a safe call.
            2, 3 -> area.options?.layoutMobileApp == AreaOptions.Layout.SideBySide &&
                area.options.teaserType != AreaOptions.TeaserType.List

            else -> false
        }
        // A slider needs the mobileAppSlider flag and teaser type List. Since side by side already
        // excludes List, the two presentations never apply to the same area.
        val showMultiImageSlider =
            !isSideBySideTeaser && area.options?.mobileAppSlider == true && area.options.teaserType == AreaOptions.TeaserType.List
        val shouldFullAreaBeHighlighted = shouldFullAreaBeHighlighted(area)
        // For a fully highlighted area the whole area config switches to the accent sub-theme and
        // area background, and the per-teaser Highlighted variant below is then not used.
        val areaTeaserConfig = getAreaTeaserConfig(teaserConfig, shouldFullAreaBeHighlighted)
        // Each deferred wrappable gets its own copy of the area config and is mapped to zero or
        // more grid items. Nulls from the mapper are dropped and the lists flattened, so
        // teaserGridItems can hold more or fewer items than there are wrappables.
        val teaserGridItems = finalDeferredWrappables.mapIndexed { index, wrappable ->
            val customizedTeaserConfig = areaTeaserConfig.copy(
                canShowDate = if (area.options?.teaserType == AreaOptions.TeaserType.List) {
                    // List teasers show a date only with the PublishedDate teaser layout; other
                    // teaser types follow the page setting.
                    area.options.teaserLayout == AreaOptions.TeaserLayout.PublishedDate
                } else {
                    pageConfig.showDate
                },
                listRowNumber = if (area.options?.teaserType == AreaOptions.TeaserType.List &&
                    area.options.teaserLayout == AreaOptions.TeaserLayout.Numbering
                ) {
                    // Numbering is one-based within the area, so the third teaser gets row number
                    // 3 no matter how many teasers earlier areas had.
                    index + 1
                } else {
                    null
                },
                previousAmountOfTeasers = previousAreasTeaserCount + index,
                showLead = area.options?.showIntroApp,
                hideImage = area.options?.hideImage == true,
                textWithPadding = isSideBySideTeaser || showMultiImageSlider || area.number == 1 || index == 0,
                styleTypeVariant = when {
                    // Item-level highlighting applies only when the area has highlight set but is
                    // not fully highlighted; otherwise the variant of the area config is kept.
                    area.options?.highlight == true && !shouldFullAreaBeHighlighted -> StyleType.TeaserVariant.Highlighted
                    else -> areaTeaserConfig.styleTypeVariant
                },
                customColor = if (showMultiImageSlider && area.options?.highlight == true && !shouldFullAreaBeHighlighted) 2 else null,
                paddingTypes = when {
                    // Padding on all four sides, like customColor 2 above, is set only for an
                    // item-highlighted slider; every other case passes null.
                    !showMultiImageSlider || area.options?.highlight != true || shouldFullAreaBeHighlighted -> null
                    else -> {
                        listOf(
                            PaddingType.Left,
                            PaddingType.Right,
                            PaddingType.Top,
                            PaddingType.Bottom
                        )
                    }
                },
                theme = areaTeaserConfig.theme,
                useLargeTeaserWithExtraPadding = shouldBeLargeTeaserWithExtraPadding(
                    area.options?.layoutMobileApp,
                    index
                )
            )
            // The mapper returns a nullable list of grid items for one wrappable. The id joins the
            // group prefix, area number and teaser index, so prefix p, area 2 and teaser 0 give
            // p_area_2_teaser_0.
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = when (area.number) {
                    // Area one always uses a large variant, with text on the image when its teaser
                    // type asks for it.
                    1 -> {
                        if (area.options?.teaserType == AreaOptions.TeaserType.TextOnImage) {
                            TeaserVariant.TextOnImageLarge
                        } else {
                            TeaserVariant.DefaultLarge
                        }
                    }

                    // For areas two and three the checks run in priority order: side by side, then
                    // slider, then hidden images, then the large-teaser layouts, and only then the
                    // default horizontal teaser. Example: a FirstLargeRestStacked area with images
                    // shows its first teaser as DefaultLarge and the rest as DefaultHorizontal.
                    2, 3 -> {
                        if (isSideBySideTeaser) {
                            TeaserVariant.DefaultVertical
                        } else if (showMultiImageSlider) {
                            if (area.options?.hideImage == true) {
                                TeaserVariant.ListHorizontalSlider
                            } else {
                                TeaserVariant.DefaultHorizontalSlider
                            }
                        } else if (area.options?.hideImage == true) {
                            TeaserVariant.ListHorizontal
                        } else if (shouldBeLargeTeaserWithExtraPadding(
                                layout = area.options?.layoutMobileApp,
                                index = index
                            )
                        ) {
                            TeaserVariant.DefaultLarge
                        } else {
                            TeaserVariant.DefaultHorizontal
                        }
                    }

                    else -> TeaserVariant.DefaultHorizontal
                },
                pageConfig = pageConfig,
                teaserConfig = customizedTeaserConfig,
                groupOptions = groupOptions,
                imageQuality = when (area.number) {
                    1 -> ImageRepresentation.Quality.COMPACT_12
                    else -> ImageRepresentation.Quality.COMPACT_6
                },
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_area_${area.number}_teaser_$index"
            )
        }.mapNotNull { it }.flatten()

        // Side by side wraps the teasers in one two-column TeaserGroup item; mapper items of any
        // type other than Teaser are left out of it.
        if (isSideBySideTeaser) {
            val teaserGrid = SubGridData.TeaserGroup(
                columns = 2,
                items = teaserGridItems.filter { it.type == GridItemType.Teaser },
                theme = areaTeaserConfig.theme
            )
            // The grid item spans all 12 columns and has no link and no overlay style; its content
            // ids come from the wrapped group.
            items.add(
                GridItem(
                    "${idPrefix}_area_${area.number}_grid",
                    null,
                    teaserGrid.itemContentIds,
                    GridItemType.TeaserGrid,
                    teaserGrid,
                    NavigationType.None,
                    getStyleFactoryUseCase.execute()
                        .teaserStyle(StyleType.Teaser.DefaultGridContainer),
                    12,
                    null,
                    emptyList(),
                )
            )
        } else if (showMultiImageSlider) {
            // A slider wraps all teaser grid items into one item whose style is taken from the
            // area config's variant, including its extra background colors.
            val teaserSliderData = GridData.SliderTeaser(
                items = teaserGridItems,
                theme = areaTeaserConfig.theme
            )
            items.add(
                GridItem(
                    "${idPrefix}_area_${area.number}_slider",
                    null,
                    teaserSliderData.itemContentIds,
                    GridItemType.TeaserSlider,
                    teaserSliderData,
                    NavigationType.None,
                    getStyleFactoryUseCase.execute().gridStyle<StyleObject>(
                        type = StyleType.Grid.SliderTeaserWithSeparators,
                        variant = areaTeaserConfig.styleTypeVariant
                    )?.setExtraBackgroundColors(areaTeaserConfig),
                    12,
                    getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
                    emptyList(),
                    areaTeaserConfig.theme,
                )
            )
        } else {
            items.addAll(teaserGridItems)
        }

        // With DisplayCbaOnLast, two ad slots are requested after the teasers. Each call may
        // return null, so zero, one or two ads are added.
        if (area.options?.advertising == AreaOptions.Advertising.DisplayCbaOnLast) {
            repeat(2) {
                adsBuilder.adDataForCustomizableCba()?.let {
                    items.add(
                        it.embedInGrid(
                            styleFactory = getStyleFactoryUseCase.execute(),
                            teaserConfig = areaTeaserConfig,
                            spanSize = 12
                        )
                    )
                }
            }
        }

        // A header is added only when the area produced teaser items, its options do not hide the
        // header on the app and a title exists. It is inserted at index 0, ahead of teasers and
        // ads, and because the check uses teaserGridItems, an area with only ads gets no header.
        if (teaserGridItems.isNotEmpty()) {
            area.options?.takeIf { it.hideHeaderOnMobileApp != true }
                ?.let { options ->
                    options.title?.let { headerTitle ->
                        items.add(
                            index = 0,
                            element = GridItem(
                                "${idPrefix}_area_${area.number}_header",
                                options.freeLink ?: options.tagLink ?: options.sectionLink,
                                null,
                                GridItemType.Header,
                                GridData.Header(headerTitle, theme = areaTeaserConfig.theme),
                                when {
                                    // The link is the first non-null of freeLink, tagLink and
                                    // sectionLink, and the navigation type follows the same
                                    // precedence, so both always refer to the same link.
                                    options.freeLink != null -> NavigationType.External
                                    options.tagLink != null -> NavigationType.TagPage
                                    options.sectionLink != null -> NavigationType.Section
                                    else -> NavigationType.None
                                },
                                getStyleFactoryUseCase.execute()
                                    .gridStyle<StyleObject>(StyleType.Grid.Header, variant = areaTeaserConfig.styleTypeVariant)
                                    ?.setExtraBackgroundColors(areaTeaserConfig),
                                12,
                                getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
                                emptyList(),
                                areaTeaserConfig.theme,
                            )
                        )
                    }
                }
        }

        // TextOnImage areas forbid a divider after them and side-by-side areas forbid a bottom
        // spacer. amountOfTeasers counts the wrappables, not the grid items produced from them.
        return BuildAreaResult(
            items = items,
            areaTeaserConfig = areaTeaserConfig,
            canHaveBottomDivider = area.options?.teaserType != AreaOptions.TeaserType.TextOnImage,
            canHaveBottomSpacer = !isSideBySideTeaser,
            amountOfTeasers = finalDeferredWrappables.size
        )
    }

    /**
     * Tablet-sized counterpart of the compact builder. Area two, and area three with Default
     * teasers, are laid out as a row of two half-width teasers, List sliders become sliders, and
     * everything else is a plain list. Returns null for an area hidden on the app.
     */
    internal fun buildAreaForMediumLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        area: GroupAdapter.Area,
        groupOptions: GroupOptions?,
        pageConfig: PageConfig,
        teaserConfig: TeaserConfig,
        idPrefix: String,
        adsBuilder: StoryblockAdsBuilder,
        previousAreasTeaserCount: Int,
    ): BuildAreaResult? {
        if (area.options?.hideOnApp == true) {
            return null
        }

        val shouldFullAreaBeHighlighted = shouldFullAreaBeHighlighted(area)
        val areaTeaserConfig = getAreaTeaserConfig(teaserConfig, shouldFullAreaBeHighlighted)
        val items = mutableListOf<ComponentItem>()

        // Unlike the compact builder, the slider here does not depend on the area number, and it
        // takes precedence over side by side.
        val showMultiImageSlider =
            area.options?.mobileAppSlider == true && area.options.teaserType == AreaOptions.TeaserType.List
        // Example: area two with teaser type List and no slider flag is still shown side by side,
        // whereas area three is shown side by side only with teaser type Default.
        val showSideBySideTeaser = !showMultiImageSlider && when (area.number) {
            2 -> true
            3 -> area.options?.teaserType == AreaOptions.TeaserType.Default
            else -> false
        }

        val teaserGridItems = finalDeferredWrappables.mapIndexed { index, wrappable ->
            val customizedTeaserConfig = areaTeaserConfig.copy(
                canShowDate = if (area.options?.teaserType == AreaOptions.TeaserType.List) {
                    area.options.teaserLayout == AreaOptions.TeaserLayout.PublishedDate
                } else {
                    pageConfig.showDate
                },
                listRowNumber = if (area.options?.teaserType == AreaOptions.TeaserType.List &&
                    area.options.teaserLayout == AreaOptions.TeaserLayout.Numbering
                ) {
                    index + 1
                } else {
                    null
                },
                previousAmountOfTeasers = previousAreasTeaserCount + index,
                showLead = area.options?.showIntroApp,
                hideImage = area.options?.hideImage == true,
                textWithPadding = showMultiImageSlider || index <= 0 || area.number != 2 && area.number != 3,
                styleTypeVariant = when {
                    area.options?.highlight == true && !shouldFullAreaBeHighlighted -> StyleType.TeaserVariant.Highlighted
                    else -> areaTeaserConfig.styleTypeVariant
                },
                customColor = if (showSideBySideTeaser && area.options?.highlight != true) 0 else null,
                paddingTypes = if (!showSideBySideTeaser || area.options?.highlight == true) {
                    null
                } else {
                    listOf(
                        PaddingType.Left,
                        PaddingType.Right,
                        PaddingType.Top,
                        PaddingType.Bottom
                    )
                },
                imageWidthType = if (area.number == 3 && area.options?.teaserType == AreaOptions.TeaserType.List) {
                    // Only List teasers in area three use a fixed image width; all others span
                    // their column.
                    TeaserContent.Image.WidthType.Fixed
                } else {
                    TeaserContent.Image.WidthType.Span
                }
            )
            // Side-by-side items get span 6 and, after flattening, are cut to the first two grid
            // items, so the row holds at most two half-width teasers and any further teasers of
            // that area are not shown in this layout.
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = when (area.number) {
                    1 -> {
                        if (area.options?.teaserType == AreaOptions.TeaserType.TextOnImage) {
                            TeaserVariant.TextOnImageLarge
                        } else {
                            TeaserVariant.DefaultLarge
                        }
                    }

                    // Area two is vertical unless it is a slider, matching its side-by-side
                    // placement.
                    2 -> {
                        if (showMultiImageSlider) {
                            if (area.options?.hideImage == true) {
                                TeaserVariant.ListHorizontalSlider
                            } else {
                                TeaserVariant.DefaultHorizontalSlider
                            }
                        } else {
                            TeaserVariant.DefaultVertical
                        }
                    }

                    // Without a slider, area three picks its variant by teaser type: List gives
                    // horizontal teasers and other types vertical ones, and a hidden image turns
                    // either into ListHorizontal.
                    3 -> {
                        if (showMultiImageSlider) {
                            if (area.options?.hideImage == true) {
                                TeaserVariant.ListHorizontalSlider
                            } else {
                                TeaserVariant.DefaultHorizontalSlider
                            }
                        } else {
                            if (area.options?.teaserType == AreaOptions.TeaserType.List) {
                                if (area.options.hideImage == true) TeaserVariant.ListHorizontal else TeaserVariant.DefaultHorizontal
                            } else {
                                if (area.options?.hideImage == true) TeaserVariant.ListHorizontal else TeaserVariant.DefaultVertical
                            }
                        }
                    }

                    else -> TeaserVariant.DefaultHorizontal
                },
                pageConfig = pageConfig,
                teaserConfig = customizedTeaserConfig,
                groupOptions = groupOptions,
                spanSize = if (showSideBySideTeaser) 6 else 12,
                imageQuality = if (area.number == 1) {
                    ImageRepresentation.Quality.MEDIUM_12
                } else {
                    ImageRepresentation.Quality.MEDIUM_6
                },
                layoutType = ScreenLayoutType.MEDIUM,
                idPrefix = "${idPrefix}_area_${area.number}_teaser_$index"
            )
        }.mapNotNull { it }
            .flatten()
            .let { if (showSideBySideTeaser) it.take(2) else it }

        // The medium slider shows its items at 0.4 relative width and passes a final true argument
        // that the compact slider does not.
        if (showMultiImageSlider) {
            val teaserSliderData = GridData.SliderTeaser(
                items = teaserGridItems,
                theme = areaTeaserConfig.theme,
                relativeItemWidth = 0.4,
            )
            items.add(
                GridItem(
                    "${idPrefix}_area_${area.number}_slider",
                    null,
                    teaserSliderData.itemContentIds,
                    GridItemType.TeaserSlider,
                    teaserSliderData,
                    NavigationType.None,
                    getStyleFactoryUseCase.execute().gridStyle<StyleObject>(
                        type = StyleType.Grid.SliderTeaserWithSeparators,
                        variant = areaTeaserConfig.styleTypeVariant
                    )?.setExtraBackgroundColors(areaTeaserConfig),
                    12,
                    getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
                    emptyList(),
                    areaTeaserConfig.theme,
                    true,
                )
            )
        } else if (showSideBySideTeaser) {
            // Side-by-side teasers go into one full-width row item, themed by the area config or,
            // when that has no theme, by the group theme.
            items.add(
                LayoutRowGridItem(
                    id = "${idPrefix}_area_${area.number}_row",
                    style = getStyleFactoryUseCase.execute().gridStyle(
                        type = StyleType.Grid.WideStoryBlockRootRow,
                    ),
                    data = LayoutRowData(
                        items = teaserGridItems
                    ),
                    theme = areaTeaserConfig.theme ?: groupOptions?.groupTheme,
                    spanSize = 12,
                )
            )
        } else {
            items.addAll(teaserGridItems)
        }

        // These are the same two optional CBA slots as in the compact builder, added after the
        // teasers.
        if (area.options?.advertising == AreaOptions.Advertising.DisplayCbaOnLast) {
            repeat(2) {
                adsBuilder.adDataForCustomizableCba()?.let {
                    items.add(
                        it.embedInGrid(
                            styleFactory = getStyleFactoryUseCase.execute(),
                            teaserConfig = areaTeaserConfig,
                            spanSize = 12
                        )
                    )
                }
            }
        }

        // The header is wrapped in a full-width column with the WideHeader style, so it sits above
        // the row or slider as its own block; its visibility rules match the compact builder.
        if (teaserGridItems.isNotEmpty()) {
            area.options?.takeIf { it.hideHeaderOnMobileApp != true }
                ?.let { options ->
                    options.title?.let { headerTitle ->
                        items.add(
                            index = 0,
                            element = LayoutColumnGridItem(
                                id = "${idPrefix}_area_${area.number}_header_column",
                                style = getStyleFactoryUseCase.execute()
                                    .gridStyle(StyleType.Grid.WideStoryBlockRootColumn),
                                data = LayoutColumnData(
                                    listOf(
                                        GridItem(
                                            "${idPrefix}_area_${area.number}_header",
                                            options.freeLink ?: options.tagLink ?: options.sectionLink,
                                            null,
                                            GridItemType.Header,
                                            GridData.Header(headerTitle, theme = areaTeaserConfig.theme),
                                            when {
                                                options.freeLink != null -> NavigationType.External
                                                options.tagLink != null -> NavigationType.TagPage
                                                options.sectionLink != null -> NavigationType.Section
                                                else -> NavigationType.None
                                            },
                                            getStyleFactoryUseCase.execute()
                                                .gridStyle<StyleObject>(
                                                    type = StyleType.Grid.WideHeader,
                                                    variant = areaTeaserConfig.styleTypeVariant
                                                )
                                                ?.setExtraBackgroundColors(areaTeaserConfig),
                                            12,
                                            getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
                                            emptyList(),
                                            areaTeaserConfig.theme,
                                        )
                                    )
                                ),
                                theme = areaTeaserConfig.theme ?: groupOptions?.groupTheme,
                                spanSize = 12,
                            )
                        )
                    }
                }
        }

        // Only a slider forbids the bottom spacer here; the divider rule matches the compact
        // builder.
        return BuildAreaResult(
            items = items,
            areaTeaserConfig = areaTeaserConfig,
            canHaveBottomDivider = area.options?.teaserType != AreaOptions.TeaserType.TextOnImage,
            canHaveBottomSpacer = !showMultiImageSlider,
            amountOfTeasers = finalDeferredWrappables.size,
        )
    }

    /**
     * Builds the desktop-width layout for one area. Unlike the other builders it ignores hideOnApp
     * and always returns a result, uses one teaser variant for the whole area, caps vertical
     * teasers at two and adds a header only for area three.
     */
    @Suppress("LongMethod", "CognitiveComplexMethod")
    internal fun buildAreaForWideLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        area: GroupAdapter.Area,
        groupOptions: GroupOptions?,
        pageConfig: PageConfig,
        teaserConfig: TeaserConfig,
        idPrefix: String,
        adsBuilder: StoryblockAdsBuilder,
        previousAreasTeaserCount: Int,
    ): BuildAreaResult {
        val items = mutableListOf<ComponentItem>()

        val shouldFullAreaBeHighlighted = shouldFullAreaBeHighlighted(area)
        val areaTeaserConfig = getAreaTeaserConfig(teaserConfig, shouldFullAreaBeHighlighted)
        // The variant is fixed per area: large for area one, vertical for area two, and for area
        // three horizontal with List teasers, ListHorizontal with hidden images and vertical
        // otherwise; any other area number falls back to vertical.
        val optionAreaType: TeaserVariant = when (area.number) {
            1 -> {
                if (area.options?.teaserType == AreaOptions.TeaserType.TextOnImage)
                    TeaserVariant.TextOnImageLarge else TeaserVariant.DefaultLarge
            }

            2 -> {
                TeaserVariant.DefaultVertical
            }

            3 -> {
                when {
                    area.options?.teaserType == AreaOptions.TeaserType.List -> {
                        if (area.options.hideImage == true) TeaserVariant.ListHorizontal else TeaserVariant.DefaultHorizontal
                    }

                    area.options?.hideImage == true -> {
                        TeaserVariant.ListHorizontal
                    }

                    else -> {
                        TeaserVariant.DefaultVertical
                    }
                }
            }

            else -> TeaserVariant.DefaultVertical
        }

        // Wide teasers take the lead setting from showIntroDesktop. They do not override spanSize,
        // customColor, paddingTypes or textWithPadding beyond what is set here, so those keep the
        // area config's values.
        items.addAll(
            finalDeferredWrappables.mapIndexed { index, wrappable ->
                mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = wrappable,
                    type = GridItemType.Teaser,
                    teaserVariant = optionAreaType,
                    pageConfig = pageConfig,
                    teaserConfig = areaTeaserConfig.copy(
                        canShowDate = if (area.options?.teaserType == AreaOptions.TeaserType.List) {
                            area.options.teaserLayout == AreaOptions.TeaserLayout.PublishedDate
                        } else {
                            pageConfig.showDate
                        },
                        listRowNumber = if (area.options?.teaserType == AreaOptions.TeaserType.List &&
                            area.options.teaserLayout == AreaOptions.TeaserLayout.Numbering
                        ) {
                            index + 1
                        } else {
                            null
                        },
                        previousAmountOfTeasers = previousAreasTeaserCount + index,
                        showLead = area.options?.showIntroDesktop,
                        hideImage = area.options?.hideImage == true,
                        textWithPadding = index <= 0 || area.number != 2 && area.number != 3,
                        styleTypeVariant = when {
                            area.options?.highlight == true && !shouldFullAreaBeHighlighted -> StyleType.TeaserVariant.Highlighted
                            else -> areaTeaserConfig.styleTypeVariant
                        }
                    ),
                    groupOptions = groupOptions,
                    imageQuality = when (area.number) {
                        1 -> ImageRepresentation.Quality.WIDE_6
                        else -> ImageRepresentation.Quality.WIDE_3
                    },
                    layoutType = ScreenLayoutType.WIDE,
                    idPrefix = "${idPrefix}_area_${area.number}_teaser_$index"
                )
            }.mapNotNull { it }.flatten().let { list ->
                val count = if (optionAreaType == TeaserVariant.DefaultVertical) {
                    WIDE_LAYOUT_MAX_AMOUNT_OF_VERTICAL_TEASERS
                } else {
                    area.maxAmountOfTeasers ?: Int.MAX_VALUE
                }
                list.take(count)
            }
        )

        if (area.options?.advertising == AreaOptions.Advertising.DisplayCbaOnLast) {
            repeat(2) {
                adsBuilder.adDataForCustomizableCba()?.let {
                    items.add(
                        it.embedInGrid(
                            styleFactory = getStyleFactoryUseCase.execute(),
                            teaserConfig = areaTeaserConfig,
                            spanSize = 12
                        )
                    )
                }
            }
        }

        // Only area three gets its own header in this layout. The check uses items, which already
        // includes any CBA ads, and hideHeaderOnMobileApp is not consulted.
        if (area.number == 3) {
            if (items.isNotEmpty()) {
                area.options?.let { options ->
                    options.title?.let { headerTitle ->
                        items.add(
                            index = 0,
                            element = GridItem(
                                "${idPrefix}_area_${area.number}_header",
                                options.freeLink ?: options.tagLink ?: options.sectionLink,
                                null,
                                GridItemType.Header,
                                GridData.Header(headerTitle, theme = areaTeaserConfig.theme),
                                when {
                                    options.freeLink != null -> NavigationType.External
                                    options.tagLink != null -> NavigationType.TagPage
                                    options.sectionLink != null -> NavigationType.Section
                                    else -> NavigationType.None
                                },
                                getStyleFactoryUseCase.execute()
                                    .gridStyle<StyleObject>(StyleType.Grid.Header, variant = areaTeaserConfig.styleTypeVariant)
                                    ?.setExtraBackgroundColors(areaTeaserConfig),
                                12,
                                getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
                                emptyList(),
                                areaTeaserConfig.theme,
                            )
                        )
                    }
                }
            }
        }

        // The wide result always allows a bottom spacer.
        return BuildAreaResult(
            items = items,
            areaTeaserConfig = areaTeaserConfig,
            canHaveBottomDivider = area.options?.teaserType != AreaOptions.TeaserType.TextOnImage,
            canHaveBottomSpacer = true,
            amountOfTeasers = finalDeferredWrappables.size,
        )
    }

    /**
     * Stacks the compact area results vertically below the group header, optionally moving area
     * three to the top, and places a separator between neighbouring areas wherever
     * shouldAddAreaTopSeparator allows it.
     */
    internal fun combineAreasForCompactLayout(
        buildAreaForLayoutResults: List<BuildAreaForLayoutResult>,
        areas: List<GroupAdapter.Area>,
        groupOptions: GroupOptions?,
        pageConfig: PageConfig,
        groupTeaserConfig: TeaserConfig,
        idPrefix: String
    ): CombineAreasResult {
        var orderedAreaLayouts = buildAreaForLayoutResults
        var orderedAreas = areas

        when (groupOptions?.areaThreePosition) {
            GroupOptions.AreaThreePosition.Top -> {
                // Results and area definitions are rotated together so their indexes stay paired.
                // Example: [1, 2, 3] becomes [3, 1, 2].
                orderedAreaLayouts = listOf(orderedAreaLayouts.last()) + orderedAreaLayouts.take(orderedAreaLayouts.size - 1)
                orderedAreas = listOf(orderedAreas.last()) + orderedAreas.take(orderedAreas.size - 1)
            }

            else -> {}
        }

        val resultList = mutableListOf<ComponentItem>()
        // When the group header items are present, they come before all areas.
        val headerComponentItems =
            getGroupHeaderComponentItemUseCase.execute(
                groupOptions = groupOptions,
                pageConfig = pageConfig,
                teaserConfig = groupTeaserConfig,
                idPrefix = idPrefix,
                layoutType = ScreenLayoutType.COMPACT
            )
        headerComponentItems?.let(resultList::addAll)

        orderedAreaLayouts.forEachIndexed { index, result ->
            val currentArea: GroupAdapter.Area = orderedAreas[index]
            // The first area in display order never gets a separator above it.
            if (index == 0) {
                resultList.addAll(result.layoutComponentItems.items)
            } else {
                // Skip an empty or advertisement-only previous area when deciding on the divider
                val basedOnAreaBefore = shouldAreaDividerBeBasedOnPreviousArea(index, orderedAreaLayouts[index - 1])
                // Example: with order [1, 2, 3] and area two empty, area three at index 2 is
                // compared with area one at index 0, so a separator can still appear between area
                // one and area three.
                val correctedArea = if (basedOnAreaBefore) {
                    orderedAreas[index - 2]
                } else {
                    orderedAreas[index - 1]
                }
                val correctedAreaLayout = if (basedOnAreaBefore) {
                    orderedAreaLayouts[index - 2]
                } else {
                    orderedAreaLayouts[index - 1]
                }

                if (shouldAddAreaTopSeparator(
                        currentArea = currentArea,
                        previousArea = correctedArea,
                        currentAreaResult = result,
                        previousAreaResult = correctedAreaLayout
                    )
                ) {
                    // The separator uses the group config and theme, not those of the current
                    // area.
                    resultList.add(
                        teaserSeparator(
                            pageConfig = pageConfig,
                            teaserConfig = groupTeaserConfig,
                            idPrefix = idPrefix,
                            theme = groupTeaserConfig.theme,
                        )
                    )
                }
                resultList.addAll(result.layoutComponentItems.items)
            }
        }
        // The last area in display order decides the closing spacer. For example, a side-by-side
        // area three at the end suppresses it, but not when area three was moved to the top.
        return CombineAreasResult(resultList.toList(), orderedAreaLayouts.last().canHaveBottomSpacer)
    }

    /**
     * Builds the medium block as a vertical sequence: an optional group header column, area one in
     * its own column, then areas two and three separated by height spacers, with area three placed
     * before area one when its position is Top. The results are indexed directly, so at least
     * three entries are needed.
     */
    @Suppress("LongMethod", "CognitiveComplexMethod")
    internal fun combineAreasForMediumLayout(
        buildAreaForLayoutResults: List<BuildAreaForLayoutResult>,
        groupOptions: GroupOptions?,
        pageConfig: PageConfig,
        groupTeaserConfig: TeaserConfig,
        idPrefix: String,
    ): CombineAreasResult {
        val resultList = mutableListOf<ComponentItem>()

        val headerComponentItems = getGroupHeaderComponentItemUseCase.execute(
            groupOptions = groupOptions,
            pageConfig = pageConfig,
            teaserConfig = groupTeaserConfig,
            idPrefix = idPrefix,
            layoutType = ScreenLayoutType.MEDIUM
        )

        headerComponentItems?.let {
            // Headers
            resultList.add(
                LayoutColumnGridItem(
                    id = "${idPrefix}_header",
                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootColumn),
                    data = LayoutColumnData(
                        items = it
                    ),
                    theme = groupOptions?.groupTheme,
                    spanSize = 12,
                )
            )
        }

        val areaOneLayout = buildAreaForLayoutResults[0]
        val areaTwoLayout = buildAreaForLayoutResults[1]
        val areaThreeLayout = buildAreaForLayoutResults[2]

        // With area three on top, its items come first, followed by a spacer only if that area
        // allows one. The block further down is then skipped, so area three is not added twice.
        if (groupOptions?.areaThreePosition == GroupOptions.AreaThreePosition.Top) {
            resultList.addAll(areaThreeLayout.layoutComponentItems.items)

            if (areaThreeLayout.canHaveBottomSpacer) {
                resultList.add(getHeightSpacerGridItemUseCase.execute(pageConfig, groupTeaserConfig, idPrefix, null, true))
            }
        }

        // Area one is always wrapped in a full-width column, themed by its area config or else by
        // the group theme.
        resultList.add(
            LayoutColumnGridItem(
                id = "${idPrefix}_area_1_column",
                style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootColumn),
                data = LayoutColumnData(
                    items = areaOneLayout.layoutComponentItems.items
                ),
                theme = areaOneLayout.areaTeaserConfig.theme ?: groupOptions?.groupTheme,
                spanSize = 12,
            )
        )

        // The spacers between the areas below are added unconditionally, unlike the one after a
        // top area three.
        resultList.add(getHeightSpacerGridItemUseCase.execute(pageConfig, groupTeaserConfig, idPrefix, null, true))
        resultList.addAll(areaTwoLayout.layoutComponentItems.items)

        if (groupOptions?.areaThreePosition != GroupOptions.AreaThreePosition.Top) {
            resultList.add(getHeightSpacerGridItemUseCase.execute(pageConfig, groupTeaserConfig, idPrefix, null, true))
            resultList.addAll(areaThreeLayout.layoutComponentItems.items)
        }

        // The medium layout always allows the block's closing spacer.
        return CombineAreasResult(resultList.toList(), true)
    }

    /**
     * Builds the wide block as one full-width row: a 9-column column with areas one and two next
     * to a 3-column column for area three, or 8 and 4 columns when area one is on top.
     */
    @Suppress("LongMethod", "CognitiveComplexMethod")
    internal fun combineAreasForWideLayout(
        buildAreaForLayoutResults: List<BuildAreaForLayoutResult>,
        areas: List<GroupAdapter.Area>,
        groupOptions: GroupOptions?,
        pageConfig: PageConfig,
        groupTeaserConfig: TeaserConfig,
        idPrefix: String
    ): CombineAreasResult {
        val resultList = mutableListOf<ComponentItem>()

        // These guarded lookups give null when fewer areas exist, and only their options are read
        // below.
        val secondaryArea = if (areas.size >= 2) areas[1] else null
        val tertiaryArea = if (areas.size >= 3) areas[2] else null
        // True only when area three has options, a non-blank title and no full-width
        // advertisement. In that case the group header moves from above the row into the column of
        // areas one and two.
        val isTertiaryTextOnImage = tertiaryArea?.options?.let { options ->
            options.title
                ?.takeIf { options.advertising != AreaOptions.Advertising.DisplayOnFull }
                ?.isNotBlank()
        } ?: false

        val headerComponentItems = getGroupHeaderComponentItemUseCase.execute(
            groupOptions = groupOptions,
            pageConfig = pageConfig,
            teaserConfig = groupTeaserConfig,
            idPrefix = idPrefix,
            layoutType = ScreenLayoutType.WIDE
        )
        if (!isTertiaryTextOnImage) {
            headerComponentItems?.let {
                // Headers
                resultList.add(
                    LayoutColumnGridItem(
                        id = "${idPrefix}_header",
                        style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootColumn),
                        data = LayoutColumnData(
                            items = it
                        ),
                        theme = groupOptions?.groupTheme,
                        spanSize = 12,
                    )
                )
            }
        }

        // All areas sit in one row item, so the column spans below always add up to 12: 9 + 3 by
        // default and 8 + 4 with area one on top.
        resultList.add(
            LayoutRowGridItem(
                id = "${idPrefix}_block",
                style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootRow),
                data = LayoutRowData(
                    items = run {
                        val gridItems = mutableListOf<LayoutColumnGridItem>()

                        val areaOneLayout = buildAreaForLayoutResults[0]
                        val areaTwoLayout = buildAreaForLayoutResults[1]
                        val areaThreeLayout = buildAreaForLayoutResults[2]

                        gridItems.add(
                            LayoutColumnGridItem(
                                id = "${idPrefix}_area_1+2_column",
                                style = null,
                                data = LayoutColumnData(
                                    items = run {
                                        val rowItems = mutableListOf<ComponentItem>()

                                        // Header items placed here sit above areas one and two
                                        // only, so area three's column starts at the top of the
                                        // row.
                                        if (isTertiaryTextOnImage) {
                                            headerComponentItems?.let {
                                                rowItems.addAll(it)
                                            }
                                        }

                                        // A missing areaOnePosition is treated as Left, which
                                        // matches the 9 and 3 spans chosen further down for a null
                                        // position.
                                        when (groupOptions?.areaOnePosition ?: GroupOptions.AreaOnePosition.Left) {
                                            GroupOptions.AreaOnePosition.Left, GroupOptions.AreaOnePosition.Middle -> {
                                                // Within the nested row, area one gets span 8 and
                                                // area two span 4; Middle reverses their order so
                                                // that area two comes first.
                                                val primaryLayout = LayoutColumnGridItem(
                                                    id = "${idPrefix}_area_1_column",
                                                    style = null,
                                                    data = LayoutColumnData(
                                                        items = areaOneLayout.layoutComponentItems.items,
                                                    ),
                                                    theme = areaOneLayout.areaTeaserConfig.theme ?: groupOptions?.groupTheme,
                                                    spanSize = 8,
                                                )
                                                // Area two's column gets extra bottom padding after
                                                // its last item when that area hides images.
                                                val secondaryLayout = LayoutColumnGridItem(
                                                    id = "${idPrefix}_area_2_column",
                                                    style = getStyleFactoryUseCase.execute().gridStyle(
                                                        StyleType.Grid.WideStoryBlockColumnWithDistance,
                                                    ),
                                                    data = LayoutColumnData(
                                                        items = areaTwoLayout.layoutComponentItems.items,
                                                        lastItemExtraBottomPadding = secondaryArea?.options?.hideImage == true,
                                                    ),
                                                    theme = areaTwoLayout.areaTeaserConfig.theme ?: groupOptions?.groupTheme,
                                                    spanSize = 4,
                                                )
                                                rowItems.add(
                                                    LayoutRowGridItem(
                                                        id = "${idPrefix}_area_1+2_row",
                                                        style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRow),
                                                        data = LayoutRowData(
                                                            items = if (groupOptions?.areaOnePosition == GroupOptions.AreaOnePosition.Middle) {
                                                                listOf(secondaryLayout, primaryLayout)
                                                            } else {
                                                                listOf(primaryLayout, secondaryLayout)
                                                            }
                                                        ),
                                                        theme = groupOptions?.groupTheme,
                                                        spanSize = 12,
                                                    )
                                                )
                                            }

                                            // With area one on top, its items are stacked above a
                                            // spacer and a row in which each of area two's items
                                            // gets its own 6-span column; the column ids number
                                            // these items from 0.
                                            GroupOptions.AreaOnePosition.Top -> {
                                                rowItems.addAll(areaOneLayout.layoutComponentItems.items)

                                                rowItems.add(
                                                    getHeightSpacerGridItemUseCase.execute(pageConfig, groupTeaserConfig, idPrefix, null, true)
                                                )
                                                rowItems.add(
                                                    LayoutRowGridItem(
                                                        id = "${idPrefix}_area_2_row",
                                                        style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRow),
                                                        data = LayoutRowData(
                                                            items = areaTwoLayout.layoutComponentItems.items.mapIndexed { j, item ->
                                                                LayoutColumnGridItem(
                                                                    id = "${idPrefix}_area_2_row_column_$j",
                                                                    style = null,
                                                                    data = LayoutColumnData(
                                                                        items = listOf(item)
                                                                    ),
                                                                    theme = areaTwoLayout.areaTeaserConfig.theme ?: groupOptions?.groupTheme,
                                                                    spanSize = 6,
                                                                )
                                                            }
                                                        ),
                                                        theme = areaTwoLayout.areaTeaserConfig.theme ?: groupOptions?.groupTheme,
                                                        spanSize = 12,
                                                    )
                                                )
                                            }
                                        }

                                        rowItems.toList()
                                    }
                                ),
                                theme = groupOptions?.groupTheme,
                                spanSize = if (groupOptions?.areaOnePosition == GroupOptions.AreaOnePosition.Top) 8 else 9
                            )
                        )

                        // Area three's column gets the spacing style, and extra bottom padding on
                        // its last item when images are hidden, only when its teaser type is
                        // Default.
                        gridItems.add(
                            LayoutColumnGridItem(
                                id = "${idPrefix}_area_3_column",
                                style = if (tertiaryArea?.options?.teaserType == AreaOptions.TeaserType.Default) {
                                    getStyleFactoryUseCase.execute().gridStyle(
                                        StyleType.Grid.WideStoryBlockColumnWithDistance
                                    )
                                } else {
                                    null
                                },
                                data = LayoutColumnData(
                                    items = areaThreeLayout.layoutComponentItems.items,
                                    lastItemExtraBottomPadding = tertiaryArea?.options?.teaserType == AreaOptions.TeaserType.Default && tertiaryArea.options.hideImage == true,
                                ),
                                theme = areaThreeLayout.areaTeaserConfig.theme ?: groupOptions?.groupTheme,
                                spanSize = if (groupOptions?.areaOnePosition == GroupOptions.AreaOnePosition.Top) 4 else 3
                            )
                        )

                        gridItems.toList()
                    }
                ),
                theme = groupOptions?.groupTheme,
                spanSize = 12,
            )
        )

        // The wide layout always allows the block's closing spacer.
        return CombineAreasResult(resultList.toList(), true)
    }

    /**
     * Returns true when the separator decision should look two areas back. That happens only from
     * the third area on, and only when the previous area has no items or exactly one Advertisement
     * item. Example: index 2 with an area two holding a single ad gives true, and index 1 always
     * gives false.
     */
    internal fun shouldAreaDividerBeBasedOnPreviousArea(index: Int, previousResult: BuildAreaForLayoutResult): Boolean {
        if (index < 2) {
            return false
        }
        if (previousResult.layoutComponentItems.items.isEmpty()) {
            return true
        }
        if (previousResult.layoutComponentItems.items.size == 1 &&
            previousResult.layoutComponentItems.items.lastOrNull()?.type == GridItemType.Advertisement
        ) {
            return true
        }

        return false
    }

    /**
     * Allows a separator only between areas with the same highlight state, when the earlier area
     * permits a divider and the items on both sides of the boundary are plain Teaser items. An
     * area that starts with a header, a slider or a teaser grid therefore never gets a separator
     * above it.
     */
    internal fun shouldAddAreaTopSeparator(
        currentArea: GroupAdapter.Area,
        previousArea: GroupAdapter.Area,
        currentAreaResult: BuildAreaForLayoutResult,
        previousAreaResult: BuildAreaForLayoutResult,
    ): Boolean {
        // Missing options count as not highlighted, so an area without options matches one whose
        // highlight is false.
        if ((currentArea.options?.highlight == true) != (previousArea.options?.highlight == true)) {
            return false
        }

        if (!previousAreaResult.canHaveBottomDivider) {
            return false
        }

        return currentAreaResult.layoutComponentItems.items.firstOrNull()?.type == GridItemType.Teaser &&
            previousAreaResult.layoutComponentItems.items.lastOrNull()?.type == GridItemType.Teaser
    }

    /**
     * Builds a Spacer grid item with value 1.0 in the teaser separator style. A random UUID is
     * appended to the id, so several separators in one block never share an id; prefix p gives
     * p_teaser_separator followed directly by the UUID.
     */
    internal fun teaserSeparator(
        pageConfig: PageConfig,
        teaserConfig: TeaserConfig,
        idPrefix: String,
        theme: String? = null
    ): GridItem =
        GridItem(
            "${idPrefix}_teaser_separator${UUID.randomUUID()}",
            null,
            null,
            GridItemType.Spacer,
            GridData.Spacer(1.0),
            NavigationType.None,
            getStyleFactoryUseCase.execute().teaserStyle<StyleObject>(StyleType.Teaser.Separator)
                ?.setExtraBackgroundColors(teaserConfig),
            12,
            getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
            emptyList(),
            theme,
        )

    /**
     * Decides which teasers of a stacked layout are large: the first for FirstLargeRestStacked,
     * the second for SecondLargeRestStacked and every one for AllLarge, while a null layout gives
     * false. Example: SecondLargeRestStacked makes only index 1 large.
     */
    internal fun shouldBeLargeTeaserWithExtraPadding(layout: AreaOptions.Layout?, index: Int): Boolean {
        return (layout == AreaOptions.Layout.FirstLargeRestStacked && index == 0) ||
            (layout == AreaOptions.Layout.SecondLargeRestStacked && index == 1) ||
            layout == AreaOptions.Layout.AllLarge
    }

    /**
     * A full area is only highlighted for area 3 with teaser type list and highlight enabled.
     */
    internal fun shouldFullAreaBeHighlighted(area: GroupAdapter.Area): Boolean = if (area.number == 3
        && area.options?.teaserType == AreaOptions.TeaserType.List
        && area.options.highlight == true
    ) {
        true
    } else {
        false
    }

    /**
     * Produces the area-level config. When the full area is highlighted, it picks the AccentSoft
     * sub-theme, or Accent if only that one exists, and takes the background color from the Area
     * grid style; otherwise the incoming theme and background are kept.
     */
    internal fun getAreaTeaserConfig(
        teaserConfig: TeaserConfig,
        fullAreaHighlighted: Boolean,
    ): TeaserConfig {
        val areaSubTheme = if (fullAreaHighlighted) {
            val formattedSubThemes = themingService.getFormattedSubThemes()
            when {
                // The names are compared in lowercase against the formatted sub-themes, but the
                // returned name keeps its original casing; AccentSoft wins when both exist.
                formattedSubThemes.contains("AccentSoft".lowercase()) -> "AccentSoft"
                formattedSubThemes.contains("Accent".lowercase()) -> "Accent"
                else -> null
            }
        } else {
            null
        }
        val areaColorOverride = when {
            fullAreaHighlighted -> {
                // The Area grid style's background becomes the override, bound to the chosen
                // sub-theme. If that style or its color is missing, the result is null and the
                // incoming areaBackgroundColor is not kept.
                val accentStyle = getStyleFactoryUseCase
                    .execute()
                    .gridStyle<StyleObject>(StyleType.Grid.Area) as GroupStyle?

                accentStyle?.backgroundColor?.let { storyBlockGroupOverrideColor ->
                    ChameleonTokenWithTheme(
                        name = storyBlockGroupOverrideColor,
                        theme = areaSubTheme
                    )
                }
            }

            else -> teaserConfig.areaBackgroundColor
        }
        // A null sub-theme leaves the incoming theme unchanged.
        return teaserConfig.copy(
            theme = areaSubTheme ?: teaserConfig.theme,
            areaBackgroundColor = areaColorOverride,
        )
    }

    /**
     * Result of one area for one layout, as read by the combine methods; the flags tell whether a
     * divider may follow the area and whether a spacer may close it.
     */
    data class BuildAreaForLayoutResult(
        val layoutComponentItems: LayoutComponentItems,
        val areaTeaserConfig: TeaserConfig,
        val canHaveBottomDivider: Boolean,
        val canHaveBottomSpacer: Boolean,
    )

    /**
     * Builder output before conversion; amountOfTeasers feeds the running per-layout teaser count
     * in execute.
     */
    internal data class BuildAreaResult(
        val items: List<ComponentItem>,
        val areaTeaserConfig: TeaserConfig,
        val canHaveBottomDivider: Boolean,
        val canHaveBottomSpacer: Boolean,
        val amountOfTeasers: Int,
    )

    /**
     * Results of one area for all layouts, in the order of availableLayoutTypes. It is empty for
     * an area hidden on a compact-only screen, and the combine step replaces that with defaults.
     */
    data class AreaFlowResult(
        val items: List<BuildAreaForLayoutResult>,
    )

    /**
     * Combined items of a whole block for one layout, plus whether execute may append the closing
     * height spacer.
     */
    internal data class CombineAreasResult(
        val components: List<ComponentItem>,
        val canHaveBottomSpacer: Boolean
    )

    companion object {
        /**
         * Maximum number of grid items kept in the wide layout for an area that uses the vertical
         * teaser variant.
         */
        private const val WIDE_LAYOUT_MAX_AMOUNT_OF_VERTICAL_TEASERS = 2
    }
}
