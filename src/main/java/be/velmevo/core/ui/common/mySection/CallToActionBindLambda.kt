/*
 * Renders a call-to-action grid cell whose button passes the cell's link href and navigation type
 * to the shared callbacks. The cell must be a CallToActionCell, or the cast throws
 * ClassCastException.
 */
package be.velmevo.core.ui.common.mySection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import be.velmevo.core.data.models.grid.CallToActionCell
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.ui.callbacks.BaseCallbacks

internal class CallToActionBindLambda(
    private val data: GridCellNew,
    private val isDarkMode: Boolean,
    private val callbacks: BaseCallbacks
) {
    @Composable
    operator fun invoke() {
        CallToActionView(
            data = data as CallToActionCell,
            isDarkMode = isDarkMode,
            onClick = remember(callbacks, data) {
                {
                    // The click lambda is remembered and rebuilt only when callbacks or data
                    // change; if onLinkWithNavigationTypeClicked is null, a click does nothing.
                    callbacks.onLinkWithNavigationTypeClicked?.invoke(
                        data.data.href.orEmpty(),
                        data.data.navigationType
                    )
                }
            }
        )
    }
}
