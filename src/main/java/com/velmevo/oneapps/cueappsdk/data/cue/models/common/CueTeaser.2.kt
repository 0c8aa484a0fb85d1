/*
 * Models teaser objects decoded from Cue JSON as a sealed polymorphic hierarchy, where
 * kotlinx.serialization reads "__typename" to pick the concrete class. The nested capability
 * interfaces let callers test for title, tags, href or image relations without knowing which
 * teaser variant they hold.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator key must be present in each JSON object, because its value is matched against
 * each subclass's SerialName.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    val typeName: String
    val id: String?
    val fields: CueTeaserFields?

    // The structure/shape of each object is defined based on these interfaces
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
     * Objects with "__typename" equal to "BundleLink" decode here, and every constructor parameter
     * defaults to null, so missing keys decode as null.
     */
    @SerialName("BundleLink")
    @Serializable
    data class BundleLinkTeaser(
        override val id: String? = null,
        override val title: String? = null,
        override val href: String? = null,
        override val type: String? = null,
        // fields
        override val fields: CueTeaserFields.ExternalLinkTeaserFields? = null,
        // relations
        override val tags: List<CueTagModel>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null
    ) : CueTeaser, ContainsTitle, ContainsTags, ContainsType, ContainsHref, ContainsTeaserImage,
        ContainsFreeTextAuthorImage {
        /**
         * Holds the same string as the SerialName, so callers can read the variant without a type
         * check.
         */
        override val typeName: String = "BundleLink"
    }
}
