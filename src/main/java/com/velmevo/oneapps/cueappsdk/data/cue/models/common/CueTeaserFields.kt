/*
 * Models the type-specific field payloads of teaser kinds as serializable data classes nested
 * under the CueTeaserFields marker interface. Every property is nullable or has a default, so
 * absent JSON keys still decode. Fields shared by several kinds are declared once in the nested
 * Contains interfaces, and each kind implements only the ones it carries. The top-level extension
 * getters read a field through a safe cast to the matching interface or class and return null when
 * the kind lacks it, so callers can query any payload without knowing its concrete type.
 * getFrontendTemplate instead switches on the concrete class.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface CueTeaserFields {
    /**
     * Each Contains interface exposes one shared field, so a single safe cast in the getters below
     * covers every kind that carries it.
     */
    interface ContainsIsPremium {
        val isPremium: Boolean?
    }

    interface ContainsLabelDropdown {
        val labelDropdown: String?
    }

    interface ContainsLabelOverride {
        val labelOverride: String?
    }

    interface ContainsSubLabel {
        val subLabel: String?
    }

    interface ContainsNoAdvertisement {
        val noAdvertisement: Boolean?
    }

    interface ContainsFreeTextAuthor {
        val freeTextAuthor: String?
    }

    interface ContainsFreeTextAuthorFunction {
        val freeTextAuthorFunction: String?
    }

    interface ContainsCommenting {
        val commenting: String?
    }

    interface ContainsLabels {
        val labels: CueLabels?
    }

    /**
     * The only kind implementing all nine Contains interfaces, and the only one with the free-text
     * author fields; isPremium is narrowed to a non-null Boolean defaulting to false, so a missing
     * key reads as false.
     */
    @Serializable
    data class DefaultTeaserFields(
        val title: String? = null,
        override val isPremium: Boolean = false,
        override val labelDropdown: String? = null,
        override val labelOverride: String? = null,
        override val subLabel: String? = null,
        val frontendTemplate: String? = null,
        override val noAdvertisement: Boolean? = null,
        override val freeTextAuthor: String? = null,
        override val freeTextAuthorFunction: String? = null,
        override val commenting: String? = null,
        override val labels: CueLabels? = null
    ) : CueTeaserFields,
        ContainsCommenting,
        ContainsIsPremium,
        ContainsLabelDropdown,
        ContainsLabelOverride,
        ContainsSubLabel,
        ContainsNoAdvertisement,
        ContainsFreeTextAuthor,
        ContainsFreeTextAuthorFunction,
        ContainsLabels

    /**
     * Implements no Contains interface, like the list, newsflow, RSS, stock and hero gallery
     * kinds, so every extension getter returns null for it.
     */
    @Serializable
    data class ArticleListTeaserFields(
        val maxCount: Int? = null
    ) : CueTeaserFields

    /**
     * The JSON key "sublabel" is mapped onto subLabel, and link is reachable only through getLink.
     */
    @Serializable
    data class ExternalLinkTeaserFields (
        val link : String? = null,
        @SerialName("sublabel") override val subLabel: String? = null,
        override val labelOverride: String? = null,
        override val labels: CueLabels? = null,
        ) : CueTeaserFields,
        ContainsSubLabel,
        ContainsLabelOverride,
        ContainsLabels

    @Serializable
    data class ExtraPageFields(
        val title: String? = null,
        override val labelDropdown: String? = null,
        override val labelOverride: String? = null,
        @SerialName("sublabel")
        override val subLabel: String? = null,
        override val labels: CueLabels? = null
    ) : CueTeaserFields, ContainsLabelDropdown, ContainsLabelOverride, ContainsSubLabel, ContainsLabels

    /**
     * Neither title nor relatedImages is exposed through any extension getter.
     */
    @Serializable
    data class HeroGalleryTeaserFields(
        val title: String? = null,
        val relatedImages: List<CuePictureModel>? = null
    ) : CueTeaserFields

    /**
     * Like DefaultTeaserFields, isPremium here is non-null and defaults to false.
     */
    @Serializable
    data class MediaTeaserFields(
        override val subLabel: String? = null,
        override val labelOverride: String? = null,
        override val labelDropdown: String? = null,
        override val isPremium: Boolean = false,
        /** Used for picture driven teasers. */
        val cdnId: String? = null,
        /** Optional field to show the duration of a video or audio item */
        val duration: String? = null,
        /** Additional title that can be set on the teaser (used for video and audio items) */
        val title: String? = null,
        override val noAdvertisement: Boolean? = null,
        /** Indicates if a video or audio teaser should be auto played without any user interaction. */
        val autoplayOnView: Boolean? = null,
        /** Optional, when a live feed item is referenced, ID will be provided for identification */
        val liveFeed: String? = null,
        override val commenting: String? = null,
        /** Aspect ratio of the media teaser. */
        val aspectRatio: String? = null,
        /** Collection of content labels that defines the labels that are set at an asset. */
        override val labels: CueLabels? = null
    ) : CueTeaserFields, ContainsSubLabel, ContainsLabelDropdown, ContainsLabelOverride, ContainsIsPremium, ContainsNoAdvertisement, ContainsCommenting, ContainsLabels

    @Serializable
    data class NewsflowTeaserFields(
        val maxCount: Int? = null,
    ) : CueTeaserFields

    @Serializable
    data class PersonalizedArticleListFields(
        val maxCount: Int? = null,
        val typeSelections: List<String>? = null,
        val premiumStatus: String? = null,
        val personalizationModel: String? = null,
    ) : CueTeaserFields

    @Serializable
    data class RssArticleListFields(
        val url: String? = null,
        val maxCount: Int? = null,
        val source: String? = null,
        val content: String? = null,
        val term: String? = null,
        val medium: String? = null,
        val campaign: String? = null
    ) : CueTeaserFields

    @Serializable
    data class StockWidgetFields(
        val url: String? = null
    ) : CueTeaserFields

    /**
     * Lacks labelDropdown, so getLabelDropdown returns null for this kind while the B2B variant
     * below returns its value.
     */
    @Serializable
    data class TagIntroTeaserFields(
        override val labelOverride: String? = null,
        @SerialName("sublabel")
        override val subLabel: String? = null,
        override val labels: CueLabels? = null
    ) : CueTeaserFields,
        ContainsLabelOverride,
        ContainsSubLabel,
        ContainsLabels

    @Serializable
    data class TagIntroB2BTeaserFields(
        override val labelDropdown: String? = null,
        override val labelOverride: String? = null,
        @SerialName("sublabel")
        override val subLabel: String? = null,
        override val labels: CueLabels? = null
    ) : CueTeaserFields, ContainsLabelDropdown, ContainsLabelOverride, ContainsSubLabel, ContainsLabels
}

/**
 * A null result means either that the kind has no such field or that the field is unset; for
 * example, ArticleListTeaserFields(maxCount = 5).getLabelOverride() is null.
 */
fun CueTeaserFields.getLabelOverride(): String? = (this as? CueTeaserFields.ContainsLabelOverride)?.labelOverride

fun CueTeaserFields.getLabelDropdown(): String? = (this as? CueTeaserFields.ContainsLabelDropdown)?.labelDropdown

fun CueTeaserFields.getSubLabel(): String? = (this as? CueTeaserFields.ContainsSubLabel)?.subLabel

/**
 * Never null for DefaultTeaserFields or MediaTeaserFields because their isPremium defaults to
 * false; null for every other kind.
 */
fun CueTeaserFields.getIsPremium(): Boolean? = (this as? CueTeaserFields.ContainsIsPremium)?.isPremium

/**
 * Returns the stored commenting string unchanged; only DefaultTeaserFields and MediaTeaserFields
 * carry it.
 */
fun CueTeaserFields.getSupportsCommenting(): String? = (this as? CueTeaserFields.ContainsCommenting)?.commenting

/**
 * Only DefaultTeaserFields implements ContainsFreeTextAuthor, so this and the next getter return
 * null for all other kinds.
 */
fun CueTeaserFields.getFreeTextAuthor(): String? = (this as? CueTeaserFields.ContainsFreeTextAuthor)?.freeTextAuthor

fun CueTeaserFields.getFreeTextAuthorFunction(): String? = (this as? CueTeaserFields.ContainsFreeTextAuthorFunction)?.freeTextAuthorFunction

fun CueTeaserFields.getContainsNoAdvertisement(): Boolean? = (this as? CueTeaserFields.ContainsNoAdvertisement)?.noAdvertisement

/**
 * DefaultTeaserFields yields its own frontendTemplate, which may be null, while any
 * MediaTeaserFields yields the Podcast raw value whatever its contents; all other kinds yield
 * null.
 */
fun CueTeaserFields.getFrontendTemplate(): String? = when (this) {
    is CueTeaserFields.DefaultTeaserFields -> frontendTemplate
    is CueTeaserFields.MediaTeaserFields -> FrontendTemplate.Type.Podcast.rawValue
    else -> null
}

/**
 * Non-null only for ExternalLinkTeaserFields with a link set.
 */
fun CueTeaserFields.getLink(): String? = (this as? CueTeaserFields.ExternalLinkTeaserFields)?.link

/**
 * Non-null only for MediaTeaserFields with a duration set.
 */
fun CueTeaserFields.getDuration(): String? = (this as? CueTeaserFields.MediaTeaserFields)?.duration

/**
 * The getter gets its own JVM name because its default name would compile to the same JVM
 * signature as getDuration() above.
 */
val CueTeaserFields.duration: String? @JvmName("durationOf") get() = getDuration()

/**
 * Covers the six kinds implementing ContainsLabels; list, gallery, RSS and stock kinds give null.
 */
fun CueTeaserFields.getLabels(): CueLabels? = (this as? CueTeaserFields.ContainsLabels)?.labels

/** Whether the teaser's article is marked to carry no advertisement; null when the kind has no such field. */
@get:JvmName("containsNoAdvertisementValue")
val CueTeaserFields.containsNoAdvertisement: Boolean? get() = getContainsNoAdvertisement()
