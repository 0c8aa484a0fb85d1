/*
 * Models teaser variants decoded with kotlinx.serialization, where the JSON "__typename" value
 * selects the concrete subclass. The small sealed Contains interfaces let callers read a shared
 * property such as title, tags or href from any teaser that has it, without checking its exact
 * variant.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic decoding reads "__typename" instead of the library's default "type" key, so the type
 * property stays ordinary data.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser :
    CueStoryElementRelation {

    sealed interface ContainsTitle {
        val title: String?
    }

    sealed interface ContainsTags {
        val tags: List<CueTagModel>?
    }

    sealed interface ContainsType {
        val type: String?
    }

    sealed interface ContainsHref {
        val href: String?
    }

    sealed interface ContainsTeaserImage {
        val teaserImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    sealed interface ContainsFreeTextAuthorImage {
        val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    /**
     * Decoding picks this class only when "__typename" equals "ExternalLinkB2B". Every property
     * defaults to null, so objects missing any key still decode.
     */
    @SerialName("ExternalLinkB2B")
    @Serializable
    data class ExternalLinkB2BTeaser(
        override val id: String? = null,
        override val title: String? = null,
        override val href: String? = null,
        override val type: String? = null,
        override val fields: CueTeaserFields.ExternalLinkTeaserFields? = null,
        override val tags: List<CueTagModel>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
    ) : CueTeaser,
        ContainsTitle,
        ContainsTags,
        ContainsType,
        ContainsHref,
        ContainsTeaserImage,
        ContainsFreeTextAuthorImage {
        // Serialized, but not part of equals, hashCode, toString or copy.
        override val typeName = "ExternalLinkB2B"
    }

}
