/*
 * Models a story teaser decoded from JSON with kotlinx.serialization, where the concrete class is
 * chosen by the value of the "__typename" field. Private sealed interfaces bundle the small
 * capability interfaces, so each variant picks up a whole field set through one supertype.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    /**
     * Private, so these bundles exist only to build variants and cannot be used as types outside
     * this interface.
     */
    private sealed interface BaseTeaser : ContainsUpdated, ContainsPublished, ContainsType, ContainsHref, ContainsTitle,
        ContainsTeaserImage, ContainsFreeTextAuthorImage

    private sealed interface RegularTeaser : BaseTeaser, ContainsLastModified, ContainsHeroMedia, ContainsTeaserHeadline,
        ContainsTeaserIntro, ContainsIntro, ContainsLocation, ContainsHeadOverline
    /**
     * Kept out of the bundles, so only variants that implement it expose authors.
     */
    sealed interface ContainsAuthors { val authors: List<CueAuthor>? }

    /**
     * Every property defaults to null, so JSON with any key missing still decodes.
     */
    @SerialName("LiveSportsCoverage")
    @Serializable
    data class LiveSportsCoverageTeaser(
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
        override val headOverline: List<CueGenericRelation>? = null
    ) : CueTeaser, RegularTeaser, ContainsAuthors {
        override val typeName: String = "LiveSportsCoverage"
    }
}
