/*
 * Describes a view of a family announcements page. Most fields are required; only cimTrackingData
 * and a few paywall values may be null.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.familyannouncements

import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext

/** The page view of a family announcements page. */
data class FamilyAnnouncementPageContext(
    val type: String,
    val tags: List<String>,
    val canonicalUrl: String,
    val headerTitle: String,
    val premiumLabel: String,
    val pageStatusType: String,
    override val cimTrackingData: CimTrackingData?,
    val cueItemId: String,
    val zephrKey: String,
    val paywallSection: String?,
    val paywallSubscriptionStatus: Int?,
    val paywallSubscriptionType: String?,
    val hasPaywall: Boolean,
    val paywallTrigger: String,
    val xdTriggerAction: String,
    val xdLocknote: String,
    val xdType: String,
    val paywallAnimation: String?,
) : PageContext {
    /**
     * The page type is a fixed string, not a constructor value.
     */
    override val pageType: String get() = "announcements"
    /**
     * The CUE item id doubles as the page view id, so this id is never null even though
     * PageContext allows it.
     */
    override val pageViewUuid: String get() = cueItemId
}
