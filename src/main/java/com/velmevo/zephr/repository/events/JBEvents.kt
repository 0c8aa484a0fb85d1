/*
 * Carries the two callbacks a host installs for a scene: onAction for clicks and closes, and
 * onAnalytics for show and click tracking, both set in the builder passed to the constructor. The
 * extension functions send only when there is something to send, meaning a non-blank link or
 * non-null tracking data, with placeholders filled in.
 */
package com.velmevo.zephr.repository.events

import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.placeholders.JBPlaceholders
import com.velmevo.zephr.repository.tracking.JBTrackableElement

/**
 * Where a scene sends what the user does (actions) and what is to be tracked (analytics).
 */
class JBEvents(init: JBEvents.() -> Unit) {
    var onAction: (Action) -> Unit = {}
    var onAnalytics: (Analytics) -> Unit = {}

    /**
     * Runs after both property initialisers, so assignments made in the builder are not
     * overwritten by the no-op defaults.
     */
    init {
        init()
    }

    sealed class Action {
        data class Click(val element: ZephrElement, val link: String) : Action()
        data class Close(val element: ZephrElement) : Action()
    }

    sealed class Analytics {
        abstract val trackingData: Map<String, Any>

        data class ShowEvent(override val trackingData: Map<String, Any>) : Analytics()
        data class ClickEvent(override val trackingData: Map<String, Any>) : Analytics()
    }
}

/** Opens the element's link, placeholders filled in; a blank link does nothing. */
fun JBEvents.invokeClickIfCan(element: ZephrElement, link: String?, placeholders: JBPlaceholders) {
    if (link.isNullOrBlank()) return
    onAction(JBEvents.Action.Click(element, placeholders.replace(link)))
}

fun JBEvents.trackClickIfCan(element: JBTrackableElement, placeholders: JBPlaceholders) {
    // An empty tracking map is not null, so it still sends a click event, one with no entries.
    element.clickTrackingDataWithPlaceholders(placeholders)?.let { onAnalytics(JBEvents.Analytics.ClickEvent(it)) }
}

fun JBEvents.trackShowIfCan(element: JBTrackableElement, placeholders: JBPlaceholders) {
    element.showTrackingDataWithPlaceholders(placeholders)?.let { onAnalytics(JBEvents.Analytics.ShowEvent(it)) }
}
