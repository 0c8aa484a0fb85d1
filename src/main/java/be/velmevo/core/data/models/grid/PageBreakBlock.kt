/*
 * A grid cell that marks a page break, carrying only an optional style beside the shared cell
 * fields.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.PageBreakStyle

data class PageBreakBlock(
    val style: PageBreakStyle?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_PAGE_BREAK
}
