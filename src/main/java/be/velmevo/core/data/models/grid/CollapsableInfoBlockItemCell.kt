package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.InfoBlockStyle

/**
 * A cell of a collapsable info block, drawn inside the block's padding. It takes its id and span
 * from the wrapped cell.
 */
data class CollapsableInfoBlockItemCell(
    val wrapped: GridCellNew,
    val style: InfoBlockStyle?,
) : GridCellNew() {
    override val id: String?
        get() = wrapped.id
    override val spanSize: Int
        get() = wrapped.spanSize
    override val canFillFullScreenWidth: Boolean
        get() = wrapped.canFillFullScreenWidth
    override val itemViewType: Int
        get() = BLOCK_COLLAPSABLE_INFO_BLOCK_ITEM
}
