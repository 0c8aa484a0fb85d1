/*
 * Models the teaser variants that come back from the Cue API and decodes them polymorphically with
 * kotlinx.serialization. Each concrete teaser is a data class that implements CueTeaser plus
 * whichever small Contains* capability interfaces match the fields it carries. Code that consumes
 * teasers can test for a capability, such as `is ContainsHref`, instead of matching every variant.
 * Every constructor property defaults to null, so a key missing from the JSON decodes as null
 * rather than failing.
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
     * Each Contains* interface exposes one nullable field. Because they are sealed, only types in
     * this module can implement them, so a `when` over them can be exhaustive.
     */
    sealed interface ContainsHref {
        val href: String?
    }

    sealed interface ContainsTitle {
        val title: String?
    }

    sealed interface ContainsType {
        val type: String?
    }

    sealed interface ContainsPublished {
        val published: String?
    }

    sealed interface ContainsAuthors {
        val authors: List<CueAuthor>?
    }

    sealed interface ContainsIntro {
        val intro: List<CueElement>?
    }

    sealed interface ContainsUpdated {
        val updated: String?
    }

    sealed interface ContainsTeaserHeadline {
        val teaserHeadline: List<CueElement>?
    }

    sealed interface ContainsTeaserIntro {
        val teaserIntro: List<CueElement>?
    }

    sealed interface ContainsTeaserImage {
        val teaserImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    sealed interface ContainsTags {
        val tags: List<CueTagModel>?
    }

    sealed interface ContainsFreeTextAuthorImage {
        val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    /**
     * This teaser is used for stock widgets.
     */
    @Serializable
    @SerialName("StockWidget")
    data class StockWidget(
        override val id: String? = null,
        override val fields: CueTeaserFields.StockWidgetFields? = null,
    ) : CueTeaser {
        override val typeName: String = "StockWidget"
    }

    /**
     * Implements every Contains* interface, so it matches any capability check.
     */
    @Serializable
    @SerialName("TagIntroB2B")
    data class TagIntroB2BTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val title: String? = null,
        override val published: String? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.TagIntroB2BTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val tags: List<CueTagModel>? = null,
    ) : CueTeaser, ContainsHref, ContainsType, ContainsUpdated, ContainsTitle, ContainsPublished,
        ContainsAuthors, ContainsIntro, ContainsTeaserHeadline, ContainsTeaserIntro, ContainsTeaserImage,
        ContainsTags, ContainsFreeTextAuthorImage {
        override val typeName: String = "TagIntroB2B"
    }
}
