/*
 * Input for ArticleImageSliderBlockView; onImageClicked receives the zero-based index of the
 * tapped image in images.
 */
package be.velmevo.core.ui.article.imageslider

import be.velmevo.core.data.models.grid.Image
import com.velmevo.oneapps.cueappsdk.styling.ImageGalleryStyle

data class ArticleImageSliderBlockData(
    val images: List<Image>,
    val style: ImageGalleryStyle?,
    val theme: String?,
    val isDarkMode: Boolean,
    val onImageClicked: (position: Int) -> Unit,
)
