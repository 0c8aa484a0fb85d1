/*
 * Models Cue teasers as a sealed, polymorphic kotlinx.serialization type whose concrete class is
 * picked from the JSON "__typename" value. Small capability interfaces expose shared fields, such
 * as authors or home section, so callers can read them without knowing the concrete teaser. The
 * sponsored article variant implements all of them with nullable, defaulted properties, so absent
 * JSON keys decode as null.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The decoder matches "__typename" against each subclass's SerialName; by default an unmatched
 * value makes decoding throw.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    /**
     * Private, so it only bundles the shared contracts for variants declared here; outside code
     * uses each capability interface separately.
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

    sealed interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    sealed interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * "SponsoredArticle" must equal the incoming "__typename" for this class to be chosen.
     */
    @Serializable
    @SerialName("SponsoredArticle")
    data class SponsoredArticleTeaser(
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
         * Fixed to the same string as the SerialName, so code holding an instance can read its
         * type name directly.
         */
        override val typeName: String = "SponsoredArticle"
    }
}
