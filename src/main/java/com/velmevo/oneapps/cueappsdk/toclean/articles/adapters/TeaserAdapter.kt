/*
 * Adapts a CUE teaser, optionally paired with a desked teaser, into the display properties
 * required by TeaserFacade. Desked values such as title, intro, label and images win when present,
 * and teaser fields and generic title or intro fields act as fallbacks. Most properties are lazy
 * and computed from the teaser on first read, while a few are fixed at construction. The derived
 * content type decides what id returns and feeds displayPlayButton. getImage picks an image list
 * by source, then falls back through the teaser image and hero image before building an
 * ImageRepresentation.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueDeskedTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueHeroMediaRelationType
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaserFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getAuthors
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getFreeTextAuthorImage
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getHeadOverline
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getHeroMedia
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getHomeSection
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getHref
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getIntro
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getLastModified
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getLocation
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getPublished
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getTags
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getTeaserHeadline
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getTeaserImage
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getTeaserIntro
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getTitle
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getUpdated
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getFreeTextAuthor
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getFreeTextAuthorFunction
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getIsPremium
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getLabelDropdown
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getLabelOverride
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getLabels
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getLink
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getSubLabel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getSupportsCommenting
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Wraps one teaser for one page; pageConfig and componentsConfig only feed podcast data and the
 * sponsored disclaimer.
 */
class TeaserAdapter(
    val cueDeskedTeaser: CueDeskedTeaser? = null,
    val teaser: CueTeaser,
    private val pageConfig: GridItemData.PageConfig?,
    private val componentsConfig: ComponentsConfig? = null,
) : TeaserFacade() {

    override val contentId: String? = teaser.id

    override val href: String? = getHref(teaser)

    override val advertiser: String? = null

    override val removeSeparator: Boolean? = null

    /**
     * Recomputed on every read. Html uses the content id, tag intros use the first tag's uri,
     * external and bundle links use the link field, and any other type uses href.
     */
    override val id: String?
        get() = when (type) {
            ContentType.Html -> contentId
            ContentType.TagIntro, ContentType.TagIntroB2B -> getTags(teaser)?.firstOrNull()?.uri
            ContentType.ExternalLink, ContentType.ExternalLinkB2B, ContentType.BundleLink -> teaser.fields?.let { it.getLink() }
            else -> href
        }

    /**
     * Takes the related-images entry of the first hero media's JSON content and decodes each
     * element, dropping ones fromJson maps to null. This is null when there is no hero media or no
     * such entry.
     */
    override val galleryImages: List<CuePictureModel>? by lazy {
        val jsonElement =
            getHeroMedia(teaser)?.firstOrNull()?.content?.jsonObject?.get(CueHeroMediaRelationType.RelatedImages.rawValue)
        jsonElement?.jsonArray?.mapNotNull { CuePictureModel.fromJson(it) }
    }

    override val teaserTitle: String? by lazy {
        // Candidates are tried in order: desked title, first field of the first teaser headline,
        // then plain title. Any value nullIfEmpty maps to null falls through, so a desked title of
        // "" with headline "X" gives "X".
        nullIfEmpty(cueDeskedTeaser?.deskedTitle)
            ?: nullIfEmpty(
                getTeaserHeadline(teaser)?.firstOrNull()?.fields?.firstOrNull()?.value
            )
            ?: nullIfEmpty(getTitle(teaser))
    }

    /**
     * Unlike teaserTitle, this ignores desked and headline overrides.
     */
    override val fullTitle: String? by lazy { getTitle(teaser) }

    override val teaserIntro: String? by lazy {
        // Same precedence as teaserTitle: desked intro, then teaser intro, then the generic intro
        // field.
        nullIfEmpty(cueDeskedTeaser?.deskedIntro)
            ?: nullIfEmpty(getTeaserIntro(teaser)?.firstOrNull()?.fields?.firstOrNull()?.value)
            ?: nullIfEmpty(getIntro(teaser)?.firstOrNull()?.fields?.firstOrNull()?.value)
    }
    override val location: String? by lazy { nullIfEmpty(getLocation(teaser)?.firstOrNull()?.fields?.firstOrNull()?.value) }

    /**
     * Uses only the generic intro field, skipping desked and teaser-specific intros.
     */
    override val fullIntro: String? by lazy { nullIfEmpty(getIntro(teaser)?.firstOrNull()?.fields?.firstOrNull()?.value) }

    override val heroImage: CuePictureModelContent? by lazy {
        // First choice is the first hero media decoded as picture content, kept only when it has a
        // sixteenNine field. Next comes the first gallery image's content, and for podcast teasers
        // the first teaser image.
        getHeroMedia(teaser)?.firstOrNull()?.content?.let { cuePictureModel ->
            try {
                // The nullable serializer lets a JSON null decode to null. Any other decode error
                // is caught below and also gives null, so the chain moves on to the gallery image.
                Json.cueAppSDK.decodeFromJsonElement(
                    CuePictureModelContent.serializer().nullable,
                    cuePictureModel
                )
            } catch (e: Exception) {
                null
            }?.takeIf { it.fields?.sixteenNine != null }
        } ?: heroGalleryImage?.content
        ?: if (teaser is CueTeaser.PodcastTeaser) getTeaserImage(teaser)?.firstOrNull()?.content else null
    }

    /**
     * Eager, so building the adapter already forces galleryImages and parses the gallery JSON.
     */
    private val heroGalleryImage: CuePictureModel? = galleryImages?.firstOrNull()

    override val heroImageCaption: String? by lazy {
        // Caption, credit and orientation each read the named field of the first hero media only.
        nullIfEmpty(getHeroMedia(teaser)?.firstOrNull()?.fields?.firstOrNull { field -> field.name == "caption" }?.value)
    }

    override val heroImageCredit: String? by lazy { nullIfEmpty(getHeroMedia(teaser)?.firstOrNull()?.fields?.find { field -> field.name == "credit" }?.value) }

    override val heroImageOrientation: String? by lazy { nullIfEmpty(getHeroMedia(teaser)?.firstOrNull()?.fields?.find { field -> field.name == "orientation" }?.value) }

    override val label: String? by lazy {
        // When labels are present they decide, even if their label is empty
        teaser.fields?.let { fields ->
            fields.getLabels()?.let { labels -> return@lazy nullIfEmpty(labels.label) }
        }
        // Without labels, the label override wins. Otherwise the dropdown value is used unless it
        // equals "none", so a dropdown of "none" with no override gives null.
        teaser.fields?.let { fields -> nullIfEmpty(fields.getLabelOverride()) }
            ?: teaser.fields?.let { fields ->
                nullIfEmpty(fields.getLabelDropdown())
                    ?.takeIf { label -> label != "none" }
            }
    }

    override val subLabel: String? by lazy {
        // When labels are present they decide, even if their sub label is empty
        teaser.fields?.let { fields ->
            fields.getLabels()?.let { labels -> return@lazy nullIfEmpty(labels.subLabel) }
        }
        nullIfEmpty(teaser.fields?.let { fields -> fields.getSubLabel() })
    }

    override val isPremium: Boolean by lazy {
        // A missing fields object or a missing premium flag both count as not premium.
        teaser.fields?.let { fields ->
            fields.getIsPremium() ?: false
        } ?: false
    }

    override val editorialLabel: String? = cueDeskedTeaser?.deskedLabel

    override val showEditorialLabelLiveIcon: Boolean = cueDeskedTeaser?.deskedDisplayLiveIcon.toBoolean()

    /**
     * The hero media check lowercases its contentType before comparing it with the video and
     * live-video raw values, so it matches case-insensitively on that side.
     */
    override val displayPlayButton: Boolean by lazy {
        type == ContentType.Video || type == ContentType.LiveVideo
                || getHeroMedia(teaser)?.firstOrNull()?.contentType?.lowercase() == CueHeroMediaRelationType.Video.rawValue
                || getHeroMedia(teaser)?.firstOrNull()?.contentType?.lowercase() == CueHeroMediaRelationType.LiveVideo.rawValue
    }

    override val headOverline: String? by lazy {
        // Unlike most text properties here, this value is not passed through nullIfEmpty.
        getHeadOverline(teaser)?.firstOrNull()?.fields?.find { field -> field.name == "headOverline" }?.value
    }

    /**
     * Only checks that a desked list exists. An empty list still counts, and getImage then falls
     * back to teaser or hero images.
     */
    override val hasDeskedMobileImage: Boolean = cueDeskedTeaser?.deskedImageMobile != null

    override val hasDeskedDesktopImage: Boolean = cueDeskedTeaser?.deskedImageDesktop != null
    override val disclaimer: String? by lazy {
        // Returns the sponsored-disclaimer section parameter only when it is non-empty. A missing
        // config or an empty value gives null.
        if (componentsConfig?.sectionParameters?.valueFor(SectionParameterKey.SponsoredDisclaimer)?.isNotEmpty() == true) {
            componentsConfig.sectionParameters?.valueFor(
                SectionParameterKey.SponsoredDisclaimer
            )
        } else {
            null
        }
    }

    /**
     * HtmlBlock maps straight to Html. Other teasers pass their explicit type if they have one,
     * else their typeName with its first letter lowercased, so a typeName of "VideoTeaser" is
     * passed as "videoTeaser".
     */
    override val type: ContentType = when (teaser) {
        is CueTeaser.HtmlBlock -> ContentType.Html
        else -> ContentType.init(
            when (teaser) {
                is CueTeaser.ContainsType -> teaser.type
                    ?: teaser.typeName?.replaceFirstChar { firstChar -> firstChar.lowercase() }
                else -> teaser.typeName?.replaceFirstChar { firstChar -> firstChar.lowercase() }
            }
        )
    }
    override val contentSpecificData: ContentSpecificData? by lazy {
        // Only podcasts get data. A missing audio brand or cdnId aborts the whole lazy value with
        // null.
        if (teaser is CueTeaser.PodcastTeaser) {
            PodcastData(
                brand = pageConfig?.audioBrand ?: return@lazy null,
                cdnId = teaser.fields?.cdnId ?: return@lazy  null,
                noAds = teaser.fields?.noAdvertisement == true && (pageConfig?.parentNoAds ?: true),
                adUnit = pageConfig?.sectionParameterValue(SectionParameterKey.KCAdUnit),
                href = teaser.href
            )
        } else {
            null
        }
    }

    override val isDesked: Boolean = cueDeskedTeaser != null

    override fun getImage(
        quality: ImageRepresentation.Quality,
        ratio: ImageRepresentation.Ratio,
        screenDensity: Float,
        source: ImageSource,
        altText: String?
    ): ImageRepresentation? {
        // Each desked source reads its own desked list. AUTHOR delegates to the author profile.
        // Desktop and mobile use teaserTitle as alt text, and TEASER passes none.
        return when (source) {
            ImageSource.AUTHOR -> ImageRepresentation.fromAuthorProfile(this, screenDensity)
            ImageSource.DESKED_DESKTOP -> mapCuePictureModelListToImageRepresentation(
                cuePictureModelList = cueDeskedTeaser?.deskedImageDesktop,
                ratio = ratio,
                screenDensity = screenDensity,
                quality = quality,
                altText = teaserTitle,
            )
            ImageSource.DESKED_MOBILE -> mapCuePictureModelListToImageRepresentation(
                cuePictureModelList = cueDeskedTeaser?.deskedImageMobile,
                ratio = ratio,
                screenDensity = screenDensity,
                quality = quality,
                altText = teaserTitle
            )
            ImageSource.TEASER -> mapCuePictureModelListToImageRepresentation(
                cuePictureModelList = cueDeskedTeaser?.deskedImage,
                ratio = ratio,
                screenDensity = screenDensity,
                quality = quality
            )
        }
    }

    private fun mapCuePictureModelListToImageRepresentation(
        cuePictureModelList: List<CuePictureModel>?,
        ratio: ImageRepresentation.Ratio,
        screenDensity: Float,
        quality: ImageRepresentation.Quality,
        altText: String? = null,
    ): ImageRepresentation? {
        // Picks the first entry of the given list, then the first teaser image, then heroImage, so
        // a null or empty desked list still yields an image when the teaser has one.
        val deskedImage = cuePictureModelList?.firstOrNull()?.content
            ?: getTeaserImage(teaser)?.firstOrNull()?.content
            ?: heroImage

        // If no URL exists at the requested quality, it retries at FULL quality with the same
        // ratio and density.
        val imageUrl = deskedImage?.imageUrlForSize(quality, ratio, screenDensity)
            ?: deskedImage?.imageUrlForSize(ImageRepresentation.Quality.FULL, ratio, screenDensity)

        // The ratio value is derived from the chosen image, so it reflects whichever fallback was
        // used.
        return ImageRepresentation(
            imageUrl,
            null,
            null,
            null,
            ratio,
            ratio.value(deskedImage),
            altText
        )
    }

    override val freeTextAuthor: String? by lazy {
        nullIfEmpty(teaser.fields?.let { fields -> fields.getFreeTextAuthor() })
    }

    override val freeTextAuthorFunction: String? by lazy {
        nullIfEmpty(teaser.fields?.let { fields -> fields.getFreeTextAuthorFunction() })
    }

    override val freeTextAuthorImage: CuePictureModel? by lazy {
        // The safe cast gives null when the first author image's content is not a CuePictureModel.
        getFreeTextAuthorImage(teaser)?.firstOrNull()?.content as? CuePictureModel
    }

    /**
     * The sentinel value defers to the home section's commenting flag. Any other value is
     * converted from the teaser's own field.
     */
    override val supportsCommenting: Boolean = if (teaser.fields?.let { it.getSupportsCommenting() } == INHERIT_FROM_SECTION) {
        getHomeSection(teaser)?.isCommentingEnabled.toBoolean()
    } else {
        teaser.fields?.let { it.getSupportsCommenting() }.toBoolean()
    }

    /**
     * Falls back to an empty list, so callers never see null authors.
     */
    override val authorProfiles: List<CueAuthor> = getAuthors(teaser)?.toList() ?: listOf()

    override val defaultFields: CueTeaserFields? = teaser.fields

    override val updated: String? by lazy { getUpdated(teaser) }

    override val lastModified: String? by lazy { getLastModified(teaser) }

    /**
     * Prefers the updated timestamp and uses published only when updated is missing.
     */
    override val published: String? by lazy { getUpdated(teaser) ?: getPublished(teaser) }

    companion object {
        /**
         * Marker value in the supportsCommenting field meaning the home section decides.
         */
        private const val INHERIT_FROM_SECTION = "inherit-from-section"
    }
}
