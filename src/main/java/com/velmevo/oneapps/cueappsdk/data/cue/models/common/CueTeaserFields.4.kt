package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface CueTeaserFields {
    /**
     * Each Contains interface exposes one label field, so callers can read it from any fields type
     * that implements it.
     */
    interface ContainsLabelDropdown {
        val labelDropdown: String?
    }
    interface ContainsLabelOverride {
        val labelOverride: String?
    }
    interface ContainsSubLabel {
        val subLabel: String?
    }
    interface ContainsLabels {
        val labels: CueLabels?
    }

    /**
     * Every field defaults to null, so keys missing from the JSON decode as null instead of
     * failing; the sub label is read from the lowercase key "sublabel".
     */
    @Serializable
    data class ExtraPageFields(
        val title: String? = null,
        override val labelDropdown: String? = null,
        override val labelOverride: String? = null,
        @SerialName("sublabel")
        override val subLabel: String? = null,
        override val labels: CueLabels? = null
    ) : CueTeaserFields, ContainsLabelDropdown, ContainsLabelOverride, ContainsSubLabel, ContainsLabels

    @Serializable
    data class HeroGalleryTeaserFields(
        val title: String? = null,
        val relatedImages: List<CuePictureModel>? = null
    ) : CueTeaserFields
}
