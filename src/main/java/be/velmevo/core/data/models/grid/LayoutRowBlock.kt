/*
 * A row of nested grid cells in list order, with an optional row style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.RowStyle

data class LayoutRowBlock(
    val items: List<GridCellNew>,
    val style: RowStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_ROW
}
