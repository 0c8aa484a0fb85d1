/*
 * A grid cell carrying an error for an article view, with the Throwable, which may be null, and
 * its style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.ArticleErrorStyle

data class ArticleError(
    val error: Throwable?,
    val style: ArticleErrorStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_ARTICLE_ERROR
}
