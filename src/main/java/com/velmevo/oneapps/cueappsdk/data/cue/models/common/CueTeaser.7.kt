/*
 * Models teaser payloads as a closed set of serializable variants. Decoding reads the "__typename"
 * field to pick the concrete teaser class. Callers can then branch on the small capability
 * interfaces rather than on each concrete type. Every property is nullable and defaults to null,
 * so keys missing from the payload decode as null instead of failing.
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
     * Only FeatureTeaser implements this, so an is-check on ContainsAuthors never matches an
     * ExtraPageTeaser.
     */
    sealed interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }
    /**
     * Lets callers read homeSection without casting to a concrete teaser; only FeatureTeaser has
     * one.
     */
    sealed interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }
    /**
     * Implements neither authors nor homeSection, so those capability checks skip this variant.
     */
    @SerialName("ExtraPage")
    @Serializable
    data class ExtraPageTeaser(
        val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        val fields: CueTeaserFields.ExtraPageFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val headOverline: List<CueGenericRelation>? = null,
    ) : CueTeaser, RegularTeaser {
        @Suppress("unused")
        private val typeName: String = "ExtraPage"
    }
    /**
     * Plain class rather than data class, so equals compares identity, not field values, unlike
     * ExtraPageTeaser.
     */
    @SerialName("Feature")
    @Serializable
    class FeatureTeaser(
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
        override val homeSection: CueTeaserHomeSection? = null,
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {
        /**
         * Not a constructor parameter, so every instance holds the fixed name whatever the payload
         * contains.
         */
        @Suppress("unused")
        private val typeName: String = "Feature"
    }
    /**
     * Private, so outside code cannot refer to this bundle and must test the individual Contains
     * interfaces it groups.
     */
    private sealed interface RegularTeaser : BaseTeaser,
        ContainsLastModified,
        ContainsHeroMedia,
        ContainsTeaserHeadline,
        ContainsTeaserIntro,
        ContainsIntro,
        ContainsLocation,
        ContainsHeadOverline
}
