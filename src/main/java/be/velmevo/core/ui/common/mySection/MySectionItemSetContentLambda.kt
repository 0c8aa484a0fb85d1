/*
 * Renders a my-section grid item with onClick set to null, so the view gets no click handler.
 */
package be.velmevo.core.ui.common.mySection

import androidx.compose.runtime.Composable

import be.velmevo.core.data.models.grid.GridCellNew

internal class MySectionItemSetContentLambda(
    private val cell: GridCellNew,
    private val isDarkMode: Boolean
) {
    @Composable
    operator fun invoke() {
        MySectionItemView(cell, isDarkMode = isDarkMode, onClick = null)
    }
}
