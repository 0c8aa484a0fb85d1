package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface CueTeaserFields {

    interface ContainsLabelOverride {
        val labelOverride: String?
    }

    interface ContainsLabels {
        val labels: CueLabels?
    }

    interface ContainsCommenting {
        val commenting: String?
    }

    interface ContainsLabelDropdown {
        val labelDropdown: String?
    }

    interface ContainsSubLabel {
        val subLabel: String?
    }

    /**
     * Nullable here so an implementation may leave it unknown or, like DefaultTeaserFields,
     * default it to false.
     */
    interface ContainsIsPremium {
        val isPremium: Boolean?
    }

    interface ContainsNoAdvertisement {
        val noAdvertisement: Boolean?
    }

    interface ContainsFreeTextAuthor {
        val freeTextAuthor: String?
    }

    interface ContainsFreeTextAuthorFunction {
        val freeTextAuthorFunction: String?
    }

    /**
     * isPremium narrows the interface's Boolean? to Boolean, so a missing key decodes as false
     * rather than null, while noAdvertisement stays null when absent. The JSON key for subLabel is
     * "sublabel".
     */
    @Serializable
    data class DefaultTeaserFields (
        val title: String? = null,
        override val isPremium: Boolean = false,
        override val labelDropdown: String? = null,
        override val labelOverride: String? = null,
        @SerialName("sublabel") override val subLabel: String? = null,
        val frontendTemplate: String? = null,
        override val noAdvertisement: Boolean? = null,
        override val freeTextAuthor: String? = null,
        override val freeTextAuthorFunction: String? = null,
        override val commenting: String? = null,
        override val labels: CueLabels? = null,
    ) : CueTeaserFields,
        ContainsCommenting,
        ContainsIsPremium,
        ContainsLabelDropdown,
        ContainsLabelOverride,
        ContainsSubLabel,
        ContainsNoAdvertisement,
        ContainsFreeTextAuthor,
        ContainsFreeTextAuthorFunction,
        ContainsLabels

    /**
     * Implements only the subLabel, labelOverride and labels interfaces, so code reading those
     * fields through the Contains interfaces handles both teaser kinds alike.
     */
    @Serializable
    data class ExternalLinkTeaserFields (
        val link : String? = null,
        @SerialName("sublabel") override val subLabel: String? = null,
        override val labelOverride: String? = null,
        override val labels: CueLabels? = null,
        ) : CueTeaserFields,
        ContainsSubLabel,
        ContainsLabelOverride,
        ContainsLabels
}
