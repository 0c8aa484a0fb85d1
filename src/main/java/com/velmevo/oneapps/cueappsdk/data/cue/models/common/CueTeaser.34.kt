/*
 * Models teaser entries decoded from JSON as a closed set of subtypes, with the concrete class
 * chosen by the "__typename" key. Small capability interfaces expose shared fields, so callers can
 * test for a field with an `is` check instead of matching each subtype. VisualStoryTeaser is the
 * one subtype declared here.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    sealed interface ContainsAuthors {
        /**
         * Null means the decoded data carried no authors value, which is distinct from an empty
         * list.
         */
        val authors: List<CueAuthor>?
    }

    sealed interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * Being private, this only bundles the shared teaser capabilities for subtypes declared here,
     * and outside code cannot refer to it.
     */
    private sealed interface RegularTeaser : BaseTeaser, ContainsLastModified, ContainsHeroMedia, ContainsTeaserHeadline,
        ContainsTeaserIntro, ContainsIntro, ContainsLocation, ContainsHeadOverline

    /**
     * Every property defaults to null, so keys missing from the JSON still decode. The typeName
     * property is an ordinary property, separate from the "__typename" discriminator key.
     */
    @Serializable
    @SerialName("VisualStory")
    data class VisualStoryTeaser(
        val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueStoryElement>? = null,
        override val authors: List<CueAuthor>? = null,
        private val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueStoryElement>? = null,
        override val heroMedia: List<CueStoryElement>? = null,
        override val teaserHeadline: List<CueStoryElement>? = null,
        override val teaserIntro: List<CueStoryElement>? = null,
        override val teaserImage: List<CueStoryElement>? = null,
        override val freeTextAuthorImage: List<CueStoryElement>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
        override val headOverline: List<CueStoryElement>? = null,
        val typeName: String = "VisualStory"
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection
}
