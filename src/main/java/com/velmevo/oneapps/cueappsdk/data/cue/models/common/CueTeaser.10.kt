/*
 * Models teasers decoded by kotlinx.serialization as a sealed polymorphic hierarchy, where the
 * JSON "__typename" value selects the concrete class. Optional data is exposed through small
 * sealed capability interfaces, so callers can test for a title or home section with a type check.
 * Every constructor property defaults to null, so absent JSON keys decode without error.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    val id: String?
    val typeName: String?

    val fields: CueTeaserFields?

    sealed interface ContainsType {
        val type: String?
    }

    sealed interface ContainsUpdated {
        val updated: String?
    }

    sealed interface ContainsPublished {
        val published: String?
    }

    sealed interface ContainsTitle {
        val title: String?
    }

    sealed interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * A "__typename" of "Gallery" selects this class.
     */
    @SerialName("Gallery")
    @Serializable
    data class HeroGalleryTeaser(
        override val id: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val title: String? = null,
        override val fields: CueTeaserFields.HeroGalleryTeaserFields? = null,
        val relatedImages: List<CuePictureModel>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
    ):
        CueTeaser,
        CueTeaser.ContainsType,
        CueTeaser.ContainsUpdated,
        CueTeaser.ContainsPublished,
        CueTeaser.ContainsTitle,
        CueTeaser.ContainsHomeSection {
        // Serialized only when it differs from "Gallery"; not part of equals, hashCode or copy.
        override val typeName: String = "Gallery"
    }

    /**
     * Empty, but it lets extension functions be declared on CueTeaser.Companion.
     */
    companion object
}
