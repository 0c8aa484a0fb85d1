/*
 * Defines teaser models that kotlinx.serialization decodes from JSON, using the "__typename" field
 * to choose the concrete class: "NewsArticle" becomes NewsArticleTeaser and "LiveVideo" becomes
 * LiveVideoTeaser. Two private sealed interfaces bundle the shared field contracts, and
 * RegularTeaser extends BaseTeaser with the richer article fields. The two public interfaces let
 * callers read authors or a home section without knowing the concrete teaser type.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator key must match the JSON exactly, and any unlisted value fails polymorphic
 * decoding.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    /**
     * Holds the minimum field set that every teaser here implements, including live video.
     */
    private sealed interface BaseTeaser :
        ContainsUpdated,
        ContainsPublished,
        ContainsType,
        ContainsHref,
        ContainsTitle,
        ContainsTeaserImage,
        ContainsFreeTextAuthorImage

    /**
     * Adds the article-style fields, so only NewsArticleTeaser has to provide them.
     */
    private sealed interface RegularTeaser :
        BaseTeaser,
        ContainsLastModified,
        ContainsHeroMedia,
        ContainsTeaserHeadline,
        ContainsTeaserIntro,
        ContainsIntro,
        ContainsLocation,
        ContainsHeadOverline

    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    /**
     * Both concrete teasers implement this, so a home section can be read from any CueTeaser by
     * casting to this interface.
     */
    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * No constructor parameter has a default, so a missing key fails decoding unless the Json
     * instance is configured to allow it.
     */
    @SerialName("NewsArticle")
    @Serializable
    data class NewsArticleTeaser(
        override val id: String?,
        override val href: String?,
        override val title: String?,
        override val type: String?,
        override val updated: String?,
        override val published: String?,
        override val lastModified: String?,
        override val location: List<CueElement>?,
        override val authors: List<CueAuthor>?,
        override val fields: CueTeaserFields.DefaultTeaserFields?,
        override val intro: List<CueElement>?,
        override val heroMedia: List<CueGenericRelation>?,
        override val teaserHeadline: List<CueElement>?,
        override val teaserIntro: List<CueElement>?,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>?,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>?,
        override val headOverline: List<CueGenericRelation>?,
        override val homeSection: CueTeaserHomeSection?,
        override val typeName: String,
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection

    /**
     * Every parameter defaults to null, so a sparse live-video payload still decodes.
     */
    @SerialName("LiveVideo")
    @Serializable
    data class LiveVideoTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val fields: CueTeaserFields.MediaTeaserFields? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
    ) : CueTeaser, BaseTeaser, ContainsHomeSection {
        // Serialized, but kept out of equals, hashCode, toString and copy
        override val typeName: String = "LiveVideo"
    }
}
