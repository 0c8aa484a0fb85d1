/*
 * A grid cell for embedded content given by URI, raw HTML or both, with its embed type, optional
 * width and height, and a didomiConsentInject string.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.models.ContainerStyle
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData

data class ArticleUriEmbedBlock(
    val uri: String?,
    val type: ArticleData.EmbedType?,
    val html: String?,
    val width: Int?,
    val height: Int?,
    val style: ContainerStyle?,
    val theme: String?,
    val didomiConsentInject: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_URI_EMBED
}
