/*
 * Models teaser payloads as a sealed, polymorphic family that kotlinx.serialization picks by the
 * "__typename" JSON key. Each variant inherits id and typeName from CueStoryElementRelation and
 * must supply fields. Each optional field is exposed through its own small interface, so code can
 * work with any teaser that has a given field without knowing which variant it is.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonClassDiscriminator

// Teaser variants, told apart by their "__typename" field, together with the small interfaces
// that describe the fields a teaser can hold.

@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    /**
     * Every Contains interface declares one nullable property, and a variant implements one only
     * if it carries that field, so a check like `teaser is ContainsTags` replaces matching on each
     * variant.
     */
    interface ContainsTitle {
        val title: String?
    }

    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    interface ContainsPublished {
        val published: String?
    }

    interface ContainsUpdated {
        val updated: String?
    }

    interface ContainsHref {
        val href: String?
    }

    interface ContainsType {
        val type: String?
    }

    interface ContainsIntro {
        val intro: List<CueElement>?
    }

    interface ContainsTeaserIntro {
        val teaserIntro: List<CueElement>?
    }

    interface ContainsTeaserHeadline {
        val teaserHeadline: List<CueElement>?
    }

    interface ContainsTeaserImage {
        val teaserImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    interface ContainsTags {
        val tags: List<CueTagModel>?
    }

    interface ContainsFreeTextAuthorImage {
        val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    /**
     * Every property defaults to null, so a JSON object that lacks any of these keys still
     * decodes.
     */
    @SerialName("TagIntro")
    @Serializable
    data class TagIntroTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val title: String? = null,
        override val published: String? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.TagIntroTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val tags: List<CueTagModel>? = null,
    ) : CueTeaser, ContainsHref, ContainsType, ContainsUpdated, ContainsTitle,
        ContainsPublished, ContainsAuthors, ContainsIntro, ContainsTeaserHeadline,
        ContainsTeaserIntro, ContainsTeaserImage, ContainsTags, ContainsFreeTextAuthorImage {
        override val typeName: String = "TagIntro"
    }

    @Serializable
    data class UnknownType(
        @Transient
        override val id: String? = null,
        @SerialName("__typename")
        override val typeName: String? = null,
    ) : CueTeaser {
        @Transient
        override var fields: CueTeaserFields? = null
            /**
             * The private setter means no code outside this class can replace the null.
             */
            private set
    }

    /**
     * TagIntroTeaser narrows this to TagIntroTeaserFields, while UnknownType leaves it null.
     */
    override val fields: CueTeaserFields?
}
