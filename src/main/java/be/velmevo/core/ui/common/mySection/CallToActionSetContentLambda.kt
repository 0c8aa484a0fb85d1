/*
 * Renders the same call-to-action view as CallToActionBindLambda, but its button does nothing when
 * clicked.
 */
package be.velmevo.core.ui.common.mySection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import be.velmevo.core.data.models.grid.CallToActionCell
import be.velmevo.core.data.models.grid.GridCellNew

internal class CallToActionSetContentLambda(
    private val cell: GridCellNew,
    private val isDarkMode: Boolean
) {
    @Composable
    operator fun invoke() {
        // The cast throws if cell is not a CallToActionCell, and the empty click lambda is
        // remembered once.
        CallToActionView(
            data = cell as CallToActionCell,
            isDarkMode = isDarkMode,
            onClick = remember {
                {}
            }
        )
    }
}
