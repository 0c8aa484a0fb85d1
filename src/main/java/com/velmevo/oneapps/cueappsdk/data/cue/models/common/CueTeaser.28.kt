/*
 * Defines the teaser shapes that the Cue content JSON decodes into, as a sealed, polymorphic
 * family of teaser types. Small capability interfaces expose the shared fields, so callers can
 * read a field from any teaser that has it. The concrete data classes fill those fields from the
 * JSON.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    /**
     * Each Contains* interface exposes one nullable field. Code can check `is ContainsHref` and
     * read the field from any teaser, with no cast to a concrete class.
     */
    interface ContainsHref {
        val href: String?
    }

    interface ContainsType {
        val type: String?
    }

    interface ContainsUpdated {
        val updated: String?
    }

    interface ContainsTitle {
        val title: String?
    }

    interface ContainsPublished {
        val published: String?
    }

    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    interface ContainsIntro {
        val intro: List<CueElement>?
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
     * The JSON "__typename" value "TagIntroB2B" selects this class. Every property defaults to
     * null, so a key missing from the payload decodes to null instead of failing. Only "fields"
     * and "id" are specific to this class and sit outside the capability interfaces.
     */
    @Serializable
    @SerialName("TagIntroB2B")
    data class TagIntroB2BTeaser(
        val id: String? = null,
        override val href: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val title: String? = null,
        override val published: String? = null,
        override val authors: List<CueAuthor>? = null,
        val fields: CueTeaserFields.TagIntroB2BTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val tags: List<CueTagModel>? = null,
    ) : CueTeaser,ContainsHref, CueTeaser.ContainsType, CueTeaser.ContainsUpdated,CueTeaser.ContainsTitle,CueTeaser.ContainsPublished,CueTeaser.ContainsAuthors,
        CueTeaser.ContainsIntro,
        CueTeaser.ContainsTeaserHeadline,CueTeaser.ContainsTeaserIntro,CueTeaser.ContainsTeaserImage, CueTeaser.ContainsTags,CueTeaser.ContainsFreeTextAuthorImage {

        override val typeName: String = ""

    }
}
