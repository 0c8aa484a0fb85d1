/*
 * Flattens internal grid cells into one CellsStreamFlowItem, in input order, opening each
 * CollapsableInfoBlock inline. Other cell types are kept one for one. A null input list yields
 * null cells.
 */
package be.velmevo.one.ui.features.article

import be.velmevo.core.data.models.grid.CollapsableInfoBlock
import be.velmevo.core.data.models.grid.ExpandCollapsableActionCell
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.domain.usecases.advertising.CellsStreamFlowItem
import com.velmevo.oneapps.cueappsdk.styling.InfoBlockStyle

fun internalCellsStreamItem(
    internalCells: List<GridCellNew>?,
    cellIdsRequestedToExpand: Set<String>
): CellsStreamFlowItem {
    val cells = internalCells
        ?.fold(mutableListOf<GridCellNew>()) { acc, cellNew ->
            val cellsToAdd = when (cellNew) {
                is CollapsableInfoBlock -> {
                    // For example, a block with 2 cells and 3 collapsed cells yields 5 cells if
                    // its id was requested, else 3: the 2 cells plus one expand action.
                    if (cellIdsRequestedToExpand.contains(cellNew.id) || cellNew.collapsedCells.isEmpty()) {
                        cellNew.cells + cellNew.collapsedCells
                    } else {
                        // The block's style must be an InfoBlockStyle or this cast throws; a null
                        // collapsedLabel becomes an empty title.
                        cellNew.cells + ExpandCollapsableActionCell(
                            title = cellNew.collapsedLabel ?: "",
                            style = cellNew.style as InfoBlockStyle,
                            theme = cellNew.theme,
                            id = cellNew.id.toString(),
                            spanSize = cellNew.spanSize,
                            false
                        )
                    }
                }
                else -> listOf(cellNew)
            }

            acc.apply { acc.addAll(cellsToAdd) }
        }
    return CellsStreamFlowItem(cells, true, false)
}
