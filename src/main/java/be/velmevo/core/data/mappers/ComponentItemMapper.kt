/*
 * Top-level functions that turn SDK grid data into the app's grid models. The list function
 * dispatches on each item's data type to a converter. Each converter checks the type again with a
 * safe cast and returns null on a mismatch, so a wrong call yields null instead of throwing.
 * Headers become `GridHeader` wrappers, default and large teasers both become `DefaultTeaserItem`,
 * and HTML teasers become `HtmlTeaserItem`.
 */
package be.velmevo.core.data.mappers

import be.velmevo.core.data.models.grid.AccountInfo
import be.velmevo.core.data.models.grid.ArticleAuthorBlock
import be.velmevo.core.data.models.grid.ArticleButtonBlock
import be.velmevo.core.data.models.grid.ArticleError
import be.velmevo.core.data.models.grid.ArticleHeroImageBlock
import be.velmevo.core.data.models.grid.ArticleImageBlock
import be.velmevo.core.data.models.grid.ArticleImageSliderBlock
import be.velmevo.core.data.models.grid.ArticleIntroBlock
import be.velmevo.core.data.models.grid.ArticleLabelBlock
import be.velmevo.core.data.models.grid.ArticleMapEmbedBlock
import be.velmevo.core.data.models.grid.ArticleRepublished
import be.velmevo.core.data.models.grid.ArticleSkeleton
import be.velmevo.core.data.models.grid.ArticleStart
import be.velmevo.core.data.models.grid.ArticleTable
import be.velmevo.core.data.models.grid.ArticleTags
import be.velmevo.core.data.models.grid.ArticleTextBlock
import be.velmevo.core.data.models.grid.ArticleTimestampBlock
import be.velmevo.core.data.models.grid.ArticleTitleBlock
import be.velmevo.core.data.models.grid.ArticleUriEmbedBlock
import be.velmevo.core.data.models.grid.AttachmentBlock
import be.velmevo.core.data.models.grid.BulletListBlock
import be.velmevo.core.data.models.grid.BulletedNumberedListItem
import be.velmevo.core.data.models.grid.CallToActionCell
import be.velmevo.core.data.models.grid.CollapsableInfoBlock
import be.velmevo.core.data.models.grid.CollapsableInfoBlockItemCell
import be.velmevo.core.data.models.grid.CommentingButtonBlock
import be.velmevo.core.data.models.grid.DatePickerGridCell
import be.velmevo.core.data.models.grid.GridAdvertisement
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.GridDefaultTeaser
import be.velmevo.core.data.models.grid.GridHeader
import be.velmevo.core.data.models.grid.GridRssHeader
import be.velmevo.core.data.models.grid.GridSliderTeaser
import be.velmevo.core.data.models.grid.GridSpacer
import be.velmevo.core.data.models.grid.GroupWithBackGroundImage
import be.velmevo.core.data.models.grid.HtmlEmbedBlock
import be.velmevo.core.data.models.grid.LayoutColumnBlock
import be.velmevo.core.data.models.grid.LayoutRowBlock
import be.velmevo.core.data.models.grid.LiveSportsBarBlock
import be.velmevo.core.data.models.grid.MenuItem
import be.velmevo.core.data.models.grid.MenuItemCollection
import be.velmevo.core.data.models.grid.MixedTextBlock
import be.velmevo.core.data.models.grid.MySectionItemCell
import be.velmevo.core.data.models.grid.MySectionTile
import be.velmevo.core.data.models.grid.NumberedListBlock
import be.velmevo.core.data.models.grid.PageBreakBlock
import be.velmevo.core.data.models.grid.ParagraphBlock
import be.velmevo.core.data.models.grid.PayWallCloseButton
import be.velmevo.core.data.models.grid.PaywallCard
import be.velmevo.core.data.models.grid.PodcastHeroBlock
import be.velmevo.core.data.models.grid.QuoteParagraphBlock
import be.velmevo.core.data.models.grid.RatingCell
import be.velmevo.core.data.models.grid.SearchBarBlock
import be.velmevo.core.data.models.grid.SocialLinksBlock
import be.velmevo.core.data.models.grid.SpanGrid
import be.velmevo.core.data.models.grid.SportsLivePageBlock
import be.velmevo.core.data.models.grid.SportsResultCell
import be.velmevo.core.data.models.grid.SportsWidgetBlock
import be.velmevo.core.data.models.grid.SubGrid
import be.velmevo.core.data.models.grid.SubheadBlock
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.data.models.grid.TeaserItem.DefaultTeaserItem
import be.velmevo.core.data.models.grid.TeaserItem.HeaderTeaserItem
import be.velmevo.core.data.models.grid.TeaserItem.HtmlTeaserItem
import be.velmevo.core.data.models.grid.ToggleItem
import be.velmevo.core.data.models.grid.TrackingAnchorCell
import be.velmevo.core.data.models.grid.TrustBoxBlock
import be.velmevo.core.data.models.grid.VideoBlock
import be.velmevo.core.data.models.grid.WeatherBlock
import be.velmevo.core.data.models.grid.ZephrBlock
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.theming.ThemeManager
import be.velmevo.featureflag.FeatureFlag
import be.velmevo.featureflag.FeatureFlagsManager
import be.velmevo.kaching.advertisement.CustomParameterValue
import com.velmevo.oneapps.core.models.ContainerStyle
import com.velmevo.oneapps.core.models.IconViewStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.SeparatorStyle
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.AccountInfoData
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemCollectionData
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemData
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.SearchBarData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.styling.AccountInfoStyle
import com.velmevo.oneapps.cueappsdk.styling.ArticleErrorStyle
import com.velmevo.oneapps.cueappsdk.styling.ArticleLabelStyle
import com.velmevo.oneapps.cueappsdk.styling.AttachmentButtonStyle
import com.velmevo.oneapps.cueappsdk.styling.AuthorSocialLinksStyle
import com.velmevo.oneapps.cueappsdk.styling.AuthorStyle
import com.velmevo.oneapps.cueappsdk.styling.CallToActionStyle
import com.velmevo.oneapps.cueappsdk.styling.CardStyle
import com.velmevo.oneapps.cueappsdk.styling.ColumnStyle
import com.velmevo.oneapps.cueappsdk.styling.CommentingButtonStyle
import com.velmevo.oneapps.cueappsdk.styling.DatePickerStyle
import com.velmevo.oneapps.cueappsdk.styling.HeroImageBlockStyle
import com.velmevo.oneapps.cueappsdk.styling.ImageGalleryStyle
import com.velmevo.oneapps.cueappsdk.styling.InfoBlockStyle
import com.velmevo.oneapps.cueappsdk.styling.InlineImageStyle
import com.velmevo.oneapps.cueappsdk.styling.NumberedListStyle
import com.velmevo.oneapps.cueappsdk.styling.PageBreakStyle
import com.velmevo.oneapps.cueappsdk.styling.ParagraphStyle
import com.velmevo.oneapps.cueappsdk.styling.PodcastHeroBlockStyle
import com.velmevo.oneapps.cueappsdk.styling.QuoteStyle
import com.velmevo.oneapps.cueappsdk.styling.RatingStyle
import com.velmevo.oneapps.cueappsdk.styling.RepublishedStyle
import com.velmevo.oneapps.cueappsdk.styling.RowStyle
import com.velmevo.oneapps.cueappsdk.styling.RssHeaderStyle
import com.velmevo.oneapps.cueappsdk.styling.SearchInputStyle
import com.velmevo.oneapps.cueappsdk.styling.SportsResultStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.SubheadStyle
import com.velmevo.oneapps.cueappsdk.styling.ToggleItemStyle
import com.velmevo.oneapps.cueappsdk.styling.TrustBoxStyle
import com.velmevo.oneapps.cueappsdk.styling.VideoStyle
import com.velmevo.oneapps.cueappsdk.styling.WeatherStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DefaultTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LargeTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubGridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import com.velmevo.oneapps.cueappsdk.ui.mappers.ComponentItemToViewItemMapper
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

/**
 * Returns null unless the data is `GridData.Header`. The header's disclosure text fills
 * `waitingIndication`, and the header theme is set on the `GridHeader` rather than on the cell.
 */
fun gridHeaderFromGridItem(gridItem: GridItem): GridHeader? {
    val header = gridItem.data as? GridData.Header ?: return null
    return GridHeader(
        id = gridItem.id,
        spanSize = gridItem.spanSize,
        canFillFullScreenWidth = gridItem.canFillFullScreenWidth,
        item = HeaderTeaserItem(
            contentId = gridItem.contentId,
            style = gridItem.style,
            navigationType = gridItem.navigationType,
            eventContexts = gridItem.eventContexts,
            title = header.title,
            subTitle = header.subTitle,
            subId = header.subTitleId,
            disclosureText = header.disclosureText,
        ),
        theme = header.theme
    )
}

/**
 * Takes any `ComponentItem`, and a null item gives null. When the item is a `GridItem`, its
 * `contentId` and navigation type are used; otherwise the item id stands in for the content id and
 * navigation defaults to `Detail`.
 */
fun defaultTeaserItemFromDefaultTeaserGridItem(gridItem: ComponentItem?): DefaultTeaserItem? {
    val defaultTeaser = gridItem?.data as? DefaultTeaser ?: return null
    return DefaultTeaserItem(
        id = gridItem.id,
        contentId = (gridItem as? GridItem)?.contentId ?: gridItem.id,
        verticallyStackedContentAreaRows = defaultTeaser.verticallyStackedContentAreaRows,
        navigationType = (gridItem as? GridItem)?.navigationType ?: NavigationType.Detail,
        contentSpecificData = defaultTeaser.contentSpecificData,
        eventContexts = gridItem.eventContexts,
        style = gridItem.style as? ViewStyle?,
        number = defaultTeaser.number,
        separatorStyle = (defaultTeaser.separatorStyle as? SeparatorStyle),
        theme = defaultTeaser.theme
    )
}

/** The same conversion called on the item, as the native ad templates do. */
@JvmName("defaultTeaserItemOf")
fun ComponentItem?.defaultTeaserItemFromDefaultTeaserGridItem(): DefaultTeaserItem? =
    defaultTeaserItemFromDefaultTeaserGridItem(gridItem = this)

/**
 * Keeps input order and returns a new list, which is empty when nothing converts. Only the three
 * listed data types produce items; any other type, headers included, is skipped without error.
 * Converter results that are null are dropped, and the consent string is passed only to HTML
 * teasers.
 */
fun gridItemListToGridTeaserItemList(gridItems: List<GridItem>, didomiConsentInject: String?): MutableList<TeaserItem> {

    val teaserItems = mutableListOf<TeaserItem>()

    gridItems.forEach { gridItem ->
        when (gridItem.data) {
            is DefaultTeaser -> {
                defaultTeaserItemFromDefaultTeaserGridItem(gridItem = gridItem)?.let { defaultTeaserItem ->
                    teaserItems.add(defaultTeaserItem)
                }
            }
            is LargeTeaser -> {
                defaultTeaserItemFromLargeTeaserGridItem(gridItem = gridItem)?.let { defaultTeaserItem ->
                    teaserItems.add(defaultTeaserItem)
                }
            }
            is GridData.HtmlTeaser -> {
                htmlTeaserItemFromHtmlTeaserGridItem(gridItem = gridItem, didomiConsentInject)?.let { htmlTeaserItem ->
                    teaserItems.add(htmlTeaserItem)
                }
            }
        }
    }
    return teaserItems
}

/**
 * Flattens a large teaser into a default teaser. The first row is one group with a background
 * image that stacks the on-image rows vertically, and the below-image rows follow. For example, 2
 * on-image rows and 3 below-image rows give 4 rows: the group plus three. `number` is not set.
 */
fun defaultTeaserItemFromLargeTeaserGridItem(gridItem: GridItem): DefaultTeaserItem? {
    val largeTeaser = (gridItem.data as? LargeTeaser) ?: return null

    return DefaultTeaserItem(
        id = gridItem.id,
        contentId = gridItem.contentId,
        verticallyStackedContentAreaRows =
        listOf(
            GroupWithBackGroundImage(
                null,
                TeaserContent.Group(
                    TeaserContent.Direction.Vertical,
                    largeTeaser.onImageVerticallyStackedContentAreaRows
                ),
                largeTeaser.image
            )
        ) + largeTeaser.belowImageVerticallyStackedContentAreaRows,
        navigationType = gridItem.navigationType,
        contentSpecificData = largeTeaser.contentSpecificData,
        eventContexts = gridItem.eventContexts,
        style = gridItem.style as? ViewStyle,
        separatorStyle = largeTeaser.separatorStyle as? SeparatorStyle,
        theme = largeTeaser.theme
    )
}

/**
 * `layoutStyle` is set only when the item's style is a `ContainerStyle`; any other style gives
 * null.
 */
private fun htmlTeaserItemFromHtmlTeaserGridItem(gridItem: GridItem, didomiConsentInject: String?): HtmlTeaserItem? {
    val htmlTeaser = (gridItem.data as? GridData.HtmlTeaser) ?: return null

    return HtmlTeaserItem(
        id = gridItem.id,
        contentId = gridItem.contentId,
        style = gridItem.style as? ContainerStyle,
        eventContexts = gridItem.eventContexts,
        navigationType = gridItem.navigationType,
        htmlBlock = htmlTeaser.htmlBlock,
        url = htmlTeaser.url,
        exposeUserData = htmlTeaser.exposeUserData,
        didomiConsentInject = didomiConsentInject,
        fixedHeight = htmlTeaser.fixedHeight,
    )
}

/**
 * Turns an SDK ComponentItem into the GridCellNew the grid renders, choosing the cell type from
 * the runtime type of its data. consentService and getBrandInfoUseCase are dagger Lazy and are
 * resolved only inside the branches that use them, so mapping items that need neither never
 * creates them.
 */
class ComponentItemMapper @Inject constructor(
    private val consentService: Lazy<ConsentService>,
    private val imageRepresentationMapper: ImageRepresentationMapper,
    private val featureFlagsManager: FeatureFlagsManager,
    private val getBrandInfoUseCase: Lazy<GetBrandInfoUseCase>,
) : ComponentItemToViewItemMapper {
    /**
     * Uses the defaults of componentItemToCell, so no page-level context is given: contentUrl,
     * pianoRnd, pageUuid and pageContext are null and kachingParameters is empty. Video cells
     * mapped this way get no ad or page context.
     */
    override fun map(componentItem: ComponentItem): Any? {
        return componentItemToCell(componentItem)
    }

    /**
     * Returns null when the item should not be shown: unsupported data, a MySectionItem of another
     * type, a teaser that cannot be built, or an empty MenuItemCollection. The extra parameters
     * are only read by the Video and LiveVideo branches, and they are passed on to nested items.
     * Branches that use a hard `as` on style throw ClassCastException when the style has another
     * type, and also when it is null unless the cast is to a nullable type.
     */
    fun componentItemToCell(
        componentItem: ComponentItem,
        contentUrl: String? = null,
        pianoRnd: String? = null,
        pageUuid: String? = null,
        kachingParameters: Map<String, CustomParameterValue> = mapOf(),
        pageContext: PageContext? = null
    ): GridCellNew? {
        with(componentItem) {
            return when (data) {
                is GridData.Spacer -> {
                    // A missing spacer height becomes 0.0.
                    GridSpacer(
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        height = (data as GridData.Spacer).height ?: 0.0,
                        style = style,
                        theme = theme
                    )
                }

                is GridData.Header -> gridHeaderFromGridItem(componentItem as GridItem)

                is GridData.RSSHeader -> {
                    // The header title is filled from the data's href.
                    GridRssHeader(
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        url = (this.data as GridData.RSSHeader).href,
                        style = style as? RssHeaderStyle
                    )
                }

                is GridData.SliderTeaser -> {
                    // relativeItemWidth is narrowed to Float. The theme comes from the slider
                    // data, not from the item.
                    val sliderTeaser = data as GridData.SliderTeaser

                    // Teaser items receive the consent script so their embedded content can load
                    // it.
                    GridSliderTeaser(
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        relativeItemWidth = sliderTeaser.relativeItemWidth.toFloat(),
                        showDotIndicator = sliderTeaser.showDots,
                        style = style,
                        theme = sliderTeaser.theme,
                        items = gridItemListToGridTeaserItemList(
                            (data as GridData.SliderTeaser).items, consentService.get().didomiJavaScriptCode
                        )
                    )
                }

                is GridData.HtmlTeaser -> {
                    // For grid HtmlTeasers, isFullPageIFrame is always false and the consent
                    // script is always passed. contentId is set only when the item is a GridItem
                    // and is null otherwise.
                    val htmlTeaser = data as GridData.HtmlTeaser
                    HtmlEmbedBlock(
                        id = id,
                        html = htmlTeaser.htmlBlock,
                        url = htmlTeaser.url,
                        isFullScreen = false,
                        style = style as? ContainerStyle,
                        theme = theme,
                        didomiConsentInject = consentService.get().didomiJavaScriptCode,
                        exposeUserData = htmlTeaser.exposeUserData,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        fixedHeight = htmlTeaser.fixedHeight,
                        contentId = (this as? GridItem)?.contentId
                    )
                }

                is GridData.Weather -> {
                    // The item must be a GridItem for navigationType, spanSize and
                    // canFillFullScreenWidth; the cast throws for any other item kind.
                    WeatherBlock(
                        id = id,
                        href = (data as GridData.Weather).href,
                        navigationType = (componentItem as GridItem).navigationType,
                        style = componentItem.style as? WeatherStyle,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth
                    )
                }

                is GridData.LiveSportsBar -> {
                    // The live sports bar always gets the consent script, with no needsConsent
                    // check.
                    LiveSportsBarBlock(
                        id = id,
                        config = (data as GridData.LiveSportsBar).configuration,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        didomiConsentInject = consentService.get().didomiJavaScriptCode
                    )
                }

                is GridData.DatePicker -> {
                    DatePickerGridCell(
                        style = style as? DatePickerStyle,
                        data = data as GridData.DatePicker,
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth
                    )
                }

                is GridData.ToggleItem -> {
                    // Both styles and defaultStyles get the same object. In each, the elvis binds
                    // to the else branch, so an IllegalStateException is thrown whenever style is
                    // not a ToggleItemStyle, including when it is null.
                    ToggleItem(
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        data = data as GridData.ToggleItem,
                        selectedStyle = if (style is ToggleItemStyle) style as ToggleItemStyle else null
                            ?: throw IllegalStateException("ToggleItemStyle is null"),
                        idleStyle = if (style is ToggleItemStyle) style as ToggleItemStyle else null
                            ?: throw IllegalStateException("ToggleItemStyle is null"),
                    )
                }

                is GridData.MySectionItem -> {
                    // Only SubSection and Tile produce a cell; any other type is dropped. Both
                    // require a LabelViewStyle, and the hard cast throws otherwise, including on
                    // null.
                    when (type) {
                        GridItemType.SubSection -> {
                            MySectionItemCell(
                                id = id,
                                spanSize = spanSize,
                                canFillFullScreenWidth = canFillFullScreenWidth,
                                data = data as GridData.MySectionItem,
                                style = style as LabelViewStyle,
                            )
                        }

                        GridItemType.Tile -> {
                            MySectionTile(
                                id = id,
                                spanSize = spanSize,
                                canFillFullScreenWidth = canFillFullScreenWidth,
                                data = data as GridData.MySectionItem,
                                style = style as LabelViewStyle
                            )
                        }

                        else -> null
                    }
                }

                is GridData.CallToAction -> {
                    // The style must be a non-null CallToActionStyle or the cast throws.
                    CallToActionCell(
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        data = data as GridData.CallToAction,
                        style = style as CallToActionStyle,
                    )
                }

                is LargeTeaser -> {
                    // A null teaser returns null from the whole function, so the item is dropped
                    // and the overlayStyle step at the end is skipped.
                    val teaser = defaultTeaserItemFromLargeTeaserGridItem(componentItem as GridItem) ?: return null
                    GridDefaultTeaser(
                        id = id,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                        item = teaser
                    )
                }

                is DefaultTeaser -> {
                    // Any Exception raised while building the teaser, including a failed cast of
                    // the item to GridItem, is swallowed and the item is dropped. One bad teaser
                    // therefore cannot fail the whole page. The LargeTeaser branch above has no
                    // such guard.
                    try {
                        val teaser = defaultTeaserItemFromDefaultTeaserGridItem(componentItem as GridItem) ?: return null
                        GridDefaultTeaser(
                            id = id,
                            spanSize = componentItem.spanSize,
                            canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                            item = teaser
                        )
                    } catch (ex: Exception) {
                        null
                    }
                }

                is SubGridData.TeaserGroup -> {
                    // The group's value is passed on as num, together with its own column count
                    // and theme.
                    val subGrid = (data as SubGridData.TeaserGroup)
                    SubGrid(
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        items = subGrid.value,
                        columns = subGrid.columns,
                        theme = subGrid.theme,
                        style = style
                    )
                }

                is AdData -> {
                    // Brand info and the AdInfo feature flag are read again for every ad item, so
                    // a changed flag takes effect the next time the items are mapped.
                    val adData = (data as AdData)
                    GridAdvertisement(
                        id = adData.id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        style = style,
                        adData = adData,
                        showAdvertisementLabel = getBrandInfoUseCase.get().execute().showAdvertisementLabel,
                        isAdInfoFeatureFlagEnabled = featureFlagsManager.isFeatureFlagEnabled(FeatureFlag.AdInfo)
                    )
                }

                is ArticleData.Author -> {
                    // Built through the block's factory. A style that is not an AuthorStyle
                    // becomes null.
                    ArticleAuthorBlock.from(
                        authors = (data as ArticleData.Author).authors,
                        style = style as? AuthorStyle,
                        itemId = componentItem.id,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Intro -> {
                    ArticleIntroBlock(
                        articleIntroText = (data as ArticleData.Intro).value,
                        null,
                        style = style as? ParagraphStyle,
                        theme = componentItem.theme,
                        id = componentItem.id,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Headline -> {
                    ArticleTitleBlock(
                        id = componentItem.id,
                        title = (data as ArticleData.Headline).value,
                        style = style as? LabelViewStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Paragraph -> {
                    val paragraph = (data as ArticleData.Paragraph)
                    ParagraphBlock(
                        id = componentItem.id,
                        paragraphContent = paragraph.value,
                        style = style as? ParagraphStyle,
                        hasDropCap = paragraph.hasDropCap,
                        prefix = paragraph.prefix,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Quote -> {
                    val quote = data as ArticleData.Quote
                    QuoteParagraphBlock(
                        id = componentItem.id,
                        label = quote.quote,
                        quotee = quote.quoteeName,
                        function = quote.quoteeFunction,
                        image = quote.quoteeImage,
                        style = style as? QuoteStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.SubHead -> {
                    val subHead = data as ArticleData.SubHead
                    SubheadBlock(
                        id = componentItem.id,
                        title = subHead.htmlText,
                        prefix = subHead.prefix,
                        style = style as? SubheadStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Timestamp -> {
                    // The raw format is converted with mapToDateFormat before it reaches the
                    // block.
                    val timestamp = data as ArticleData.Timestamp
                    ArticleTimestampBlock(
                        id = componentItem.id,
                        time = timestamp.dateString,
                        format = timestamp.format.mapToDateFormat(),
                        style = style as? LabelViewStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.HtmlEmbed -> {
                    // This bare cast smart-casts componentItem to ArticleComponent for the rest of
                    // the branch, so `type` can be compared with ArticleComponentType. An item of
                    // any other kind throws ClassCastException here.
                    componentItem as ArticleComponent // TODO: solve this unsafe cast

                    // Only the FullPageIFrame component type renders as a full-page iframe; every
                    // other HtmlEmbed is inline.
                    val isIFrame = componentItem.type == ArticleComponentType.FullPageIFrame
                    val htmlEmbed = (data as ArticleData.HtmlEmbed)

                    // The consent script is injected only when the embed says it needs consent.
                    // Grid HtmlTeasers always get it. Article embeds never carry a fixedHeight or
                    // contentId.
                    HtmlEmbedBlock(
                        id = componentItem.id,
                        html = htmlEmbed.html,
                        url = htmlEmbed.url,
                        isFullScreen = isIFrame,
                        style = componentItem.style as? ContainerStyle,
                        theme = componentItem.theme,
                        didomiConsentInject = if (htmlEmbed.needsConsent) consentService.get().didomiJavaScriptCode else null,
                        eventContexts = htmlEmbed.eventContexts,
                        embedType = htmlEmbed.type,
                        exposeUserData = htmlEmbed.exposeUserData,
                        fixedHeight = null,
                        contentId = null,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth
                    )
                }

                is ArticleData.BulletedList -> {
                    // Each list item is copied field by field. Bulleted and numbered lists share
                    // the item type and NumberedListStyle.
                    BulletListBlock(
                        id = componentItem.id,
                        items = (data as ArticleData.BulletedList).items.map { BulletedNumberedListItem(it.label, it.level, it.number, it.iconName) },
                        styles = style as? NumberedListStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.NumberedList -> {
                    NumberedListBlock(
                        id = componentItem.id,
                        items = (data as ArticleData.NumberedList).items.map { BulletedNumberedListItem(it.label, it.level, it.number, it.iconName) },
                        styles = style as? NumberedListStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth
                    )
                }

                is ArticleData.InlineImage -> {
                    ArticleImageBlock(
                        id = componentItem.id,
                        image = imageRepresentationMapper.imageRepresentationToRepoImage((data as ArticleData.InlineImage).image),
                        style = style as? InlineImageStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.ImageGallery -> {
                    // Each gallery image goes through the same mapper as inline images, keeping
                    // the original order.
                    ArticleImageSliderBlock(
                        id = componentItem.id,
                        images = (data as ArticleData.ImageGallery).images.map { imageRepresentationMapper.imageRepresentationToRepoImage(it) },
                        style = style as? ImageGalleryStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth
                    )
                }

                is ArticleData.HeroImageBlock -> {
                    // heroLabel and heroSubLabel are both null when the block has no label.
                    val block = data as ArticleData.HeroImageBlock
                    ArticleHeroImageBlock(
                        id = componentItem.id,
                        title = block.title,
                        premiumLabel = block.label?.label,
                        premiumSubLabel = block.label?.subLabel,
                        headOverline = block.headOverLine,
                        image = imageRepresentationMapper.imageRepresentationToRepoImage(block.image),
                        style = style as? HeroImageBlockStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.UriEmbed -> {
                    val embed = (data as ArticleData.UriEmbed)
                    // As with HtmlEmbed, the consent script is passed only when the embed needs
                    // consent.
                    ArticleUriEmbedBlock(
                        id = componentItem.id,
                        uri = embed.uri,
                        type = embed.type,
                        html = embed.html,
                        width = embed.width,
                        height = embed.height,
                        style = componentItem.style as? ContainerStyle,
                        theme = componentItem.theme,
                        didomiConsentInject = if (embed.needsConsent) consentService.get().didomiJavaScriptCode else null,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Map -> {
                    val map = data as ArticleData.Map
                    // This embed is not a cell of the grid. It is carried inside the map block as
                    // backupMap, which is why it has no id and no style of its own.
                    val uriEmbed = ArticleUriEmbedBlock(
                        id = null,
                        uri = map.embed.uri,
                        type = map.embed.type,
                        html = map.embed.html,
                        width = map.embed.width,
                        height = map.embed.height,
                        style = null,
                        theme = componentItem.theme,
                        didomiConsentInject = "",
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                    // The coordinates, zoom and map type all come from the mapEditor part of the
                    // data.
                    ArticleMapEmbedBlock(
                        id = componentItem.id,
                        latitude = map.mapEditor.latitude,
                        longitude = map.mapEditor.longitude,
                        zoom = map.mapEditor.zoom,
                        mapTypeId = map.mapEditor.mapTypeId,
                        style = componentItem.style as? ContainerStyle,
                        embed = uriEmbed,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.MixedText -> {
                    MixedTextBlock(
                        id = componentItem.id,
                        values = (data as ArticleData.MixedText).values,
                        style = style,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Taxonomy -> {
                    val taxonomy = data as ArticleData.Taxonomy
                    ArticleLabelBlock(
                        id = componentItem.id,
                        label = taxonomy.label,
                        subLabel = taxonomy.subLabel,
                        disclaimer = taxonomy.disclaimer,
                        style = style as? ArticleLabelStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Tags -> {
                    // Only the inner container of a ContainerStyle is passed on. Any other style
                    // type gives null.
                    val container = (style as? ContainerStyle)
                    ArticleTags(
                        id = componentItem.id,
                        tags = data as ArticleData.Tags,
                        style = container?.container,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Text -> {
                    // label becomes value and event becomes value2.
                    val text = data as ArticleData.Text
                    ArticleTextBlock(
                        id = componentItem.id,
                        text = text.label,
                        event = text.event,
                        style = style as? LabelViewStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.SocialLinks -> {
                    // The style must be a non-null AuthorSocialLinksStyle or the cast throws.
                    val links = data as ArticleData.SocialLinks
                    SocialLinksBlock.from(
                        data = links,
                        style = style as AuthorSocialLinksStyle,
                        theme = componentItem.theme,
                        id = componentItem.id,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Button -> {
                    val button = data as ArticleData.Button
                    ArticleButtonBlock(
                        id = componentItem.id,
                        text = (button).label,
                        action = button.action,
                        event = button.event,
                        style = style,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Video -> {
                    // hasAds is the inverse of noAds. The page context arguments of this function
                    // are used only here and in LiveVideo.
                    val video = data as ArticleData.Video
                    VideoBlock(
                        id = componentItem.id,
                        videoId = video.videoId,
                        caption = video.caption,
                        credit = video.credit,
                        brandId = video.brandId,
                        autoPlay = video.autoPlay,
                        muteOnAutoPlay = video.muteOnAutoPlay,
                        isLiveVideo = false,
                        style = componentItem.style as? VideoStyle,
                        theme = componentItem.theme,
                        hasAds = video.noAds.not(),
                        adUnit = video.adUnit,
                        contentUrl = contentUrl,
                        pianoRnd = pianoRnd,
                        pageUuid = pageUuid,
                        kachingParameters = kachingParameters,
                        pageContext = pageContext,
                        ratio = video.ratio,
                        enableAutoPictureInPicture = video.autoPictureInPicture,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }
                is ArticleData.LiveVideo -> {
                    // A live video never has a videoId and is flagged with isLiveVideo. Everything
                    // else mirrors the Video branch.
                    val video = data as ArticleData.LiveVideo
                    VideoBlock(
                        id = componentItem.id,
                        videoId = null,
                        caption = video.caption,
                        credit = video.credit,
                        brandId = video.brandId,
                        autoPlay = video.autoPlay,
                        muteOnAutoPlay = video.muteOnAutoPlay,
                        isLiveVideo = true,
                        style = componentItem.style as? VideoStyle,
                        theme = componentItem.theme,
                        hasAds = video.noAds.not(),
                        adUnit = video.adUnit,
                        contentUrl = contentUrl,
                        pianoRnd = pianoRnd,
                        pageUuid = pageUuid,
                        kachingParameters = kachingParameters,
                        pageContext = pageContext,
                        ratio = video.ratio,
                        enableAutoPictureInPicture = video.autoPictureInPicture,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Table -> {
                    // The cast to ViewStyle? lets null through but throws for any non-null style
                    // of another type.
                    ArticleTable(
                        id = componentItem.id,
                        rows = (data as ArticleData.Table).rows,
                        style = style as ViewStyle?,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Republished -> {
                    // As with Table, a null style is allowed but any other style type throws.
                    val republished = data as ArticleData.Republished
                    ArticleRepublished(
                        id = componentItem.id,
                        info = republished.info,
                        image = imageRepresentationMapper.imageRepresentationToRepoImage(republished.image),
                        style = style as RepublishedStyle?,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Start -> {
                    // Marker cell carrying only its id and layout values.
                    ArticleStart(
                        id = componentItem.id,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth
                    )
                }

                is ArticleData.Skeleton -> {
                    ArticleSkeleton(
                        id = componentItem.id,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth
                    )
                }

                is ArticleData.Error -> {
                    ArticleError(
                        id = componentItem.id,
                        error = (data as ArticleData.Error).error,
                        style = style as ArticleErrorStyle?,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Card -> {
                    // The title is null when the card has no highlight. The style must be a
                    // non-null CardStyle or the cast throws.
                    val card = data as ArticleData.Card
                    PaywallCard(
                        highlight = card.highlight?.label,
                        style = style as CardStyle,
                        link = card.link,
                        cardRows = card.cardElements,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                        id = componentItem.id
                    )
                }

                is ArticleData.CloseButton -> {
                    // The item's own style is ignored here; the close button always takes the
                    // PayWallCloseButton article style from ThemeManager, and the cast throws if
                    // that is not an IconViewStyle. The id is the fixed string "closeButton".
                    val closeButtonStyle =
                        ThemeManager.styleFactory.articleStyle<IconViewStyle>(StyleType.Article.PayWallCloseButton) as IconViewStyle
                    PayWallCloseButton(
                        id = "closeButton",
                        style = closeButtonStyle,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth
                    )
                }

                is ArticleData.TrackingAnchor -> {
                    // eventContexts are taken from the item itself, not from the anchor data.
                    TrackingAnchorCell(
                        id = componentItem.id,
                        spanSize = componentItem.spanSize,
                        eventContexts = componentItem.eventContexts,
                        trackOnce = (componentItem.data as ArticleData.TrackingAnchor).trackOnce,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth
                    )
                }

                is ArticleData.CollapsableInfoBlock -> {
                    // Nested components are mapped with this same function. Any that map to null
                    // are dropped, and each remaining cell is wrapped with the parent's
                    // InfoBlockStyle (null when the style is of another type).
                    val collapsableInfoBlock = data as ArticleData.CollapsableInfoBlock

                    val items = collapsableInfoBlock.items.mapNotNull { item ->
                        componentItemToCell(
                            item,
                            contentUrl,
                            pianoRnd,
                            pageUuid,
                            kachingParameters,
                            pageContext
                        )
                            ?.let { cell ->
                                CollapsableInfoBlockItemCell(
                                    wrapped = cell,
                                    style = style as? InfoBlockStyle,
                                )
                            }
                    }

                    // The collapsed list is mapped independently under the same rules, so an
                    // unsupported item is dropped from this list without affecting the expanded
                    // one.
                    val collapsedItems =
                        collapsableInfoBlock.collapsedItems.mapNotNull { infoBlockItem ->
                            componentItemToCell(
                                infoBlockItem,
                                contentUrl,
                                pianoRnd,
                                pageUuid,
                                kachingParameters,
                                pageContext
                            )
                                ?.let { cell ->
                                    CollapsableInfoBlockItemCell(
                                        wrapped = cell,
                                        style = style as? InfoBlockStyle,
                                    )
                                }
                        }
                    // items and collapsedItems are already filtered lists, so either one may be
                    // empty.
                    CollapsableInfoBlock(
                        id = componentItem.id,
                        cells = items,
                        collapsedCells = collapsedItems,
                        collapsedLabel = collapsableInfoBlock.collapsableLabel,
                        style = style,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.Rating -> {
                    RatingCell(
                        id = componentItem.id,
                        data = data as ArticleData.Rating,
                        style = style as? RatingStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is ArticleData.SportsResult -> {
                    SportsResultCell(
                        id = componentItem.id,
                        data = data as ArticleData.SportsResult,
                        style = style as? SportsResultStyle,
                        theme = componentItem.theme,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                    )
                }

                is GridData.SpanGridData -> {
                    // Child grid items are mapped recursively and nulls are dropped. For example,
                    // 5 children with one unsupported type give a SpanGrid of 4 cells.
                    val cells =
                        (data as GridData.SpanGridData).gridItems.mapNotNull { gridItem ->
                            componentItemToCell(
                                gridItem,
                                contentUrl,
                                pianoRnd,
                                pageUuid,
                                kachingParameters,
                                pageContext
                            )
                        }
                    SpanGrid(
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        items = cells,
                        style = this.style,
                        theme = theme
                    )
                }

                is GridData.Zephr -> {
                    val zephr = (data as GridData.Zephr)
                    ZephrBlock(
                        outcomeJson = zephr.outcomeJson,
                        placeholderReplacements = zephr.placeholderReplacements,
                        id = componentItem.id,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth
                    )
                }
                is ArticleData.SportsWidget -> {
                    // The style must be a non-null ViewStyle or the cast throws. The consent
                    // script is always passed.
                    SportsWidgetBlock(
                        id = componentItem.id,
                        config = (data as ArticleData.SportsWidget).configuration,
                        style = style as ViewStyle,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                        didomiConsentInject = consentService.get().didomiJavaScriptCode
                    )
                }
                is ArticleData.SportsLivePage -> {
                    SportsLivePageBlock(
                        id = componentItem.id,
                        config = (data as ArticleData.SportsLivePage).configuration,
                        spanSize = componentItem.spanSize,
                        canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                        didomiConsentInject = consentService.get().didomiJavaScriptCode
                    )
                }

                is LayoutRowData -> {
                    // Children are mapped recursively with named arguments, so contentUrl and the
                    // other page context reach nested videos. Null children are dropped, but the
                    // row is still built even if none remain.
                    val layoutRowData = (data as LayoutRowData)
                    LayoutRowBlock(
                        items = layoutRowData.items.mapNotNull { items ->
                            componentItemToCell(
                                componentItem = items,
                                pianoRnd = pianoRnd,
                                pageUuid = pageUuid,
                                kachingParameters = kachingParameters,
                                contentUrl = contentUrl,
                                pageContext = pageContext
                            )
                        },
                        style = style as? RowStyle,
                        theme = theme,
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth
                    )
                }
                is LayoutColumnData -> {
                    // Same recursion as rows: null children are dropped, and the column is kept
                    // even when it ends up empty.
                    val layoutColumnData = (data as LayoutColumnData)
                    LayoutColumnBlock(
                        items = layoutColumnData.items.mapNotNull { items ->
                            componentItemToCell(
                                componentItem = items,
                                pianoRnd = pianoRnd,
                                pageUuid = pageUuid,
                                kachingParameters = kachingParameters,
                                contentUrl = contentUrl,
                                pageContext = pageContext
                            )
                        },
                        fillAvailableHeight = layoutColumnData.fillAvailableHeight,
                        style = style as? ColumnStyle,
                        theme = theme,
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth
                    )
                }

                is ArticleData.Attachment -> {
                    AttachmentBlock(
                        binary = (data as ArticleData.Attachment).attachment,
                        style = style as? AttachmentButtonStyle,
                        theme = theme,
                        id = id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth
                    )
                }

                is MenuItemData -> {
                    // The item itself must be a MenuItemComponent or the cast throws.
                    val menuItemData = data as MenuItemData
                    MenuItem(
                        title = menuItemData.title,
                        subTitle = menuItemData.subTitle,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        style = style,
                        type = type,
                        menuItemComponent = (componentItem as MenuItemComponent),
                        id = id
                    )
                }
                is AccountInfoData -> {
                    // The style must be a non-null AccountInfoStyle or the cast throws.
                    val accountInfoData = data as AccountInfoData
                    AccountInfo(
                        email = accountInfoData.email,
                        type = type,
                        style = style as AccountInfoStyle,
                        id = componentItem.id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth
                    )
                }
                is MenuItemCollectionData -> {
                    val menuItemCollection = data as MenuItemCollectionData
                    // Children become MenuItems directly rather than going through
                    // componentItemToCell. Their own overlayStyle is therefore never applied and
                    // their data is not dispatched by type. The lambda parameter shadows the outer
                    // componentItem.
                    menuItemCollection.components.map { componentItem ->
                        MenuItem(
                            title = componentItem.data.title,
                            subTitle = componentItem.data.subTitle,
                            spanSize = componentItem.spanSize,
                            canFillFullScreenWidth = componentItem.canFillFullScreenWidth,
                            style = componentItem.style,
                            type = componentItem.type,
                            menuItemComponent = componentItem,
                            id = id,
                            imageURL = componentItem.data.icon,
                            menuType = componentItem.data.type
                        )
                    }.run {
                        // An empty collection yields no cell at all, so the menu never shows an
                        // empty section. The case is only logged at debug level.
                        if (this.isNotEmpty()) {
                            MenuItemCollection(
                                id = id,
                                components = this,
                                spanSize = spanSize,
                                canFillFullScreenWidth = canFillFullScreenWidth,
                                style = style,
                                type = type
                            )
                        } else {
                            Timber.d("Empty MenuItemCollection, this shouldn't happen since cueAppSDK shouldn't add empty MenuItemCollection")
                            null
                        }
                    }
                }
                is SearchBarData -> {
                    // Only the style and layout values are carried; SearchBarData adds no fields
                    // here.
                    SearchBarBlock(
                        id = id,
                        style = style as? SearchInputStyle,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth
                    )
                }
                is ArticleData.PodcastHeroBlock -> {
                    PodcastHeroBlock(
                        data = data as ArticleData.PodcastHeroBlock,
                        style = style as? PodcastHeroBlockStyle,
                        theme = theme,
                        id = componentItem.id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth
                    )
                }
                is ArticleData.CommentingButton -> {
                    CommentingButtonBlock(
                        id = componentItem.id,
                        data = data as ArticleData.CommentingButton,
                        theme = theme,
                        style = style as? CommentingButtonStyle,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth
                    )
                }
                is ArticleData.PageBreak -> {
                    PageBreakBlock(
                        id = componentItem.id,
                        spanSize = spanSize,
                        canFillFullScreenWidth = canFillFullScreenWidth,
                        style = style as? PageBreakStyle
                    )
                }
                is ArticleData.TrustBox -> TrustBoxBlock(
                    id = componentItem.id,
                    style = style as? TrustBoxStyle,
                    theme = theme,
                    spanSize = spanSize,
                    canFillFullScreenWidth = canFillFullScreenWidth,
                )
                else -> {
                    // Any data type without a branch above ends up here. It is logged at debug
                    // level and dropped, so a new data type renders nothing until it gets its own
                    // branch.
                    Timber.d("Unsupported component item type: $type")
                    null
                }
            }?.apply {
                // Every non-null cell gets the item's overlayStyle copied onto it. Branches that
                // leave through `return null` skip this. Nested cells built by the recursive calls
                // get their own item's overlayStyle from those calls.
                this.overlayStyle = componentItem.overlayStyle
            }
        }
    }
}
