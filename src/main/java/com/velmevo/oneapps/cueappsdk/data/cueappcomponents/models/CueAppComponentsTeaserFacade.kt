/*
 * Implements TeaserFacade as a data class whose constructor gives every teaser field a default,
 * mostly null, false or empty, with id set to "id" and type set to NewsArticle, so callers can
 * name only the fields they need. The image is not built from heroImage or galleryImages: getImage
 * returns either a fixed remote picture address or no address at all, chosen only by hasNoImage.
 * Because it is a data class, equality and copy() cover only the constructor properties.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.models

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaserFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ImageSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

/**
 * TeaserFacade data class whose image is a fixed placeholder picture unless [hasNoImage] is set.
 */
data class CueAppComponentsTeaserFacade(
    override val teaserTitle: String? = null,
    override val fullTitle: String? = null,
    override val teaserIntro: String? = null,
    override val fullIntro: String? = null,
    override val heroImage: CuePictureModelContent? = null,
    override val heroImageCaption: String? = null,
    override val heroImageCredit: String? = null,
    override val heroImageOrientation: String? = null,
    override val galleryImages: List<CuePictureModel>? = null,
    override val label: String? = null,
    override val subLabel: String? = null,
    override val editorialLabel: String? = null,
    override val showEditorialLabelLiveIcon: Boolean = false,
    override val displayPlayButton: Boolean = false,
    override val hasDeskedDesktopImage: Boolean = false,
    override val hasDeskedMobileImage: Boolean = false,
    override val isPremium: Boolean = false,
    override val disclaimer: String? = null,
    override val id: String? = "id",
    override val authorProfiles: List<CueAuthor> = emptyList(),
    override val defaultFields: CueTeaserFields? = null,
    override val published: String? = null,
    override val updated: String? = null,
    override val lastModified: String? = null,
    override val type: ContentType = ContentType.NewsArticle,
    override val contentSpecificData: ContentSpecificData? = null,
    override val contentId: String? = null,
    override val href: String? = null,
    override val removeSeparator: Boolean? = null,
    override val location: String? = null,
    override val advertiser: String? = null,
    override val isDesked: Boolean = false,
    override val freeTextAuthor: String? = null,
    override val freeTextAuthorFunction: String? = null,
    override val freeTextAuthorImage: CuePictureModel? = null,
    override val supportsCommenting: Boolean = false,
    val hasNoImage: Boolean = false
) : TeaserFacade() {
    // Declared in the class body rather than the constructor, so it is always null, copy() cannot
    // change it, and equals and hashCode ignore it.
    override val headOverline: String? = null

    // Only ratio and hasNoImage affect the result; quality, screenDensity, source and altText are
    // ignored. Both branches keep the requested ratio and fall back to -1.0 when ratio.value is
    // null. For example, with hasNoImage true and a ratio whose value is null, the result has a
    // null url and a ratioValue of -1.0.
    override fun getImage(
        quality: ImageRepresentation.Quality,
        ratio: ImageRepresentation.Ratio,
        screenDensity: Float,
        source: ImageSource,
        altText: String?
    ): ImageRepresentation = if (hasNoImage) ImageRepresentation(url = null, ratio = ratio, ratioValue = ratio.value ?: -1.0) else ImageRepresentation(
        url = "https://picsum.photos/id/4/600/400",
        ratio = ratio,
        ratioValue = ratio.value ?: -1.0
    )
}
