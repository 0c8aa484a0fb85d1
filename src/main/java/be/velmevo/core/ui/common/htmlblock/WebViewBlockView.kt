/*
 * Binds a block's data to a web view borrowed from the block's WebViewStore and sends the page's
 * events back to the callbacks in that data. bind() moves the stored web view into this frame and
 * sets it up again each time. It loads content only when the view is new or its tag, which holds
 * the last loaded content, differs. The inner clients read `data` when each event happens, so
 * callbacks from a later bind take effect for a page that is already loaded.
 */
package be.velmevo.core.ui.common.htmlblock

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import be.velmevo.core.extensions.getBackgroundColor

/**
 * Shows the page of a [WebViewBlockData]. Taps on links leave the page through `onLinkClicked`
 * (with the block's event contexts) instead of navigating inside the block; the consent script, when
 * given, runs at the start of every page.
 */
class WebViewBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Last bound data, read by the inner clients and by onSizeChanged on each event; while it is
     * still null, size changes are not reported.
     */
    var data: WebViewBlockData? = null
        private set

    /**
     * The web view currently attached as the only child; it is compared by identity to know
     * whether the stored view has to be moved in.
     */
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun bind(data: WebViewBlockData) {
        this.data = data
        // created is true when the store made a new view, which always happens when id is null,
        // and it forces a load below.
        val (view, created) = data.webViewStore.getOrCreate(data.id, context) { WebView(it) }
        if (view !== webView) {
            (view.parent as? ViewGroup)?.removeView(view)
            removeAllViews()
            // Full screen fills this frame's height; otherwise the frame wraps the height of the
            // page's content.
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, if (data.fullScreen) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT))
            webView = view
        }
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        // Clients are set again on each bind, so a reused view reports to this frame and its
        // current data rather than to an earlier frame.
        view.webViewClient = BlockWebViewClient()
        view.webChromeClient = BlockWebChromeClient()
        data.style?.container?.getBackgroundColor(data.theme, data.isDarkMode)?.let(::setBackgroundColor)
        // The tag holds the content last loaded into this view, and data-class equality lets equal
        // content skip a reload, e.g. rebinding the same block after a scroll keeps the loaded
        // page.
        if (created || view.tag != data.content) {
            view.tag = data.content
            load(view, data.content)
        }
    }

    /**
     * A Uri without url loads nothing; Html with null markup loads an empty page at baseUrl.
     */
    private fun load(view: WebView, content: WebViewBlockDataContent) {
        when (content) {
            is WebViewBlockDataContent.Uri -> content.url?.let { view.loadUrl(it, content.headers) }
            is WebViewBlockDataContent.Html ->
                view.loadDataWithBaseURL(content.baseUrl, content.html.orEmpty(), "text/html", "utf-8", null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reports only changes in height, e.g. 0 to 800 on first layout, and ignores width-only
        // changes.
        if (h != oldh) data?.onHeightChanged?.invoke(h)
    }

    private inner class BlockWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Runs for each page that starts loading in this view; a blank script is skipped.
            data?.didomiConsentInject?.takeIf { it.isNotBlank() }?.let { view.evaluateJavascript(it, null) }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning false lets the web view load the URL itself.
            val data = data ?: return false
            // Only a tap leaves the block; redirects and frames keep loading inside it.
            if (!request.hasGesture() || !request.isForMainFrame) return false
            // Without a link callback, a tapped link loads inside the block.
            val onLinkClicked = data.onLinkClicked ?: return false
            onLinkClicked(request.url.toString(), data.eventContexts)
            return true
        }
    }

    private inner class BlockWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            val chooser = data?.onOpenFileChooser ?: return false
            // Bridges the single-Uri callback to the web view's array callback; a null Uri is
            // passed on as null, which cancels the pick.
            chooser(fileChooserParams) { uri -> filePathCallback.onReceiveValue(uri?.let { arrayOf(it) }) }
            return true
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // The callback gets the page's fullscreen view and a function that tells the web view
            // the fullscreen view was hidden.
            data?.onWebViewFullscreenClick?.invoke(view) { callback.onCustomViewHidden() }
        }

        override fun onHideCustomView() {
            data?.onWebViewLeftFullscreen?.invoke()
        }
    }
}
