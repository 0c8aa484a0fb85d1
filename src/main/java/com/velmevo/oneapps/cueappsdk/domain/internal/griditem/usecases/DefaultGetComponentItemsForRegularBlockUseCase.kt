/*
 * Turns one regular story block group into lists of grid components, one list per screen layout,
 * and delivers them as a flow. execute takes up to an ads-dependent number of the group's main
 * teasers, passes each through the teaser wrapper use case, and returns an ExecuteMappedLayoutFlow
 * whose upstream awaits and flattens those wrappers in a single emission. The flow's collector
 * calls back into buildForCompactLayout, buildForMediumLayout or buildForWideLayout once per
 * available layout type. Each builder maps wrappers to teaser grid items with the mapper use case,
 * picks variant, ratio, image quality and span from the group options, and places ads from the
 * StoryblockAdsBuilder before the teasers, after them, or in an extra CBA row or column.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.StoryblockAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions.ShowAdvertisement
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock3
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock4
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock6
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock8
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.PageConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.TeaserConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

import org.koin.core.annotation.Factory
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.awaitAndFlatten

/**
 * Koin's Factory annotation builds a new instance for each injection. The header and spacer use
 * cases are internal rather than private because ExecuteMappedLayoutCollector reaches them through
 * this instance when it builds each layout.
 */
@Factory
class DefaultGetComponentItemsForRegularBlockUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    internal val getGroupHeaderComponentForLayoutUseCase: GetGroupHeaderComponentForLayoutUseCase,
    private val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
    internal val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
    private val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase
) : GetComponentItemsForRegularBlockUseCase {
    /**
     * Returns a cold flow: no layout is built until it is collected, but the wrapper use case
     * calls below run at once, when execute is called. Each collection emits exactly one list,
     * holding one LayoutComponentItems per entry of availableLayoutTypes in that order, or an
     * empty list when no wrappers result.
     */
    override fun execute(
        type: StoryBlockType,
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: PageConfig,
        teaserConfig: TeaserConfig,
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        adsBuilder: StoryblockAdsBuilder,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<LayoutComponentItems>> {
        // Depends on both the block type and the advertisement option; the compact and wide
        // builders reuse it to size their teaser lists and rows.
        val numberOfItemsToProcess =
            adsBuilder.numberOfItemsFor(type, groupOptions)

        // Null when the group has no main teasers. mapIndexedNotNull drops teasers whose wrapper
        // result is null without shifting indices, so the counter is the teaser's position in the
        // original list and can skip numbers.
        val deferredWrapperList = group.mainTeasers
            ?.take(numberOfItemsToProcess)
            ?.mapIndexedNotNull { idx, mainTeaser ->
                teaserToDeferredWrapperListUseCase.execute(
                    origWrappable = mainTeaser,
                    counter = idx,
                    pageConfig = pageConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner
                )
            }

        // Only the group at index 0 counts as first; every builder then skips its leading spacer.
        val isFirstGroup = group.groupIndex == 0

        // channelFlow runs this block again for each collector, so the awaiting and flattening
        // happen at collection time. orEmpty turns a missing list into an empty one, which the
        // collector maps to an empty result.
        val deferredWrappablesFlow = channelFlow<List<DeferredWrappable>> {
            send(deferredWrapperList.orEmpty().awaitAndFlatten())
        }

        // Passing this instance lets the collector call the internal builders and use cases; every
        // other argument is fixed here for all later collections.
        return ExecuteMappedLayoutFlow(
            upstream = deferredWrappablesFlow,
            availableLayoutTypes = availableLayoutTypes,
            useCase = this,
            groupOptions = groupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            storyBlockType = type,
            adsBuilder = adsBuilder,
            numberOfItemsToProcess = numberOfItemsToProcess,
            isFirstGroup = isFirstGroup
        )
    }

    /**
     * Builds the phone layout as one flat list in this order: an optional leading ad, an optional
     * spacer before a slider, an optional hero teaser, the remaining teasers either loose or
     * wrapped in one slider item, then a trailing ad or up to two CBA ads. Only the first
     * numberOfItemsToProcess wrappers are used.
     */
    internal fun buildForCompactLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        type: StoryBlockType,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: TeaserConfig,
        adsBuilder: StoryblockAdsBuilder,
        numberOfItemsToProcess: Int,
        hasHeader: Boolean,
        isFirstGroup: Boolean,
        idPrefix: String
    ): List<ComponentItem> = mutableListOf<ComponentItem>().apply {
        // A missing options object or a missing layout falls back to StackedWithHero, so even a
        // null groupOptions gets a hero teaser.
        val _layoutMobileApp =
            groupOptions?.layoutMobileApp ?: GroupOptions.Layout.StackedWithHero
        // Used only for the slider item built further down.
        val groupTheme = groupOptions?.groupTheme

        /** Slider and carousel layouts show the teasers in one horizontal slider. */
        val isSlider = (
            groupOptions?.layoutMobileApp == GroupOptions.Layout.Slider ||
                groupOptions?.mobileAppSlider == true ||
                groupOptions?.layoutMobileApp == GroupOptions.Layout.Carousel
            )
        /** Teasers that show their text over the image. */
        val teaserTypeRequireWrapper =
            groupOptions?.teaserType?.isTextOnImage == true

        // lets add sponsored ad on top
        if (groupOptions?.showAdvertisement == ShowAdvertisement.DisplayOnFirst) {
            // A null ad places nothing; a returned ad is embedded across the full 12 columns.
            val ad = adsBuilder.adDataFor(type, groupOptions)
            ad?.let {
                add(it.embedInGrid(getStyleFactoryUseCase.execute(), teaserConfig, spanSize = 12))
            }
        }

        // add a height spacer above a slider without header that isn't the first group
        if (isSlider) {
            // The spacer comes after any leading ad, so with DisplayOnFirst the order is ad,
            // spacer, then teasers.
            if (!hasHeader && !isFirstGroup) {
                add(
                    getHeightSpacerGridItemUseCase.execute(
                        pageConfig,
                        teaserConfig,
                        theme = groupOptions?.groupTheme,
                        idPrefix = idPrefix,
                        needsOptionalMargins = false
                    )
                )
            }
        }

        // add highlighted supported items
        if (_layoutMobileApp == GroupOptions.Layout.StackedWithHero) {
            // Only the first wrapper becomes the hero, always a large variant with
            // contentListIndex 0 and no separator, and only the first grid item the mapper returns
            // is kept; a null or empty result leaves no hero. With mobileAppSlider set and the
            // layout null or StackedWithHero, isSlider is true yet the hero still lands here,
            // outside the slider.
            finalDeferredWrappables.firstOrNull()?.let { dataItem ->
                mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = dataItem,
                    type = GridItemType.Teaser,
                    teaserVariant = if (teaserTypeRequireWrapper) TeaserVariant.TextOnImageLarge else TeaserVariant.DefaultLarge,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(
                        showDate = pageConfig.showDate,
                        contentListIndex = 0,
                        removeSeparator = true
                    ),
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.COMPACT_12,
                    layoutType = ScreenLayoutType.COMPACT,
                    idPrefix = "${idPrefix}_highlight",
                )?.let { items ->
                    items.firstOrNull()?.let(::add)
                }
            }
        }

        // Skips the hero wrapper and keeps the total at numberOfItemsToProcess. For example, 4
        // items with a hero give drop(1).take(3), so wrappers 1 to 3. The count must be at least
        // subListIdx, because take rejects a negative count.
        val subListIdx = if (_layoutMobileApp == GroupOptions.Layout.StackedWithHero) 1 else 0
        // itemIdx is the position in the full wrapper list and feeds contentListIndex and the
        // separator rule, while the id suffix uses plainIdx, so with a hero the ids start at _0
        // while contentListIndex starts at 1.
        val gridItems =
            finalDeferredWrappables.drop(subListIdx).take(numberOfItemsToProcess - subListIdx)
                .mapIndexedNotNull { plainIdx, item ->
                    val itemIdx = plainIdx + subListIdx

                    // Uses the raw layoutMobileApp, not the defaulted one, so null options, a null
                    // layout, StackedWithHero and a mobileAppSlider flag without a slider layout
                    // all take the last branch.
                    val variant = when (groupOptions?.layoutMobileApp) {
                        // groupOptions is known to be non-null in this branch, and the inner when
                        // covers every teaser type without an else.
                        GroupOptions.Layout.Slider -> when (groupOptions.teaserType) {
                            GroupOptions.TeaserType.Default -> TeaserVariant.DefaultVertical
                            GroupOptions.TeaserType.TextOnImageFourFive,
                            GroupOptions.TeaserType.TextOnImageOneOne,
                            GroupOptions.TeaserType.TextOnImage -> TeaserVariant.TextOnImageSmall
                        }

                        // Carousels always use large variants: DefaultLarge for Default and
                        // TextOnImageLarge for any text-on-image type.
                        GroupOptions.Layout.Carousel -> when (groupOptions.teaserType) {
                            GroupOptions.TeaserType.Default -> TeaserVariant.DefaultLarge
                            else -> TeaserVariant.TextOnImageLarge
                        }

                        else -> when (groupOptions?.teaserType) {
                            // A null teaserType is treated like Default, giving DefaultHorizontal.
                            GroupOptions.TeaserType.Default, null -> TeaserVariant.DefaultHorizontal
                            else -> TeaserVariant.TextOnImageLarge
                        }
                    }

                    // Elvis binds tighter than ||, so this reads (facade flag ?: isSlider) ||
                    // (first item and no hero). Example: in a loose list without a hero, a facade
                    // first item whose flag is false still gets true at itemIdx 0; a non-facade
                    // item falls back to isSlider.
                    val removeSeparator =
                        (item as? TeaserFacade)?.removeSeparator ?: isSlider ||
                            (itemIdx == 0 && _layoutMobileApp != GroupOptions.Layout.StackedWithHero)

                    // Only the two fixed-shape text-on-image types set a ratio; every other type,
                    // and a null one, passes null.
                    val ratio = when (groupOptions?.teaserType) {
                        GroupOptions.TeaserType.TextOnImageFourFive ->
                            ImageRepresentation.Ratio.FourFive

                        GroupOptions.TeaserType.TextOnImageOneOne ->
                            ImageRepresentation.Ratio.OneOne

                        else -> null
                    }

                    // Each teaser gets its own copy, so index, ratio and separator flag vary per
                    // item while the shared teaserConfig stays as passed in.
                    val updatedTeaserConfig = teaserConfig.copy(
                        showDate = pageConfig.showDate,
                        contentListIndex = itemIdx,
                        ratio = ratio,
                        removeSeparator = removeSeparator
                    )

                    // Unlike the variant, quality uses the defaulted layout. Sliders, carousels
                    // and text-on-image teasers get COMPACT_12, the rest COMPACT_6; for example
                    // mobileAppSlider true with StackedWithHero and Default teasers gives
                    // DefaultHorizontal at COMPACT_6.
                    val quality = when (_layoutMobileApp) {
                        GroupOptions.Layout.Slider,
                        GroupOptions.Layout.Carousel ->
                            ImageRepresentation.Quality.COMPACT_12

                        else -> when (groupOptions?.teaserType) {
                            GroupOptions.TeaserType.TextOnImageFourFive,
                            GroupOptions.TeaserType.TextOnImageOneOne,
                            GroupOptions.TeaserType.TextOnImage ->
                                ImageRepresentation.Quality.COMPACT_12

                            else -> ImageRepresentation.Quality.COMPACT_6
                        }
                    }

                    // The mapper returns a nullable list; null results are skipped by
                    // mapIndexedNotNull and the lists are flattened below.
                    mapWrappableToGridItemsUseCase.execute(
                        deferredWrappable = item,
                        type = GridItemType.Teaser,
                        teaserVariant = variant,
                        pageConfig = pageConfig,
                        teaserConfig = updatedTeaserConfig,
                        groupOptions = groupOptions,
                        imageQuality = quality,
                        layoutType = ScreenLayoutType.COMPACT,
                        idPrefix = "${idPrefix}_$plainIdx",
                    )
                }

        // The slider receives every teaser grid item in one flattened list and, unlike the medium
        // slider, is added even when that list is empty; the hero stays outside it.
        if (isSlider) {
            // Carousels use an aspect ratio of 1.0, plain sliders 0.75.
            val slider = GridData.SliderTeaser(
                items = gridItems.flatten(),
                theme = groupTheme,
                aspectRatio = if (_layoutMobileApp == GroupOptions.Layout.Carousel) 1.0 else .75
            )

            // A single full-width item with no children. Its style is
            // SliderCarouselTextOnImageTeaser or SliderCarouselTeaser for carousels, depending on
            // text-on-image teasers, and SliderTeaser otherwise; extra background colours are
            // applied only when a style is found.
            add(
                GridItem(
                    id = "${idPrefix}_slider",
                    itemContentIds = slider.itemContentIds,
                    type = GridItemType.TeaserSlider,
                    data = slider,
                    navigationType = NavigationType.None,
                    style = getStyleFactoryUseCase.execute().gridStyle<StyleObject>(
                        if (_layoutMobileApp == GroupOptions.Layout.Carousel) {
                            if (teaserTypeRequireWrapper) {
                                StyleType.Grid.SliderCarouselTextOnImageTeaser
                            } else {
                                StyleType.Grid.SliderCarouselTeaser
                            }
                        } else {
                            StyleType.Grid.SliderTeaser
                        },
                        teaserConfig.styleTypeVariant
                    )?.setExtraBackgroundColors(teaserConfig),
                    spanSize = 12,
                    overlayStyle = getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
                    children = emptyList(),
                    theme = slider.theme
                )
            )
        } else {
            // Without a slider, each mapped teaser item is added directly to the flat list.
            addAll(
                gridItems.flatten()
            )
        }
        // showAdvertisement holds one value, so at most one of the three ad placements in this
        // method runs; Display puts its ad after the teasers.
        if (groupOptions?.showAdvertisement == ShowAdvertisement.Display) {
            val ad = adsBuilder.adDataFor(type, groupOptions)
            ad?.let {
                add(it.embedInGrid(getStyleFactoryUseCase.execute(), teaserConfig, spanSize = 12))
            }
        }

        // lets add sponsored ad at the bottom
        if (groupOptions?.showAdvertisement == ShowAdvertisement.DisplayCbaOnLast) {
            // Tries twice, adding each CBA ad that is returned at full width, so zero to two ads
            // result.
            repeat(2) {
                val ad = adsBuilder.adDataForCba()
                ad?.let {
                    add(
                        it.embedInGrid(
                            getStyleFactoryUseCase.execute(),
                            teaserConfig,
                            spanSize = 12
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the tablet layout: an optional spacer, then either one slider item or one grid block,
     * each left out when its builder returns null. It maps every wrapper it is given rather than
     * counting with numberOfItemsToProcess, and the slider path places no ads.
     */
    @Suppress("DuplicatedCode")
    internal fun buildForMediumLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        type: StoryBlockType,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: TeaserConfig,
        adsBuilder: StoryblockAdsBuilder,
        hasHeader: Boolean,
        isFirstGroup: Boolean,
        idPrefix: String
    ): List<ComponentItem> = mutableListOf<ComponentItem>().apply {
        // add a height spacer when there is no header and this isn't the first group
        if (!hasHeader && !isFirstGroup) {
            // Unlike the compact layout, this spacer does not depend on the slider flag.
            add(
                getHeightSpacerGridItemUseCase.execute(
                    pageConfig,
                    teaserConfig,
                    theme = groupOptions?.groupTheme,
                    idPrefix = idPrefix,
                    needsOptionalMargins = false
                )
            )
        }

        // Same test as isSlider in the compact builder; it can only pass when groupOptions is
        // non-null.
        if (groupOptions?.layoutMobileApp == GroupOptions.Layout.Slider ||
            groupOptions?.mobileAppSlider == true ||
            groupOptions?.layoutMobileApp == GroupOptions.Layout.Carousel
        ) {
            // Null when no teasers map, which leaves at most the spacer.
            buildSliderForMediumLayout(
                finalDeferredWrappables = finalDeferredWrappables,
                groupOptions = groupOptions,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig,
                idPrefix = idPrefix
            )?.let {
                add(it)
            }
        } else {
            // Null for block types other than RegularBlock3, 4, 6 and 8.
            buildGridForMediumLayout(
                finalDeferredWrappables = finalDeferredWrappables,
                type = type,
                groupOptions = groupOptions,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig,
                adsBuilder = adsBuilder,
                idPrefix = idPrefix
            )?.let {
                add(it)
            }
        }
    }

    /**
     * Builds one full-width slider from every wrapper, with inline span-12 teasers at MEDIUM_12
     * quality, or null if none map. It always uses the plain SliderTeaser style with aspect ratio
     * 0.4 and never adds ads.
     */
    private fun buildSliderForMediumLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: TeaserConfig,
        idPrefix: String
    ): GridItem? {
        // Variant and ratio depend only on teaserType, so they are the same for every item; idx
        // becomes both contentListIndex and the id suffix.
        val gridItems = finalDeferredWrappables.mapIndexedNotNull { idx, item ->
            val variant = when (groupOptions?.teaserType) {
                GroupOptions.TeaserType.Default, null -> TeaserVariant.DefaultVertical
                else -> TeaserVariant.TextOnImageLarge
            }

            val ratio = when (groupOptions?.teaserType) {
                GroupOptions.TeaserType.TextOnImageFourFive ->
                    ImageRepresentation.Ratio.FourFive

                GroupOptions.TeaserType.TextOnImageOneOne ->
                    ImageRepresentation.Ratio.OneOne

                else -> null
            }

            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = item,
                type = GridItemType.Teaser,
                teaserVariant = variant,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = pageConfig.showDate,
                    contentListIndex = idx,
                    ratio = ratio
                ),
                groupOptions = groupOptions,
                spanSize = 12,
                imageQuality = ImageRepresentation.Quality.MEDIUM_12,
                isInline = true,
                layoutType = ScreenLayoutType.MEDIUM,
                idPrefix = "${idPrefix}_$idx",
            )
        }.flatten()

        // An empty slider is not emitted, so the caller adds nothing.
        if (gridItems.isEmpty()) return null

        val slider = GridData.SliderTeaser(
            items = gridItems,
            theme = groupOptions?.groupTheme,
            aspectRatio = .4
        )

        // Uses the same _slider id suffix as the compact slider; the overlay style follows the
        // page's pop-over paywall flag.
        return GridItem(
            id = "${idPrefix}_slider",
            itemContentIds = slider.itemContentIds,
            type = GridItemType.TeaserSlider,
            data = slider,
            navigationType = NavigationType.None,
            style = getStyleFactoryUseCase.execute()
                .gridStyle<StyleObject>(StyleType.Grid.SliderTeaser, teaserConfig.styleTypeVariant)
                ?.setExtraBackgroundColors(teaserConfig),
            spanSize = 12,
            overlayStyle = getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
            children = emptyList(),
            theme = slider.theme
        )
    }

    /**
     * Builds one column of teaser rows whose shape comes from the block type and the ad option.
     * RegularBlock4 gets two hand-built rows with ads placed inline; the other supported types get
     * uniform rows with full-width ads above or below. Unsupported types return null.
     */
    @Suppress("DuplicatedCode")
    private fun buildGridForMediumLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        type: StoryBlockType,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: TeaserConfig,
        adsBuilder: StoryblockAdsBuilder,
        idPrefix: String
    ): ComponentItem? {
        // True for a null option, for no ads and also for DisplayCbaOnLast, because only
        // DisplayOnFirst and Display count here.
        val hasNoAds = groupOptions?.showAdvertisement.let {
            it != ShowAdvertisement.DisplayOnFirst && it != ShowAdvertisement.Display
        }
        // True when any of the three ad placements is set; for RegularBlock6 and 8 it removes one
        // row of teasers.
        val hasAnyAds =
            !hasNoAds || groupOptions?.showAdvertisement ==
                ShowAdvertisement.DisplayCbaOnLast

        // RegularBlock3 uses three columns unless DisplayOnFirst or Display is set, so with CBA it
        // keeps three. Returning here exits the whole function with null.
        val gridColumns = when (type) {
            RegularBlock3 -> if (hasNoAds) 3 else 2
            RegularBlock4,
            RegularBlock6,
            RegularBlock8 -> 2

            else -> return null
        }
        // Rows times columns gives the teaser slots; for example RegularBlock8 with any ad gives 3
        // rows of 2, six slots, and without ads 4 rows of 2, eight slots.
        val gridRows = when (type) {
            RegularBlock3 -> 1
            RegularBlock4 -> 2
            RegularBlock6 -> if (hasAnyAds) 2 else 3
            RegularBlock8 -> if (hasAnyAds) 3 else 4
            else -> return null
        }

        val wrappersPerRow = gridColumns
        // Spans of 4 for three columns and 6 for two.
        val columnSize = 12 / gridColumns

        // Every wrapper is mapped even if the rows show fewer; each item spans columnSize, is
        // inline and uses MEDIUM_6 images.
        val teasers = finalDeferredWrappables.mapIndexedNotNull { idx, item ->
            val variant = when (groupOptions?.teaserType) {
                GroupOptions.TeaserType.Default, null -> TeaserVariant.DefaultVertical
                else -> TeaserVariant.TextOnImageLarge
            }

            val ratio = when (groupOptions?.teaserType) {
                GroupOptions.TeaserType.TextOnImageFourFive -> ImageRepresentation.Ratio.FourFive
                GroupOptions.TeaserType.TextOnImageOneOne -> ImageRepresentation.Ratio.OneOne
                else -> null
            }

            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = item,
                type = GridItemType.Teaser,
                teaserVariant = variant,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    showDate = pageConfig.showDate,
                    contentListIndex = idx,
                    ratio = ratio
                ),
                groupOptions = groupOptions,
                spanSize = columnSize,
                imageQuality = ImageRepresentation.Quality.MEDIUM_6,
                isInline = true,
                layoutType = ScreenLayoutType.MEDIUM,
                idPrefix = "${idPrefix}_$idx",
            )
        }.flatten()

        // The root column stacks the rows, spacers, full-width ads and CBA rows vertically across
        // 12 columns.
        return LayoutColumnGridItem(
            id = "${idPrefix}_block",
            style = getStyleFactoryUseCase.execute()
                .gridStyle(StyleType.Grid.WideStoryBlockRootColumn),
            theme = groupOptions?.groupTheme,
            data = LayoutColumnData(
                items = buildList {
                    // block 4 shows two rows of two, with the ads placed inline
                    if (type == RegularBlock4) {
                        // Read again when building the second row, so row 0 must be built first;
                        // an ad placed in row 0 lowers it to 1.
                        var firstRowTeaserCount = 2
                        add(
                            LayoutRowGridItem(
                                style = getStyleFactoryUseCase.execute()
                                    .gridStyle(StyleType.Grid.WideStoryBlockRow),
                                theme = groupOptions?.groupTheme,
                                data = LayoutRowData(
                                    items = buildList {
                                        // The ad takes the first slot of row 0 with width
                                        // columnSize, so the row holds the ad then teaser 0.
                                        if (groupOptions?.showAdvertisement == ShowAdvertisement.DisplayOnFirst) {
                                            adsBuilder.adDataFor(type, groupOptions)?.let {
                                                firstRowTeaserCount--
                                                add(
                                                    it.embedInGridInline(
                                                        getStyleFactoryUseCase.execute(),
                                                        teaserConfig,
                                                        columnSize
                                                    )
                                                )
                                            }
                                        }

                                        // fill the rest of the first row with teasers
                                        val contentFirst =
                                            teasers.take(firstRowTeaserCount)
                                        // Without an ad this is teasers 0 and 1; with
                                        // DisplayOnFirst and an ad it is teaser 0 only.
                                        addAll(contentFirst)
                                    }
                                ),
                                spanSize = 12,
                                id = "${idPrefix}_block_content_row_0"
                            )
                        )

                        // Spacer between the two rows, with optional margins.
                        add(
                            getHeightSpacerGridItemUseCase.execute(
                                config = pageConfig,
                                teaserConfig = teaserConfig,
                                idPrefix = idPrefix,
                                needsOptionalMargins = true
                            )
                        )

                        add(
                            LayoutRowGridItem(
                                style = getStyleFactoryUseCase.execute()
                                    .gridStyle(StyleType.Grid.WideStoryBlockRow),
                                theme = groupOptions?.groupTheme,
                                data = LayoutRowData(
                                    items = buildList {
                                        // Two slots unless an ad or the CBA row takes them.
                                        var secondRowTeaserCount = 2
                                        // With Display and an ad, row 1 holds teaser 2 and then
                                        // the ad, because the teasers are inserted at index 0
                                        // further down.
                                        if (groupOptions?.showAdvertisement == ShowAdvertisement.Display) {
                                            adsBuilder.adDataFor(type, groupOptions)
                                                ?.let {
                                                    secondRowTeaserCount--
                                                    add(
                                                        it.embedInGridInline(
                                                            getStyleFactoryUseCase.execute(),
                                                            teaserConfig,
                                                            columnSize
                                                        )
                                                    )
                                                }
                                        }

                                        // adDataFor only serves as a non-null check; the ads
                                        // themselves come from adDataForCba. Setting the count to
                                        // zero means row 1 holds only this nested row, and teasers
                                        // past the first row are not shown.
                                        if (groupOptions?.showAdvertisement == ShowAdvertisement.DisplayCbaOnLast &&
                                            adsBuilder.adDataFor(type, groupOptions) != null
                                        ) {
                                            secondRowTeaserCount = 0
                                            // add ads row with 2 ads of 6 columns
                                            add(
                                                LayoutRowGridItem(
                                                    style = getStyleFactoryUseCase.execute()
                                                        .gridStyle(
                                                            StyleType.Grid.WideStoryBlockRow
                                                        ),
                                                    theme = groupOptions.groupTheme,
                                                    data = LayoutRowData(

                                                        items = buildList {
                                                            // set of ads for CBA
                                                            repeat(2) {
                                                                // Each attempt adds an ad only if one is returned,
                                                                // so the nested row holds zero to two items of span
                                                                // 6.
                                                                adsBuilder.adDataForCba()
                                                                    ?.let {
                                                                        add(
                                                                            it.embedInGridInline(
                                                                                getStyleFactoryUseCase.execute(),
                                                                                teaserConfig,
                                                                                6
                                                                            )
                                                                        )
                                                                    }
                                                            }
                                                        }
                                                    ),
                                                    spanSize = 12,
                                                    id = "${idPrefix}_block_cba_ads_row"
                                                )
                                            )
                                        }

                                        // add the remaining teasers in front of the ads
                                        addAll(
                                            index = 0,
                                            elements = teasers
                                                .drop(firstRowTeaserCount)
                                                .take(secondRowTeaserCount)
                                        )
                                    }
                                ),
                                spanSize = 12,
                                id = "${idPrefix}_block_content_row_1"
                            )
                        )
                    }
                    // blocks 3, 6 and 8 get one row per set of teasers
                    else {
                        // Is ad enabled add it to first row
                        if (groupOptions?.showAdvertisement == ShowAdvertisement.DisplayOnFirst) {
                            // Placed above the first teaser row at full width.
                            adsBuilder.adDataFor(type, groupOptions)
                                ?.let {
                                    add(
                                        it.embedInGrid(
                                            getStyleFactoryUseCase.execute(),
                                            teaserConfig,
                                            includesParentPadding = true,
                                            spanSize = 12
                                        )
                                    )
                                }
                        }

                        // Row count takes wrappersPerRow teasers starting at wrappersPerRow *
                        // count; with 2 columns, row 1 holds teasers 2 and 3. Rows beyond the
                        // mapped teasers are still added, only empty.
                        repeat(gridRows) { count ->
                            add(
                                LayoutRowGridItem(
                                    style = getStyleFactoryUseCase.execute()
                                        .gridStyle(StyleType.Grid.WideStoryBlockRow),
                                    theme = groupOptions?.groupTheme,
                                    data = LayoutRowData(
                                        items = teasers
                                            .drop(wrappersPerRow * count)
                                            .take(wrappersPerRow)
                                    ),
                                    spanSize = 12,
                                    id = "${idPrefix}_block_content_row_$count"
                                )
                            )

                            // Spacers go only between rows, so gridRows rows get gridRows - 1
                            // spacers.
                            if (count != gridRows - 1) {
                                add(
                                    getHeightSpacerGridItemUseCase.execute(
                                        config = pageConfig,
                                        teaserConfig = teaserConfig,
                                        idPrefix = idPrefix,
                                        needsOptionalMargins = true
                                    )
                                )
                            }
                        }

                        // is ad enabled add it to last row
                        if (groupOptions?.showAdvertisement == ShowAdvertisement.Display) {
                            // Placed below the last teaser row at full width.
                            adsBuilder.adDataFor(type, groupOptions)
                                ?.let {
                                    add(
                                        it.embedInGrid(
                                            getStyleFactoryUseCase.execute(),
                                            teaserConfig,
                                            includesParentPadding = true,
                                            spanSize = 12
                                        )
                                    )
                                }
                        }

                        // add ads row with 2 ads of 6 columns
                        if (groupOptions?.showAdvertisement == ShowAdvertisement.DisplayCbaOnLast &&
                            adsBuilder.adDataFor(type, groupOptions) != null
                        ) {
                            // Unlike RegularBlock4, this CBA row follows the teaser rows instead
                            // of taking their slots, and holds zero to two ads of span 6.
                            add(
                                LayoutRowGridItem(
                                    style = getStyleFactoryUseCase.execute().gridStyle(
                                        StyleType.Grid.WideStoryBlockRow
                                    ),
                                    theme = groupOptions.groupTheme,
                                    data = LayoutRowData(
                                        items = buildList {
                                            // set of ads for CBA
                                            repeat(2) {
                                                adsBuilder.adDataForCba()
                                                    ?.let {
                                                        add(
                                                            it.embedInGrid(
                                                                getStyleFactoryUseCase.execute(),
                                                                teaserConfig,
                                                                spanSize = 6
                                                            )
                                                        )
                                                    }
                                            }
                                        }
                                    ),
                                    spanSize = 12,
                                    id = "${idPrefix}_block_cba_ads_row"
                                )
                            )
                        }
                    }
                }
            ),
            spanSize = 12
        )
    }

    /**
     * Constructs the grid layout's UI model element for each wide storyblock.
     *
     * @param finalDeferredWrappables The data wrappers which will be represent the Teasers.
     * @param type The layout type of the storyblock.
     * @param groupOptions The CUE configurations for this storyblock.
     * @param pageConfig The page configuration.
     * @param teaserConfig The UI (local) configurations.
     * @param adsBuilder The builder for the ads of this storyblock.
     * @param numberOfItemsToProcess How many teasers we can use from the data wrappers.
     * @param hasHeader Whether this storyblock has a Header above it.
     * @param isFirstGroup Whether this storyblock is the First one on the story page.
     * @param idPrefix The ID assigned to this storyblock's UI model representation.
     */
    internal fun buildForWideLayout(
        finalDeferredWrappables: List<DeferredWrappable>,
        type: StoryBlockType,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: TeaserConfig,
        adsBuilder: StoryblockAdsBuilder,
        numberOfItemsToProcess: Int,
        hasHeader: Boolean,
        isFirstGroup: Boolean,
        idPrefix: String
    ): List<ComponentItem> = mutableListOf<ComponentItem>().apply {
        // add a height spacer when there is no header and this isn't the first group
        if (!hasHeader && !isFirstGroup) {
            // Same spacer rule as the medium layout; if the type checks below fail, the early
            // return drops it with everything else.
            add(
                getHeightSpacerGridItemUseCase.execute(
                    pageConfig,
                    teaserConfig,
                    theme = groupOptions?.groupTheme,
                    idPrefix = idPrefix,
                    needsOptionalMargins = false
                )
            )
        }

        /**
         * The width of each column within this storyblock.
         * e.g If this storyblock has 3 colums then each column has a width of 4.
         */
        val columnSize: Int
        /**
         * The height of this storyblock (in rows).
         * e.g If this storyblock has 3 rows & we have 9 teasers, each row shall have 3 teasers.
         */
        val rowCount: Int

        // Block types other than the four regular ones return an empty list, since return inside
        // the inline apply exits buildForWideLayout itself.
        when (type) {
            RegularBlock3,
            RegularBlock6 -> {
                columnSize = 4
            }
            RegularBlock4,
            RegularBlock8 -> {
                columnSize = 3
            }
            else -> return emptyList()
        }
        // One row for blocks 3 and 4, two for 6 and 8.
        rowCount = when (type) {
            RegularBlock3,
            RegularBlock4 -> 1
            RegularBlock6,
            RegularBlock8 -> 2
            else -> return emptyList()
        }
        // Integer division: a RegularBlock6 with 6 items gives 3 per row, teaser span 4 and a
        // content column of 12, while 4 items give 2 per row, span 6 and a column of 8, leaving 4
        // for an ad column. With 5 items only 4 are shown. numberOfItemsToProcess must be at least
        // rowCount, or the next line divides by zero.
        val wrapperPerRow = numberOfItemsToProcess / rowCount
        // Span of each teaser within its row, out of 12.
        val wrapperSize = 12 / wrapperPerRow
        // Span of the content column in the root row; ad columns of width columnSize sit beside
        // it.
        val rowWidth = wrapperPerRow * columnSize

        // Every wrapper is mapped, but the rows take only wrapperPerRow each, so at most
        // wrapperPerRow * rowCount appear.
        val teasers = finalDeferredWrappables.mapIndexedNotNull { idx, item ->
            val teaserVariant = when (groupOptions?.teaserType) {
                GroupOptions.TeaserType.Default, null -> TeaserVariant.DefaultVertical
                else -> TeaserVariant.TextOnImageLarge
            }
            val teaserRatio = when (groupOptions?.teaserType) {
                GroupOptions.TeaserType.TextOnImageFourFive -> ImageRepresentation.Ratio.FourFive
                GroupOptions.TeaserType.TextOnImageOneOne -> ImageRepresentation.Ratio.OneOne
                else -> null
            }
            val updatedTeaserConfig = teaserConfig.copy(
                showDate = pageConfig.showDate,
                contentListIndex = idx,
                ratio = teaserRatio
            )
            // Blocks with columns of width 4 use WIDE_4 images, the others WIDE_3; the choice is
            // the same for every item.
            val imageQuality = when (type) {
                RegularBlock3,
                RegularBlock6 -> ImageRepresentation.Quality.WIDE_4
                else -> ImageRepresentation.Quality.WIDE_3
            }

            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = item,
                type = GridItemType.Teaser,
                teaserVariant = teaserVariant,
                pageConfig = pageConfig,
                teaserConfig = updatedTeaserConfig,
                groupOptions = groupOptions,
                spanSize = wrapperSize,
                isInline = true,
                imageQuality = imageQuality,
                layoutType = ScreenLayoutType.WIDE,
                idPrefix = "${idPrefix}_$idx",
            )
        }.flatten()

        // The root row is built last and appended with also(::add), after any spacer.
        LayoutRowGridItem(
            id = "${idPrefix}_block",
            style = getStyleFactoryUseCase.execute()
                .gridStyle(StyleType.Grid.WideStoryBlockRootRow),
            theme = groupOptions?.groupTheme,
            data = LayoutRowData(
                items = buildList {
                    /** Add ads box to the start/end of the root row used to wrap the storyblock. */
                    if (groupOptions?.showAdvertisement == ShowAdvertisement.DisplayOnFirst) {
                        // A leading ad takes a column of width columnSize before the content
                        // column.
                        adsBuilder.adDataFor(type, groupOptions)
                            ?.let {
                                add(
                                    it.embedInGridInline(
                                        getStyleFactoryUseCase.execute(),
                                        teaserConfig,
                                        columnSize
                                    )
                                )
                            }
                    }

                    // The content column stacks rowCount rows with spacers between them.
                    add(element =

                    LayoutColumnGridItem(
                        id = "${idPrefix}_block_content",
                        style = null,
                        theme = groupOptions?.groupTheme,
                        data = LayoutColumnData(
                            items = buildList {
                                // Row rowIdx starts at teaser wrapperPerRow * rowIdx; with 3 per
                                // row, row 1 holds teasers 3 to 5.
                                repeat(rowCount) { rowIdx ->
                                    add(
                                        LayoutRowGridItem(
                                            style = getStyleFactoryUseCase.execute()
                                                .gridStyle(
                                                    StyleType.Grid.WideStoryBlockRow
                                                ),
                                            theme = groupOptions?.groupTheme,
                                            data = LayoutRowData(
                                                items = teasers.drop(wrapperPerRow * rowIdx)
                                                    .take(wrapperPerRow)
                                            ),
                                            spanSize = 12,
                                            id = "${idPrefix}_block_content_row_$rowIdx"
                                        )
                                    )

                                    // No spacer after the last row.
                                    if (rowIdx != rowCount - 1) {
                                        add(
                                            getHeightSpacerGridItemUseCase.execute(
                                                config = pageConfig,
                                                teaserConfig = teaserConfig,
                                                idPrefix = idPrefix,
                                                needsOptionalMargins = true
                                            )
                                        )
                                    }
                                }
                            }
                        ),
                        spanSize = rowWidth // How wide is the parent column, before nesting teasers per-row.
                    ))

                    /**
                     * Ads could be placed either to the 'start' or 'end' of the storyblock's
                     * parent row depending on its configuration.
                     */
                    if (groupOptions?.showAdvertisement == ShowAdvertisement.Display) {
                        // A trailing ad column of width columnSize after the content column.
                        adsBuilder.adDataFor(type, groupOptions)?.let {
                            add(
                                it.embedInGridInline(
                                    getStyleFactoryUseCase.execute(),
                                    teaserConfig,
                                    columnSize
                                )
                            )
                        }
                    }
                    /** An additional ad (CBA) is needed if the storyblock is configured for it. */
                    if (groupOptions?.showAdvertisement == ShowAdvertisement.DisplayCbaOnLast &&
                        adsBuilder.adDataFor(type, groupOptions) != null
                    ) {
                        // adDataFor only serves as a non-null check; this column of width
                        // columnSize then stacks one CBA ad per teaser row, each at span 12.
                        add(
                            LayoutColumnGridItem(
                                id = "${idPrefix}_block_column",
                                style = null,
                                theme = groupOptions.groupTheme,
                                spanSize = columnSize,
                                data = LayoutColumnData(
                                    items = buildList {
                                        // set of ads for CBA
                                        repeat(rowCount) {
                                            // A missing ad is skipped, so the column may hold
                                            // fewer than rowCount ads.
                                            adsBuilder.adDataForCba()?.let {
                                                add(
                                                    it.embedInGridInline(
                                                        getStyleFactoryUseCase.execute(),
                                                        teaserConfig,
                                                        12
                                                    )
                                                )
                                            }
                                        }
                                    }
                                )
                            )
                        )
                    }
                }
            ),
            // The root row of the storyblock spans the full width.
            spanSize = 12
        ).also(::add)
    }
}
