/*
 * Models teaser entries of a story's relations as a closed, polymorphically deserialised family;
 * each variant's JSON picks its class by name, and shared field groups come from a private bundle
 * interface.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Selecting by "__typename" matters because the default discriminator key, "type", would collide
 * with each teaser's own type property.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    /**
     * Bundles the field interfaces a full teaser needs, so a variant implementing it must override
     * every listed property.
     */
    private interface RegularTeaser : BaseTeaser, ContainsLastModified, ContainsHeroMedia, ContainsTeaserHeadline,
        ContainsTeaserIntro, ContainsIntro, ContainsLocation, ContainsHeadOverline

    /**
     * Decoded when "__typename" is "ExtraPage"; every field defaults to null, so absent keys don't
     * fail decoding.
     */
    @SerialName("ExtraPage")
    @Serializable
    data class ExtraPageTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        override val fields: CueTeaserFields.ExtraPageFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val headOverline: List<CueGenericRelation>? = null
    ) : CueTeaser, RegularTeaser {
        // Kept out of equals/hashCode/copy; only written when it differs from the default.
        override val typeName: String = "ExtraPage"
    }
}
