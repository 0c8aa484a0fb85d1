package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.InfoBlockStyle

/**
 * The "show more" row of a collapsed info block; its id is the block's id.
 */
data class ExpandCollapsableActionCell(
    val title: String,
    val style: InfoBlockStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_COLLAPSABLE_ACTION
}
