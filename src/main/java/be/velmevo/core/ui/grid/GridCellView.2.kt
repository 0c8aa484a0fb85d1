/*
 * Builds and rebinds the child views of a GridCellView from grid cell models. bindDataAndCallbacks
 * and editorsPickCallbacks push the view's callbacks into a cell model and then into its text,
 * carousel or default sub-view. bindBlock refreshes a block view that already exists, choosing the
 * bind routine by the view's class. addBlocks walks a list of block models and looks each one up
 * among the existing children by the hash code of its id. It rebinds what it finds, or builds,
 * binds and inserts a new view, and the id it sets on a new view is what lets a later call find
 * it.
 */
package be.velmevo.core.ui.grid

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.setPadding
import be.velmevo.core.data.models.grid.ArticleAuthorBlock
import be.velmevo.core.data.models.grid.ArticleButtonBlock
import be.velmevo.core.data.models.grid.ArticleError
import be.velmevo.core.data.models.grid.ArticleHeroImageBlock
import be.velmevo.core.data.models.grid.ArticleImageBlock
import be.velmevo.core.data.models.grid.ArticleImageSliderBlock
import be.velmevo.core.data.models.grid.ArticleTextBlock
import be.velmevo.core.data.models.grid.ArticleUriEmbedBlock
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.HtmlEmbedBlock
import be.velmevo.core.ui.article.blockheroimage.BlockHeroImageData
import be.velmevo.core.ui.article.blockheroimage.BlockHeroImageView
import be.velmevo.core.ui.article.buttonblock.ArticleButtonBlockData
import be.velmevo.core.ui.article.buttonblock.ArticleButtonBlockView
import be.velmevo.core.ui.article.error.ArticleErrorBlock
import be.velmevo.core.ui.article.error.ArticleErrorData
import be.velmevo.core.ui.article.imageblock.ArticleImageBlockData
import be.velmevo.core.ui.article.imageblock.ArticleImageBlockView
import be.velmevo.core.ui.article.imageslider.ArticleImageSliderBlockData
import be.velmevo.core.ui.article.imageslider.ArticleImageSliderBlockView
import be.velmevo.core.ui.article.textblock.ArticleTextBlockData
import be.velmevo.core.ui.article.textblock.ArticleTextBlockView
import be.velmevo.core.ui.authorAvatar.AuthorInfoData
import be.velmevo.core.ui.authorAvatar.AuthorInfoView
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.htmlblock.WebViewBlockData
import be.velmevo.core.ui.common.htmlblock.WebViewBlockDataContent
import be.velmevo.core.ui.common.htmlblock.WebViewBlockView
import be.velmevo.core.ui.common.htmlblock.WebViewStore
import be.velmevo.core.utils.openUrlInBrowser
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.styling.InlineImageStyle
import kotlinx.coroutines.flow.StateFlow

/**
 * Acts only when the bound data is an EditorsPickGridCell; for any other data the call does
 * nothing.
 */
public fun GridCellView.editorsPickCallbacks() {
    if (data is EditorsPickGridCell) {
        val editorsPickGridCell = data as EditorsPickGridCell
        // Each inner pick receives the view's current callbacks, so a pick clicked inside the
        // carousel reaches the same handlers as the grid cell. If the view's callbacks are null,
        // every pick's callbacks are set to null.
        for (cell in editorsPickGridCell.editorsPickList) {
            cell.callbacks = callbacks
        }
        // Runs after the loop, so the carousel is bound with picks that already carry the
        // callbacks.
        editorsPickCarousel?.bindCallbacks(editorsPickGridCell, theme)
    }
}

/**
 * Binds one grid cell into this view, dispatching on the cell's runtime type. Text, editors-pick
 * and news-carousel cells go to their dedicated sub-views. Every other type is bound into the
 * default sub-view with a click handler.
 */
public fun GridCellView.bindDataAndCallbacks(data: GridCellnew) {
    // Copies only when the view has callbacks, so a model that already holds callbacks keeps them
    // when the view has none.
    callbacks?.let {
        data.callbacks = it
    }

    when (data) {
        is TextGridCell -> {
            // A text cell is bound only when callbacks are present; with null callbacks the text
            // sub-view is not bound at all.
            callbacks?.let {
                textGridCellView?.bindGridCellTextView(
                    it,
                    data
                )
            }
        }
        is EditorsPickGridCell -> {
            // Data is bound before callbacks for both carousel kinds, and the data bind happens
            // even when callbacks are null.
            bindEditorsPickData()
            callbacks?.let {
                editorsPickCarousel?.bindCallbacks(
                    it,
                    data
                )
            }
        }
        is NewsCarouselGridCell -> {
            bindNewsCarouselData()
            callbacks?.let {
                newsCarousel?.bindCallbacks(
                    it,
                    data
                )
            }
        }
        else -> {
            // The listener below replaces any earlier click listener on the same view, so
            // rebinding does not stack handlers.
            bindDefaultData()
            defaultGridCellView?.getRootView()?.setOnClickListener {
                when (data) {
                    is ZoneGridCell -> {
                        // The open flag flips on every click, so two clicks bring it back to its
                        // starting value; navigation fires on each click either way.
                        data.isOpen = !data.isOpen

                        callbacks?.onNavigateToCollection?.invoke(
                            data.zoneIdentifier
                        )

                        // The event name is the tracky title, else the webtrekk title, else an
                        // empty string. For example, with tracky null and webtrekk "home", the
                        // name is "home". A missing path is logged as an empty string. Logging is
                        // skipped when eventLogger is null.
                        eventLogger?.log(
                            Event(
                                eventType = Event.Type.Click,
                                name = data.analyticsEvent?.titles?.tracky
                                    ?: data.analyticsEvent?.titles?.webtrekk
                                    ?: "",
                                path = data.analyticsEvent?.path ?: ""
                            )
                        )
                    }
                    else -> {

                        // Non-zone cells without an elementUrl trigger no callback, so the click
                        // does nothing.
                        data.elementUrl?.let {
                            callbacks?.onLinkClicked?.invoke(
                                it
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Rebinds a view that is already in the tree with a fresh model. The view's class, not the model's
 * class, picks the bind routine. View classes not listed here are left as they are.
 */
private fun bindBlock(
    view: View,
    element: GridCellNew,
    isFullScreen: Boolean,
    callbacks: BaseCallbacks,
    webViewStore: WebViewStore,
    networkMonitor: StateFlow<NetworkState>,
    brandInfo: BrandInfo,
) {
    when (view) {
        is ArticleImageSliderBlockView -> {
            bindImageSliderBlock(element, isFullScreen, callbacks, view)
        }
        is AuthorInfoView -> {
            bindAuthorBlock(element, isFullScreen, callbacks, view)
        }
        is BlockHeroImageView -> {
            bindHeroImageBlock(element, isFullScreen, callbacks, view)
        }
        is ArticleImageBlockView -> {
            // Image blocks with the Auto inline style go through bindImageBlock2; every other
            // style, including null if the type allows it, uses bindImageBlock.
            when (element.style) {
                InlineImageStyle.Auto -> bindImageBlock2(element, isFullScreen, callbacks, view)
                else -> bindImageBlock(element, isFullScreen, callbacks, view)
            }
        }
        is WebViewBlockView -> {
            // A WebViewBlockView can hold either a URI embed or an HTML embed, so the model's type
            // decides which bind routine runs.
            when (element) {
                is ArticleUriEmbedBlock -> {
                    bindWebViewUriBlock(element, isFullScreen, callbacks, webViewStore, view)
                }
                is HtmlEmbedBlock -> {
                    // The element is passed in both of the first two positions. It is presumably
                    // accepted there once as the block model and once as the embed content.
                    bindHtmlEmbedBlock(
                        element, element,
                        callbacks,
                        isFullScreen,
                        webViewStore,
                        networkMonitor,
                        brandInfo,
                        view
                    )
                }
                else -> {
                    // View was not bound
                }
            }
        }
        is ArticleTextBlockView -> {
            bindTextBlock(element, isFullScreen, callbacks, view)
        }
        is ArticleButtonBlockView -> {
            bindButtonBlock(element, isFullScreen, callbacks, view)
        }
        is ArticleErrorBlock -> {
            bindErrorBlock(element, isFullScreen, callbacks, view)
        }
        else -> {
            // View was not bound
        }
    }
}

/**
 * Inserts or refreshes one child view per block, in list order. Views created here are placed at
 * the front of the container: the first new one goes to index 0, the next to index 1, and so on.
 * Reused views keep their positions. For example, with three existing children and two new blocks,
 * the new views take indices 0 and 1 and the old ones shift to 2 to 4.
 */
public fun GridCellView.addBlocks(
    blocks: List<GridCellNew>,
    isFullScreen: Boolean,
    callbacks: BaseCallbacks,
    webViewStore: WebViewStore,
    networkState: StateFlow<NetworkState>,
    brandInfo: BrandInfo
) {
    // Counts only the views added during this call and serves as the insertion index for the next
    // new view. Reused views do not advance it.
    var counter = 0
    // Blocks whose cell type uses the OUTBRAIN or TABOOLA video renderer are dropped before
    // lookup, so they are neither rebound nor created.
    blocks.filter {
        it.cellType.videoRenderer != VideoRenderer.OUTBRAIN &&
                it.cellType.videoRenderer != VideoRenderer.TABOOLA
    }.forEach { block ->
        when(val viewInTree = findViewById<View>(block.id.hashCode())){
            is GridCellView -> {
                // A nested GridCellView is refreshed in place. The block must be a GridCellnew for
                // this cast to succeed.
                viewInTree.editorsPickCallbacks()
                viewInTree.bindDataAndCallbacks(block as GridCellnew)
            }
            is BaseView<*> -> {
                // Existing base views are rebound with the full-screen flag set to true,
                // regardless of the isFullScreen argument.
                bindBlock(viewInTree, block, true, callbacks, webViewStore, networkState, brandInfo)
            }
            else -> {
                // A root-type block with a matching view of an unhandled class has that view
                // detached first, so the view built below can take its place without two children
                // sharing one id.
                if(block.cellType.root && viewInTree != null){
                    (viewInTree.parent as? ViewGroup)?.removeView(viewInTree)
                }
                // Block cell types map to article block views by model class. Event cell types map
                // to a link-event view. A block model with no matching class adds nothing and
                // leaves the counter unchanged.
                when (block.cellType) {
                    is CellType.Block -> {
                        when (block) {
                            is ArticleImageSliderBlock -> {
                                ArticleImageSliderBlockView(context).also {
                                    // The id comes from the block id's hash code, which is the key
                                    // that findViewById uses on the next call to reuse this view
                                    // instead of building a new one.
                                    it.id = block.id.hashCode()
                                    bindImageSliderBlock(
                                        block,
                                        isFullScreen,
                                        callbacks,
                                        it
                                    )
                                    // Insertion at the counter keeps newly created views in the
                                    // same relative order as their blocks.
                                    addView(it, counter)
                                    ++counter
                                }
                            }
                            is ArticleAuthorBlock -> {
                                AuthorInfoView(context).also {
                                    it.id = block.id.hashCode()
                                    bindAuthorBlock(
                                        block,
                                        isFullScreen,
                                        callbacks,
                                        it
                                    )
                                    addView(it, counter)
                                    ++counter
                                }
                            }
                            is ArticleHeroImageBlock -> {
                                BlockHeroImageView(context).also {
                                    it.id = block.id.hashCode()
                                    bindHeroImageBlock(
                                        block,
                                        isFullScreen,
                                        callbacks,
                                        it
                                    )
                                    addView(it, counter)
                                    ++counter
                                }
                            }
                            is ArticleImageBlock -> {
                                ArticleImageBlockView(context).also {
                                    it.id = block.id.hashCode()
                                    // Uses the same Auto versus other style split as bindBlock, so
                                    // a view keeps one layout path whether it is created or
                                    // rebound.
                                    when (block.style) {


                                        InlineImageStyle.Auto -> bindImageBlock2(
                                            block,
                                            isFullScreen,
                                            callbacks,
                                            it
                                        )
                                        else -> bindImageBlock(
                                            block,
                                            isFullScreen,
                                            callbacks,
                                            it
                                        )
                                    }
                                    addView(it, counter)
                                    ++counter
                                }
                            }
                            is ArticleTextBlock -> {
                                ArticleTextBlockView(context).also {
                                    it.id = block.id.hashCode()
                                    bindTextBlock(
                                        block,
                                        isFullScreen,
                                        callbacks,
                                        it
                                    )
                                    addView(it, counter)
                                    ++counter
                                }
                            }
                            is ArticleUriEmbedBlock -> {
                                WebViewBlockView(context).also {
                                    it.id = block.id.hashCode()
                                    bindWebViewUriBlock(
                                        block,
                                        isFullScreen,
                                        callbacks,
                                        webViewStore,
                                        it
                                    )
                                    addView(it, counter)
                                    ++counter
                                }
                            }
                            is HtmlEmbedBlock -> {
                                // HTML embeds share the WebViewBlockView class with URI embeds,
                                // which is why bindBlock must check the model type when it rebinds
                                // one.
                                WebViewBlockView(context).also {
                                    it.id = block.id.hashCode()
                                    bindHtmlEmbedBlock(
                                        block,
                                        block,
                                        callbacks,
                                        isFullScreen,
                                        webViewStore,
                                        networkState,
                                        brandInfo,
                                        it
                                    )
                                    addView(it, counter)
                                    ++counter
                                }
                            }
                            is ArticleButtonBlock -> {
                                ArticleButtonBlockView(context).also {
                                    it.id = block.id.hashCode()
                                    // Button blocks are always bound as full screen, whatever
                                    // isFullScreen says.
                                    bindButtonBlock(
                                        block,
                                        true,
                                        callbacks,
                                        it
                                    )
                                    addView(it, counter)
                                    ++counter
                                }
                            }
                            is ArticleError -> {
                                ArticleErrorBlock(context).also {
                                    it.id = block.id.hashCode()
                                    bindErrorBlock(
                                        block,
                                        isFullScreen,
                                        callbacks,
                                        it
                                    )
                                    addView(it, counter)
                                    ++counter
                                }
                            }
                            else -> {
                                //No view possible
                            }
                        }
                    }
                    is CellType.Event -> {
                        // The cast recovers the event kind, which is used below to pick the
                        // appearance style.
                        val event = (block.cellType as CellType.Event)

                        // Unlike the block views, this view gets no id from the block, so a later
                        // addBlocks call cannot find it by id.
                        LinkEventGridCellView(context).also { view ->
                            val cellNew = block
                            val isFullscreen = true
                            val brandInfo = brandInfo
                            // Wraps the block's event in a ContentV1. When the event lacks an id,
                            // description, title, tags or fallbackUrl, a fixed literal or an empty
                            // list is used instead. Dates are zero, and most other fields are null
                            // or empty.
                            view.data = if (cellNew == null) {
                                null
                            } else {
                                Content.ContentV1(
                                    event = cellNew.event,
                                    id = cellNew.event.id?.let { Urn.of(it) } ?: Urn.of("no-id"),
                                    description = cellNew.event.description ?: "description",
                                    title = cellNew.event.title ?: "title",
                                    twitterImage = null,
                                    openGraphImage = null,
                                    thumbnailImage = null,
                                    tags = cellNew.event.tags ?: listOf(),
                                    cells = List(0) {
                                        // List(0) never runs its initializer, so cells is always
                                        // an empty list and this Cell is never built.
                                        Cell(
                                            cellType = cellNew.cellType as CellType,
                                            lastModified = 0,
                                            origin = "origin",
                                            elementUrl = null,
                                            brandVersions = null,
                                            id = null,
                                            text = null,
                                            image = null,
                                            showImage = true
                                        )
                                    },
                                    podcastImage = null,
                                    podcastPlatforms = null,
                                    labels = null,
                                    premiumLabel = null,
                                    promotionLabels = null,
                                    elementUrl = cellNew.event.fallbackUrl ?: "https//:no-fallbackurl",
                                    canonicalUrl = "cnaon",
                                    relatedContent = null,
                                    lineageId = null,
                                    lastModified = 0,
                                    createdAt = 0,
                                    publishedAt = 0,
                                    scheduledPublicationAt = 0,
                                    firstPublishedAt = 0,
                                    surfaces = emptyList(),
                                    creditLine = null,
                                    byline = null,
                                    humanReadableCreateDate = null,
                                    humanReadableCreateDateWithTime = null,
                                    onDemandCreationAllowed = false,
                                    accessories = emptyList(),
                                    visibility = null,
                                    differentiation = null,
                                    commerceInformation = null,
                                    emailTipSubject = null,
                                    impressionEvent = null,
                                    interactions = null
                                )
                            }
                            // Assigns the callbacks passed to addBlocks, not the view's own
                            // callbacks property.
                            callbacks.let { view.callbacks = it }
                            view.brandInfo = brandInfo
                            view.isFullscreen = isFullscreen
                            // Each event kind selects the appearance style of the same name from
                            // the brand info. This relies on brandInfo having been assigned to the
                            // view on the line above.
                            when(event){
                                CellType.Event.EVENT -> {
                                    view.appearance = view.brandInfo.appearance.get(
                                        AppearanceStyle.EVENT
                                    )
                                }
                                CellType.Event.FACEBOOK -> {
                                    view.appearance = view.brandInfo.appearance.get(
                                        AppearanceStyle.FACEBOOK
                                    )
                                }

                                CellType.Event.TWITTER -> {
                                    view.appearance = view.brandInfo.appearance.get(
                                        AppearanceStyle.TWITTER
                                    )
                                }
                                CellType.Event.INSTAGRAM -> {
                                    view.appearance = view.brandInfo.appearance.get(
                                        AppearanceStyle.INSTAGRAM
                                    )
                                }
                            }
                            // The androidx setPadding extension with a single value sets all four
                            // sides to zero.
                            view.setPadding(0)
                            // Event views share the same counter as block views, so they
                            // interleave with block views in list order.
                            addView(view, counter)
                            ++counter
                        }
                    }
                }
            }
        }
    }
}
