package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PaywallContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.familyannouncements.FamilyAnnouncementPageContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall

/**
 * A page of family announcements (births, weddings, obituaries) grouped by date, with its ads
 * and paywall.
 */
data class FamilyAnnouncementsModel(
    val title: String,
    val dates: List<GridData.Timestamp>,
    val announcements: List<FamilyAnnouncement>,
    val allAnnouncementsHeadline: StyleObject?,
    val paywallModel: Paywall?,
    val articleTemplate: FamilyAnnouncementPageContext,
    val topLeaderBoard: AdData,
    val bottomLeaderBoard: AdData,
    val paywallContext: PaywallContext,
) {
    /** Whether the reader sees only a preview: some announcements are closed to them. */
    val isPreview: Boolean get() = announcements.any { !it.isAccessible }
}

data class FamilyAnnouncement(
    val name: String,
    val content: String,
    val isPremium: Boolean,
    val date: String,
    val background: StyleObject?,
    val title: StyleObject?,
    val isAccessible: Boolean,
)
