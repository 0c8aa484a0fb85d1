/*
 * Models CUE teasers as a sealed, polymorphically serialized hierarchy in which the JSON
 * "__typename" value picks the data class to decode by matching each class's SerialName. Small
 * capability interfaces expose shared fields, so callers can test a teaser with "is" checks
 * instead of matching every concrete type. BaseTeaser groups the full set of capabilities a
 * standard teaser carries.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A new subtype needs its own SerialName, or decoding cannot map its "__typename" value to a
 * class.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    sealed interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    sealed interface ContainsHref {
        val href: String?
    }

    sealed interface ContainsTitle {
        val title: String?
    }

    sealed interface BaseTeaser:
        ContainsUpdated,
        ContainsPublished,
        ContainsType,
        ContainsHref,
        ContainsTitle,
        ContainsTeaserImage,
        ContainsFreeTextAuthorImage

    /**
     * Represents a Personalized Article List teaser within the CUE content system.
     */
    @Serializable
    @SerialName("PersonalizedArticleList")
    data class
    /**
     * Every property is nullable or has a default, so a payload holding only "__typename" still
     * decodes. typeName defaults to the same string as the SerialName.
     */
    PersonalizedArticleList(
        override val id: String? = null,
        override val title: String? = null,
        override val href: String? = null,
        override val fields: CueTeaserFields.PersonalizedArticleListFields? = null,
        override val typeName: String = "PersonalizedArticleList"
    ) : CueTeaser,
        ContainsTitle,
        ContainsHref

    /**
     * Specific implementation for Podcast teasers
     */
    @Serializable
    @SerialName("Podcast")
    data class PodcastTeaser(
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
        override val typeName: String = "Podcast",
    ) : CueTeaser, BaseTeaser, ContainsHomeSection
}
