/*
 * An info block holding two lists of wrapped item cells, one full and one for the collapsed state,
 * plus an optional label for the collapsed state.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.factories.StyleObject

data class CollapsableInfoBlock(
    val cells: List<CollapsableInfoBlockItemCell>,
    val collapsedCells: List<CollapsableInfoBlockItemCell>,
    val collapsedLabel: String?,
    val style: StyleObject?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_COLLAPSABLE_INFO_BLOCK
}
