/*
 * Defines what a screen hands to tracking about a page view and, in a separate interface, the
 * paywall state of a walled page. PageContext leaves only pageType and pageViewUuid abstract.
 * Every other member has a getter that yields null or an empty list, so an implementer overrides
 * just what it knows. Every PaywallContext member is abstract, so an implementer must state each
 * one.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common

import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/**
 * What a screen tells the analytics about itself when it is viewed.
 */
interface PageContext {
    /**
     * Abstract together with pageViewUuid, yet both may still be null.
     */
    val pageType: String?
    val pageViewUuid: String?
    val cimTrackingData: CimTrackingData? get() = null
    val nmoTrackingData: NmoTrackingData? get() = null
    /**
     * Defaults to an empty list rather than null, so callers can iterate without a null check.
     */
    val eventContexts: List<EventContext> get() = emptyList()
    val pageTitle: String? get() = null
    val homeSection: String? get() = null
    val contentUrl: String? get() = null
    val pageSecure: String? get() = null
    val tagList: List<String>? get() = null
    val pageSections: List<String>? get() = null
    val mySectionPageZipCode: String? get() = null
    /**
     * Nullable, so null means unknown rather than false.
     */
    val isPremium: Boolean? get() = null
    val cxChannels: String? get() = null
    val subscriptionIndicator: String? get() = null
}

/**
 * The paywall state reported with a page view.
 */
interface PaywallContext {
    /**
     * Every member here is abstract, so an implementer must give each value explicitly, even if it
     * is null.
     */
    val subscriptionStatus: Int?
    val subscriptionType: String?
    val accessLoginShown: Boolean
    val accessWallType: String?
    val wallId: String?
    val wallTrackingEventCategory: String?
    val wallTrackingEventLabel: String?
    val wallGATrackingEventCategory: String?
}
