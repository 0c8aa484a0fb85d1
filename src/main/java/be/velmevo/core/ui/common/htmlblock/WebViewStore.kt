package be.velmevo.core.ui.common.htmlblock

import android.content.Context
import android.webkit.WebView

/**
 * Keeps one web view per block id while a screen lives, so scrolling a block out and back does not
 * load its page again. A block without id gets a new web view each time.
 */
class WebViewStore {
    private val webViews = mutableMapOf<String, WebView>()

    fun getOrCreate(id: String?, context: Context, create: (Context) -> WebView): Pair<WebView, Boolean> {
        if (id == null) return create(context) to true
        webViews[id]?.let { return it to false }
        return create(context).also { webViews[id] = it } to true
    }

    fun clear() {
        webViews.values.forEach { it.destroy() }
        webViews.clear()
    }
}
