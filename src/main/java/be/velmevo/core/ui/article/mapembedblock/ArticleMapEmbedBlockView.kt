package be.velmevo.core.ui.article.mapembedblock

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import be.velmevo.core.extensions.getBackgroundColor

/**
 * The article's map. No native map library ships with the app, so the map is always the web
 * embed: its markup when there is some, otherwise its URL, at the embed's aspect ratio.
 */
class ArticleMapEmbedBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val webView = WebView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    private var data: ArticleMapEmbedBlockData? = null

    fun bind(data: ArticleMapEmbedBlockData) {
        if (this.data == data) return
        this.data = data
        data.style?.container?.getBackgroundColor(null, data.isDarkMode)?.let(::setBackgroundColor)
        webView.settings.javaScriptEnabled = true
        when {
            !data.html.isNullOrBlank() -> webView.loadDataWithBaseURL(data.url, data.html, "text/html", "utf-8", null)
            !data.url.isNullOrBlank() -> webView.loadUrl(data.url)
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val data = data
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (data?.width != null && data.height != null && data.width > 0) {
            val height = width * data.height / data.width
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
