package be.velmevo.core.ui.article.imageblock

import be.velmevo.core.data.models.grid.Image
import com.velmevo.oneapps.cueappsdk.styling.InlineImageStyle

/**
 * An inline image. `onNavigateToImageViewer` opens the gallery on a tap when the image is
 * clickable.
 */
data class ArticleImageBlockData(
    val image: Image,
    val style: InlineImageStyle?,
    val theme: String?,
    val isDarkMode: Boolean,
    val isImageClickable: Boolean = false,
    val showCaption: Boolean = true,
    val ignoreAspectRatio: Boolean = false,
    val onNavigateToImageViewer: (() -> Unit)? = null,
)
