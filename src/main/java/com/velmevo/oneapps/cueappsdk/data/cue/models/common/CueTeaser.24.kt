/*
 * Models Cue teasers as a closed set of serializable types. The JSON "__typename" field picks the
 * subtype whose SerialName matches it. The small Contains interfaces let callers read shared
 * properties such as href, authors or home section without knowing the concrete teaser. Every
 * constructor property is nullable and defaults to null, so absent JSON keys decode without error.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Decoding depends on each subtype's SerialName equalling a "__typename" value exactly; renaming
 * one breaks the match for existing payloads.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    /**
     * Bundles the capability interfaces a full article teaser needs, so one supertype brings all
     * their properties.
     */
    private interface RegularTeaser : BaseTeaser, ContainsLastModified,
        ContainsHeroMedia, ContainsTeaserHeadline, ContainsTeaserIntro, ContainsIntro, ContainsLocation, ContainsHeadOverline

    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    interface ContainsHref {
        val href: String?
    }

    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    /**
     * A data class, so equality and copy use the constructor values only.
     */
    @Serializable
    @SerialName(value = "RssArticleList")
    data class RssArticleList(
        override val id: String? = null,
        val title: String? = null,
        override val href: String? = null,
        val logo: List<CuePictureModel>? = null,
        override val fields: CueTeaserFields.RssArticleListFields? = null
    ) : CueTeaser, ContainsHref {
        // Serialized, but left out of equals, hashCode, toString and copy
        override val typeName: String = "RssArticleList"
    }

    /**
     * A plain class rather than a data class, so two instances with equal fields are still
     * unequal.
     */
    @Serializable
    @SerialName(value = "SponsoredArticle")
    class SponsoredArticleTeaser(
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
        override val homeSection: CueTeaserHomeSection? = null,
        override val headOverline: List<CueGenericRelation>? = null
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {
        /**
         * Holds the same string as the SerialName above; keep the two in step when renaming.
         */
        override val typeName: String = "SponsoredArticle"
    }
}
