/*
 * Models a teaser that kotlinx.serialization decodes polymorphically: the "__typename" JSON field
 * picks the concrete subtype. Small capability interfaces, including those bundled in
 * RegularTeaser, let callers read shared fields without knowing the subtype. FeatureTeaser is the
 * shape decoded when the discriminator is "Feature".
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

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
     * Being private, this bundle of capabilities can only be used inside CueTeaser. Outside code
     * sees the individual Contains interfaces instead.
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
     * Every parameter defaults to null, so an object missing any field still decodes.
     */
    @SerialName("Feature")
    @Serializable
    data class FeatureTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,

        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,

        override val authors: List<CueAuthor>? = null,

        override val fields: CueTeaserFields.DefaultTeaserFields? = null,

        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,

        override val headOverline: List<CueGenericRelation>? = null,

        override val homeSection: CueTeaserHomeSection? = null
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {
        /**
         * This is initialised to the same string as the SerialName above.
         */
        override val typeName: String = "Feature"
    }

}
