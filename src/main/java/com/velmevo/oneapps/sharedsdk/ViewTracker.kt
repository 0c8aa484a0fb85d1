/*
 * Builds page-view parameters for TrackingService.trackView, which moves page fields into the
 * session and sends them as a "view" event; the app's own screens get a fixed url, type and secure
 * flag.
 */
package com.velmevo.oneapps.sharedsdk

import com.velmevo.oneapps.sharedsdk.service.TrackingService

/** Sends page views to the shared SDK's tracker. */
class ViewTracker(private val trackingService: TrackingService) {

    fun trackView(params: Map<String, Any?>, queryString: String? = null) {
        // querystring is always added, as null when none is given, and replaces any querystring
        // already in params.
        trackingService.trackView(params + ("querystring" to queryString))
    }

    fun trackArticleView(params: Map<String, Any?>, paywallType: PaywallType, queryString: String?) {
        trackView(params + ("paywalltype" to paywallType.value), queryString)
    }

    fun trackMoreView() = trackAppView("more")

    fun trackSettingsView() = trackAppView("settings")

    fun trackLoginView() = trackAppView("login")

    /**
     * For "settings" the page url becomes brandInfo.appUrl + "/settings", and pagetype repeats the
     * same string.
     */
    private fun trackAppView(pageType: String) {
        trackView(
            mapOf(
                "pageurl" to "${trackingService.brandInfo.appUrl}/$pageType",
                "pagesecure" to false,
                "pagetype" to pageType
            )
        )
    }
}
