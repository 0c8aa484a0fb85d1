/*
 * A grid cell noting that an article was republished, with an info text, an image, the republished
 * style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.RepublishedStyle

data class ArticleRepublished(
    val info: String?,
    val image: Image,
    val style: RepublishedStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_REPUBLISHED
}
