/*
 * Renders a ZephrBlock by parsing its outcome JSON and handing the result to ZephrScene inside a
 * ChameleonThemed wrapper. Scene actions and analytics are routed to the matching BaseCallbacks
 * entries. Placeholder replacements and the dark-mode flag are passed straight through.
 */
package be.velmevo.core.ui.zephr

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.core.data.models.grid.ZephrBlock
import be.velmevo.core.theming.getChameleonColorScheme
import be.velmevo.core.theming.getChameleonTheme
import be.velmevo.core.ui.callbacks.BaseCallbacks

import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.zephr.components.ZephrScene
import com.velmevo.zephr.repository.Zephr
import com.velmevo.zephr.repository.events.JBEvents
import com.velmevo.zephr.repository.models.ZHResponse
import com.velmevo.zephr.repository.modules.parser
import com.velmevo.zephr.repository.placeholders.JBPlaceholders

@Composable
fun ZephrView(
    modifier: Modifier = Modifier,
    item: ZephrBlock,
    callbacks: BaseCallbacks,
    isDarkMode: Boolean,
) {
    // Parsing is remembered per outcomeJson, so it reruns only when that text changes. A failed
    // parse yields null, and the early return then draws nothing.
    val outcome: ZHResponse.Outcome =
        remember(item.outcomeJson) {
            Zephr.parser
                .parseOutcome(item.outcomeJson)
                .getOrNull()
        } ?: return

    ChameleonThemed(
        theme = getChameleonTheme(),
        scheme = getChameleonColorScheme(),
    ) {
        // fillMaxWidth is chained onto the caller's modifier, so the scene always spans the
        // available width. The JBEvents setup lambda is remembered keyed on callbacks and is
        // rebuilt only when that object changes.
        ZephrScene(
            modifier = modifier.fillMaxWidth(),
            outcome = outcome,
            events =
                JBEvents(
                    remember<JBEvents.() -> Unit>(callbacks) {
                        {
                            // A click forwards its link to onLinkClicked when that callback is
                            // set, while Close does nothing here.
                            onAction = {
                                when (it) {
                                    is JBEvents.Action.Click -> callbacks.onLinkClicked?.invoke(it.link)
                                    is JBEvents.Action.Close -> Unit
                                }
                            }
                            // Click events are tracked as CLICK and show events as VIEW, both with
                            // their own trackingData. A null tracking callback drops the event.
                            onAnalytics =
                                {
                                    when (it) {
                                        is JBEvents.Analytics.ClickEvent ->
                                            callbacks.trackEventEnrichedWithPageContext?.invoke(
                                                it.trackingData,
                                                EventType.CLICK,
                                            )
                                        is JBEvents.Analytics.ShowEvent ->
                                            callbacks.trackEventEnrichedWithPageContext?.invoke(
                                                it.trackingData,
                                                EventType.VIEW,
                                            )
                                    }
                                }
                        }
                    },
                ),
            placeholders = JBPlaceholders(item.placeholderReplacements.toMutableMap()),
            isDarkMode = isDarkMode,
        )
    }
}
