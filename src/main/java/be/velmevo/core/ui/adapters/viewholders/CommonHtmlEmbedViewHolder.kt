/*
 * Binds an HTML embed cell to a web view block. When the cell has a url, that url is loaded
 * directly. Otherwise its raw html is loaded against the baseUrl given to the holder. Link clicks,
 * content size changes, file uploads and fullscreen changes from the web view go to the shared
 * callbacks, and each bind also passes on the WebViewStore given at construction.
 */
package be.velmevo.core.ui.adapters.viewholders

import be.velmevo.core.base.adapter.BaseViewHolder
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.HtmlEmbedBlock
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.htmlblock.WebViewBlockData
import be.velmevo.core.ui.common.htmlblock.WebViewBlockDataContent
import be.velmevo.core.ui.common.htmlblock.WebViewStore

import co.novemberfive.velmevo.ui.databinding.BlockWebviewBinding

internal class CommonHtmlEmbedViewHolder(
    private val binding: BlockWebviewBinding,
    private val baseUrl: String,
    private val callbacks: BaseCallbacks,
    private val webViewStore: WebViewStore
) : BaseViewHolder<GridCellNew>(binding) {

    override fun bind(data: GridCellNew, position: Int, isDarkMode: Boolean) {
        // The cast throws for any cell that is not an HtmlEmbedBlock.
        val htmlEmbed = data as HtmlEmbedBlock
        // Example: a cell with a url gives Uri content with no custom web view or chrome clients,
        // and its html is ignored. With url null, the cell gives Html content using baseUrl.
        // userData is always null here, and size changes are dropped when onRequestScrollToCell is
        // null.
        binding.root.bind(
            WebViewBlockData(
                id = htmlEmbed.id,
                content = htmlEmbed.url?.let { url ->
                    WebViewBlockDataContent.Uri(
                        url = url,
                        html = null,
                        type = null
                    )
                } ?: WebViewBlockDataContent.Html(
                    html = htmlEmbed.html,
                    baseUrl = baseUrl
                ),
                fullScreen = htmlEmbed.isFullScreen,
                style = htmlEmbed.style,
                theme = htmlEmbed.theme,
                isDarkMode = isDarkMode,
                onLinkClicked = callbacks.onLinkWithEventContextsClicked,
                onHeightChanged = { contentSize -> callbacks.onRequestScrollToCell?.invoke(htmlEmbed, contentSize) },
                onOpenFileChooser = callbacks.onOpenFileChooserForUpload,
                onWebViewFullscreenClick = callbacks.onWebViewFullscreenClick,
                onWebViewLeftFullscreen = callbacks.onWebViewLeftFullscreen,
                didomiConsentInject = htmlEmbed.didomiConsentInject,
                webViewStore = webViewStore,
                eventContexts = htmlEmbed.eventContexts,
                exposeUserData = htmlEmbed.exposeUserData,
                userStateStream = null,
                fixedHeight = htmlEmbed.fixedHeight,
                onGoToClicked = htmlEmbed.contentId?.let {
                    {
                        // This lambda is built only when contentId is not null. A tap then sends
                        // contentId through onLinkClicked, or does nothing if that callback is
                        // null. Without a contentId, onContentClicked is null.
                        callbacks.onLinkClicked?.invoke(it)
                    }
                }
            )
        )
    }

}
