/*
 * Models a sealed family of teasers decoded from JSON with kotlinx.serialization, where the
 * "__typename" value picks the concrete class by matching each subclass's SerialName. Small
 * Contains interfaces each expose one optional field. Code can then read a title, image or tag
 * list from any teaser by checking which interface it implements, without knowing the concrete
 * class. Each subclass combines the interfaces it carries and fixes its own typeName string.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Decoding as CueTeaser needs a "__typename" key in the JSON object; a value that matches no
 * subclass's SerialName has no class to map to.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    /**
     * Set in each subclass body, not read from the JSON, and kept equal to that class's
     * SerialName, for example "TagIntro".
     */
    val typeName: String

    /**
     * Each Contains interface holds one nullable field, so callers must handle null whenever a
     * teaser lacks that data.
     */
    interface ContainsTitle {
        val title: String?
    }

    interface ContainsType {
        val type: String?
    }

    interface ContainsHref {
        val href: String?
    }

    interface ContainsPublished {
        val published: String?
    }

    interface ContainsUpdated {
        val updated: String?
    }

    interface ContainsIntro {
        val intro: List<CueElement>?
    }

    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    interface ContainsTeaserHeadline {
        val teaserHeadline: List<CueElement>?
    }

    interface ContainsTeaserIntro {
        val teaserIntro: List<CueElement>?
    }

    interface ContainsTeaserImage {
        val teaserImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    interface ContainsFreeTextAuthorImage {
        val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    interface ContainsTags {
        val tags: List<CueTagModel>?
    }

    /**
     * Every property defaults to null, so a "TagIntro" object missing any key still decodes and
     * leaves that field null.
     */
    @Serializable
    @SerialName("TagIntro")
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
    ) : CueTeaser,
        ContainsHref,
        ContainsType,
        ContainsUpdated,
        ContainsTitle,
        ContainsPublished,
        ContainsAuthors,
        ContainsIntro,
        ContainsTeaserHeadline,
        ContainsTeaserIntro,
        ContainsTeaserImage,
        ContainsTags,
        ContainsFreeTextAuthorImage {
        override val typeName: String = "TagIntro"
    }

    /**
     * Declares the same capability set as TagIntroTeaser, but under its own "__typename" value,
     * "TagIntroB2B".
     */
    @Serializable
    @SerialName("TagIntroB2B")
    class TagIntroB2BTeaser :
        CueTeaser,
        ContainsHref,
        ContainsType,
        ContainsUpdated,
        ContainsTitle,
        ContainsPublished,
        ContainsAuthors,
        ContainsIntro,
        ContainsTeaserHeadline,
        ContainsTeaserIntro,
        ContainsTeaserImage,
        ContainsTags,
        ContainsFreeTextAuthorImage {
        override val typeName: String = "TagIntroB2B"
    }
}
