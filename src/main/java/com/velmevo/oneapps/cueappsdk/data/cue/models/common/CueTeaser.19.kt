/*
 * Models the teaser variants a Cue response can carry, decoded polymorphically: the JSON field
 * __typename picks the concrete data class by its SerialName, so "Newsflow" yields NewsflowTeaser
 * and "Opinion" yields OpinionTeaser. Each small nested interface exposes one optional field, so
 * callers can read authors, home section or title without knowing the concrete variant. Every
 * constructor property is nullable and defaults to null, so a payload that lacks a field still
 * decodes.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Being sealed, the set of variants is closed, so a when over CueTeaser can be exhaustive. A
 * __typename value that matches neither SerialName has no class here to decode into.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    interface ContainsTitle {
        val title: String?
    }

    /**
     * Being private, this only bundles the shared headline, intro, media and location contracts
     * for variants declared inside CueTeaser. Outside code cannot name it and must check the
     * single Contains interfaces.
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
     * A Newsflow teaser groups other teasers in content and implements only ContainsTitle, not
     * RegularTeaser.
     */
    @Serializable
    @SerialName("Newsflow")
    data class NewsflowTeaser(
        override val id: String? = null,
        override val title: String? = null,
        override val fields: CueTeaserFields.NewsflowTeaserFields? = null,
        val content: List<CueDeskedTeaser>? = null
    ) : CueTeaser, ContainsTitle {
        // Declared in the body so that copy, equals and toString leave it out.
        override val typeName: String = "Newsflow"
    }

    /**
     * Opinion joins RegularTeaser with authors and home section, so it is the only class here that
     * matches all three Contains interfaces.
     */
    @Serializable
    @SerialName("Opinion")
    data class OpinionTeaser(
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
    ) : CueTeaser,
        RegularTeaser,
        ContainsAuthors,
        ContainsHomeSection {
        // Declared in the body so that copy, equals and toString leave it out.
        override val typeName: String = "Opinion"
    }

}
