/*
 * Turns one grid cell model into its UI, choosing what to draw from the cell's itemViewType rather
 * than from its class. Many article blocks inflate an XML view-binding layout through
 * ReusableAndroidView and fill it in the update step, often through the private bind helpers
 * further down. Other blocks call Compose views directly. Callbacks, stores, services, streams and
 * isDarkMode pass unchanged into the leaf views. Layout cells receive the same full set, and the
 * collapsable info item calls GridCellView again for its wrapped cell. The podcast stream is
 * collected once at the top, and a cell type that matches no branch composes nothing.
 */
package be.velmevo.core.ui.grid

import android.view.LayoutInflater
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.viewinterop.AndroidView
import be.velmevo.core.data.models.grid.ArticleAuthorBlock
import be.velmevo.core.data.models.grid.ArticleButtonBlock
import be.velmevo.core.data.models.grid.ArticleError
import be.velmevo.core.data.models.grid.ArticleHeroImageBlock
import be.velmevo.core.data.models.grid.ArticleImageBlock
import be.velmevo.core.data.models.grid.ArticleImageSliderBlock
import be.velmevo.core.data.models.grid.ArticleTextBlock
import be.velmevo.core.data.models.grid.ArticleUriEmbedBlock
import be.velmevo.core.ui.article.blockheroimage.BlockHeroImageData
import be.velmevo.core.ui.article.buttonblock.ArticleButtonBlockData
import be.velmevo.core.ui.article.error.ArticleErrorData
import be.velmevo.core.ui.article.imageblock.ArticleImageBlockData
import be.velmevo.core.ui.article.imageslider.ArticleImageSliderBlockData
import be.velmevo.core.ui.article.textblock.ArticleTextBlockData
import be.velmevo.core.ui.authorAvatar.AuthorInfoData
import be.velmevo.core.ui.common.htmlblock.WebViewBlockData
import be.velmevo.core.ui.common.htmlblock.WebViewBlockDataContent
import be.velmevo.core.utils.openUrlInBrowser
import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.grid.ArticleIntroBlock
import be.velmevo.core.data.models.grid.ArticleLabelBlock
import be.velmevo.core.data.models.grid.ArticleMapEmbedBlock
import be.velmevo.core.data.models.grid.ArticleRepublished
import be.velmevo.core.data.models.grid.ArticleTable
import be.velmevo.core.data.models.grid.ArticleTags
import be.velmevo.core.data.models.grid.ArticleTimestampBlock
import be.velmevo.core.data.models.grid.ArticleTitleBlock
import be.velmevo.core.data.models.grid.AttachmentBlock
import be.velmevo.core.data.models.grid.BLOCK_COLLAPSABLE_ACTION
import be.velmevo.core.data.models.grid.BLOCK_COLLAPSABLE_INFO_BLOCK_ITEM
import be.velmevo.core.data.models.grid.BLOCK_COLUMN
import be.velmevo.core.data.models.grid.BLOCK_DEFAULT_TEASER
import be.velmevo.core.data.models.grid.BLOCK_LIVE_SPORTS_BAR
import be.velmevo.core.data.models.grid.BLOCK_MIXED_TEXT
import be.velmevo.core.data.models.grid.BLOCK_PAGE_BREAK
import be.velmevo.core.data.models.grid.BLOCK_RATING
import be.velmevo.core.data.models.grid.BLOCK_ROW
import be.velmevo.core.data.models.grid.BLOCK_SPORTS_LIVE_PAGE
import be.velmevo.core.data.models.grid.BLOCK_SPORTS_RESULT
import be.velmevo.core.data.models.grid.BLOCK_SPORTS_WIDGET
import be.velmevo.core.data.models.grid.BLOCK_SUB_GRID
import be.velmevo.core.data.models.grid.BLOCK_TRUST_BOX
import be.velmevo.core.data.models.grid.BLOCK_TYPE_ARTICLE_ERROR
import be.velmevo.core.data.models.grid.BLOCK_TYPE_ARTICLE_IMAGE_SLIDER
import be.velmevo.core.data.models.grid.BLOCK_TYPE_ARTICLE_SKELETON
import be.velmevo.core.data.models.grid.BLOCK_TYPE_ARTICLE_START
import be.velmevo.core.data.models.grid.BLOCK_TYPE_ATTACHMENT
import be.velmevo.core.data.models.grid.BLOCK_TYPE_BUTTON
import be.velmevo.core.data.models.grid.BLOCK_TYPE_CALL_TO_ACTION
import be.velmevo.core.data.models.grid.BLOCK_TYPE_COMMENTING_BUTTON
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_ARTICLE_IMAGE
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_AUTHOR
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_BULLETTED_LIST
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_IMAGE_BLOCK
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_NUMBERED_LIST
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_PARAGRAPH
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_PARAGRAPH_QUOTE
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_SUBHEAD
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_TITLE
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_VIDEO
import be.velmevo.core.data.models.grid.BLOCK_TYPE_HERO_IMAGE
import be.velmevo.core.data.models.grid.BLOCK_TYPE_HTML_EMBED
import be.velmevo.core.data.models.grid.BLOCK_TYPE_INTRO
import be.velmevo.core.data.models.grid.BLOCK_TYPE_LABEL
import be.velmevo.core.data.models.grid.BLOCK_TYPE_MAP_EMBED
import be.velmevo.core.data.models.grid.BLOCK_TYPE_MY_SECTION_ITEM
import be.velmevo.core.data.models.grid.BLOCK_TYPE_PAYWALLCARD
import be.velmevo.core.data.models.grid.BLOCK_TYPE_PAYWALL_CLOSE_BUTTON
import be.velmevo.core.data.models.grid.BLOCK_TYPE_PODCAST_HERO
import be.velmevo.core.data.models.grid.BLOCK_TYPE_REPUBLISHED
import be.velmevo.core.data.models.grid.BLOCK_TYPE_SOCIALS
import be.velmevo.core.data.models.grid.BLOCK_TYPE_TABLE
import be.velmevo.core.data.models.grid.BLOCK_TYPE_TAGS
import be.velmevo.core.data.models.grid.BLOCK_TYPE_TEXT
import be.velmevo.core.data.models.grid.BLOCK_TYPE_TIMESTAMP
import be.velmevo.core.data.models.grid.BLOCK_TYPE_TRACKING_ANCHOR
import be.velmevo.core.data.models.grid.BLOCK_TYPE_URI_EMBED
import be.velmevo.core.data.models.grid.BLOCK_TYPE_WEATHER
import be.velmevo.core.data.models.grid.BLOCK_ZEPHR
import be.velmevo.core.data.models.grid.BulletListBlock
import be.velmevo.core.data.models.grid.CallToActionCell
import be.velmevo.core.data.models.grid.CollapsableInfoBlockItemCell
import be.velmevo.core.data.models.grid.CommentingButtonBlock
import be.velmevo.core.data.models.grid.ExpandCollapsableActionCell
import be.velmevo.core.data.models.grid.GridAdvertisement
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.GridDefaultTeaser
import be.velmevo.core.data.models.grid.GridHeader
import be.velmevo.core.data.models.grid.GridRssHeader
import be.velmevo.core.data.models.grid.GridShimmerTeaser
import be.velmevo.core.data.models.grid.GridSliderTeaser
import be.velmevo.core.data.models.grid.GridSpacer
import be.velmevo.core.data.models.grid.HtmlEmbedBlock
import be.velmevo.core.data.models.grid.LayoutColumnBlock
import be.velmevo.core.data.models.grid.LayoutRowBlock
import be.velmevo.core.data.models.grid.LiveSportsBarBlock
import be.velmevo.core.data.models.grid.MixedTextBlock
import be.velmevo.core.data.models.grid.MySectionTile
import be.velmevo.core.data.models.grid.NumberedListBlock
import be.velmevo.core.data.models.grid.PageBreakBlock
import be.velmevo.core.data.models.grid.ParagraphBlock
import be.velmevo.core.data.models.grid.PodcastHeroBlock
import be.velmevo.core.data.models.grid.QuoteParagraphBlock
import be.velmevo.core.data.models.grid.RatingCell
import be.velmevo.core.data.models.grid.SocialLinksBlock
import be.velmevo.core.data.models.grid.SpanGrid
import be.velmevo.core.data.models.grid.SportsLivePageBlock
import be.velmevo.core.data.models.grid.SportsResultCell
import be.velmevo.core.data.models.grid.SportsWidgetBlock
import be.velmevo.core.data.models.grid.SubGrid
import be.velmevo.core.data.models.grid.SubheadBlock
import be.velmevo.core.data.models.grid.TYPE_GRID_ADVERTISEMENT
import be.velmevo.core.data.models.grid.TYPE_GRID_HEADER
import be.velmevo.core.data.models.grid.TYPE_GRID_MY_SECTION_TILE
import be.velmevo.core.data.models.grid.TYPE_GRID_RSS_HEADER
import be.velmevo.core.data.models.grid.TYPE_GRID_SHIMMER_TEASER
import be.velmevo.core.data.models.grid.TYPE_GRID_SLIDER
import be.velmevo.core.data.models.grid.TYPE_GRID_SPACER
import be.velmevo.core.data.models.grid.TYPE_GRID_SPAN_GRID
import be.velmevo.core.data.models.grid.TrackingAnchorCell
import be.velmevo.core.data.models.grid.TrustBoxBlock
import be.velmevo.core.data.models.grid.VideoBlock
import be.velmevo.core.data.models.grid.WeatherBlock
import be.velmevo.core.data.models.grid.ZephrBlock
import be.velmevo.core.data.models.weather.WeatherState
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.extensions.RelayTextView
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.padding
import be.velmevo.core.extensions.style
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.styling.getColor
import be.velmevo.core.theming.chameleonColorScheme
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.core.theming.chameleonTheme
import be.velmevo.core.ui.advertisement.AdvertisementItemData
import be.velmevo.core.ui.advertisement.AdvertisementItemView
import be.velmevo.core.ui.article.SportsResultView
import be.velmevo.core.ui.article.attachment.AttachmentBlockView
import be.velmevo.core.ui.article.blockheroimage.BlockHeroImageView
import be.velmevo.core.ui.article.buttonblock.ArticleButtonBlockView
import be.velmevo.core.ui.article.commenting.CommentingButtonView
import be.velmevo.core.ui.article.error.ArticleErrorBlock
import be.velmevo.core.ui.article.headerblock.ArticleSubheadBlockData
import be.velmevo.core.ui.article.headerblock.SubHeadView
import be.velmevo.core.ui.article.imageblock.ArticleImageBlockView
import be.velmevo.core.ui.article.imageslider.ArticleImageSliderBlockView
import be.velmevo.core.ui.article.introblock.ArticleIntroBlockData
import be.velmevo.core.ui.article.introblock.ArticleIntroBlockView
import be.velmevo.core.ui.article.labelblock.ArticleLabelBlockData
import be.velmevo.core.ui.article.labelblock.ArticleLabelBlockView
import be.velmevo.core.ui.article.mapembedblock.ArticleMapEmbedBlockData
import be.velmevo.core.ui.article.mapembedblock.ArticleMapEmbedBlockView
import be.velmevo.core.ui.article.pagebreak.PageBreak
import be.velmevo.core.ui.article.paragraphblock.ArticleParagraphBlockData
import be.velmevo.core.ui.article.paragraphblock.ArticleParagraphBlockView
import be.velmevo.core.ui.article.podcastheroblock.PodcastHeroBlockView
import be.velmevo.core.ui.article.quoteblock.ArticleParagraphQuoteBlockData
import be.velmevo.core.ui.article.quoteblock.ArticleParagraphQuoteBlockView
import be.velmevo.core.ui.article.rating.RatingView
import be.velmevo.core.ui.article.republished.ArticleRepublishedBlock
import be.velmevo.core.ui.article.republished.ArticleRepublishedData
import be.velmevo.core.ui.article.simplelist.SimpleListItemData
import be.velmevo.core.ui.article.simplelist.SimpleListItemView
import be.velmevo.core.ui.article.simplelist.SimpleListType
import be.velmevo.core.ui.article.skeleton.ArticleSkeletonBlock
import be.velmevo.core.ui.article.sociallinks.SocialLinksData
import be.velmevo.core.ui.article.sociallinks.SocialLinksView
import be.velmevo.core.ui.article.tableblock.ArticleTableBlockData
import be.velmevo.core.ui.article.tableblock.ArticleTableBlockView
import be.velmevo.core.ui.article.tags.ArticleTagsBlock
import be.velmevo.core.ui.article.tags.ArticleTagsData
import be.velmevo.core.ui.article.textblock.ArticleTextBlockView
import be.velmevo.core.ui.article.timestampblock.ArticleTimestampBlockData
import be.velmevo.core.ui.article.timestampblock.ArticleTimestampBlockView
import be.velmevo.core.ui.article.titleblock.ArticleTitleBlockData
import be.velmevo.core.ui.article.titleblock.ArticleTitleBlockView
import be.velmevo.core.ui.article.trustbox.TrustBoxView
import be.velmevo.core.ui.article.videoblock.ArticleVideoBlockData
import be.velmevo.core.ui.article.videoblock.ArticleVideoBlockView
import be.velmevo.core.ui.audiovisual.AgnoVideoStore
import be.velmevo.core.ui.authorAvatar.AuthorInfoView
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.PayWallCardBlock.PayWallCardBlockView
import be.velmevo.core.ui.common.PayWallCloseButtonBlock.PayWallCloseButtonBlockView
import be.velmevo.core.ui.common.htmlblock.WebViewBlockView
import be.velmevo.core.ui.common.htmlblock.WebViewStore
import be.velmevo.core.ui.common.layout.ColumnView
import be.velmevo.core.ui.common.layout.RowView
import be.velmevo.core.ui.common.mySection.CallToActionView
import be.velmevo.core.ui.common.mySection.MySectionItemView
import be.velmevo.core.ui.common.weatherblock.WeatherComposeView
import be.velmevo.core.ui.mysection.MySectionTileView
import be.velmevo.core.ui.shimmer.ShimmerTeaserView
import be.velmevo.core.ui.slider.TeaserSliderView
import be.velmevo.core.ui.spangrid.SpanGridView
import be.velmevo.core.ui.teasers.defaultteaser.TeaserView
import be.velmevo.core.ui.teasers.header.HeaderItemData
import be.velmevo.core.ui.teasers.header.HeaderItemView
import be.velmevo.core.ui.teasers.header.RSSHeaderView
import be.velmevo.core.ui.teasers.spacer.HorizontalSpacerView
import be.velmevo.core.ui.teasers.subgrid.SubGridView
import be.velmevo.core.ui.zephr.ZephrView
import co.novemberfive.velmevo.ui.databinding.BlockArticleErrorBinding
import co.novemberfive.velmevo.ui.databinding.BlockArticleImageBinding
import co.novemberfive.velmevo.ui.databinding.BlockArticleImageSliderBinding
import co.novemberfive.velmevo.ui.databinding.BlockArticleRepublishedBinding
import co.novemberfive.velmevo.ui.databinding.BlockArticleSkeletonBinding
import co.novemberfive.velmevo.ui.databinding.BlockArticleTagsBinding
import co.novemberfive.velmevo.ui.databinding.BlockAuthorBinding
import co.novemberfive.velmevo.ui.databinding.BlockButtonBinding
import co.novemberfive.velmevo.ui.databinding.BlockHeroImageBinding
import co.novemberfive.velmevo.ui.databinding.BlockIntroBinding
import co.novemberfive.velmevo.ui.databinding.BlockLabelBinding
import co.novemberfive.velmevo.ui.databinding.BlockMapEmbedBinding
import co.novemberfive.velmevo.ui.databinding.BlockParagraphBinding
import co.novemberfive.velmevo.ui.databinding.BlockPaywallCardBinding
import co.novemberfive.velmevo.ui.databinding.BlockPaywallCloseButtonBinding
import co.novemberfive.velmevo.ui.databinding.BlockQuoteParagraphBinding
import co.novemberfive.velmevo.ui.databinding.BlockTableBinding
import co.novemberfive.velmevo.ui.databinding.BlockTextBinding
import co.novemberfive.velmevo.ui.databinding.BlockTimestampBinding
import co.novemberfive.velmevo.ui.databinding.BlockTitleBinding
import co.novemberfive.velmevo.ui.databinding.BlockVideoBinding
import co.novemberfive.velmevo.ui.databinding.BlockWebviewBinding
import co.novemberfive.velmevo.ui.databinding.SimpleItemListBinding
import co.novemberfive.velmevo.ui.databinding.SocialLinksBinding
import co.novemberfive.velmevo.ui.databinding.SubGridBinding
import com.velmevo.oneapps.core.models.Alignment as OneAppsAlignment
import com.velmevo.oneapps.core.models.SeparatorStyle
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.styling.ArticleLabelStyle
import com.velmevo.oneapps.cueappsdk.styling.AttachmentButtonStyle
import com.velmevo.oneapps.cueappsdk.styling.PodcastHeroBlockStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.BinaryRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.sportify.sdk.providers.SportifyConfigBundleProvider
import com.velmevo.sportify.ui.shared.config.SportifyConfigBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// Picks and draws the view for a grid cell according to its item view type.
@Composable
fun GridCellView(
    modifier: Modifier = Modifier,
    cell: GridCellNew,
    index: Int,
    layoutInflater: LayoutInflater,
    callbacks: BaseCallbacks,
    viewModelStoreOwner: ViewModelStoreOwner?,
    agnoVideoStore: AgnoVideoStore,
    fullScreenVideoService: FullScreenVideoService,
    pictureInPictureVideoService: PictureInPictureVideoService,
    webViewStore: WebViewStore,
    agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory?,
    brandInfo: BrandInfo,
    weatherStateStream: Flow<WeatherState>,
    locationPermissionStream: Flow<Boolean>,
    playingPodcastStream: StateFlow<String?>,
    userStateStream: StateFlow<UserState>,
    isDarkMode: Boolean,
    isLast: Boolean = false,
    downloadService: DownloadService,
    lazyListState: LazyListState? = null,
    lastRefreshIndex: Int? = null
) {
    // The podcast stream is collected once at the top so every branch reads the same value. Each
    // new playing id recomposes this whole cell. The BLOCK_SUB_GRID branch gets the State object
    // itself rather than the unwrapped id, so the bound view can read the current value later.
    val playingPodcastState = playingPodcastStream.collectAsState()
    val playingPodcastId by playingPodcastState

    // Each branch assumes that the type code and the model class agree. Most branches use a hard
    // cast, which throws ClassCastException on a mismatch, either during composition or later when
    // the AndroidView update runs. Types that no branch lists fall through to else and add nothing
    // to the layout.
    when (cell.itemViewType) {
        // The layout is inflated with a null parent and attachToParent false because AndroidView
        // adds the root view itself. The Context that the factory receives is ignored, and
        // inflation uses the caller's layoutInflater instead. The update lambda captures cell, so
        // it runs again with a new model when the cell changes and rewrites the whole view state.
        BLOCK_TYPE_DETAIL_TITLE -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockTitleBinding.inflate(layoutInflater, null, false).root },
            update = {
                val block = cell as ArticleTitleBlock
                it.bind(ArticleTitleBlockData(block.title, block.style, block.theme, isDarkMode))
            }
        )

        // The explicit view type on the update parameter fixes ReusableAndroidView's T. The
        // inflated root must therefore be an AuthorInfoView, or the code does not compile.
        BLOCK_TYPE_DETAIL_AUTHOR -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockAuthorBinding.inflate(layoutInflater, null, false).root },
            update = { view: AuthorInfoView -> bindAuthorBlock(cell, isDarkMode, callbacks, view) }
        )

        // A null hasDropCap is treated as false, so the paragraph is drawn without a drop cap
        // unless the model explicitly says true. The link callback is passed through as is and may
        // be null.
        BLOCK_TYPE_DETAIL_PARAGRAPH -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockParagraphBinding.inflate(layoutInflater, null, false).root },
            update = {
                val block = cell as ParagraphBlock
                it.bind(
                    ArticleParagraphBlockData(
                        block.paragraphContent,
                        block.prefix,
                        callbacks.onLinkClicked,
                        block.style,
                        block.hasDropCap ?: false,
                        block.theme,
                        isDarkMode
                    )
                )
            }
        )

        // The list items and their styles go into SimpleListItemData together with
        // SimpleListType.BULLET. Links inside items are routed to callbacks.onLinkClicked.
        BLOCK_TYPE_DETAIL_BULLETTED_LIST -> ReusableAndroidView(
            modifier = modifier,
            factory = { SimpleItemListBinding.inflate(layoutInflater, null, false).root },
            update = {
                val block = cell as BulletListBlock
                it.bind(
                    SimpleListItemData(
                        SimpleListType.BULLET,
                        block.styles,
                        block.theme,
                        isDarkMode,
                        block.items,
                        callbacks.onLinkClicked
                    )
                )
            }
        )

        // Unlike the inflated blocks, the cast here runs during composition. A wrong class
        // therefore fails while composing, not inside an AndroidView update.
        BLOCK_TYPE_DETAIL_SUBHEAD -> {
            val block = cell as SubheadBlock
            SubHeadView(
                modifier,
                ArticleSubheadBlockData(
                    block.prefix,
                    block.title,
                    block.style,
                    block.theme,
                    isDarkMode,
                    callbacks.onLinkClicked
                )
            )
        }

        // Every player dependency is handed to the view unchanged, including a possibly null
        // viewModelStoreOwner and tracking helper factory. The aspect ratio comes from the block's
        // own ratio field.
        BLOCK_TYPE_DETAIL_VIDEO -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockVideoBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleVideoBlockView ->
                val block = cell as VideoBlock
                view.bind(
                    ArticleVideoBlockData(
                        item = block,
                        viewModelStoreOwner = viewModelStoreOwner,
                        agnoVideoStore = agnoVideoStore,
                        aspectRatio = block.ratio,
                        agnoPlayerTrackingHelperFactory = agnoPlayerTrackingHelperFactory,
                        fullScreenVideoService = fullScreenVideoService,
                        pictureInPictureVideoService = pictureInPictureVideoService,
                        pageContext = block.pageContext,
                        isDarkMode = isDarkMode
                    )
                )
            }
        )

        // BLOCK_TYPE_DETAIL_ARTICLE_IMAGE and BLOCK_TYPE_DETAIL_IMAGE_BLOCK inflate the same image
        // layout but bind through different helpers.
        BLOCK_TYPE_DETAIL_ARTICLE_IMAGE -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockArticleImageBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleImageBlockView -> bindImageBlock(cell, isDarkMode, callbacks, view) }
        )

        // The quotee, function and image are passed alongside the quote label, so the view gets
        // everything it needs from one data object.
        BLOCK_TYPE_DETAIL_PARAGRAPH_QUOTE -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockQuoteParagraphBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleParagraphQuoteBlockView ->
                val block = cell as QuoteParagraphBlock
                view.bind(
                    ArticleParagraphQuoteBlockData(
                        block.label,
                        block.quotee,
                        block.function,
                        block.image,
                        block.style,
                        block.theme,
                        isDarkMode
                    )
                )
            }
        )

        // Binding goes through bindHeroImageBlock, which also wires a tap on the image to the
        // image viewer.
        BLOCK_TYPE_HERO_IMAGE -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockHeroImageBinding.inflate(layoutInflater, null, false).root },
            update = { view: BlockHeroImageView -> bindHeroImageBlock(cell, isDarkMode, callbacks, view) }
        )

        // A null label or null text becomes an empty string before it reaches the view. The third
        // argument is always false for this block.
        BLOCK_TYPE_INTRO -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockIntroBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleIntroBlockView ->
                val block = cell as ArticleIntroBlock
                view.bind(
                    ArticleIntroBlockData(
                        block.articleIntroLabel ?: "",
                        block.articleIntroText ?: "",
                        false,
                        callbacks.onLinkClicked,
                        block.style,
                        block.theme,
                        isDarkMode
                    )
                )
            }
        )

        // The raw time and its format are passed together, so any formatting is left to the
        // timestamp view.
        BLOCK_TYPE_TIMESTAMP -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockTimestampBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleTimestampBlockView ->
                val block = cell as ArticleTimestampBlock
                view.bind(
                    ArticleTimestampBlockData(block.time, block.format, block.style, block.theme, isDarkMode)
                )
            }
        )

        // The sub label, label and disclaimer are passed in that order with the block's style and
        // theme.
        BLOCK_TYPE_LABEL -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockLabelBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleLabelBlockView ->
                val block = cell as ArticleLabelBlock
                view.bind(
                    ArticleLabelBlockData(
                        block.subLabel,
                        block.label,
                        block.disclaimer,
                        block.style,
                        block.theme,
                        isDarkMode
                    )
                )
            }
        )

        // Same layout as BLOCK_TYPE_DETAIL_ARTICLE_IMAGE, bound by bindImageBlock2.
        BLOCK_TYPE_DETAIL_IMAGE_BLOCK -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockArticleImageBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleImageBlockView -> bindImageBlock2(cell, isDarkMode, callbacks, view) }
        )

        // Binding is done by bindImageSliderBlock, which turns a tapped position into an image
        // viewer request for the whole image list.
        BLOCK_TYPE_ARTICLE_IMAGE_SLIDER -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockArticleImageSliderBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleImageSliderBlockView ->
                bindImageSliderBlock(cell, isDarkMode, callbacks, view)
            }
        )

        // Shares the list layout with BLOCK_TYPE_DETAIL_BULLETTED_LIST. Only the list type and the
        // cast class differ.
        BLOCK_TYPE_DETAIL_NUMBERED_LIST -> ReusableAndroidView(
            modifier = modifier,
            factory = { SimpleItemListBinding.inflate(layoutInflater, null, false).root },
            update = { view: SimpleListItemView ->
                val block = cell as NumberedListBlock
                view.bind(
                    SimpleListItemData(
                        SimpleListType.NUMBERED,
                        block.styles,
                        block.theme,
                        isDarkMode,
                        block.items,
                        callbacks.onLinkClicked
                    )
                )
            }
        )

        // The cast runs here during composition because fixedHeight is needed to build the
        // modifier before the view exists. The same block object is then handed to the binder.
        BLOCK_TYPE_HTML_EMBED -> {
            val block = cell as HtmlEmbedBlock
            val fixedHeight = block.fixedHeight
            // The height modifier sits before the fillMaxSize that ReusableAndroidView appends, so
            // an exact height wins. For example, fixedHeight 250 gives a view exactly 250.dp tall.
            // With a null fixedHeight, the height comes from the incoming constraints alone.
            ReusableAndroidView(
                modifier = modifier.then(
                    if (fixedHeight != null) Modifier.height(fixedHeight.dp) else Modifier
                ),
                factory = { BlockWebviewBinding.inflate(layoutInflater, null, false).root },
                update = { view: WebViewBlockView ->
                    bindHtmlEmbedBlock(
                        cell,
                        block,
                        callbacks,
                        isDarkMode,
                        webViewStore,
                        userStateStream,
                        brandInfo,
                        view
                    )
                }
            )
        }

        // This branch uses the same web view layout as the HTML embed, but bindWebViewUriBlock
        // gives it a smaller callback set and no user state.
        BLOCK_TYPE_URI_EMBED -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockWebviewBinding.inflate(layoutInflater, null, false).root },
            update = { view: WebViewBlockView ->
                bindWebViewUriBlock(cell, isDarkMode, callbacks, webViewStore, view)
            }
        )

        // The nested embed fields are flattened into positional arguments next to the coordinates,
        // zoom and map type. The embed is read without a null check.
        BLOCK_TYPE_MAP_EMBED -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockMapEmbedBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleMapEmbedBlockView ->
                val block = cell as ArticleMapEmbedBlock
                view.bind(
                    ArticleMapEmbedBlockData(
                        block.latitude,
                        block.longitude,
                        block.zoom,
                        block.mapTypeId,
                        block.embed.uri,
                        block.embed.type,
                        block.embed.html,
                        block.embed.width,
                        block.embed.height,
                        block.style,
                        isDarkMode
                    )
                )
            }
        )

        // The tag view receives the whole callbacks object, not one chosen callback.
        BLOCK_TYPE_TAGS -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockArticleTagsBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleTagsBlock ->
                val tags = cell as ArticleTags
                view.bind(ArticleTagsData(tags.tags, tags.style, tags.theme, isDarkMode, callbacks))
            }
        )

        // Binding goes through bindTextBlock, which routes links through the event-aware link
        // callback.
        BLOCK_TYPE_TEXT -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockTextBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleTextBlockView -> bindTextBlock(cell, isDarkMode, callbacks, view) }
        )

        // The social link items are passed with the block's style and theme.
        BLOCK_TYPE_SOCIALS -> ReusableAndroidView(
            modifier = modifier,
            factory = { SocialLinksBinding.inflate(layoutInflater, null, false).root },
            update = { view: SocialLinksView ->
                val block = cell as SocialLinksBlock
                view.bind(SocialLinksData(block.items, block.style, block.theme, isDarkMode))
            }
        )

        // Binding goes through bindButtonBlock, which passes both the event-aware link callback
        // and the plain link callback.
        BLOCK_TYPE_BUTTON -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockButtonBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleButtonBlockView -> bindButtonBlock(cell, isDarkMode, callbacks, view) }
        )

        // The table rows are passed as they are, together with the style and theme.
        BLOCK_TYPE_TABLE -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockTableBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleTableBlockView ->
                val table = cell as ArticleTable
                view.bind(ArticleTableBlockData(table.rows, table.style, table.theme, isDarkMode))
            }
        )

        // The republished info and image are handed over with the block's style and theme.
        BLOCK_TYPE_REPUBLISHED -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockArticleRepublishedBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleRepublishedBlock ->
                val republished = cell as ArticleRepublished
                view.bind(
                    ArticleRepublishedData(
                        republished.info,
                        republished.image,
                        republished.style,
                        republished.theme,
                        isDarkMode
                    )
                )
            }
        )

        // The weather and location permission flows are passed uncollected, so this cell does not
        // recompose on their values. Whatever collects them inside WeatherComposeView decides
        // that.
        BLOCK_TYPE_WEATHER -> WeatherComposeView(
            modifier,
            cell as WeatherBlock,
            isDarkMode,
            weatherStateStream,
            locationPermissionStream,
            callbacks.onLinkWithNavigationTypeClicked,
            callbacks.onWeatherActionClicked
        )

        // The callbacks property is assigned before bind on every update, so each rebind sees the
        // current callbacks object.
        BLOCK_TYPE_PAYWALLCARD -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockPaywallCardBinding.inflate(layoutInflater, null, false).root },
            update = { view: PayWallCardBlockView ->
                view.callbacks = callbacks
                view.bind(cell, isDarkMode)
            }
        )

        // Same order as BLOCK_TYPE_PAYWALLCARD: callbacks first, then bind.
        BLOCK_TYPE_PAYWALL_CLOSE_BUTTON -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockPaywallCloseButtonBinding.inflate(layoutInflater, null, false).root },
            update = { view: PayWallCloseButtonBlockView ->
                view.setCallbacks(callbacks)
                view.bind(cell)
            }
        )

        // Draws nothing, but still takes 1.dp of height in the list.
        BLOCK_TYPE_ARTICLE_START -> Box(modifier = modifier.height(1.dp))

        // The cell draws no UI. It only sends its VIEW events while composing, at most once per
        // the chosen remembered flag.
        BLOCK_TYPE_TRACKING_ANCHOR -> {
            val trackingCell = cell as TrackingAnchorCell
            // rememberSaveable keeps this flag across activity recreation, and a lazy list that
            // saves item state restores it when the item scrolls back in. It is the flag for
            // once-only tracking.
            val isTracked = rememberSaveable { mutableStateOf(false) }
            // Plain remember is lost when the cell leaves composition. When trackOnce is false,
            // events are therefore sent again each time the cell re-enters composition, such as
            // after scrolling away and back.
            val isTrackedWhileShown = remember { mutableStateOf(false) }
            // trackOnce picks which flag is checked. With trackOnce true and isTracked already
            // true, nothing is sent even if the cell was just recomposed from scratch. With
            // trackOnce false, only isTrackedWhileShown matters.
            if (if (trackingCell.trackOnce) !isTracked.value else !isTrackedWhileShown.value) {
                // Only event contexts of type VIEW are forwarded, one trackEvent call each. A null
                // trackEvent sends nothing, but the flags below are still set.
                trackingCell.eventContexts
                    .filter { it.eventType == EventType.VIEW }
                    .forEach { callbacks.trackEvent?.invoke(it) }
                // Both flags are set whatever the mode. This prevents a second send on later
                // recompositions within the same appearance.
                isTracked.value = true
                isTrackedWhileShown.value = true
            }
        }

        // The skeleton layout binds without any model data.
        BLOCK_TYPE_ARTICLE_SKELETON -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockArticleSkeletonBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleSkeletonBlock -> view.bind() }
        )

        // Binding goes through bindErrorBlock, which wires the refresh action to
        // callbacks.onRefreshClicked.
        BLOCK_TYPE_ARTICLE_ERROR -> ReusableAndroidView(
            modifier = modifier,
            factory = { BlockArticleErrorBinding.inflate(layoutInflater, null, false).root },
            update = { view: ArticleErrorBlock -> bindErrorBlock(cell, isDarkMode, callbacks, view) }
        )

        // No modifier is passed here, so the modifier given to GridCellView is not applied to this
        // cell. The setMySection callback goes through as is, nullable.
        BLOCK_TYPE_MY_SECTION_ITEM -> MySectionItemView(
            cell,
            isDarkMode,
            callbacks.setMySection
        )

        BLOCK_TYPE_CALL_TO_ACTION -> {
            val ctaCell = cell as CallToActionCell
            CallToActionView(modifier, ctaCell, isDarkMode) {
                // A null href is replaced by an empty string. The navigation type is forwarded
                // unchanged.
                callbacks.onLinkWithNavigationTypeClicked?.invoke(
                    ctaCell.data.href.orEmpty(),
                    ctaCell.data.navigationType
                )
            }
        }

        // isLast is only used by the default teaser and forwarded through
        // BLOCK_COLLAPSABLE_INFO_BLOCK_ITEM. Other cell types ignore it.
        BLOCK_DEFAULT_TEASER -> TeaserView(
            modifier,
            (cell as GridDefaultTeaser).item,
            isDarkMode,
            callbacks,
            playingPodcastId
        )

        // The State object, not its value, is passed into the binder. That way the read happens
        // inside the AndroidView update, and a new playing id reruns only the binding.
        BLOCK_SUB_GRID -> ReusableAndroidView(
            modifier = modifier,
            factory = { SubGridBinding.inflate(layoutInflater, null, false).root },
            update = { view: SubGridView ->
                bindSubGrid(cell, isDarkMode, callbacks, playingPodcastState, view)
            }
        )

        // Mixed text is drawn by a Compose text view, so no layout is inflated and the cast runs
        // during composition.
        BLOCK_MIXED_TEXT -> {
            val block = cell as MixedTextBlock
            // The container style is taken only when the block style is an ArticleLabelStyle. Any
            // other style class yields null, and the styled modifier gets no container.
            val container = if (block.style is ArticleLabelStyle) {
                block.style.container
            } else {
                null
            }
            // The container, theme and dark mode are applied to the caller's modifier before width
            // handling.
            val styledModifier = modifier.style(container, block.theme, isDarkMode)
            // The text fills the width unless the container asks for centre alignment. A null
            // container compares unequal to Center, so it also fills the width. With
            // contentAlignment Center, the width follows the content. The click handler is an
            // empty lambda.
            RelayTextView(
                modifier = styledModifier.then(
                    if (container?.contentAlignment != OneAppsAlignment.Center) Modifier.fillMaxWidth() else Modifier
                ),
                subValues = block.values,
                callbacks = callbacks,
                isDarkMode = isDarkMode,
                currentPlayingPodcastId = playingPodcastId,
                onClick = {}
            )
        }

        BLOCK_RATING -> {
            val ratingCell = cell as RatingCell
            // A null rating style leaves the whole GridCellView through this return, so the rating
            // cell draws nothing.
            RatingView(modifier, ratingCell.data, ratingCell.style ?: return, isDarkMode)
        }

        // Draws a clickable title row with a chevron icon and sends the cell id to
        // expandCollapsable when tapped.
        BLOCK_COLLAPSABLE_ACTION -> {
            val actionCell = cell as ExpandCollapsableActionCell
            // The outer Box applies the style's content padding, which may be null. How a null
            // padding is handled is up to the padding extension.
            Box(modifier = modifier.padding(actionCell.style?.contentPadding)) {
                // clickable is on the Row after its styled container, so the whole styled row area
                // reacts to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .style(actionCell.style?.expandableLabel?.container, actionCell.theme, isDarkMode)
                        .clickable {
                            // A null cell id is sent as an empty string. A null expandCollapsable
                            // callback turns the tap into a no-op.
                            callbacks.expandCollapsable?.invoke(actionCell.id ?: "")
                        }
                ) {
                    StyledTextView(
                        text = actionCell.title,
                        style = actionCell.style?.expandableLabel?.label,
                        theme = actionCell.theme,
                        isDarkMode = isDarkMode
                    )
                    // A missing style, icon or tint falls back to an empty tint string before the
                    // colour lookup.
                    val tintColor = actionCell.style?.expandableIcon?.tintColor ?: ""
                    // The icon has no content description. When getColor returns null, Color(0) is
                    // used, which has zero alpha and makes the chevron invisible.
                    Icon(
                        painterResource(chameleonDrawables.chevron.downIcon.id),
                        null,
                        Modifier.align(Alignment.CenterVertically),
                        Color(getColor(tintColor, actionCell.theme, isDarkMode) ?: 0)
                    )
                }
            }
        }

        // The style is passed without a null check, unlike the rating, commenting and trust box
        // branches.
        BLOCK_SPORTS_RESULT -> {
            val resultCell = cell as SportsResultCell
            SportsResultView(modifier, resultCell.data, resultCell.style, resultCell.theme, isDarkMode)
        }

        // The whole callbacks object is passed to the Zephr view.
        BLOCK_ZEPHR -> ZephrView(
            modifier,
            cell as ZephrBlock,
            callbacks,
            isDarkMode
        )

        // Unlike most branches, this one uses a safe cast. A cell of another class, or one with a
        // null config, draws nothing instead of throwing.
        BLOCK_SPORTS_WIDGET -> (cell as? SportsWidgetBlock)?.config?.let { config ->
            ChameleonThemed(chameleonTheme, scheme = chameleonColorScheme) {
                // The outer box uses the cell's style for dark or light mode. The Sportify content
                // is composed inside a config bundle built from the consent inject value and the
                // brand web URL.
                Box(modifier = modifier.style(cell.style, isDarkMode = isDarkMode)) {
                    SportifyConfigBundleProvider(
                        SportifyConfigBundle(cell.didomiConsentInject, brandInfo.webUrl)
                    ) {
                        // GridCellSportifyViewContent is called with config and callbacks, and
                        // what it returns is invoked immediately as this box's content.
                        GridCellSportifyViewContent(config, callbacks)()
                    }
                }
            }
        }

        // Row and column cells get every dependency that GridCellView received except isLast. The
        // parent's index, lazyListState and lastRefreshIndex are forwarded unchanged.
        BLOCK_ROW -> {
            val block = cell as LayoutRowBlock
            RowView(
                modifier,
                block,
                block.style,
                block.theme,
                index,
                layoutInflater,
                callbacks,
                viewModelStoreOwner,
                agnoVideoStore,
                fullScreenVideoService,
                pictureInPictureVideoService,
                webViewStore,
                agnoPlayerTrackingHelperFactory,
                brandInfo,
                weatherStateStream,
                locationPermissionStream,
                playingPodcastStream,
                userStateStream,
                isDarkMode,
                downloadService,
                lazyListState,
                lastRefreshIndex
            )
        }

        // Same dependency set as BLOCK_ROW. The parent index is passed through unchanged.
        BLOCK_COLUMN -> {
            // The column branch casts to LayoutColumnBlock and hands over the block's own style
            // and theme alongside the block itself.
            val block = cell as LayoutColumnBlock
            ColumnView(
                modifier,
                block,
                block.style,
                block.theme,
                index,
                layoutInflater,
                callbacks,
                viewModelStoreOwner,
                agnoVideoStore,
                fullScreenVideoService,
                pictureInPictureVideoService,
                webViewStore,
                agnoPlayerTrackingHelperFactory,
                brandInfo,
                weatherStateStream,
                locationPermissionStream,
                playingPodcastStream,
                userStateStream,
                isDarkMode,
                downloadService,
                lazyListState,
                lastRefreshIndex
            )
        }

        // Draws an attachment button whose download state is read from the download service.
        BLOCK_TYPE_ATTACHMENT -> {
            val block = cell as AttachmentBlock
            // The hard casts require the binary to be a BinaryRepresentation and the style to be
            // an AttachmentButtonStyle. Any other class throws during composition.
            val binary = block.binary as BinaryRepresentation
            // The status stream is looked up by the binary's download URL each time this branch
            // composes. Two attachments with the same URL therefore ask for the same key.
            AttachmentBlockView(
                modifier,
                binary,
                block.style as AttachmentButtonStyle,
                block.theme,
                isDarkMode,
                callbacks.onAttachmentClicked,
                downloadService.getDownloadStatusStreamByUrl(binary.downloadUrl)
            )
        }

        // Like the attachment branch, the style is cast hard to PodcastHeroBlockStyle. The current
        // playing id is passed as a plain value, so a change recomposes this view.
        BLOCK_TYPE_PODCAST_HERO -> {
            val block = cell as PodcastHeroBlock
            PodcastHeroBlockView(
                modifier,
                block.data,
                block.style as PodcastHeroBlockStyle,
                block.theme,
                isDarkMode,
                callbacks,
                playingPodcastId
            )
        }

        BLOCK_TYPE_COMMENTING_BUTTON -> {
            val block = cell as CommentingButtonBlock
            // `return` here leaves the whole GridCellView, so a commenting block with no style
            // draws nothing. The same early return is used in BLOCK_TRUST_BOX and BLOCK_PAGE_BREAK.
            val style = block.style ?: return
            // A null handleCommenting callback makes the button tap a no-op.
            CommentingButtonView(modifier, style, block.theme, isDarkMode) {
                callbacks.handleCommenting?.invoke()
            }
        }

        // Same pattern as BLOCK_SPORTS_WIDGET: wrong class or null config draws nothing. The
        // content is composed inside the Chameleon theme and a config bundle built from the block's
        // consent inject value and the brand web URL.
        BLOCK_SPORTS_LIVE_PAGE -> (cell as? SportsLivePageBlock)?.config?.let { config ->
            ChameleonThemed(chameleonTheme, scheme = chameleonColorScheme) {
                SportifyConfigBundleProvider(
                    SportifyConfigBundle(cell.didomiConsentInject, brandInfo.webUrl)
                ) {
                    // GridCellLivePageContent is called with config and callbacks, and the
                    // returned content is invoked in place. Unlike the sports widget, this branch
                    // adds no styled Box around it.
                    GridCellLivePageContent(config, callbacks)()
                }
            }
        }

        // Same guarded pattern as BLOCK_SPORTS_LIVE_PAGE, for the live sports bar content.
        BLOCK_LIVE_SPORTS_BAR -> (cell as? LiveSportsBarBlock)?.config?.let { config ->
            ChameleonThemed(chameleonTheme, scheme = chameleonColorScheme) {
                SportifyConfigBundleProvider(
                    SportifyConfigBundle(cell.didomiConsentInject, brandInfo.webUrl)
                ) {
                    // This content is built and invoked the same way as the live page content,
                    // without a styled wrapper Box.
                    GridCellSportsBarContent(config, callbacks)()
                }
            }
        }

        BLOCK_COLLAPSABLE_INFO_BLOCK_ITEM -> {
            val infoCell = cell as CollapsableInfoBlockItemCell
            val style = infoCell.style
            // The padding Box is built from a fresh Modifier, not from the caller's modifier. The
            // caller's modifier is passed on to the inner GridCellView instead.
            Box(
                modifier = Modifier.padding(
                    PaddingValues(
                        start = style?.contentPadding?.left?.toFloat()?.dp ?: 0.dp,
                        end = style?.contentPadding?.right?.toFloat()?.dp ?: 0.dp
                    )
                )
            ) {
                // Recurses into GridCellView for the wrapped cell with the same dependencies,
                // index and isLast. The wrapped cell is dispatched on its own itemViewType, so it
                // can be any cell type, including another BLOCK_COLLAPSABLE_INFO_BLOCK_ITEM. The
                // outer Box adds only horizontal padding taken from contentPadding left and
                // right. For example, left = 16 and right = 8 give 16.dp start and 8.dp end. A
                // missing style or side becomes 0.dp.
                GridCellView(
                    modifier,
                    infoCell.wrapped,
                    index,
                    layoutInflater,
                    callbacks,
                    viewModelStoreOwner,
                    agnoVideoStore,
                    fullScreenVideoService,
                    pictureInPictureVideoService,
                    webViewStore,
                    agnoPlayerTrackingHelperFactory,
                    brandInfo,
                    weatherStateStream,
                    locationPermissionStream,
                    playingPodcastStream,
                    userStateStream,
                    isDarkMode,
                    isLast,
                    downloadService,
                    lazyListState,
                    lastRefreshIndex,
                )
            }
        }

        BLOCK_TRUST_BOX -> {
            val block = cell as TrustBoxBlock
            // A null trust box style ends the whole GridCellView through return, so the block
            // draws nothing.
            val style = block.style ?: return
            TrustBoxView(
                modifier,
                style,
                block.theme,
                isDarkMode,
                callbacks
            )
        }

        BLOCK_PAGE_BREAK -> {
            // A null style ends GridCellView early. PageBreak receives only the style, so the
            // caller's modifier is not applied.
            val style = (cell as PageBreakBlock).style ?: return
            PageBreak(style = style)
        }

        // The header item, theme, dark mode flag and callbacks are wrapped into one
        // HeaderItemData.
        TYPE_GRID_HEADER -> {
            val header = cell as GridHeader
            HeaderItemView(
                modifier, HeaderItemData(
                    header.item,
                    header.theme,
                    isDarkMode,
                    callbacks
                )
            )
        }

        // The slider receives the playing id, the brand web URL, the inflater, the web view store
        // and the user state stream, all of which its own teasers can use.
        TYPE_GRID_SLIDER -> TeaserSliderView(
            modifier,
            cell as GridSliderTeaser,
            isDarkMode,
            callbacks,
            currentPlayingPodcastId = playingPodcastId,
            webUrl = brandInfo.webUrl,
            layoutInflater = layoutInflater,
            webViewStore = webViewStore,
            userStateStream = userStateStream
        )

        // Only the shimmer style is read from the cell. No callbacks are passed.
        TYPE_GRID_SHIMMER_TEASER -> ShimmerTeaserView(modifier, (cell as GridShimmerTeaser).style, isDarkMode)

        TYPE_GRID_SPACER -> {
            val spacer = cell as GridSpacer
            // The style is cast with as?, so a style of any other class reaches the spacer as null
            // instead of throwing.
            HorizontalSpacerView(
                modifier,
                spacer.height,
                spacer.style as? SeparatorStyle,
                spacer.theme,
                isDarkMode
            )
        }

        // The advertisement gets the list state and lastRefreshIndex, which no other leaf branch
        // here uses. Nested layout branches (BLOCK_ROW, BLOCK_COLUMN, TYPE_GRID_SPAN_GRID,
        // BLOCK_COLLAPSABLE_INFO_BLOCK_ITEM) pass both along so ads inside them receive the same
        // values.
        TYPE_GRID_ADVERTISEMENT -> AdvertisementItemView(
            modifier,
            AdvertisementItemData(cell as GridAdvertisement, callbacks),
            lazyListState,
            lastRefreshIndex = lastRefreshIndex,
            isDarkMode = isDarkMode
        )

        // The span grid receives the dependency set under its own parameter names. The index is
        // passed as position, and agnoPlayerTrackingHelperFactory is passed as
        // trackingHelperFactory.
        TYPE_GRID_SPAN_GRID -> SpanGridView(
            modifier = modifier,
            spanGridData = cell as SpanGrid,
            position = index,
            layoutInflater = layoutInflater,
            callbacks = callbacks,
            viewModelStoreOwner = viewModelStoreOwner,
            agnoVideoStore = agnoVideoStore,
            fullScreenVideoService = fullScreenVideoService,
            pictureInPictureVideoService = pictureInPictureVideoService,
            webViewStore = webViewStore,
            trackingHelperFactory = agnoPlayerTrackingHelperFactory,
            brandInfo = brandInfo,
            weatherStateStream = weatherStateStream,
            locationPermissionStream = locationPermissionStream,
            playingPodcastStream = playingPodcastStream,
            userStateStream = userStateStream,
            enabled = isDarkMode,
            downloadService = downloadService,
            lazyListState = lazyListState,
            gridId = lastRefreshIndex
        )

        // The setMySection call is wrapped in a lambda, so a null callback turns the tap into a
        // no-op. The BLOCK_TYPE_MY_SECTION_ITEM branch passes the nullable callback through as is.
        TYPE_GRID_MY_SECTION_TILE -> MySectionTileView(
            modifier,
            cell as MySectionTile,
            isDarkMode,
            { callbacks.setMySection?.invoke(it) }
        )

        // The RSS header gets only the cell and dark mode, with no callbacks.
        TYPE_GRID_RSS_HEADER -> RSSHeaderView(
            modifier,
            cell as GridRssHeader,
            isDarkMode
        )

        else -> Unit
    }

}

/**
 * The playing podcast id is read inside the view's update, so a new id rebinds the sub grid.
 */
private fun bindSubGrid(
    it: GridCellNew,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    playingPodcastState: State<String?>,
    view: SubGridView
) {
    // The hard cast requires a SubGrid. State.value is read here, inside the AndroidView update,
    // rather than during composition.
    view.bind(it as SubGrid, isDarkMode, callbacks, playingPodcastState.value)
}

/**
 * Binds the image slider and turns a tap at any position into an image viewer request for the full
 * image list.
 */
private fun bindImageSliderBlock(
    it: GridCellNew,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    view: ArticleImageSliderBlockView
) {
    // This cast statement discards its result, but it smart-casts it to ArticleImageSliderBlock
    // for the rest of the function. A wrong class throws here. The other bind helpers use the same
    // pattern.
    it as ArticleImageSliderBlock
    // The click lambda names its parameter position, so it still refers to the cell. The viewer
    // gets the full list and the tapped position. A null onNavigateToImageViewer turns taps into
    // no-ops.
    view.bind(
        ArticleImageSliderBlockData(
            images = it.images,
            style = it.style,
            theme = it.theme,
            isDarkMode = isDarkMode
        ) { position ->
            callbacks.onNavigateToImageViewer?.invoke(it.images, position)
        }
    )
}

/**
 * Binds the author list and style. Navigation to an author is forwarded as the possibly null
 * onNavigateToAuthor.
 */
private fun bindAuthorBlock(
    it: GridCellNew,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    view: AuthorInfoView
) {
    // Smart-casts the cell to ArticleAuthorBlock for the named arguments that follow. A wrong
    // class throws here.
    it as ArticleAuthorBlock
    view.bind(
        AuthorInfoData(
            authors = it.authors,
            style = it.style,
            isDarkMode,
            callbacks.onNavigateToAuthor
        )
    )
}

/**
 * Binds the hero image with its title, premium labels and overline. A tap opens the image viewer
 * with a one-element list built from it.image and start index 0.
 */
private fun bindHeroImageBlock(
    it: GridCellNew,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    view: BlockHeroImageView
) {
    // Smart-casts the cell to ArticleHeroImageBlock. A wrong class throws here.
    it as ArticleHeroImageBlock
    view.bind(
        BlockHeroImageData(
            title = it.title,
            premiumLabel = it.premiumLabel,
            premiumSubLabel = it.premiumSubLabel,
            headOverline = it.headOverline,
            isPremium = it.isPremium,
            image = it.image,
            style = it.style,
            onClick = {
                callbacks.onNavigateToImageViewer?.invoke(listOf(it.image), 0)
            },
            isDarkMode = isDarkMode
        )
    )
}

/**
 * Binds an article image with isImageClickable set to true. A tap opens the image viewer on a
 * one-element list built from it.image at index 0.
 */
private fun bindImageBlock(
    it: GridCellNew,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    view: ArticleImageBlockView
) {
    it as ArticleImageBlock
    view.bind(
        ArticleImageBlockData(
            image = it.image,
            style = it.style,
            theme = it.theme,
            isDarkMode = isDarkMode,
            isImageClickable = true
        ) {
            // A null onNavigateToImageViewer makes the tap a no-op.
            callbacks.onNavigateToImageViewer?.invoke(listOf(it.image), 0)
        }
    )
}

/**
 * Same as bindImageBlock, except that isImageClickable is not passed, so ArticleImageBlockData's
 * default value applies. The click lambda is still supplied.
 */
private fun bindImageBlock2(
    it: GridCellNew,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    view: ArticleImageBlockView
) {
    it as ArticleImageBlock
    // The trailing lambda is the same image viewer call as in bindImageBlock. Whether it fires
    // depends on the view and that default.
    view.bind(
        ArticleImageBlockData(
            image = it.image,
            style = it.style,
            theme = it.theme,
            isDarkMode = isDarkMode
        ) {
            callbacks.onNavigateToImageViewer?.invoke(listOf(it.image), 0)
        }
    )
}

/**
 * Binds a URI embed into the shared web view layout. Links open in the browser, height changes go
 * to the scroll callback, and no user data, event contexts, file chooser or fixed height are used.
 */
private fun bindWebViewUriBlock(
    it: GridCellNew,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    webViewStore: WebViewStore,
    view: WebViewBlockView
) {
    // Smart-casts the cell to ArticleUriEmbedBlock for the rest of the helper. A wrong class
    // throws here.
    it as ArticleUriEmbedBlock
    // Links are opened with the view's own context through openUrlInBrowser, not through
    // callbacks, so link taps never reach the host's link handlers. The cell itself is sent with
    // each new height to onRequestScrollToCell.
    view.bind(
        WebViewBlockData(
            id = it.id,
            content = WebViewBlockDataContent.Uri(
                url = it.uri,
                html = it.html,
                type = it.type
            ),
            fullScreen = false,
            style = it.style,
            theme = it.theme,
            isDarkMode = isDarkMode,
            onLinkClicked = { url, _ ->
                view.context.openUrlInBrowser(Uri.parse(url))
            },
            onHeightChanged = { height ->
                callbacks.onRequestScrollToCell?.invoke(it, height)
            },
            onOpenFileChooser = null,
            onWebViewFullscreenClick = callbacks.onWebViewFullscreenClick,
            onWebViewLeftFullscreen = callbacks.onWebViewLeftFullscreen,
            didomiConsentInject = it.didomiConsentInject,
            webViewStore = webViewStore,
            eventContexts = emptyList(),
            exposeUserData = false,
            userStateStream = null,
            fixedHeight = null
        )
    )
}

/**
 * Binds text with its event. Link taps go to onLinkWithEventClicked, which may be null.
 */
private fun bindTextBlock(
    it: GridCellNew,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    view: ArticleTextBlockView
) {
    it as ArticleTextBlock
    view.bind(
        ArticleTextBlockData(
            text = it.text,
            event = it.event,
            style = it.style,
            theme = it.theme,
            isDarkMode = isDarkMode,
            onLinkClicked = callbacks.onLinkWithEventClicked
        )
    )
}

/**
 * The action becomes buttonUrl. Both the event-aware and the plain link callbacks are passed, so
 * the button view chooses which one to call.
 */
private fun bindButtonBlock(
    it: GridCellNew,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    view: ArticleButtonBlockView
) {
    it as ArticleButtonBlock
    view.bind(
        ArticleButtonBlockData(
            text = it.text,
            buttonUrl = it.action,
            event = it.event,
            style = it.style,
            theme = it.theme,
            isDarkMode = isDarkMode,
            onLinkClicked = callbacks.onLinkWithEventClicked,
            onPlainLinkClicked = callbacks.onLinkClicked
        )
    )
}

/**
 * The error and its styling are bound, and the refresh action is forwarded as the possibly null
 * onRefreshClicked.
 */
private fun bindErrorBlock(
    it: GridCellNew,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    view: ArticleErrorBlock
) {
    it as ArticleError
    view.bind(
        ArticleErrorData(
            error = it.error,
            style = it.style,
            theme = it.theme,
            isDarkMode = isDarkMode,
            onRefreshClicked = callbacks.onRefreshClicked
        )
    )
}

/**
 * Binds an HTML embed, either by URL or by inline HTML, with full callbacks, user state, event
 * contexts and fixed height. The cell arrives twice, as it and as htmlEmbed, and both are the same
 * object from the HTML embed branch.
 */
private fun bindHtmlEmbedBlock(
    it: GridCellNew,
    htmlEmbed: HtmlEmbedBlock,
    callbacks: BaseCallbacks,
    isDarkMode: Boolean,
    webViewStore: WebViewStore,
    userStateStream: StateFlow<UserState>,
    brandInfo: BrandInfo,
    view: WebViewBlockView
) {
    // This smart-cast lets it.id be read for the data. The rest of the fields are read through
    // htmlEmbed.
    it as HtmlEmbedBlock
    view.bind(
        WebViewBlockData(
            id = it.id,
            content = htmlEmbed.url.let { url ->
                if (url != null) {
                    // A non-null URL takes priority: the content is loaded as a Uri, with html and
                    // type left null, even if the block also carries HTML.
                    WebViewBlockDataContent.Uri(url = url, null, null)
                } else {
                    // Without a URL, the inline HTML is used with the brand web URL passed
                    // alongside it.
                    WebViewBlockDataContent.Html(
                        htmlEmbed.html,
                        brandInfo.webUrl
                    )
                }
            },
            fullScreen = htmlEmbed.isFullScreen,
            style = htmlEmbed.style,
            theme = htmlEmbed.theme,
            isDarkMode = isDarkMode,
            onLinkClicked = { url, context ->
                callbacks.onLinkWithEventContextsClicked?.invoke(url, context)
            },
            onHeightChanged = { height ->
                callbacks.onRequestScrollToCell?.invoke(it, height)
            },
            onOpenFileChooser = callbacks.onOpenFileChooserForUpload,
            onWebViewFullscreenClick = callbacks.onWebViewFullscreenClick,
            onWebViewLeftFullscreen = callbacks.onWebViewLeftFullscreen,
            didomiConsentInject = htmlEmbed.didomiConsentInject,
            webViewStore = webViewStore,
            eventContexts = htmlEmbed.eventContexts,
            exposeUserData = htmlEmbed.exposeUserData,
            userStateStream = userStateStream,
            fixedHeight = htmlEmbed.fixedHeight,
            onGoToClicked = htmlEmbed.contentId?.let { contentId ->
                {
                    // onGoToClicked exists only when contentId is non-null, and then it passes
                    // that id to onLinkClicked. Otherwise the data gets null.
                    callbacks.onLinkClicked?.invoke(contentId)
                }
            }
        )
    )
}

// onDestroy is handed to onReset so the view can be reused by lazy layouts
@Keep
@Composable
fun <T: View> ReusableAndroidView(
    modifier: Modifier = Modifier,
    factory: (Context) -> T,
    update: (T) -> Unit,
    onDestroy: (T) -> Unit = {},
) {
    // fillMaxSize is appended after the caller's modifier, so any size the caller sets first
    // bounds it. Because onReset always gets a non-null lambda, even the empty default, every view
    // built here may be reused for another cell. After reuse, update runs again with the new cell,
    // so each update must overwrite everything the previous binding set.
    AndroidView(
        factory = factory,
        modifier = modifier.fillMaxSize(),
        onReset = onDestroy,
        update = update,
    )
}
