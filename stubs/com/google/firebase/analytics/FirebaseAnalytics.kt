// Stand-in for Firebase Analytics (not served by any registry): records the events, user
// properties and consent it is sent, and sends nothing anywhere.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics internal constructor() {

    enum class ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val VIEW_SEARCH_RESULTS = "view_search_results"
        const val SHARE = "share"
        const val LOGIN = "login"
        const val SIGN_UP = "sign_up"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SEARCH_TERM = "search_term"
        const val ITEM_NAME = "item_name"
    }

    data class LoggedEvent(val name: String, val params: Bundle?)

    val loggedEvents: MutableList<LoggedEvent> = mutableListOf()
    val userProperties: MutableMap<String, String?> = mutableMapOf()
    val consent: MutableMap<ConsentType, ConsentStatus> = mutableMapOf()

    /**
     * Events are only appended to loggedEvents, in call order; the real FirebaseAnalytics sends
     * them to Google Analytics.
     */
    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(LoggedEvent(name, params))
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(consentSettings)
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
