/*
 * Carries a quote's text, the quoted person's name, function and picture, and the quote's styling,
 * theme and dark-mode flag.
 */
package be.velmevo.core.ui.article.quoteblock

import com.velmevo.oneapps.cueappsdk.styling.QuoteStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

internal data class ArticleParagraphQuoteBlockData(
    val label: String?,
    val quotee: String?,
    val function: String?,
    val image: ImageRepresentation?,
    val style: QuoteStyle?,
    val theme: String?,
    val isDarkMode: Boolean
)
