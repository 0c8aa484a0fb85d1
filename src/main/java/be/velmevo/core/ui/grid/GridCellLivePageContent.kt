/*
 * Shows the cell's text as the config of a LivePage component and passes its link taps to the
 * shared callbacks.
 */
package be.velmevo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import be.velmevo.core.ui.callbacks.BaseCallbacks

import com.velmevo.sportify.events.SportifyActionHandler
import com.velmevo.sportify.sdk.components.LivePage
import com.velmevo.sportify.ui.shared.tracking.SportifyActionEvent

internal class GridCellLivePageContent(
    private val text: String,
    private val callbacks: BaseCallbacks
) {

    @Composable
    operator fun invoke() {
        // Keyed only on callbacks, since the handler reads nothing else; a null onLinkClicked
        // drops the tap, and actions other than Link do nothing.
        val actionHandler = remember(callbacks) {
            SportifyActionHandler { action ->
                when (action) {
                    is SportifyActionEvent.Link -> callbacks.onLinkClicked?.invoke(action.url)
                }
            }
        }

        LivePage(
            config = text,
            actionHandler = actionHandler,
        )
    }
}
