package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface CueTeaserFields {

    /**
     * These small interfaces let callers read one field from any teaser type that declares it.
     */
    interface ContainsLabels {
        val labels: CueLabels?
    }

    interface ContainsSubLabel {
        val subLabel: String?
    }

    interface ContainsLabelOverride {
        val labelOverride: String?
    }

    interface ContainsLabelDropdown {
        val labelDropdown: String?
    }

    /**
     * Every field defaults to null, so a missing JSON key decodes without error; the payload
     * spells the key "sublabel", hence the SerialName mapping.
     */
    @Serializable
    data class TagIntroTeaserFields(
        override val labelOverride: String? = null,
        @SerialName("sublabel")
        override val subLabel: String? = null,
        override val labels: CueLabels? = null
    ) : CueTeaserFields,
        ContainsLabelOverride,
        ContainsSubLabel,
        ContainsLabels

    @Serializable
    data class TagIntroB2BTeaserFields(
        override val labelDropdown: String? = null,
        override val labelOverride: String? = null,
        @SerialName("sublabel")
        override val subLabel: String? = null,
        override val labels: CueLabels? = null
    ) : CueTeaserFields, ContainsLabelDropdown, ContainsLabelOverride, ContainsSubLabel, ContainsLabels
}
