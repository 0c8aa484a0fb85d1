/*
 * Turns UI actions into tracking events for TrackingService.send: actions go out with type "event"
 * and video events with type "video". Each named method hands its fixed event name and key–value
 * pairs to the private action helper, which builds a map and goes through trackActionEvent, where
 * the name is added under "eventname". Whether an event is kept depends on TrackingService's
 * consent check.
 */
package com.velmevo.oneapps.sharedsdk

import com.velmevo.oneapps.sharedsdk.service.TrackingService

/** Sends user actions to the shared SDK's tracker. */
class EventTracker(private val trackingService: TrackingService) {

    fun trackActionEvent(eventName: String, params: Map<String, Any?>) {
        // Map plus a pair returns a new map in which the pair replaces any "eventname" already in
        // params, so the argument always wins.
        trackingService.send("event", params + ("eventname" to eventName))
    }

    /**
     * Takes its arguments in the reverse order of trackActionEvent, with params first.
     */
    fun trackVideoEvent(params: Map<String, Any?>, eventName: String) {
        trackingService.send("video", params + ("eventname" to eventName))
    }

    /**
     * A null category or label stays in the map as a null value rather than being dropped.
     */
    fun wallClick(category: String?, label: String?, articleId: String, wallID: String) =
        action("wall_click", "eventcategory" to category, "eventlabel" to label, "articleid" to articleId, "wallid" to wallID)

    fun articleDetailTapShare(url: String) = action("article_detail_tap_share", "eventlabel" to url)

    fun articleDetailSwipeNextArticle(articleId: String) = action("article_detail_swipe_next_article", "eventlabel" to articleId)

    fun articleDetailSwipePreviousArticle(articleId: String) = action("article_detail_swipe_previous_article", "eventlabel" to articleId)

    fun articleDetailTapBackArrow(articleId: String) = action("article_detail_tap_back_arrow", "eventlabel" to articleId)

    fun accountConsentClickAccept(consentId: String) = action("account_consent_click_accept", "consentid" to consentId)

    fun accountConsentClickDecline(consentId: String) = action("account_consent_click_decline", "consentid" to consentId)

    fun moreTapListItem(item: String) = action("more_tap_list_item", "eventlabel" to item)

    /**
     * With no pairs the event carries only its eventname.
     */
    fun settingsLogoutClick() = action("settings_logout_click")

    fun settingsTapSocial(type: String) = action("settings_tap_social", "eventlabel" to type)

    fun settingsTapItem(item: String) = action("settings_tap_item", "eventlabel" to item)

    fun settingsTapDone(screen: String) = action("settings_tap_done", "eventlabel" to screen)

    /**
     * mapOf keeps the last pair when a key repeats, e.g. two "eventlabel" pairs leave only the
     * second.
     */
    private fun action(eventName: String, vararg params: Pair<String, Any?>) =
        trackActionEvent(eventName, mapOf(*params))
}
