/*
 * Handlers the host app gives the components: analytics events and actions such as opening a link.
 */
package com.velmevo.sportify.events

import com.velmevo.sportify.ui.shared.tracking.SportifyActionEvent
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent

fun interface SportifyAnalyticsHandler {
    fun onAnalytics(event: SportifyAnalyticsEvent)
}

fun interface SportifyActionHandler {
    fun onAction(action: SportifyActionEvent)
}

infix fun SportifyAnalyticsHandler.handle(event: SportifyAnalyticsEvent) = onAnalytics(event)

fun SportifyActionHandler.handle(action: SportifyActionEvent) = onAction(action)

/**
 * Hands a link to the handler; a null or blank link is ignored.
 */
fun SportifyActionHandler.handleLinkIfCan(url: String?) {
    if (!url.isNullOrBlank()) onAction(SportifyActionEvent.Link(url))
}
