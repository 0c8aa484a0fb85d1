/*
 * Adapts a NativeAdData to TeaserFacade so a native ad can stand in wherever an article teaser is
 * expected. Only the headline, advertiser and image come from the ad, and the headline serves as
 * both teaser and full title. The type is fixed to ContentType.NativeAd. Every other teaser field
 * is null, false or empty. getImage ignores all its arguments and always builds its result from
 * the ad's own image.
 */
package com.velmevo.oneapps.cueappsdk.toclean.ads.native_

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaserFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.NativeAdData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ImageSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

/**
 * Every property is initialised from nativeAd once, at construction, rather than computed on each
 * read.
 */
class NativeAdTeaserFacade(private val nativeAd: NativeAdData): TeaserFacade() {
    override val teaserTitle: String? = nativeAd.headline
    override val fullTitle: String? = nativeAd.headline
    /**
     * A native ad carries no intro, location, hero image, gallery or labels, so all of these are
     * null.
     */
    override val teaserIntro: String? = null
    override val fullIntro: String? = null
    override val location: String? = null
    override val heroImage: CuePictureModelContent? = null
    override val heroImageCaption: String? = null
    override val heroImageCredit: String? = null
    override val heroImageOrientation: String? = null
    override val galleryImages: List<CuePictureModel>? = null
    override val label: String? = null
    override val subLabel: String? = null
    override val editorialLabel: String? = null
    /**
     * All flags stay false for a native ad.
     */
    override val showEditorialLabelLiveIcon = false
    override val displayPlayButton = false
    override val headOverline: String? = null
    override val hasDeskedMobileImage = false
    override val hasDeskedDesktopImage = false
    override val isPremium = false
    override val disclaimer: String? = null
    /**
     * The advertiser is copied as it stands, keeping whatever nullability NativeAdData declares
     * for it.
     */
    override val advertiser = nativeAd.advertiser
    override val isDesked = false
    override val id: String? = null
    /**
     * This is an empty list rather than null because the property type is non-nullable.
     */
    override val authorProfiles: List<CueAuthor> = emptyList()
    override val defaultFields: CueTeaserFields? = null
    override val published: String? = null
    override val updated: String? = null
    override val lastModified: String? = null
    /**
     * The fixed type lets code that works through TeaserFacade tell this teaser apart from
     * editorial content.
     */
    override val type = ContentType.NativeAd
    override val contentSpecificData: ContentSpecificData? = null
    override val contentId: String? = null
    override val href: String? = null
    override val removeSeparator: Boolean? = null
    override val freeTextAuthor: String? = null
    override val freeTextAuthorFunction: String? = null
    override val freeTextAuthorImage: CuePictureModel? = null
    override val supportsCommenting = false

    /**
     * nativeAd.image fills the first and fourth positions of ImageRepresentation and the rest are
     * null. Since no argument affects the result, every quality, ratio, density and source yields
     * the same image and the alt text is dropped.
     */
    override fun getImage(
        quality: ImageRepresentation.Quality,
        ratio: ImageRepresentation.Ratio,
        screenDensity: Float,
        source: ImageSource,
        altText: String?
    ): ImageRepresentation = ImageRepresentation(
        nativeAd.image,
        null,
        null,
        nativeAd.image,
        null,
        null
    )
}
