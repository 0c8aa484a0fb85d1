/*
 * Models a teaser in the Cue data as a sealed, serializable type that kotlinx.serialization
 * decodes polymorphically from JSON. The small Contains interfaces let callers reach shared fields
 * such as authors or home section through a type check, without naming a concrete teaser class.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "__typename" value in each JSON object is matched against subclass SerialNames, so
 * "VisualStory" decodes to VisualStoryTeaser.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    /**
     * Code can read authors from any teaser that implements this, whatever its concrete class.
     */
    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * Being private, this only bundles shared field contracts for teasers nested here; outside
     * code cannot use it as a type.
     */
    private interface RegularTeaser : BaseTeaser, ContainsLastModified, ContainsHeroMedia, ContainsTeaserHeadline,
        ContainsTeaserIntro, ContainsIntro, ContainsLocation, ContainsHeadOverline

    /**
     * Every property defaults to null, so keys missing from the JSON decode as null rather than
     * failing.
     */
    @Serializable
    @SerialName("VisualStory")
    data class VisualStoryTeaser(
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
        // Serialized, but kept out of the constructor, copy, equals, hashCode and toString
        override val typeName: String = "VisualStory"
    }

}
