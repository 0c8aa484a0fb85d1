/*
 * Defines the common shape of a teaser and derives navigation and tracking data from its content
 * type and a few abstract values. Subclasses supply the raw fields. The lazy properties
 * deeplinkPath, navigationType, isSponsored and isAdvertorial are computed from type once, on
 * first access, so type must already be final by then. eventContexts builds a GA4 select_content
 * click event only when the teaser config asks for it. Top-level extensions on ContentType choose
 * style variant, theme, separator and spacing overrides by page type, and they return null when no
 * override applies.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaserFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase

abstract class TeaserFacade : DeferredWrappable {
    /**
     * Forms the tail of the tag, grid and article deep links, and is the source of the tracking
     * ids in eventContexts.
     */
    abstract val id: String?

    abstract val type: ContentType

    abstract val defaultFields: CueTeaserFields?

    abstract val editorialLabel: String?

    abstract val showEditorialLabelLiveIcon: Boolean

    abstract val displayPlayButton: Boolean

    abstract val location: String?

    abstract val published: String?

    abstract val updated: String?

    abstract val lastModified: String?

    abstract val headOverline: String?

    abstract val teaserTitle: String?

    abstract val fullTitle: String?

    abstract val teaserIntro: String?

    abstract val fullIntro: String?

    abstract val href: String?

    abstract val label: String?

    abstract val subLabel: String?

    abstract val isPremium: Boolean

    abstract val supportsCommenting: Boolean

    abstract val contentId: String?

    abstract val disclaimer: String?

    abstract val freeTextAuthor: String?

    abstract val freeTextAuthorFunction: String?

    abstract val authorProfiles: List<CueAuthor>

    abstract val freeTextAuthorImage: CuePictureModel?

    abstract val heroImage: CuePictureModelContent?

    abstract val heroImageCaption: String?

    abstract val heroImageCredit: String?

    abstract val heroImageOrientation: String?

    abstract val galleryImages: List<CuePictureModel>?

    abstract val hasDeskedMobileImage: Boolean

    abstract val hasDeskedDesktopImage: Boolean

    abstract val removeSeparator: Boolean?

    abstract val advertiser: String?

    abstract val isDesked: Boolean

    /** Where a desk placed an HTML or sponsored teaser among the others; null when not placed. */
    open val itemPlacement: Int? get() = null

    /**
     * Gives you the content-specific data.
     */
    abstract val contentSpecificData: ContentSpecificData?

    /**
     * Gets you the image matching with the provided Ratio, Quality and Screen density
     */
    abstract fun getImage(
        quality: ImageRepresentation.Quality,
        ratio: ImageRepresentation.Ratio,
        screenDensity: Float,
        source: ImageSource,
        altText: String? = null
    ): ImageRepresentation?

    val deeplinkPath: String? by lazy {
        // Tag intros, live sports coverage and the fallback interpolate id directly, so a null id
        // yields the text "null" in the path. A podcast gets a path only when its content-specific
        // data is PodcastData. For example, cdnId 42 with noAds false gives
        // "podcast/42?noAds=false".
        when (type) {
            ContentType.TagIntro, ContentType.TagIntroB2B -> "tag/$id"
            ContentType.Podcast -> (contentSpecificData as? PodcastData)?.let { "podcast/${it.cdnId}?noAds=${it.noAds}" }
            ContentType.LiveSportsCoverage -> "grid/$id"
            else -> "article/$id"
        }
    }

    /**
     * Determines how to navigate to content.
     */
    val navigationType: NavigationType by lazy {
        // Html teasers get no navigation. Every type not listed here, podcasts and Sponsored
        // included, opens the detail view.
        when (type) {
            ContentType.TagIntro, ContentType.TagIntroB2B -> NavigationType.TagPage
            ContentType.ExternalLink, ContentType.ExternalLinkB2B -> NavigationType.External
            ContentType.ExtraPage -> NavigationType.ExtraPage
            ContentType.BundleLink -> NavigationType.Bundle
            ContentType.LiveSportsCoverage -> NavigationType.Section
            ContentType.Html -> NavigationType.None
            else -> NavigationType.Detail
        }
    }

    /**
     * Returns whether the teaser contains sponsored content.
     */
    val isSponsored: Boolean by lazy { type == ContentType.Sponsored || type == ContentType.TagIntroB2B || type == ContentType.ExternalLinkB2B }

    /**
     * Returns whether the teaser contains an advertisement.
     */
    val isAdvertorial: Boolean by lazy { type == ContentType.NativeAd }

    /**
     * Open so subclasses can return other events. The position is reported one-based, so
     * teaserIndex 0 becomes "1", and a null index yields "null". When extraction returns null, the
     * URL parameter falls back to the first 100 characters of the raw id, while ID falls back to
     * an empty string. The extraction runs twice per call.
     */
    open fun eventContexts(groupOptions: GroupOptions?, teaserConfig: GridItemData.TeaserConfig?, extractIdFromUrlUseCase: ExtractIdFromUrlUseCase): List<EventContext> =
        if (teaserConfig?.selectContentEventContext == true) {
            listOf(
                EventContext(
                    type = "select_content",
                    platform = TrackingPlatform.GA4,
                    eventType = EventType.CLICK,
                    parameters = mapOf(
                        EventParameters.ITEM_NAME to teaserTitle.orEmpty(),
                        EventParameters.ITEM_URL to (extractIdFromUrlUseCase.execute(id.orEmpty()) ?: id?.take(100)).orEmpty(),
                        EventParameters.ITEM_BLOCK to groupOptions?.title.orEmpty(),
                        EventParameters.ITEM_POSITION to teaserConfig.teaserIndex?.plus(1).toString(),
                        EventParameters.ID to extractIdFromUrlUseCase.execute(id.orEmpty()).orEmpty(),
                        EventParameters.ACCESS_LEVEL to if (isPremium) "premium" else "free",
                        EventParameters.TYPE to type.rawValue,
                        EventParameters.PUBLICATION_TIMESTAMP to published.orEmpty()
                    )
                )
            )
        } else {
            emptyList()
        }
}

/**
 * Home and Detail pages treat the three sponsored types alike. Both read the same brand flag and
 * choose Highlighted when it is set and Sponsored otherwise. On a tag overview only TagIntroB2B
 * gets the B2B variant. Any other page type, or a null one, gives no override.
 */
internal fun ContentType.variantOverrideForPageType(
        type: PageType?,
        brandInfo: BrandInfo
): StyleType.TeaserVariant? {
    return when(type) {
        PageType.Home -> when(this) {
            ContentType.Sponsored, ContentType.ExternalLinkB2B, ContentType.TagIntroB2B -> if (brandInfo.sponsoredTeaserOnHomePageIsHighlighted) StyleType.TeaserVariant.Highlighted else StyleType.TeaserVariant.Sponsored
            else -> null
        }
        PageType.TagOverview -> when(this) {
            ContentType.TagIntroB2B -> StyleType.TeaserVariant.SponsoredB2B
            else -> null
        }
        PageType.Detail -> when(this) {
            ContentType.Sponsored, ContentType.ExternalLinkB2B, ContentType.TagIntroB2B -> if (brandInfo.sponsoredTeaserOnHomePageIsHighlighted) StyleType.TeaserVariant.Highlighted else StyleType.TeaserVariant.Sponsored
            else -> null
        }
        else -> null
    }
}

/**
 * Ignores the page type. The three sponsored types and native ads share one theme name, and every
 * other type returns null.
 */
internal fun ContentType.themeOverrideForPageType(): String? {
    return when(this) {
        ContentType.Sponsored, ContentType.ExternalLinkB2B, ContentType.TagIntroB2B, ContentType.NativeAd -> "SponsoredContent"
        else -> null
    }
}

/**
 * Only a TagIntroB2B teaser on a tag overview returns true. In every other case it returns null,
 * meaning no override, never false.
 */
internal fun ContentType.removeSeparatorForPageType(pageType: PageType): Boolean? {
    return when(pageType) {
        PageType.TagOverview -> if (this == ContentType.TagIntroB2B) true else null
        else -> null
    }
}

/**
 * Follows the same rule as the separator override: true only for TagIntroB2B on a tag overview,
 * null otherwise.
 */
internal fun ContentType.spacingAfterTeaserForPageType(pageType: PageType): Boolean? {
    return when(pageType) {
        PageType.TagOverview -> if (this == ContentType.TagIntroB2B) true else null
        else -> null
    }
}
