/*
 * A grid cell for a single image inside an article, with its inline image style and theme name.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.InlineImageStyle

data class ArticleImageBlock(
    val image: Image,
    val style: InlineImageStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_DETAIL_ARTICLE_IMAGE
}
