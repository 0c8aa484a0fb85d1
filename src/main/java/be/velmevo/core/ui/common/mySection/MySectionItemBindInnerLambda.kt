/*
 * Renders a my-section grid item and sends its clicks to callbacks.setMySection, whereas
 * MySectionItemSetContentLambda passes no click handler.
 */
package be.velmevo.core.ui.common.mySection

import androidx.compose.runtime.Composable

import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.MySectionItemCell
import be.velmevo.core.ui.callbacks.BaseCallbacks

internal class MySectionItemBindInnerLambda(
    private val cell: MySectionItemCell,
    private val isDarkMode: Boolean,
    private val callbacks: BaseCallbacks
) {
    @Composable
    operator fun invoke() {
        // setMySection is passed as it is, not remembered, so it is read again on each
        // recomposition.
        MySectionItemView(
            cell as GridCellNew,
            isDarkMode = isDarkMode,
            onClick = callbacks.setMySection,
        )
    }
}
