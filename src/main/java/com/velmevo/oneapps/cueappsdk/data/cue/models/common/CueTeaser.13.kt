/*
 * Models Cue teaser payloads as a polymorphic family that kotlinx.serialization decodes by reading
 * the "__typename" key and matching it against each class's @SerialName. Each teaser class
 * implements small capability interfaces, so callers can read shared fields such as authors or
 * home section without checking the concrete type. Every property defaults to null, so a payload
 * with missing keys still decodes.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "__typename" value selects the subtype; for example, "Interview" decodes into
 * InterviewTeaser.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "__typename")
interface CueTeaser : CueStoryElementRelation {

    /**
     * Carries the same fields as LiveSportsCoverageTeaser plus homeSection, which is why only this
     * class also implements ContainsHomeSection; typeName defaults to the same string as its
     * serial name.
     */
    @Serializable
    @SerialName("Interview")
    class InterviewTeaser(
        val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        override val authors: List<CueAuthor>? = null,
        val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
        override val headOverline: List<CueGenericRelation>? = null,
        override val typeName: String = "Interview"
    ) : CueTeaser,
        RegularTeaser,
        ContainsAuthors,
        ContainsHomeSection

    /**
     * Has no homeSection, so it implements ContainsAuthors but not ContainsHomeSection.
     */
    @Serializable
    @SerialName("LiveSportsCoverage")
    class LiveSportsCoverageTeaser(
        val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        override val authors: List<CueAuthor>? = null,
        val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val headOverline: List<CueGenericRelation>? = null,
        override val typeName: String = "LiveSportsCoverage"
    ) : CueTeaser,
        RegularTeaser,
        ContainsAuthors

    interface ContainsAuthors {
        /**
         * Null when the payload has no authors; callers must handle that separately from an empty
         * list.
         */
        val authors: List<CueAuthor>?
    }

    interface ContainsHomeSection {
        /**
         * Callers should check for this interface before reading a home section, because not every
         * teaser provides one.
         */
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * Private, so outside code cannot refer to this bundle and must use the individual interfaces
     * it groups.
     */
    private interface RegularTeaser : BaseTeaser,
        ContainsLastModified,
        ContainsHeroMedia,
        ContainsTeaserHeadline,
        ContainsTeaserIntro,
        ContainsIntro,
        ContainsLocation,
        ContainsHeadOverline

}
