/*
 * Wraps an item from a parsed RSS feed as a TeaserFacade so it is shown as an external link
 * teaser. Only the title, link and image come from the item, and everything else is fixed to null,
 * false or empty. The link is used in two forms: raw as contentId and href, and with the
 * configured query parameters added as id. The image comes from the item's single image URL, and
 * its ratio is taken from the configured identifier instead of the caller's request.
 */
package com.velmevo.oneapps.cueappsdk.toclean.models

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContentFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContentFieldsRepresentation
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaserFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ImageSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.prof18.rssparser.model.RssItem

import io.ktor.http.URLBuilder

/**
 * ratioIdentifier sets the ratio of every image this facade returns. queryParameters are appended
 * to the link each time id is read.
 */
class RssTeaserFacade(
    private val rssItem: RssItem,
    private val ratioIdentifier: String,
    private val queryParameters: Map<String, String>,
) : TeaserFacade() {
    override val defaultFields: CueTeaserFields? = null
    override val teaserTitle: String? = rssItem.title
    override val fullTitle: String? = rssItem.title
    override val teaserIntro: String? = null
    override val fullIntro: String? = null
    override val label: String? = null
    override val subLabel: String? = null
    override val freeTextAuthor: String? = null
    override val freeTextAuthorFunction: String? = null
    override val freeTextAuthorImage: CuePictureModel? = null
    override val advertiser: String? = null
    override val isPremium: Boolean = false
    override val supportsCommenting: Boolean = false
    override val disclaimer: String? = null
    override val displayPlayButton: Boolean = false
    override val editorialLabel: String? = null
    override val showEditorialLabelLiveIcon: Boolean = false
    override val hasDeskedMobileImage: Boolean = false
    override val hasDeskedDesktopImage: Boolean = false
    override val heroImageCaption: String? = null
    override val heroImageCredit: String? = null
    override val heroImageOrientation: String? = null
    /**
     * Because this is a getter, the URL is rebuilt on every access rather than stored, and a
     * missing link gives a null id. append adds a value next to any parameter of the same key
     * already in the link, so a link that already carries key k ends up with k twice.
     */
    override val id: String?
        get() = rssItem.link?.let { link ->
            URLBuilder(link).apply {
                queryParameters.forEach {
                    it.value?.let { value -> parameters.append(it.key, value) }
                }
            }.buildString()
        }
    /**
     * This is built once at construction, with the item's image URL as the representation key, or
     * an empty key when the item has no image.
     */
    override val heroImage: CuePictureModelContent = CuePictureModelContent(
        null,
        fields = CuePictureModelContentFields(
            baseWidth = CuePictureModelContentFieldsRepresentation(
                href = rssItem.image.orEmpty()
            )
        )
    )
    override val galleryImages: List<CuePictureModel>? = null
    override val authorProfiles: List<CueAuthor> = emptyList()
    override val published: String? = null
    override val updated: String? = null
    override val contentSpecificData: ContentSpecificData? = null
    override val isDesked: Boolean = false
    /**
     * Every RSS item is treated as an external B2B link, whatever its content.
     */
    override val type: ContentType = ContentType.ExternalLinkB2B
    override val contentId: String? = rssItem.link
    override val lastModified: String? = null
    override val headOverline: String? = null
    /**
     * RSS teasers always drop the separator.
     */
    override val removeSeparator: Boolean = true
    override val href: String? = rssItem.link
    override val location: String? = null

    override fun getImage(
        quality: ImageRepresentation.Quality,
        ratio: ImageRepresentation.Ratio,
        screenDensity: Float,
        source: ImageSource,
        altText: String?
    ): ImageRepresentation {
        // The ratio comes from the configured identifier. When fromIdentifier finds no match, the
        // ratio is null and ratioValue falls back to 0.0.
        return ImageRepresentation(
            url = rssItem.image.orEmpty(),
            ratio = ImageRepresentation.Ratio.fromIdentifier(ratioIdentifier),
            ratioValue = ImageRepresentation.Ratio.fromIdentifier(ratioIdentifier)?.value ?: 0.0
        )
    }
}
