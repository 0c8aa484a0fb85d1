/*
 * Describes a view of the e-paper showcase for tracking. The page type is fixed, and the view id
 * and tracking data are read from gaContext and nmoTracking on each access, so a copy() keeps them
 * in step. The wall and subscription fields are plain properties, since this class does not
 * implement PaywallContext.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.epaper

import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext

/** The page view of the e-paper showcase. */
data class EpaperPageContext(
    val name: String? = null,
    val referrals: List<String> = emptyList(),
    val author: String? = null,
    val content: String? = null,
    val status: String? = null,
    val commenting: String? = null,
    val webUrl: String? = null,
    val nmoTracking: NmoTrackingData? = null,
    val gaContext: String? = null,
    val categoryPath: String? = null,
    val communityId: String? = null,
    val subscriptionStatus: Int? = null,
    val subscriptionType: String? = null,
    val hideOnFALogin: Boolean = false,
    val wallType: String? = null,
    val wallId: String? = null,
    val wallTrackingEventCategory: String? = null,
    val wallTrackingEventLabel: String? = null,
    val wallGATrackingEventCategory: String? = null,
) : PageContext {
    /**
     * The same fixed value whatever the constructor receives.
     */
    override val pageType: String get() = "digipaper"
    override val pageViewUuid: String? get() = gaContext
    override val nmoTrackingData: NmoTrackingData? get() = nmoTracking
}
