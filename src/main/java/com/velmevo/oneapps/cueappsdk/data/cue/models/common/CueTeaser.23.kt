/*
 * Models the teaser objects of a JSON feed for kotlinx.serialization, where the "__typename" field
 * picks which subclass gets decoded. The private sealed interfaces group the capability
 * interfaces, so a teaser class takes a whole set of fields by implementing just one of them.
 * Other code can read a field through its capability interface from any teaser that has it.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator value is matched against each subclass's SerialName, so "Podcast" decodes as
 * PodcastTeaser.
 */
@JsonClassDiscriminator("__typename")
@Serializable
sealed interface CueTeaser : CueStoryElementRelation {

    private sealed interface BaseTeaser :
        ContainsUpdated,
        ContainsPublished,
        ContainsType,
        ContainsHref,
        ContainsTitle,
        ContainsTeaserImage,
        ContainsFreeTextAuthorImage

    /**
     * Extends BaseTeaser with the text, location and hero-media fields.
     */
    private sealed interface RegularTeaser :
        BaseTeaser,
        ContainsLastModified,
        ContainsHeroMedia,
        ContainsTeaserHeadline,
        ContainsTeaserIntro,
        ContainsIntro,
        ContainsLocation,
        ContainsHeadOverline

    /**
     * Every property defaults to null, so a JSON object that lacks any key still decodes.
     */
    @SerialName("Podcast")
    @Serializable
    data class PodcastTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        val fields: CueTeaserFields.MediaTeaserFields? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null
    ) : CueTeaser, BaseTeaser, ContainsHomeSection {
        // Serialized alongside the constructor properties, but not part of equals/hashCode/copy
        val typeName: String = "Podcast"
    }

    interface ContainsTeaserHeadline {
        val teaserHeadline: List<CueElement>?
    }

    interface ContainsHeadOverline {
        /**
         * Unlike its siblings this list is non-nullable, so implementers must always supply a
         * value.
         */
        val headOverline: List<CueGenericRelation>
    }

    interface ContainsIntro {
        val intro: List<CueElement>?
    }

    interface ContainsLocation {
        val location: List<CueElement>?
    }

    interface ContainsTeaserIntro {
        val teaserIntro: List<CueElement>?
    }

    interface ContainsLastModified {
        val lastModified: String?
    }

    interface ContainsHeroMedia {
        val heroMedia: List<CueGenericRelation>?
    }

    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }
}
