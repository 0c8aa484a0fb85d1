/*
 * Models teasers decoded by kotlinx.serialization as a sealed polymorphic hierarchy, where the
 * "__typename" JSON field selects the concrete subtype by its SerialName. Optional capability
 * interfaces let callers check for authors or a home section without knowing the subtype.
 * OpinionTeaser gathers shared capabilities through RegularTeaser and defaults every field to
 * null, so missing keys still decode.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator value must equal a subtype's SerialName, such as "Opinion"; by default, an
 * unmatched __typename fails decoding.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    // Not every teaser is expected to have this field
    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    // Not every teaser is expected to have this field
    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * Being private, only subtypes declared here can use this bundle of shared capability
     * contracts.
     */
    private sealed interface RegularTeaser : BaseTeaser, ContainsLastModified, ContainsHeroMedia, ContainsTeaserHeadline,
        ContainsTeaserIntro, ContainsIntro, ContainsLocation, ContainsHeadOverline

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
        override val headOverline: List<CueGenericRelation>? = null,
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {
        /**
         * Kept equal to the SerialName so code can identify the subtype by string.
         */
        override val typeName = "Opinion"
    }

}
