/*
 * Models teasers from a JSON feed as a sealed family that kotlinx.serialization decodes by the
 * "__typename" value, choosing the subclass whose SerialName matches it. Each concrete teaser gets
 * its fields by implementing small Contains* interfaces, bundled into BaseTeaser and
 * RegularTeaser. LiveSportsCoverageTeaser takes the full RegularTeaser set plus authors, while
 * LiveVideoTeaser takes only the BaseTeaser set plus a home section. Every property defaults to
 * null, so a key missing from the JSON decodes to null rather than failing.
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
     * Lets callers read authors from any teaser kind that carries them with one `is
     * ContainsAuthors` check, without naming each subclass.
     */
    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    /**
     * Only LiveVideoTeaser implements this among the shown teasers.
     */
    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * Chosen when "__typename" is "LiveSportsCoverage"; its fields object is the default kind, not
     * the media kind.
     */
    @Serializable
    @SerialName("LiveSportsCoverage")
    data class LiveSportsCoverageTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueRelationElement<CueLocationModelContent>>? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueRichTextElement>? = null,
        override val heroMedia: List<CueRelationElement<CueHeroMediaModelContent>>? = null,
        override val teaserHeadline: List<CueRichTextElement>? = null,
        override val teaserIntro: List<CueRichTextElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val headOverline: List<CueRichTextElement>? = null,
    ) : CueTeaser, RegularTeaser, ContainsAuthors {
        // Serialized type name, defaults to the serial name
        val typeName = "LiveSportsCoverage"
    }

    /**
     * Chosen when "__typename" is "LiveVideo"; it lacks the intro, headline, hero media and
     * location fields of RegularTeaser.
     */
    @Serializable
    @SerialName("LiveVideo")
    data class LiveVideoTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val fields: CueTeaserFields.MediaTeaserFields? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
    ) : CueTeaser, BaseTeaser, ContainsHomeSection {
        // Serialized type name, defaults to the serial name
        val typeName = "LiveVideo"
    }

    /**
     * Adds the richer article fields on top of BaseTeaser, so any RegularTeaser also satisfies
     * every BaseTeaser contract.
     */
    private interface RegularTeaser : BaseTeaser,
        ContainsLastModified,
        ContainsHeroMedia,
        ContainsTeaserHeadline,
        ContainsTeaserIntro,
        ContainsIntro,
        ContainsLocation,
        ContainsHeadOverline

    /**
     * The shared minimum every shown teaser implements: dates, type, link, title and images.
     */
    private interface BaseTeaser : ContainsUpdated,
        ContainsPublished,
        ContainsType,
        ContainsHref,
        ContainsTitle,
        ContainsTeaserImage,
        ContainsFreeTextAuthorImage
}
