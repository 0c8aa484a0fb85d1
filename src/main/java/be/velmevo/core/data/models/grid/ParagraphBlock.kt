/*
 * A grid cell holding one paragraph of article text with its style, drop cap flag, prefix and
 * theme, any of which may be null.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.ParagraphStyle

data class ParagraphBlock(
    val paragraphContent: String?,
    val style: ParagraphStyle?,
    val hasDropCap: Boolean?,
    val prefix: String?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_DETAIL_PARAGRAPH
}
