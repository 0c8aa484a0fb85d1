/*
 * A grid cell that nests further grid cells, kept in list order, under one optional style and
 * theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.factories.StyleObject

data class SpanGrid(
    val items: List<GridCellNew>,
    val style: StyleObject?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = TYPE_GRID_SPAN_GRID
}
