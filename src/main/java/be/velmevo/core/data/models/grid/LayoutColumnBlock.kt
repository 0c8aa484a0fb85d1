/*
 * A column of nested grid cells in list order, with a flag to fill the height available to it, a
 * column style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.ColumnStyle

data class LayoutColumnBlock(
    val items: List<GridCellNew>,
    val fillAvailableHeight: Boolean,
    val style: ColumnStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_COLUMN
}
