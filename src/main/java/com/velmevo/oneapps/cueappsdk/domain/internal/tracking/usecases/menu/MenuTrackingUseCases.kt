/*
 * Tracks login, logout, register and search taps in the menu. Each Default class forwards to the
 * private trackMenuAction helper with its own GLiTR label, GA4 event type and GA4 parameters. That
 * helper always sends two events in a fixed order: the GLiTR click first, then the GA4 event.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import org.koin.core.annotation.Factory

/**
 * There is one interface per tracked action, so each can be injected and replaced on its own.
 */
interface TrackLoginClickUseCase { fun execute() }
interface TrackLogoutClickUseCase { fun execute() }
interface TrackRegisterClickUseCase { fun execute() }
interface TrackSearchResultsUseCase { fun execute(query: String) }

/** Sends the GLiTR click and the GA4 event of a more-menu action. */
private fun TrackingService.trackMenuAction(label: String, ga4Type: String, ga4Parameters: Map<EventParameters, String>) {
    // The GLiTR event differs between actions only in EVENT_LABEL; category "menu" and action
    // "click" are fixed.
    trackEvent(
        EventContext(
            type = "click",
            platform = TrackingPlatform.GLiTR,
            eventType = EventType.CLICK,
            parameters = mapOf(EventParameters.EVENT_CATEGORY to "menu", EventParameters.EVENT_LABEL to label, EventParameters.EVENT_ACTION to "click"),
        ),
        null,
    )
    // GA4 gets no label or category, only ga4Parameters, so the METHOD value is what tells the
    // menu actions apart there.
    trackEvent(EventContext(type = ga4Type, platform = TrackingPlatform.GA4, eventType = EventType.CLICK, parameters = ga4Parameters), null)
}

@Factory
class DefaultTrackLoginClickUseCase(private val menuEventTracking: TrackingService) : TrackLoginClickUseCase {
    override fun execute() = menuEventTracking.trackMenuAction("login-authenticate", "login_click", mapOf(EventParameters.METHOD to "menu-news-login"))
}

@Factory
class DefaultTrackLogoutClickUseCase(private val menuEventTracking: TrackingService) : TrackLogoutClickUseCase {
    override fun execute() = menuEventTracking.trackMenuAction("logout", "logout_click", mapOf(EventParameters.METHOD to "menu-news-logout"))
}

@Factory
class DefaultTrackRegisterClickUseCase(private val menuEventTracking: TrackingService) : TrackRegisterClickUseCase {
    override fun execute() = menuEventTracking.trackMenuAction("signup-authenticate", "sign_up_click", mapOf(EventParameters.METHOD to "menu-news-register"))
}

@Factory
class DefaultTrackSearchResultsUseCase(private val menuEventTracking: TrackingService) : TrackSearchResultsUseCase {
    /**
     * The query goes into ITEM_NAME as given, with no trimming, while the GLiTR label stays
     * "search".
     */
    override fun execute(query: String) =
        menuEventTracking.trackMenuAction("search", "search", mapOf(EventParameters.ITEM_NAME to query, EventParameters.METHOD to "menu-news-search"))
}
