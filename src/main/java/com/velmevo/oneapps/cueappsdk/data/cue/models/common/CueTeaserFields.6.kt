package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface CueTeaserFields {

    interface ContainsCommenting {
        val commenting: String?
    }

    /**
     * Implementers may narrow this to a non-null Boolean, as MediaTeaserFields does.
     */
    interface ContainsIsPremium {
        val isPremium: Boolean?
    }

    interface ContainsLabelDropdown {
        val labelDropdown: String?
    }

    interface ContainsLabelOverride {
        val labelOverride: String?
    }

    interface ContainsLabels {
        val labels: CueLabels?
    }

    interface ContainsNoAdvertisement {
        val noAdvertisement: Boolean?
    }

    interface ContainsSubLabel {
        val subLabel: String?
    }

    /**
     * Every field is optional when decoding. A missing "isPremium" becomes false rather than null,
     * and subLabel is read from the lowercase JSON key "sublabel".
     */
    @Serializable
    data class MediaTeaserFields(
        @SerialName("sublabel")
        override val subLabel: String? = null,
        override val labelOverride: String? = null,
        override val labelDropdown: String? = null,
        override val isPremium: Boolean = false,
        val cdnId: String? = null,
        val duration: String? = null,
        val title: String? = null,
        override val noAdvertisement: Boolean? = null,
        val autoplayOnView: Boolean? = null,
        val liveFeed: String? = null,
        override val commenting: String? = null,
        val aspectRatio: String? = null,
        override val labels: CueLabels? = null,
    ) : CueTeaserFields, ContainsSubLabel, ContainsLabelDropdown, ContainsLabelOverride, ContainsIsPremium,
        ContainsNoAdvertisement, ContainsCommenting, ContainsLabels

    /**
     * maxCount stays null when the key is absent.
     */
    @Serializable
    data class NewsflowTeaserFields(
        val maxCount: Int? = null,
    ) : CueTeaserFields
}
