/*
 * Models CUE teasers decoded with kotlinx.serialization, where the JSON "__typename" field picks
 * the concrete subclass, so "ExternalLink" decodes to ExternalLinkTeaser. Small sealed capability
 * interfaces let callers read a title, tags, href or images from any teaser that has them, without
 * knowing its exact class.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The opt-in is required because JsonClassDiscriminator is experimental API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    /**
     * This name must equal the "__typename" value in the JSON, and every property defaults to
     * null, so absent fields still decode.
     */
    @SerialName("ExternalLink")
    @Serializable
    data class ExternalLinkTeaser(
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
        /**
         * Kept identical to the SerialName string above.
         */
        override val typeName: String = "ExternalLink"
    }


    /**
     * These are sealed, so only types in this module can implement them; callers check with "is".
     */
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
}
