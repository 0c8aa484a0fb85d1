package be.velmevo.core.ui.compose

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * As many columns as fit with at least minSize each (never fewer than one); the width left over is
 * shared out, one pixel at a time from the first column.
 */
class GridCellsAdaptiveMinSize(private val minSize: Dp) : GridCells {
    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> {
        val count = maxOf((availableSize + spacing) / (minSize.roundToPx() + spacing), 1)
        val gridSize = availableSize - spacing * (count - 1)
        val slotSize = gridSize / count
        val remainingPixels = gridSize % count
        return List(count) { slotSize + if (it < remainingPixels) 1 else 0 }
    }
}
