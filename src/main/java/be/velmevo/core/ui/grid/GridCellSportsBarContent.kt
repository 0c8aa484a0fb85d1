/*
 * Shows the cell's text as the config of a SportifyBarView and sends its link taps to the shared
 * callbacks as section navigation.
 */
package be.velmevo.core.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import be.velmevo.core.ui.callbacks.BaseCallbacks

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.sportify.events.SportifyActionHandler
import com.velmevo.sportify.sdk.components.SportifyBarView
import com.velmevo.sportify.ui.shared.tracking.SportifyActionEvent

internal class GridCellSportsBarContent(
    private val text: String,
    private val callbacks: BaseCallbacks
) {

    @Composable
    operator fun invoke() {
        val actionHandler = remember(callbacks) {
            SportifyActionHandler { action ->
                when (action) {
                    is SportifyActionEvent.Link -> {
                        // Unlike the other cell contents, which call onLinkClicked, this one calls
                        // onLinkWithNavigationTypeClicked with NavigationType.Section; a null
                        // callback drops the tap, and the handler is rebuilt only when callbacks
                        // changes.
                        callbacks.onLinkWithNavigationTypeClicked?.invoke(action.url, NavigationType.Section)
                    }
                }
            }
        }

        SportifyBarView(
            config = text,
            actionHandler = actionHandler
        )
    }
}
