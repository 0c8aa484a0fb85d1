/*
 * Models teaser objects decoded from JSON with kotlinx.serialization. The "__typename" value in
 * each object picks the concrete subtype by its SerialName, so "NewsArticle" decodes to
 * NewsArticleTeaser. The small Contains interfaces let callers read authors or a home section from
 * any teaser that has them without knowing its concrete type.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A "__typename" value that matches no SerialName fails decoding unless a default polymorphic
 * deserializer is registered.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    interface ContainsHomeSection {
        val homeSection: CueTeaserHomeSection?
    }

    /**
     * Bundles the capability interfaces of a standard teaser so each subtype lists them once.
     * Being private, it is visible only inside CueTeaser.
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
     * Every property is nullable and defaults to null, so keys missing from the JSON decode to
     * null instead of failing.
     */
    @Serializable
    @SerialName("NewsArticle")
    data class NewsArticleTeaser(
        val id: String? = null,
        val href: String? = null,
        val title: String? = null,
        val type: String? = null,
        val updated: String? = null,
        val published: String? = null,
        val lastModified: String? = null,
        val location: List<CueElement>? = null,
        override val authors: List<CueAuthor>? = null,
        val fields: CueTeaserFields.DefaultTeaserFields? = null,
        val intro: List<CueElement>? = null,
        val heroMedia: List<CueGenericRelation>? = null,
        val teaserHeadline: List<CueElement>? = null,
        val teaserIntro: List<CueElement>? = null,
        val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        val headOverline: List<CueGenericRelation>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {
        // Serialized alongside the constructor properties, but kept out of equals, hashCode and toString
        val typeName: String = "NewsArticle"
    }
}
