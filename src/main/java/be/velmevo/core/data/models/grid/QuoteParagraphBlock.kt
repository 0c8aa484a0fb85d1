/*
 * An internal grid cell, visible only within its module, for an article quote: the quoted label,
 * the quotee and their function, an optional image, style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.styling.QuoteStyle

internal data class QuoteParagraphBlock(
    val label: String?,
    val quotee: String?,
    val function: String?,
    val image: ImageRepresentation?,
    val style: QuoteStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_DETAIL_PARAGRAPH_QUOTE
}
