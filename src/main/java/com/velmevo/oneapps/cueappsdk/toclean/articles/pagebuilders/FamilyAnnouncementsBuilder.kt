/*
 * Builds the single model behind a family announcements page of one type from announcements that
 * are already loaded. buildAnnouncementsModel builds the paywall, reads brand info once, and
 * derives from the type and brand codes the title, the date headers, one item per announcement, a
 * page context for tracking and paywall, and two leaderboard ad slots.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.DateFormat
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.models.FamilyAnnouncements
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.familyannouncements.FamilyAnnouncementPageContext
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData

import java.util.UUID

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class FamilyAnnouncementsBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    @Provided private val localisationService: LocalisationService,
) {
    /**
     * Each call produces a fresh model, and the page context gets a new random cueItemId every
     * time, so two builds from the same data differ in that id.
     */
    fun buildAnnouncementsModel(
        type: String,
        announcements: FamilyAnnouncements,
    ): FamilyAnnouncementsModel {
        // The paywall is built once per call, with a null argument, and the same holder later
        // supplies the paywall context.
        val paywallBuilderHolder = announcements.paywallBuilderHolder
        val paywall = paywallBuilderHolder.buildPaywall(null)
        // distinct keeps the first occurrence of each date in announcement order; the list is
        // reversed below, so announcements dated [d1, d1, d2] yield headers [d2, d1].
        val dates: List<String> = announcements.announcements.map { it.date }.distinct()
        // Only the three known types map to a localisation key; any other type falls through to an
        // empty key, while the tags, URL and ad paths below still use the raw type.
        val dateTitle = when (type) {
            "births" -> "FAMILY_ANNOUNCEMENTS_TITLE_BIRTH"
            "weddings" -> "FAMILY_ANNOUNCEMENTS_TITLE_WEDDING"
            "obituaries" -> "FAMILY_ANNOUNCEMENTS_TITLE_OBITUARY"
            else -> ""
        }

        // This one context supplies the subscription status and type of the page context and is
        // also stored on the model itself.
        val paywallContext = paywallBuilderHolder.paywallContext()
        // Brand info is read once and reused for the tags, canonical URL, premium key, tracking
        // data and both ad unit paths.
        val brandInfo = getBrandInfoUseCase.execute()
        val title = localisationService.getLocalisedString(dateTitle)
        // Both ads share one ad unit path, e.g. ad unit brand code X and type births give
        // X/announcements/births, and differ only by startPosition 1 for the top slot and 2 for
        // the bottom one. cimTrackingData is set only when the brand has a cimIdentifier. The
        // style factory is fetched anew for each announcement's background and title.
        return FamilyAnnouncementsModel(
            title = title,
            dates = dates.map { date ->
                GridData.Timestamp(
                    dateString = date,
                    format = DateFormat("E dd MMM", "E dd MMM", "de"),
                )
            }.reversed(),
            announcements = announcements.announcements.map { announcement ->
                FamilyAnnouncement(
                    name = announcement.name,
                    content = announcement.content,
                    isPremium = announcement.isPremium,
                    date = announcement.date,
                    background = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.ToggleItem),
                    title = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.ToggleItem),
                    isAccessible = announcement.isAccessible,
                )
            },
            allAnnouncementsHeadline = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.FamilyAnnouncementHeadline),
            paywallModel = paywall,
            articleTemplate = FamilyAnnouncementPageContext(
                type = type,
                tags = listOf("${brandInfo.brandCode}/announcements/$type"),
                canonicalUrl = "${brandInfo.webUrl}/announcements/$type",
                headerTitle = localisationService.getLocalisedString(dateTitle),
                premiumLabel = "free",
                pageStatusType = "open",
                cimTrackingData = brandInfo.cimIdentifier?.let { CimTrackingData("") },
                cueItemId = UUID.randomUUID().toString(),
                zephrKey = "${brandInfo.brandCode}:premium",
                paywallSection = getCommunityIdentifierUseCase.execute(),
                paywallSubscriptionStatus = paywallContext.subscriptionStatus,
                paywallSubscriptionType = paywallContext.subscriptionType,
                hasPaywall = false,
                paywallTrigger = "none",
                xdTriggerAction = "",
                xdLocknote = "",
                xdType = "",
                paywallAnimation = null,
            ),
            topLeaderBoard = AdData(
                adUnit = "${brandInfo.adUnitBrandCode}/announcements/$type",
                format = "leaderboard",
                index = 1,
                placementGroup = PageType.FamilyAnnouncementsPage.rawValue,
            ),
            bottomLeaderBoard = AdData(
                adUnit = "${brandInfo.adUnitBrandCode}/announcements/$type",
                format = "leaderboard",
                index = 2,
                placementGroup = PageType.FamilyAnnouncementsPage.rawValue,
            ),
            paywallContext = paywallContext,
        )
    }
}
