/*
 * Turns one story block group into a flow of layout component lists, choosing how to build them
 * from the block type. execute folds the group's theme, style variant and background colour into
 * the teaser config, then hands off to itemsForGroupInternal, and falls back to one empty list if
 * that set-up throws. itemsForGroupInternal either delegates to a block-specific use case or
 * builds the items itself. It does this inside channelFlow helpers that resolve deferred teaser
 * wrappers and send a single list. A StoryblockAdsBuilder made per call caps item counts and
 * decides whether teaser sliders are allowed. The small builders and the two area predicates
 * provide single grid items and the divider and separator rules for neighbouring areas.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.awaitAndFlatten
import kotlinx.coroutines.channels.ProducerScope
import com.velmevo.oneapps.core.models.ChameleonTokenWithTheme
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.GroupStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.styling.supportedLayoutTypes
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.StoryblockAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredItemWrapper
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.toLayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOf

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class GetComponentItemsForGroupUseCase(
    @Provided private val appInfo: AppInfo,
    internal val getBrandInfoUseCase: GetBrandInfoUseCase,
    internal val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    internal val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    internal val getGroupHeaderComponentItemUseCase: GetGroupHeaderComponentItemUseCase,
    internal val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
    internal val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
    internal val mapWrappableToGridItemsUseCase: MapWrappableToGridItemsUseCase,
    internal val getTeaserSliderGridItemUseCase: GetTeaserSliderGridItemUseCase,
    internal val getComponentItemsForRegularBlockUseCase: GetComponentItemsForRegularBlockUseCase,
    internal val getComponentItemsForBreakingBlockUseCase: GetComponentItemsForBreakingBlockUseCase,
    internal val getComponentItemsForOpeningBlockUseCase: GetComponentItemsForOpeningBlockUseCase,
    internal val getComponentItemsForLifestyleBlockUseCase: GetComponentItemsForLifestyleBlockUseCase,
    internal val getComponentItemsForVisualStoryBlockUseCase: GetComponentItemsForVisualStoryBlockUseCase,
    internal val getComponentItemsForOpinionBlockUseCase: GetComponentItemsForOpinionBlockUseCase,
    internal val getComponentItemsForMySectionBlockUseCase: GetComponentItemsForMySectionBlockUseCase,
    internal val getComponentItemsForCustomizableBlockUseCase: GetComponentItemsForCustomizableBlockUseCase,
    internal val getComponentItemsForHtmlBlockUseCase: GetComponentItemsForHtmlBlockUseCase,
    internal val getComponentItemsForStockWidgetBlockUseCase: GetComponentItemsForStockWidgetBlockUseCase
) {
    // Entry point for one group. Before dispatching it fills styleTypeVariant, groupTheme and
    // groupBackgroundColor on a copy of teaserConfig, so every branch below sees the same derived
    // styling. The caller's other teaserConfig values are kept as they are.
    fun execute(
        type: StoryBlockType,
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig = GridItemData.TeaserConfig(),
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<LayoutComponentItems>> {
        // The try only covers building the flow. Anything thrown later, while the returned flow is
        // collected (for example inside a channelFlow block), is not caught here and reaches the
        // collector.
        return try {
            // The style variant always comes from the page, even when the group has its own
            // options.
            val contextualStyleVariant = pageConfig.contextualStyleVariant
            // The group's own theme wins over the page's. With groupOptions null or without a
            // theme, the page's contextualStyleTheme is used.
            val groupTheme = groupOptions?.groupTheme ?: pageConfig.contextualStyleTheme
            // The cast fails with a ClassCastException if the Group grid style is not a
            // GroupStyle, which the catch below turns into an empty list. A null style leaves
            // groupBackgroundColor null.
            val groupStyle = getStyleFactoryUseCase.execute().gridStyle<StyleObject>(StyleType.Grid.Group) as GroupStyle?

            itemsForGroupInternal(
                type = type,
                group = group,
                groupOptions = groupOptions,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig.copy(
                    styleTypeVariant = contextualStyleVariant,
                    groupTheme = groupTheme,
                    groupBackgroundColor = groupStyle?.backgroundColor?.let { ChameleonTokenWithTheme(it, groupTheme) }
                ),
                idPrefix = idPrefix,
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                availableLayoutTypes = availableLayoutTypes
            )
        } catch (e: Exception) {
            // On failure the group still yields one emission of an empty list, so the page can
            // keep rendering its other groups.
            logError("Error while processing group: ${e.message}")
            flowOf(emptyList())
        }
    }

    // Dispatches on the block type with a teaserConfig that execute has already filled in. The
    // style factory and ads builder are created once per call and captured by the flows returned
    // here.
    internal fun itemsForGroupInternal(
        type: StoryBlockType,
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<LayoutComponentItems>> {
        // Captured by the slider branch's trailing lambda to look up the TeaserSlider grid style
        // when the flow is collected.
        val styleFactory = getStyleFactoryUseCase.execute()
        // A next page of an infinite list. Only the MostRecentPage and Search/Author branches pass
        // this on; TeasersWithImage and TeasersWithoutImage use the helper's default of false.
        val isInfinitePage = pageConfig.isNextPage
        val sectionParameters = pageConfig.sectionParameters
        // The ads page type prefers adsPageTypeOverride, then the page's own type, and falls back
        // to Home when both are null.
        val pageType = pageConfig.adsPageTypeOverride ?: pageConfig.pageType ?: PageType.Home
        // Only a format version equal to 1 switches the ads builder to formats. Any other value,
        // for example 2, leaves usesFormats false.
        val kachingFormatVersion = getBrandInfoUseCase.execute().kachingJsonFormatVersion
        // Shared by the regular, customizable, slider and TeasersWithoutImage branches for ad
        // placement, item caps and the teaser slider permission.
        val storyblockAdsBuilder = StoryblockAdsBuilder(
            sectionParameters = sectionParameters,
            pageType = pageType,
            usesFormats = kachingFormatVersion == 1
        )

        // Used as an expression without an else, so the when must stay exhaustive: adding a
        // StoryBlockType value will not compile until it gets a branch here.
        return when (type) {
            // Plain list of the group's main teasers, built by the GridItemsListEmitter together
            // with the infinite page flag.
            StoryBlockType.MostRecentPage -> {
                // The wrappers are created once, when this method runs, not on each collection.
                // mapIndexedNotNull drops teasers that yield no wrapper but keeps the original
                // index as counter, so after a dropped item the counters skip a number. A null
                // mainTeasers gives a null list, which the helper receives as is.
                val wrapperListFlow = group.mainTeasers?.mapIndexedNotNull { index, item ->
                    teaserToDeferredWrapperListUseCase.execute(item, index, pageConfig, idPrefix, personalisedArticlesRequestCombiner)
                }
                // The channelFlow block runs on each collection and sends through the
                // ProducerScope the helper extends.
                channelFlow {
                    gridItemsListFlow(
                        deferredItemWrappers = wrapperListFlow,
                        availableLayoutTypes = availableLayoutTypes,
                        teaserConfig = teaserConfig,
                        groupOptions = groupOptions,
                        pageConfig = pageConfig,
                        isInfinitePage = isInfinitePage,
                        idPrefix = idPrefix
                    )
                }
            }

            // Search and Author results go through the shared separator producer and, unlike
            // TeasersWithImage, pass isInfinitePage so later result pages are laid out as
            // continuations.
            StoryBlockType.Search, StoryBlockType.Author -> {
                val items = group.mainTeasers?.mapIndexedNotNull { index, item ->
                    teaserToDeferredWrapperListUseCase.execute(
                        origWrappable = item,
                        counter = index,
                        pageConfig = pageConfig,
                        idPrefix = idPrefix,
                        personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner
                    )
                }
                // Same producer as TeasersWithImage and TeasersWithoutImage; only the infinite
                // page flag differs.
                channelFlow {
                    itemsWithSeparatorsFlow(
                        items = items,
                        availableLayoutTypes = availableLayoutTypes,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        groupOptions = groupOptions,
                        idPrefix = idPrefix,
                        isInfinitePage = isInfinitePage
                    )
                }
            }

            // All four regular sizes share one use case, which gets the type to tell them apart
            // and the ads builder to place ads.
            StoryBlockType.RegularBlock3,
            StoryBlockType.RegularBlock4,
            StoryBlockType.RegularBlock6,
            StoryBlockType.RegularBlock8 -> {
                // The delegate returns its own flow, so nothing from this class's channelFlow
                // helpers is involved for these types.
                getComponentItemsForRegularBlockUseCase.execute(
                    type = type,
                    group = group,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    adsBuilder = storyblockAdsBuilder,
                    availableLayoutTypes = availableLayoutTypes
                )
            }

            // Only the 4-item breaking block exists; it gets no ads builder.
            StoryBlockType.BreakingBlock4 -> {
                getComponentItemsForBreakingBlockUseCase.execute(
                    type = type,
                    group = group,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    availableLayoutTypes = availableLayoutTypes
                )
            }

            // Lifestyle, Opinion, Html, MySection and Opening blocks get no type or ads builder,
            // only the group and the configs.
            StoryBlockType.Lifestyle -> {
                getComponentItemsForLifestyleBlockUseCase.execute(
                    group = group,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    availableLayoutTypes = availableLayoutTypes
                )
            }

            // Delegated like Lifestyle, with the same arguments.
            StoryBlockType.OpinionBlock -> {
                getComponentItemsForOpinionBlockUseCase.execute(
                    group = group,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    availableLayoutTypes = availableLayoutTypes
                )
            }

            // A small list with no header and no trailing items: deferredItemListFlow sends just
            // the teasers as horizontal list items.
            StoryBlockType.ListSmall -> {
                val wrapperListFlow = group.mainTeasers?.mapIndexedNotNull { index, item ->
                    teaserToDeferredWrapperListUseCase.execute(
                        origWrappable = item,
                        counter = index,
                        pageConfig = pageConfig,
                        idPrefix = idPrefix,
                        personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner
                    )
                }
                // Unlike the slider branch, this passes no headerItem and no
                // trailingItemsOfStartingRow, so both default to null and add nothing.
                channelFlow {
                    deferredItemListFlow(
                        deferredItemWrappers = wrapperListFlow,
                        groupOptions = groupOptions,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        idPrefix = idPrefix,
                        availableLayoutTypes = availableLayoutTypes
                    )
                }
            }

            // Both visual story sizes share one use case, which receives the type to pick the
            // size.
            StoryBlockType.VisualStoryBlock4, StoryBlockType.VisualStoryBlock8 -> {
                getComponentItemsForVisualStoryBlockUseCase.execute(
                    type = type,
                    group = group,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    availableLayoutTypes = availableLayoutTypes
                )
            }

            // Header, capped teasers, then an optional teaser slider closing the first row, all
            // sent as one list.
            StoryBlockType.RegularBlockWithSlider4, StoryBlockType.RegularBlockWithSlider8 -> {
                // The cap depends on the block type and group options as the ads builder computes
                // them.
                val maxItems = storyblockAdsBuilder.numberOfItemsFor(type, groupOptions)
                // take keeps at most maxItems teasers. With fewer teasers all are kept, and the
                // counters start at 0 within the kept ones.
                val items = group.mainTeasers?.take(maxItems)?.mapIndexedNotNull { index, item ->
                    teaserToDeferredWrapperListUseCase.execute(
                        origWrappable = item,
                        counter = index,
                        pageConfig = pageConfig,
                        idPrefix = idPrefix,
                        personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner
                    )
                }
                // The header is built with forceSeparate and a null-page-padding title override,
                // and receives the idPrefix that deferredItemListFlow passes as groupId.
                channelFlow {
                    deferredItemListFlow(
                        deferredItemWrappers = items,
                        groupOptions = groupOptions,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        idPrefix = idPrefix,
                        headerItem = { groupId ->
                            listOfNotNull(
                                getGroupHeaderComponentItemUseCase.execute(
                                    group = group,
                                    groupOptions = groupOptions,
                                    pageConfig = pageConfig,
                                    teaserConfig = teaserConfig,
                                    idPrefix = idPrefix,
                                    groupId = groupId,
                                    forceSeparate = true,
                                    groupOverrideIsNullPagePaddingTitle = true,
                                    availableLayoutTypes = availableLayoutTypes
                                )
                            )
                        },
                        trailingItemsOfStartingRow = { _, _ ->
                            val teaserSliderAllowed = storyblockAdsBuilder.teaserSlidersAllowed()
                            val supportedLayoutTypes =
                                styleFactory.gridStyle<StyleObject>(StyleType.Grid.TeaserSlider)?.supportedLayoutTypes
                                    ?: emptyList()
                            val deferredTeaserSlider =
                                group.teaserSlider?.takeIf { teaserSliderAllowed }?.let {
                                    // The slider is wrapped so it is resolved together with the
                                    // other trailing wrappers by awaitAndFlatten in
                                    // deferredItemListFlow. It is only built when the group has
                                    // teaserSlider entries and the ads builder allows sliders.
                                    DeferredItemWrapper {
                                        // The inner call with group arguments resolves to the
                                        // private extension below this class's helpers. That
                                        // extension turns the group's slider teasers into
                                        // wrappables, without a personalised request combiner, and
                                        // lays them out as DefaultVertical teasers.
                                        mapWrappableToGridItemsUseCase.execute(
                                            wrappable = getTeaserSliderGridItemUseCase.execute(
                                                group = group,
                                                groupOptions = groupOptions,
                                                pageConfig = pageConfig,
                                                teaserConfig = teaserConfig,
                                                idPrefix = idPrefix
                                            ),
                                            pageConfig = pageConfig,
                                            teaserConfig = teaserConfig,
                                            idPrefix = idPrefix
                                        )
                                    }
                                }
                            listOfNotNull(deferredTeaserSlider).onEach {
                                // Throws IllegalStateException during collection when the slider's
                                // layout types share none with the style's supported ones. If the
                                // TeaserSlider style is missing, supportedLayoutTypes is empty, so
                                // any slider fails the check; for example, layout types {Phone}
                                // against an empty list throws. With no slider the list is empty
                                // and nothing is checked.
                                check(it.layoutTypes.intersect(supportedLayoutTypes).isNotEmpty()){
                                    "The ${it::class.simpleName} element cannot be added because the constraint of supportedLayoutTypes mismatch"
                                }
                            }
                        },
                        availableLayoutTypes = availableLayoutTypes
                    )
                }
            }

            // Html and HtmlEmbed share one use case.
            StoryBlockType.Html, StoryBlockType.HtmlEmbed -> {
                getComponentItemsForHtmlBlockUseCase.execute(
                    group = group,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    availableLayoutTypes = availableLayoutTypes
                )
            }

            // Every main teaser is kept (no cap), then laid out with separators by the shared
            // producer.
            StoryBlockType.TeasersWithImage -> {
                val wrapperListFlow = group.mainTeasers?.mapIndexedNotNull { index, item ->
                    teaserToDeferredWrapperListUseCase.execute(item, index, pageConfig, idPrefix, personalisedArticlesRequestCombiner)
                }
                // isInfinitePage is left at its default of false here.
                channelFlow {
                    itemsWithSeparatorsFlow(
                        items = wrapperListFlow,
                        availableLayoutTypes = availableLayoutTypes,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        groupOptions = groupOptions,
                        idPrefix = idPrefix
                    )
                }
            }

            // Like TeasersWithImage but capped to the count the ads builder gives for this type.
            StoryBlockType.TeasersWithoutImage -> {
                // The cap comes from the same numberOfItemsFor call used by the slider blocks.
                val maxItems = storyblockAdsBuilder.numberOfItemsFor(type, groupOptions)
                val items = group.mainTeasers?.take(maxItems)?.mapIndexedNotNull { index, item ->
                    teaserToDeferredWrapperListUseCase.execute(item, index, pageConfig, idPrefix, personalisedArticlesRequestCombiner)
                }
                channelFlow {
                    itemsWithSeparatorsFlow(
                        items = items,
                        availableLayoutTypes = availableLayoutTypes,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        groupOptions = groupOptions,
                        idPrefix = idPrefix
                    )
                }
            }

            // The one block built entirely here: a weather item, then a spacer, emitted once.
            StoryBlockType.Weather -> {
                val gridItems = listOf(
                    weather(
                        groupOptions = groupOptions,
                        pageConfig = pageConfig,
                        teaserConfig = teaserConfig,
                        idPrefix = idPrefix
                    )
                ).toMutableList().apply {
                    // The spacer after the weather item is added unless the teaser config asks for
                    // no spacing after the group. It is not animated on scroll.
                    if (!teaserConfig.noSpacingAfterGroup) {
                        add(
                            getHeightSpacerGridItemUseCase.execute(
                                config = pageConfig,
                                teaserConfig = teaserConfig,
                                idPrefix = idPrefix,
                                animateOnScroll = false
                            )
                        )
                    }
                }
                // flowOf emits this single list and completes; the weather block never updates
                // through this flow.
                flowOf(gridItems.toLayoutComponentItems(availableLayoutTypes))
            }

            // Delegated with the same arguments as Lifestyle.
            StoryBlockType.MySection -> {
                getComponentItemsForMySectionBlockUseCase.execute(
                    group = group,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    availableLayoutTypes = availableLayoutTypes
                )
            }

            // Besides the usual arguments this delegate also gets the ads builder, like the
            // regular blocks.
            StoryBlockType.CustomizableStoryblock -> getComponentItemsForCustomizableBlockUseCase.execute(
                group = group,
                groupOptions = groupOptions,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig,
                idPrefix = idPrefix,
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                adsBuilder = storyblockAdsBuilder,
                availableLayoutTypes = availableLayoutTypes
            )

            // A hidden block still emits once, with the conversion of an empty item list, so
            // collectors get a value rather than waiting.
            StoryBlockType.Hide -> flowOf(emptyList<GridItem>().toLayoutComponentItems(availableLayoutTypes))

            // Only the opening block marks its teaser config with isOpening = true, on a copy, so
            // other branches are unaffected.
            StoryBlockType.Opening -> {
                getComponentItemsForOpeningBlockUseCase.execute(
                    group = group,
                    groupOptions = groupOptions,
                    pageConfig = pageConfig,
                    teaserConfig = teaserConfig.copy(isOpening = true),
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    availableLayoutTypes = availableLayoutTypes
                )
            }

            // No personalised request combiner is passed, so stock widgets do not take part in
            // personalised article requests.
            StoryBlockType.StockWidget -> getComponentItemsForStockWidgetBlockUseCase.execute(
                group = group,
                groupOptions = groupOptions,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig,
                idPrefix = idPrefix,
                availableLayoutTypes = availableLayoutTypes
            )

            // A single live sports bar item, emitted once.
            StoryBlockType.LiveSportsBarStoryblock -> flowOf(
                listOf(
                    liveSportsBar(
                        groupOptions = groupOptions,
                        pageConfig = pageConfig,
                        idPrefix = idPrefix
                    )
                ).toLayoutComponentItems(availableLayoutTypes))
        }
    }

    // Full-width weather item. Its section link and navigation come from the group options and
    // fall back to no section and NavigationType.None.
    internal fun weather(
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String
    ): GridItem {
        return GridItem(
            id = "${idPrefix}_weather",
            type = GridItemType.Weather,
            data = GridData.Weather(
                sectionId = groupOptions?.navigationLink,
                locationNavigationLink = getBrandInfoUseCase.execute().deeplinkUriScheme + "weather-location"
            ),
            style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.Weather, teaserConfig.styleTypeVariant),
            navigationType = groupOptions?.navigationType ?: NavigationType.None,
            spanSize = 12,
            overlayStyle = getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
            children = emptyList()
        )
    }

    // Builds a one-unit spacer item styled as a teaser separator; theme defaults to null when the
    // caller gives none.
    internal fun teaserSeparator(
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        theme: String? = null
    ): GridItem {
        // A random UUID is appended so each separator gets its own id even when several share one
        // idPrefix. The separator style gets the teaserConfig's extra background colours only when
        // the style exists; a missing style leaves style null.
        return GridItem(
            id = "${idPrefix}_teaser_separator${UUID.randomUUID()}",
            type = GridItemType.Spacer,
            data = GridData.Spacer(1.0),
            style = getStyleFactoryUseCase.execute().teaserStyle<StyleObject>(StyleType.Teaser.Separator)?.setExtraBackgroundColors(teaserConfig),
            navigationType = NavigationType.None,
            spanSize = 12,
            overlayStyle = getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
            children = emptyList(),
            theme = theme
        )
    }

    // Full-width live sports bar whose data comes from the brand's code and language and the app
    // environment's sports setting.
    internal fun liveSportsBar(
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        idPrefix: String
    ): GridItem {
        // The id depends only on the prefix, style is null, and doNotWrap is set on this item
        // only.
        return GridItem(
            id = "${idPrefix}_live_sports_bar",
            type = GridItemType.LiveSportsBar,
            data = GridData.LiveSportsBar.fromParameters(
                brandCode = getBrandInfoUseCase.execute().brandCode,
                env = appInfo.environment.sportsEnvironment,
                language = getBrandInfoUseCase.execute().language
            ),
            navigationType = groupOptions?.navigationType ?: NavigationType.None,
            style = null,
            spanSize = 12,
            overlayStyle = getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
            children = emptyList(),
            doNotWrap = true
        )
    }

    /**
     *  From the third area on, the divider follows the previous area when that area is empty
     *  or only holds a single advertisement.
     */
    internal fun shouldAreaDividerBeBasedOnPreviousArea(
        index: Int,
        previousAreaResult: AreaFlowResult
    ): Boolean {
        // The first two areas (index 0 and 1) never base their divider on the previous area.
        if (index < 2) return false
        // An empty previous area counts: for index 2 with no items in the previous area, the
        // result is true.
        if (previousAreaResult.items.isEmpty()) return true
        // A single previous item is checked by type. With two or more items the method falls
        // through to false, even if they are ads.
        if (previousAreaResult.items.size == 1) {
            // With exactly one item, lastOrNull is that item.
            val previousArea = previousAreaResult.items.lastOrNull()
            // For example, index 3 with a previous area holding only one Advertisement gives true.
            // One Teaser gives false.
            if (previousArea?.type == GridItemType.Advertisement) return true
        }

        // Covers a previous area with one non-ad item or with several items.
        return false
    }

    /**
     *  A top separator is added between two teasers of neighbouring areas that are both highlighted or
     *  both not highlighted, when the previous area may have a bottom divider.
     */
    internal fun shouldAddAreaTopSeparator(
        currentArea: GroupAdapter.Area,
        previousArea: GroupAdapter.Area,
        currentAreaResult: AreaFlowResult,
        previousAreaResult: AreaFlowResult
    ): Boolean {
        // A null options or null highlight counts as not highlighted. For example, highlight null
        // against false gives true, and true against null gives false.
        val areasAreBothOrNotHighlighted =
            (currentArea.options?.highlight == true) == (previousArea.options?.highlight == true)

        // Only the boundary items matter: the current area must start with a Teaser and the
        // previous area must end with one. An empty area on either side fails this check.
        if (currentAreaResult.items.firstOrNull()?.type == GridItemType.Teaser &&
            previousAreaResult.items.lastOrNull()?.type == GridItemType.Teaser &&
            areasAreBothOrNotHighlighted
        ) {
            // Even when the boundary teasers match, the separator is added only if the previous
            // area allows a bottom divider.
            if (previousAreaResult.canHaveBottomDivider) return true
        }

        // Any other combination, such as an ad on either side or mixed highlighting, adds no
        // separator.
        return false
    }

    // The items an area produced, paired with whether that area may end with a bottom divider;
    // both predicates above read it.
    internal data class AreaFlowResult(
        val items: List<ComponentItem>,
        val canHaveBottomDivider: Boolean
    )


    /**
     * A plain list of dated teasers (most recent, infinite pages): every wrapper mapped as a
     * horizontal teaser; later pages of an infinite list continue without the trailing icon.
     */
    internal suspend fun ProducerScope<List<LayoutComponentItems>>.gridItemsListFlow(
        deferredItemWrappers: List<DeferredItemWrapper>?,
        availableLayoutTypes: List<ScreenLayoutType>,
        teaserConfig: GridItemData.TeaserConfig,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        isInfinitePage: Boolean,
        idPrefix: String,
    ) = GridItemsListEmitter(
        deferredItemWrappers, availableLayoutTypes, this@GetComponentItemsForGroupUseCase, pageConfig,
        isInfinitePage, teaserConfig, groupOptions, idPrefix,
    ).emitGridItems(this)

    /** Teasers with separators, shown as a list or, when the group asks for it, a slider. */
    internal suspend fun ProducerScope<List<LayoutComponentItems>>.itemsWithSeparatorsFlow(
        items: List<DeferredItemWrapper>?,
        availableLayoutTypes: List<ScreenLayoutType>,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        groupOptions: GroupOptions?,
        idPrefix: String,
        isInfinitePage: Boolean = false,
    ) = produceGroupGridItems(
        deferredWrappers = items,
        groupOptions = groupOptions,
        getComponentItemsForGroupUseCase = this@GetComponentItemsForGroupUseCase,
        pageConfig = pageConfig,
        teaserConfig = teaserConfig,
        idPrefix = idPrefix,
        availableLayoutTypes = availableLayoutTypes,
    )

    // The group's slider teasers, resolved and laid out as one slider item.
    private suspend fun GetTeaserSliderGridItemUseCase.execute(
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
    ): GridItem = execute(
        deferredWrappables = group.teaserSlider.orEmpty().mapIndexedNotNull { index, item ->
            teaserToDeferredWrapperListUseCase.execute(item, index, pageConfig, idPrefix, null)
        }.awaitAndFlatten(),
        type = GridItemType.Teaser,
        teaserVariant = TeaserVariant.DefaultVertical,
        pageConfig = pageConfig,
        teaserConfig = teaserConfig,
        groupOptions = groupOptions,
        idPrefix = idPrefix,
        imageQuality = ImageRepresentation.Quality.COMPACT_6,
    )

    /**
     * The group's header items, its teasers as a horizontal list, then the items that close the
     * first row (e.g. a teaser slider), as one list.
     */
    internal suspend fun ProducerScope<List<LayoutComponentItems>>.deferredItemListFlow(
        deferredItemWrappers: List<DeferredItemWrapper>?,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        availableLayoutTypes: List<ScreenLayoutType>,
        headerItem: ((String) -> List<ComponentItem>)? = null,
        trailingItemsOfStartingRow: ((Int, Int) -> List<DeferredItemWrapper>)? = null,
    ) {
        // Resolves all wrappers first, so nothing is sent until every teaser is ready. A null
        // wrapper list becomes empty. The index counts over the flattened list, giving ids such as
        // "page_0", "page_1" for idPrefix "page". Nulls are dropped and each teaser's item list is
        // flattened into one list.
        val teasers = deferredItemWrappers?.awaitAndFlatten().orEmpty().mapIndexedNotNull { index, wrappable ->
            mapWrappableToGridItemsUseCase.execute(
                deferredWrappable = wrappable,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.ListHorizontal,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig,
                groupOptions = groupOptions,
                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                idPrefix = "${idPrefix}_$index",
            )
        }.flatten()
        // The trailing lambda gets 0 as the row start and the teaser count, for example (0, 4) for
        // four teasers. Its wrappers are awaited, and only results that are ComponentItems are
        // kept.
        val trailing = trailingItemsOfStartingRow?.invoke(0, teasers.size)?.awaitAndFlatten().orEmpty().filterIsInstance<ComponentItem>()
        // One send per collection, in the order header, teasers, trailing. The header lambda
        // receives idPrefix as its group id, and a missing lambda adds nothing.
        send((headerItem?.invoke(idPrefix).orEmpty() + teasers + trailing).toLayoutComponentItems(availableLayoutTypes))
    }
}
