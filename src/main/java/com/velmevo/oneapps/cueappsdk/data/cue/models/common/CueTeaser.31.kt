/*
 * Models Cue teasers as a sealed hierarchy that kotlinx.serialization decodes polymorphically,
 * picking the concrete class from the "__typename" JSON field. Small capability interfaces let
 * callers read shared fields such as the home section or last-modified value without knowing the
 * concrete teaser kind.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    sealed interface BaseTeaser : ContainsUpdated, ContainsPublished, ContainsType, ContainsHref, ContainsTitle, ContainsTeaserImage, ContainsFreeTextAuthorImage

    /**
     * Kept outside BaseTeaser, so only teasers that opt in expose a home section.
     */
    sealed interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    sealed interface ContainsLastModified {
        val lastModified: String?
    }

    /**
     * Every parameter defaults to null, so keys absent from the JSON decode as null instead of
     * failing.
     */
    @Serializable
    @SerialName(value = "Video")
    data class VideoTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val fields: CueTeaserFields.MediaTeaserFields? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null
    ) : CueTeaser, BaseTeaser, ContainsLastModified, ContainsHomeSection {
        // Kept out of the constructor, so it is not part of equals, hashCode, toString or copy
        override val typeName: String = "Video"
    }

}
