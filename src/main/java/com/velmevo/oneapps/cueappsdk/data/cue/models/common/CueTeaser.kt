/*
 * Models teasers decoded from JSON, where the "__typename" field picks the concrete teaser class
 * by its serial name. Small single-property interfaces let callers check one capability, such as a
 * title or image list, without knowing the concrete class.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    val id: String?
    val typeName: String?
    val fields: CueTeaserFields?

    interface ContainsTitle {
        val title: String?
    }

    interface ContainsUpdated {
        val updated: String?
    }

    interface ContainsPublished {
        val published: String?
    }

    interface ContainsType {
        val type: String?
    }

    interface ContainsHref {
        val href: String?
    }

    interface ContainsTeaserImage {
        val teaserImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    interface ContainsFreeTextAuthorImage {
        val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    private interface BaseTeaser : ContainsUpdated, ContainsPublished, ContainsType, ContainsHref, ContainsTitle,
        ContainsTeaserImage, ContainsFreeTextAuthorImage

    @Serializable
    @SerialName("ArticleList")
    data class ArticleListTeaser(
        override val id: String? = null,
        override val title: String? = null,
        override val fields: CueTeaserFields.ArticleListTeaserFields? = null,
        val content: List<CueTeaser>? = null
    ) : CueTeaser, ContainsTitle {
        // Serialized, but not part of the constructor, copy or equality.
        override val typeName: String = "ArticleList"
    }

}
