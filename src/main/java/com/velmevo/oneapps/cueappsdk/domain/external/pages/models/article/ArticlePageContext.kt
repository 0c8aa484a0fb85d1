/*
 * Holds every value an article's page view reports to analytics and to the paywall, as one
 * immutable data class. Its fields all default to null, false or an empty list, so a builder sets
 * only what it knows. The PageContext and PaywallContext members that are not constructor
 * parameters are getters that read the article's own fields on each access. Because of that the
 * two names always agree, and a copy() that changes one field changes both. The file also declares
 * the exception for an embed shown without the user's consent.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PaywallContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/**
 * The page view of an article.
 */
data class ArticlePageContext(
    val homeSectionName: String? = null,
    val pageSection: List<String>? = null,
    val pageSectionPath: List<String>? = null,
    val isPremiumContent: Boolean = false,
    override val pageType: String? = null,
    val pageViewType: String? = null,
    val pageViewPath: String? = null,
    val pageViewArticleName: String? = null,
    val pageKeyTerms: List<String>? = null,
    val pageViewArticleAccessType: String? = null,
    val pageViewArticleAccessLevel: String? = null,
    override val cimTrackingData: CimTrackingData? = null,
    override val nmoTrackingData: NmoTrackingData? = null,
    override val pageViewUuid: String? = null,
    override val eventContexts: List<EventContext> = emptyList(),
    val pageTags: String? = null,
    val pageCommunityIdentifier: String? = null,
    val pageCommunityIdentifierSectionParameter: String? = null,
    val pageSubtypeSectionParameter: String? = null,
    val pageChannels: String? = null,
    val contentType: String? = null,
    val pageViewArticlePageId: String? = null,
    val pageViewArticleId: String? = null,
    val authorList: List<String?>? = null,
    val pageViewArticlePublicationDateTime: String? = null,
    val pageViewDisplaySource: String? = null,
    val pageViewArticleGenre: String? = null,
    val pageViewStoryNature: String? = null,
    val pageViewMainMedium: String? = null,
    val pageViewUserNeeds: String? = null,
    val pageViewArticleHeadline: String? = null,
    val pageViewArticleWordCount: Int? = null,
    val pageViewArticleUrl: String? = null,
    val isDigipaper: Boolean = false,
    val isCommentingEnabledFromArticleDetail: Boolean = false,
    val subscriptionStatusViewed: Int? = null,
    val subscriptionFlowId: String? = null,
    override val accessLoginShown: Boolean = false,
    override val accessWallType: String? = null,
    override val wallId: String? = null,
    override val wallTrackingEventCategory: String? = null,
    override val wallTrackingEventLabel: String? = null,
    override val wallGATrackingEventCategory: String? = null,
    override val subscriptionStatus: Int? = null,
    override val subscriptionType: String? = null,
) : PageContext, PaywallContext {
    // Only a second name for pageViewArticleId, so setting that field is the only way to set it.
    val articleId: String? get() = pageViewArticleId
    // The analytics page title is the article name, not its headline; the headline is exposed as
    // articleTitle below.
    override val pageTitle: String? get() = pageViewArticleName
    override val homeSection: String? get() = homeSectionName
    override val contentUrl: String? get() = pageViewArticleUrl
    // The premium flag as text, "true" or "false". It is never null here, unlike the interface
    // default.
    override val pageSecure: String get() = isPremiumContent.toString()
    // The key terms double as the tag list. The single-string pageTags field is not used for it.
    override val tagList: List<String>? get() = pageKeyTerms
    override val pageSections: List<String>? get() = pageSection
    // Narrows the interface's Boolean? to a non-null Boolean, so an article never reports an
    // unknown premium state.
    override val isPremium: Boolean get() = isPremiumContent
    // The channels string is passed through unchanged as the cx channels.
    override val cxChannels: String? get() = pageChannels
    val articleTitle: String? get() = pageViewArticleHeadline
    // Reads the flag taken from the article detail, so it stays false unless the builder sets it.
    val isCommentingEnabled: Boolean get() = isCommentingEnabledFromArticleDetail
    // The publication date-time is passed through as the raw string, without parsing.
    val publicationDate: String? get() = pageViewArticlePublicationDateTime

    /** True when the article itself comes from the digital newspaper. */
    fun isDigipaperContentType(): Boolean = isDigipaper
}

/** Thrown when an embed of [type] ("twitter", "youtube"…) may not be shown because the user gave no consent for it. */
class NoConsentException(val type: String) : Exception("No consent for $type embeds")
