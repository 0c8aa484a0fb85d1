/*
 * Models teaser payloads as a sealed serializable hierarchy, and the concrete subtype is chosen
 * during JSON decoding from the "__typename" field. Small capability interfaces let callers read
 * shared data, such as authors or home section, without knowing the concrete teaser type. Every
 * FeatureTeaser property has a default, so missing keys still decode.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * kotlinx.serialization matches the "__typename" value against each subclass's SerialName to
 * decide which class to build.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    /**
     * Bundles the regular teaser contracts, so a subtype implements one name instead of eight.
     */
    private interface RegularTeaser : BaseTeaser, ContainsLastModified, ContainsHeroMedia, ContainsTeaserHeadline, ContainsTeaserIntro, ContainsIntro, ContainsLocation, ContainsHeadOverline

    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * Decoded when "__typename" is "Feature". The typeName default repeats that same string, so
     * the two must stay in step. The fields property is private and can only be read inside this
     * class.
     */
    @SerialName("Feature")
    @Serializable
    class FeatureTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueLocation>? = null,
        override val authors: List<CueAuthor>? = null,
        private val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueIntro>? = null,
        override val heroMedia: List<CueHeroMedia>? = null,
        override val teaserHeadline: List<CueTeaserHeadline>? = null,
        override val teaserIntro: List<CueTeaserIntro>? = null,
        override val teaserImage: List<CueTeaserImage>? = null,
        override val freeTextAuthorImage: List<CueFreeTextAuthorImage>? = null,
        override val headOverline: List<CueHeadOverline>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
        override val typeName: String = "Feature"
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection
}
