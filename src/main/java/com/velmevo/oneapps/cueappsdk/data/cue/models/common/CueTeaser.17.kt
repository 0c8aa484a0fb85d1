/*
 * Models teaser payloads as a sealed, serializable hierarchy whose concrete subtype is picked from
 * the "__typename" JSON field, so NewsArticleTeaser is decoded when that field equals
 * "NewsArticle". Small capability interfaces let callers read authors or a home section without
 * knowing the concrete teaser type. Every constructor property defaults to null, so keys absent
 * from the JSON still decode.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator names the JSON key read to choose a subclass, and each subclass's SerialName
 * must match one of that key's values.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    /**
     * A caller can test a teaser with "is ContainsAuthors" to reach its authors, whatever its
     * concrete type.
     */
    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * Being private, this only bundles the shared capability interfaces for subtypes declared
     * inside CueTeaser.
     */
    private interface RegularTeaser : BaseTeaser,
        ContainsLastModified,
        ContainsHeroMedia,
        ContainsTeaserHeadline,
        ContainsTeaserIntro,
        ContainsIntro,
        ContainsLocation,
        ContainsHeadOverline

    /**
     * NewsArticle teaser
     *
     */
    @Serializable
    @SerialName("NewsArticle")
    data class NewsArticleTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val headOverline: List<CueGenericRelation>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
    ) : CueTeaser,
        RegularTeaser,
        ContainsAuthors,
        ContainsHomeSection {
        /**
         * This is fixed to the same string as the SerialName, so code holding an instance can read
         * its type directly.
         */
        override val typeName: String = "NewsArticle"
    }

}
