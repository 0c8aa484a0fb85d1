package be.velmevo.one.ui.features.grid

import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.domain.usecases.advertising.CellsStreamFlowItem

/**
 * The cells the grid draws, after native ads got their dividers.
 */
data class CellsStreamFlowGridCellItem(val item: CellsStreamFlowItem) {
    val cells: List<GridCellNew>?
        get() = item.cells
}
