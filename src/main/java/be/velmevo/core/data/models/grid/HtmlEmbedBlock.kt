/*
 * A grid cell for HTML content, given inline or by URL, with a full-screen flag, an optional fixed
 * height and the event contexts it is tracked with.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.core.models.ContainerStyle
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData

/**
 * eventContexts defaults to an empty list and embedType to null, so callers may leave both out;
 * exposeUserData has no default and must always be passed.
 */
data class HtmlEmbedBlock(
    val html: String?,
    val url: String?,
    val isFullScreen: Boolean,
    val style: ContainerStyle?,
    val theme: String?,
    val didomiConsentInject: String?,
    val eventContexts: List<EventContext> = emptyList(),
    val embedType: ArticleData.EmbedType? = null,
    val exposeUserData: Boolean,
    val fixedHeight: Int?,
    val contentId: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_HTML_EMBED
}
