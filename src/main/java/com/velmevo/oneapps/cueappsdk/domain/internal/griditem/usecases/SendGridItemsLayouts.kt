/*
 * Builds the component items for one teaser group and sends them into a coroutine producer channel
 * as a single list of LayoutComponentItems. The deferred wrappers are awaited first, then header
 * items are added, and the teasers are either packed into one horizontal slider grid item or laid
 * out as a vertical list with an optional trailing spacer. All mapping, styling and spacing work
 * is delegated to use cases reached through the GetComponentItemsForGroupUseCase passed in. Each
 * call sends exactly one list, which is empty when there are no wrappers.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.styling.PaddingType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.styling.StyleType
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
 * Must run inside a producer such as channelFlow, since the result leaves only through send, which
 * can suspend until the collector is ready.
 */
internal suspend fun ProducerScope<List<LayoutComponentItems>>.sendGridItemsLayouts(
    finalDeferredWrappers: List<DeferredItemWrapper>?,
    groupOptions: GroupOptions?,
    useCase: GetComponentItemsForGroupUseCase,
    pageConfig: GridItemData.PageConfig,
    teaserConfig: GridItemData.TeaserConfig,
    idPrefix: String,
    availableLayoutTypes: List<ScreenLayoutType>
) {
    // A null input skips awaiting entirely and leaves finalWrappers null.
    val finalWrappers = finalDeferredWrappers?.awaitAndFlatten()

    // Null and empty input both emit an empty list, so collectors still receive one emission, but
    // no header is built in that case.
    if (finalWrappers.isNullOrEmpty()) {
        send(emptyList())
    } else {
        val componentItems = mutableListOf<ComponentItem>()

        // Slider and carousel layouts show the teasers in a single horizontal slider item
        val isSlider = groupOptions?.layoutMobileApp == GroupOptions.Layout.Slider || groupOptions?.mobileAppSlider == true || groupOptions?.layoutMobileApp == GroupOptions.Layout.Carousel

        // The header is always requested for the COMPACT layout type, whatever
        // availableLayoutTypes holds; a null result simply adds nothing.
        val headerItems = useCase.getGroupHeaderComponentItemUseCase.execute(
            groupOptions, pageConfig, teaserConfig, idPrefix, ScreenLayoutType.COMPACT
        )

        headerItems?.let { componentItems.addAll(it) }

        // Both flags are false when groupOptions is null, so teasers then get neither numbering
        // nor publish data.
        val teaserNumbers = groupOptions?.layoutType == GroupOptions.TeaserLayout.Numbering
        val teaserData = groupOptions?.layoutType == GroupOptions.TeaserLayout.PublishDate

        if (isSlider) {
            // mapIndexedNotNull drops wrappers that map to null, but index still counts every
            // wrapper, so the numbering keeps gaps: if the wrapper at index 1 maps to null, the
            // third teaser still gets promoIndex 3. Only the wrapper at the last position gets
            // promoNumberSuffix 4, which is index 4 when there are five wrappers. Every slider
            // teaser is marked isFirstElement.
            val gridItems = finalWrappers.mapIndexedNotNull { index, deferredWrappable ->
                useCase.mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = deferredWrappable,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.DefaultVertical,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(
                        hasTeaserData = teaserData,
                        promoIndex = if (teaserNumbers) index.plus(1) else null,
                        index = index,
                        titleMaxLines = 2,
                        styleTypeMargins = listOf(
                            PaddingType.Left, PaddingType.Right, PaddingType.Top, PaddingType.Bottom
                        ),
                        promoNumberSuffix = if (index == finalWrappers.size - 1) 4 else null,
                        isFirstElement = true,
                    ),
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.COMPACT_12,
                    layoutType = ScreenLayoutType.COMPACT,
                    idPrefix = "${idPrefix}_$index",
                )
            }.flatten()

            // All flattened teasers go into one slider, so the group adds a single grid item after
            // the header.
            val slider = GridData.SliderTeaser(
                items = gridItems,
                theme = groupOptions?.groupTheme
            )

            // If the style factory returns no grid style, itemStyle stays null and
            // setExtraBackgroundColors is not applied.
            val sliderItem = GridItem(
                id = "${idPrefix}_slider",
                itemContentIds = slider.itemContentIds,
                type = GridItemType.TeaserSlider,
                data = slider,
                navigationType = NavigationType.None,
                style = useCase.getStyleFactoryUseCase.execute()
                    .gridStyle<StyleObject>(StyleType.Grid.SliderTeaserWithSeparators, teaserConfig.styleTypeVariant)
                    ?.setExtraBackgroundColors(teaserConfig),
                spanSize = 12,
                overlayStyle = useCase.getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
                children = emptyList(),
                theme = slider.theme
            )

            componentItems.add(sliderItem)
        } else {
            // The list branch uses the horizontal variant and COMPACT_6 image quality, and marks
            // only index 0 as the first element, unlike the slider branch.
            val gridWithFirstItems = finalWrappers.mapIndexedNotNull { index, deferredWrappable ->
                useCase.mapWrappableToGridItemsUseCase.execute(
                    deferredWrappable = deferredWrappable,
                    type = GridItemType.Teaser,
                    teaserVariant = TeaserVariant.DefaultHorizontal,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(
                        hasTeaserData = teaserData,
                        promoIndex = if (teaserNumbers) index.plus(1) else null,
                        index = index,
                        promoNumberSuffix = if (index == finalWrappers.size - 1) 4 else null,
                        isFirstElement = index == 0
                    ),
                    groupOptions = groupOptions,
                    imageQuality = ImageRepresentation.Quality.COMPACT_6,
                    layoutType = ScreenLayoutType.COMPACT,
                    idPrefix = "${idPrefix}_$index"
                )
            }.flatten()

            componentItems.addAll(gridWithFirstItems)

            // Only the list branch can append a spacer after the teasers; the slider branch never
            // does.
            if (!teaserConfig.noSpacingAfterGroup) {
                componentItems.add(
                    useCase.getHeightSpacerGridItemUseCase.execute(
                        pageConfig, teaserConfig, idPrefix, isLastItem = false
                    )
                )
            }
        }

        // The header, the teasers and any spacer are converted together once for all available
        // layout types before the single send.
        val layoutComponentItems = componentItems.toLayoutComponentItems(availableLayoutTypes)
        send(layoutComponentItems)
    }
}
