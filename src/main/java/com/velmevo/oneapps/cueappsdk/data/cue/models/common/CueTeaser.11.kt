/*
 * Models the teasers a Cue story can relate to as a closed set of JSON-decoded types, where the
 * incoming "__typename" value picks the concrete class. Small capability interfaces let callers
 * read shared data such as authors, home section or type without knowing the concrete class.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Decoding reads "__typename" and matches it against each subclass's SerialName, so "Interview"
 * becomes InterviewTeaser; a value with no matching subclass fails decoding.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    val fields: CueTeaserFields?
    val typeName: String

    /**
     * Callers can test a teaser with "is ContainsAuthors" and read authors from any implementing
     * class.
     */
    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    interface ContainsType {
        val type: String?
    }

    /**
     * Being private, this bundle of capabilities can only be implemented by the subclasses
     * declared in this interface.
     */
    private interface RegularTeaser : BaseTeaser, ContainsLastModified, ContainsHeroMedia, ContainsTeaserHeadline,
        ContainsTeaserIntro, ContainsIntro, ContainsLocation, ContainsHeadOverline

    @Serializable
    @SerialName("HtmlBlock")
    data class HtmlBlock(
        override val id: String? = null,
        val name: String? = null,
        override val type: String? = null,
        val htmlBlock: String? = null,
    ) : CueTeaser, ContainsType {
        /**
         * Fixed to the same text as the SerialName, so callers can branch on the kind without a
         * type check.
         */
        override val typeName: String = "HtmlBlock"
        /**
         * Narrowing the type to Nothing? makes this always null, because an HTML block carries no
         * teaser fields.
         */
        override val fields: Nothing? = null
    }

    @Serializable
    @SerialName("Interview")
    data class InterviewTeaser(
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
        override val headOverline: List<CueGenericRelation>? = null,
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {
        /**
         * Matches the "Interview" discriminator value that selects this class.
         */
        override val typeName: String = "Interview"
    }
}
