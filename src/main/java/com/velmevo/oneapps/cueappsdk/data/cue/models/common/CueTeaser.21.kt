/*
 * Models teasers from Cue content JSON as a sealed hierarchy that kotlinx.serialization decodes
 * polymorphically. The "__typename" value in each JSON object picks the concrete class by its
 * serial name. Small sealed capability interfaces let callers use an `is` check to see whether a
 * teaser carries authors or a home section.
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
     * Being sealed, its implementers must sit in this module and package.
     */
    sealed interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    sealed interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * Bundles the capabilities every regular teaser shares, so a subclass gains them all through
     * one supertype.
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
     * Opinion teaser
     */
    @Serializable
    @SerialName("Opinion")
    class OpinionTeaser(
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
        override val homeSection: CueTeaserHomeSection? = null,
        override val headOverline: List<CueHeadOverline>? = null,
        override val typeName: String = "Opinion",
    ) : CueTeaser,
        RegularTeaser,
        ContainsAuthors,
        ContainsHomeSection
}
