package be.velmevo.core.ui.common.htmlblock

import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultCallback
import be.velmevo.core.data.models.authentication.UserState
import com.velmevo.oneapps.core.models.ContainerStyle
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import kotlinx.coroutines.flow.StateFlow

/**
 * What a web view block shows and where its events go. `id` keys the web view in the
 * [WebViewStore], so a block bound again keeps its loaded page. `fullScreen` makes the page as tall
 * as the screen instead of its content.
 */
data class WebViewBlockData(
    val id: String?,
    val content: WebViewBlockDataContent,
    val fullScreen: Boolean = false,
    val style: ContainerStyle? = null,
    val theme: String? = null,
    val isDarkMode: Boolean = false,
    val onLinkClicked: ((url: String, eventContexts: List<EventContext>) -> Unit)? = null,
    val onHeightChanged: ((height: Int) -> Unit)? = null,
    val onOpenFileChooser: ((WebChromeClient.FileChooserParams, ActivityResultCallback<Uri>) -> Unit)? = null,
    val onWebViewFullscreenClick: ((View, () -> Unit) -> Unit)? = null,
    val onWebViewLeftFullscreen: (() -> Unit)? = null,
    val didomiConsentInject: String? = null,
    val webViewStore: WebViewStore,
    val eventContexts: List<EventContext> = emptyList(),
    val exposeUserData: Boolean = false,
    val userStateStream: StateFlow<UserState>? = null,
    val fixedHeight: Int? = null,
    val onGoToClicked: (() -> Unit)? = null,
)

sealed class WebViewBlockDataContent {
    /**
     * A page loaded from `url`, with `headers` sent along on the first request.
     */
    data class Uri(
        val url: String?,
        val html: String? = null,
        val type: ArticleData.EmbedType? = null,
        val headers: Map<String, String> = emptyMap()
    ) : WebViewBlockDataContent()

    /**
     * Markup loaded with `baseUrl` as its origin.
     */
    data class Html(val html: String?, val baseUrl: String?) : WebViewBlockDataContent()
}
