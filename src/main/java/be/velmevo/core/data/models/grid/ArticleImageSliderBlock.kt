/*
 * A grid cell holding several article images shown as a gallery in list order, with a gallery
 * style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.ImageGalleryStyle

data class ArticleImageSliderBlock(
    val images: List<Image>,
    val style: ImageGalleryStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_ARTICLE_IMAGE_SLIDER
}
