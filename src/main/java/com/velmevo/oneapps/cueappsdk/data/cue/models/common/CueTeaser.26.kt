/*
 * Models teaser objects decoded from JSON with kotlinx.serialization, where the "__typename" key
 * picks the concrete subclass. The nested capability interfaces let callers test a teaser for
 * authors or a home section with an is-check, without naming its concrete type.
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
     * Lets code read authors from any teaser that has them; null means no author list was
     * supplied.
     */
    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * Bundles the capability interfaces shared by article-like teasers, so each teaser class names
     * one supertype instead of eight.
     */
    private interface RegularTeaser :
        BaseTeaser,
        ContainsLastModified,
        ContainsHeroMedia,
        ContainsTeaserHeadline,
        ContainsTeaserIntro,
        ContainsIntro,
        ContainsLocation,
        ContainsHeadOverline

    /**
     * Chosen when "__typename" is "SponsoredArticle". The private constructor leaves construction
     * to deserialization and the class itself, and the null defaults let absent keys decode
     * without error.
     */
    @Serializable
    @SerialName("SponsoredArticle")
    class SponsoredArticleTeaser private constructor(
        val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueLocation>? = null,
        override val authors: List<CueAuthor>? = null,
        private val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueStoryElement>? = null,
        override val heroMedia: List<CueStoryElementRelation>? = null,
        override val teaserHeadline: List<CueStoryElement>? = null,
        override val teaserIntro: List<CueStoryElement>? = null,
        override val teaserImage: List<CueStoryElementRelation>? = null,
        override val freeTextAuthorImage: List<CueStoryElementRelation>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
        override val headOverline: List<CueStoryElement>? = null,
        // Always written, unlike the other elements, which may be absent or null
        val typeName: String = "SponsoredArticle",
    ) : CueTeaser,
        RegularTeaser,
        ContainsAuthors,
        ContainsHomeSection
}
