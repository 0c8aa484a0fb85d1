/*
 * Carries the republished notice's text, source image, styling, theme and dark-mode flag to the
 * republished block.
 */
package be.velmevo.core.ui.article.republished

import be.velmevo.core.data.models.grid.Image
import com.velmevo.oneapps.cueappsdk.styling.RepublishedStyle

data class ArticleRepublishedData(
    val info: String?,
    val image: Image,
    val style: RepublishedStyle?,
    val theme: String?,
    val isDarkMode: Boolean
)
