package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * Returns null for a null or unlisted page type, and for content types outside the sponsored set.
 */
internal fun ContentType.variantOverrideForPageType(
        type: PageType?,
        brandInfo: BrandInfo
): StyleType.TeaserVariant? {
    return when(type) {
        PageType.Home -> when(this) {
            // The brand flag picks Highlighted over Sponsored for all three sponsored content
            // types.
            ContentType.Sponsored, ContentType.ExternalLinkB2B, ContentType.TagIntroB2B -> if (brandInfo.sponsoredTeaserOnHomePageIsHighlighted) StyleType.TeaserVariant.Highlighted else StyleType.TeaserVariant.Sponsored
            else -> null
        }
        PageType.TagOverview -> when(this) {
            // On tag overviews only TagIntroB2B gets a variant; Sponsored and ExternalLinkB2B get
            // none.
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
 * Ignores the page; four content types share one theme name.
 */
internal fun ContentType.themeOverrideForPageType(): String? {
    return when(this) {
        ContentType.Sponsored, ContentType.ExternalLinkB2B, ContentType.TagIntroB2B, ContentType.NativeAd -> "SponsoredContent"
        else -> null
    }
}

/**
 * Yields only true or null, never false; true just for TagIntroB2B on a tag overview.
 */
internal fun ContentType.removeSeparatorForPageType(pageType: PageType): Boolean? {
    return when(pageType) {
        PageType.TagOverview -> if (this == ContentType.TagIntroB2B) true else null
        else -> null
    }
}

internal fun ContentType.spacingAfterTeaserForPageType(pageType: PageType): Boolean? {
    return when(pageType) {
        PageType.TagOverview -> if (this == ContentType.TagIntroB2B) true else null
        else -> null
    }
}
