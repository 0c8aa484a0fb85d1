/*
 * A grid cell for an article's commenting button, built on the SDK's ArticleData.CommentingButton
 * data with an optional commenting button style and theme name.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.styling.CommentingButtonStyle

data class CommentingButtonBlock(
    val data: ArticleData.CommentingButton,
    val theme: String?,
    val style: CommentingButtonStyle?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_COMMENTING_BUTTON
}
