/*
 * A grid cell holding grid items together with a column count for a nested grid, plus an optional
 * theme and style.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.core.factories.StyleObject

data class SubGrid(
    val items: List<GridItem>,
    val columns: Int,
    val theme: String?,
    val style: StyleObject?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_SUB_GRID
}
