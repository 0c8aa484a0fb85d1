package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * The nested Contains interfaces do not extend this one, so a fields class lists each separately.
 * Callers can test for one capability, such as ContainsLabels, without knowing the concrete teaser
 * type.
 */
interface CueTeaserFields {

    /** Field of teaser to give an additional label under the teaser type label. */
    interface ContainsSubLabel {
        /**
         * Field of teaser to give an additional label under the teaser type label.
         */
        val subLabel: String?
    }

    /** Field of teaser to pick a content label based on the provided value (news, analysis etc.) */
    interface ContainsLabelDropdown {
        /**
         * Field of teaser to pick a content label based on the provided value (news, analysis etc.)
         */
        val labelDropdown: String?
    }

    /** Manual override of content type label. */
    interface ContainsLabelOverride {
        /**
         * Manual override of content type label.
         */
        val labelOverride: String?
    }

    /** Indicates if teaser should also carry the “PREMIUM” message. */
    interface ContainsIsPremium {
        /**
         * Indicates if teaser should also carry the “PREMIUM” message.
         */
        val isPremium: Boolean?
    }

    /** Indicates if no ads can be displayed at this content. */
    interface ContainsNoAdvertisement {
        /**
         * Indicates if no ads can be displayed at this content.
         */
        val noAdvertisement: Boolean?
    }

    /** Commenting setting of the teaser. */
    interface ContainsCommenting {
        /**
         * Commenting setting of the teaser.
         */
        val commenting: String?
    }

    /** Collection of labels */
    interface ContainsLabels {
        /**
         * Collection of labels.
         */
        val labels: CueLabels?
    }

    @Serializable
    data class MediaTeaserFields(
        override val subLabel: String? = null,
        override val labelOverride: String? = null,
        override val labelDropdown: String? = null,
        override val isPremium: Boolean = false,
        /** Used for picture driven teasers. */
        val cdnId: String? = null,
        /** Optional field to show the duration of a video or audio item */
        val duration: String? = null,
        /** Additional title that can be set on the teaser (used for video and audio items) */
        val title: String? = null,
        override val noAdvertisement: Boolean? = null,
        /** Indicates if a video or audio teaser should be auto played without any user interaction. */
        val autoplayOnView: Boolean? = null,
        /** Optional, when a live feed item is referenced, ID will be provided for identification */
        val liveFeed: String? = null,
        override val commenting: String? = null,
        /** Aspect ratio of the media teaser. */
        val aspectRatio: String? = null,
        /** Collection of content labels that defines the labels that are set at an asset. */
        override val labels: CueLabels? = null
    ) : CueTeaserFields, ContainsSubLabel, ContainsLabelDropdown, ContainsLabelOverride, ContainsIsPremium, ContainsNoAdvertisement, ContainsCommenting, ContainsLabels
}
