/*
 * Models teaser variants of a story element relation that are decoded from JSON with
 * kotlinx.serialization, where the "__typename" field picks the concrete class. Private sealed
 * interfaces bundle the shared capability interfaces, so each variant inherits the whole set
 * through one supertype. The public Contains interfaces let callers test for authors, lastModified
 * or homeSection without knowing the variant. Every constructor property defaults to null, so keys
 * missing from the payload decode as null.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("__typename")
public sealed interface CueTeaser: CueStoryElementRelation {

    public sealed interface ContainsAuthors  {
        public val authors: List<CueAuthor>?}

    public sealed interface ContainsLastModified  {
        public val lastModified: String?}

    public sealed interface ContainsHomeSection  {
        public val homeSection: CueTeaserHomeSection?}

    /**
     * Being private, this grouping only shortens the supertype lists below; outside code must test
     * the individual Contains interfaces.
     */
    private sealed interface BaseTeaser :
        ContainsUpdated,
        ContainsPublished,
        ContainsType,
        ContainsHref,
        ContainsTitle,
        ContainsTeaserImage,
        ContainsFreeTextAuthorImage

    /**
     * Adds headline, intro, hero media, location and overline on top of BaseTeaser's set.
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
     * Implements only BaseTeaser, so it carries no headline, intro or hero media. Its fields use
     * MediaTeaserFields rather than DefaultTeaserFields.
     */
    @Serializable
    @SerialName("Video")
    public class VideoTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        val fields: CueTeaserFields.MediaTeaserFields? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
    ) : CueTeaser, BaseTeaser, ContainsLastModified, ContainsHomeSection {

        private val typeName: String = "Video"
    }

    /**
     * This is the only variant here that exposes authors, through ContainsAuthors.
     */
    @Serializable
    @SerialName("VisualStory")
    public class VisualStoryTeaser(
        override val id: String? = null,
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
        override val headOverline: List<CueGenericRelation>? = null
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {

        private val typeName: String = "VisualStory"
    }

}
