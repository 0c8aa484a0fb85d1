/*
 * Builds the layout items for one group of teasers and sends them as a single list into the
 * calling producer. Deferred wrappers are awaited and flattened first. An optional group header,
 * then the teasers, and then an optional height spacer are collected in that order into
 * groupItems, with the teasers either packed into one slider grid item or laid out one after
 * another as a list. Every component comes from the sub-use-cases held by
 * GetComponentItemsForGroupUseCase, and the final list is converted for the given
 * availableLayoutTypes.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.styling.PaddingType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredItemWrapper
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.awaitAndFlatten
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.toLayoutComponentItems
import kotlinx.coroutines.channels.ProducerScope

/**
 * Must run inside a producer such as channelFlow, because results leave only through send; every
 * path ends after exactly one send.
 */
internal suspend fun ProducerScope<List<LayoutComponentItems>>.produceGroupGridItems(
    deferredWrappers: List<DeferredItemWrapper>?,
    groupOptions: GroupOptions?,
    getComponentItemsForGroupUseCase: GetComponentItemsForGroupUseCase,
    pageConfig: GridItemData.PageConfig,
    teaserConfig: GridItemData.TeaserConfig,
    idPrefix: String,
    availableLayoutTypes: List<ScreenLayoutType>,
) {
    val mappedWrappedItems = deferredWrappers?.awaitAndFlatten()
    // A null wrapper list and an empty result both end here with an empty list, so collectors
    // still receive one emission and no header or spacer is produced.
    if (mappedWrappedItems.isNullOrEmpty()) {
        return send(listOf())
    }

    val groupItems = mutableListOf<ComponentItem>()

    // Any one of the three settings switches to the slider branch; when groupOptions is null, all
    // three comparisons are false and the group is drawn as a list.
    val displayAsSlider = groupOptions?.layoutMobileApp == GroupOptions.Layout.Slider ||
        groupOptions?.mobileAppSlider == true ||
        groupOptions?.layoutMobileApp == GroupOptions.Layout.Carousel

    // The header is always requested in COMPACT layout and goes first in groupItems; a null result
    // adds nothing.
    getComponentItemsForGroupUseCase.getGroupHeaderComponentItemUseCase.execute(
        groupOptions,
        pageConfig,
        teaserConfig,
        idPrefix,
        ScreenLayoutType.COMPACT,
    )?.let { groupItems.addAll(it) }

    // When groupOptions is null, both flags are false, so teasers get no numbering and no publish
    // date.
    val displayTeaserLayoutNumbering = groupOptions?.layoutType == GroupOptions.TeaserLayout.Numbering
    val displayTeaserLayoutPublishDate = groupOptions?.layoutType == GroupOptions.TeaserLayout.PublishDate

    if (displayAsSlider) {
        // counter is the position in mappedWrappedItems before null results are filtered out.
        // Numbering therefore shows counter + 1 (the first teaser is 1), and only the last
        // position gets bottomPadding 4; with three items, that is counter 2.
        val groupItemsSlider = mappedWrappedItems.mapIndexed { counter, origDeferredWrapper ->
            getComponentItemsForGroupUseCase.mapWrappableToGridItemsUseCase.execute(
                origDeferredWrapper,
                GridItemType.Teaser,
                TeaserVariant.ListHorizontal,
                pageConfig,
                teaserConfig.copy(
                    displayPublishDate = displayTeaserLayoutPublishDate,
                    teaserCounter = if (displayTeaserLayoutNumbering) counter + 1 else null,
                    overrideStyleVariant = counter,
                    padding = 0,
                    paddingType = listOf(PaddingType.Left, PaddingType.Right, PaddingType.Top, PaddingType.Bottom),
                    bottomPadding = if (counter == mappedWrappedItems.size - 1) 4 else null,
                    forceDrawBackgroundColor = true,
                ),
                groupOptions = groupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_$counter",
            )
        }.filterNotNull()
        // All mapped teaser items are flattened into one SliderTeaser, which becomes a single grid
        // item spanning 12 columns with the id idPrefix_slider.
        val sliderTeaser = GridData.SliderTeaser(
            groupItemsSlider.flatten(),
            groupOptions?.groupTheme,
        )
        // Extra background colors are applied only when the style factory returns a style for this
        // grid type and variant.
        val sliderStyle = getComponentItemsForGroupUseCase.getStyleFactoryUseCase.execute()
            .gridStyle<StyleObject>(StyleType.Grid.SliderTeaserWithSeparators, teaserConfig.styleTypeVariant)
            ?.setExtraBackgroundColors(teaserConfig)
        // The overlay style depends on whether the page has a pop-over paywall.
        val sliderOverlayStyle = getComponentItemsForGroupUseCase.getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall)
        val slider = GridItem(
            id = "${idPrefix}_slider",
            itemContentIds = sliderTeaser.itemContentIds,
            type = GridItemType.TeaserSlider,
            data = sliderTeaser,
            navigationType = NavigationType.None,
            style = sliderStyle,
            spanSize = 12,
            overlayStyle = sliderOverlayStyle,
            theme = sliderTeaser.theme,
        )
        groupItems.add(slider)
    } else {
        // The list branch uses the same per-teaser config as the slider but keeps the default
        // padding, and each teaser's items are added straight to groupItems instead of being
        // wrapped in one grid item.
        val groupItemsList = mappedWrappedItems.mapIndexed { counter, origDeferredWrapper ->
            getComponentItemsForGroupUseCase.mapWrappableToGridItemsUseCase.execute(
                origDeferredWrapper,
                GridItemType.Teaser,
                TeaserVariant.ListHorizontal,
                pageConfig,
                teaserConfig.copy(
                    displayPublishDate = displayTeaserLayoutPublishDate,
                    teaserCounter = if (displayTeaserLayoutNumbering) counter + 1 else null,
                    overrideStyleVariant = counter,
                    bottomPadding = if (counter == mappedWrappedItems.size - 1) 4 else null,
                    forceDrawBackgroundColor = true,
                ),
                groupOptions = groupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                layoutType = ScreenLayoutType.COMPACT,
                idPrefix = "${idPrefix}_$counter",
            )
        }.filterNotNull()
        groupItems.addAll(groupItemsList.flatten())
    }

    // The spacer is appended last, after the header and teasers, unless the teaser config disables
    // spacing after the group.
    if (!teaserConfig.noSpacingAfterGroup) {
        groupItems.add(
            getComponentItemsForGroupUseCase.getHeightSpacerGridItemUseCase.execute(
                config = pageConfig,
                teaserConfig = teaserConfig,
                idPrefix = idPrefix,
                canFillFullScreenWidth = false,
            ),
        )
    }

    // The collected items are converted for the available layout types and sent as this call's
    // single emission.
    return send(groupItems.toLayoutComponentItems(availableLayoutTypes))
}
