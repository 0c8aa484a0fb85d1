package be.velmevo.one.ui.features.grid

import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.domain.usecases.advertising.CellsStreamFlowItem

/**
 * The cells the grid draws, after native ads got their dividers, each with the id the list keys
 * it by (empty when the cell has none).
 */
data class CellsStreamFlowGridCellItem(val item: CellsStreamFlowItem) {
    val cells: List<GridCellItem>? = item.cells?.map { GridCellItem(it.id.orEmpty(), it) }

    data class GridCellItem(val id: String, val cell: GridCellNew)
}
