package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common

import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/**
 * What a screen tells the analytics about itself when it is viewed.
 */
interface PageContext {
    val pageType: String?
    val pageViewUuid: String?
    val cimTrackingData: CimTrackingData? get() = null
    val nmoTrackingData: NmoTrackingData? get() = null
    val eventContexts: List<EventContext> get() = emptyList()
}

/**
 * The paywall state reported with a page view.
 */
interface PaywallContext {
    val subscriptionStatus: Int?
    val subscriptionType: String?
    val accessLoginShown: Boolean
    val accessWallType: String
    val wallId: String?
    val wallTrackingEventCategory: String
    val wallTrackingEventLabel: String
    val wallGATrackingEventCategory: String?
}
