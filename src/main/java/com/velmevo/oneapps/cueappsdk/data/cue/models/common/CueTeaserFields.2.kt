package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * Each Contains* interface exposes one field, so code can read it from any fields class that
 * declares it; ArticleListTeaserFields implements none of them.
 */
interface CueTeaserFields {

    interface ContainsIsPremium {
        val isPremium: Boolean?
    }

    interface ContainsLabelDropdown {
        val labelDropdown: String?
    }

    interface ContainsLabelOverride {
        val labelOverride: String?
    }

    interface ContainsSubLabel {
        val subLabel: String?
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

    interface ContainsCommenting {
        val commenting: String?
    }

    interface ContainsLabels {
        val labels: CueLabels?
    }

    /**
     * isPremium narrows the nullable interface type to a non-null Boolean, so a missing field
     * decodes as false and callers of this class never see null.
     */
    @Serializable
    data class DefaultTeaserFields(
        val title: String? = null,
        override val isPremium: Boolean = false,
        override val labelDropdown: String? = null,
        override val labelOverride: String? = null,
        override val subLabel: String? = null,
        val frontendTemplate: String? = null,
        override val noAdvertisement: Boolean? = null,
        override val freeTextAuthor: String? = null,
        override val freeTextAuthorFunction: String? = null,
        override val commenting: String? = null,
        override val labels: CueLabels? = null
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
     * maxCount stays null when absent; no range is enforced here.
     */
    @Serializable
    data class ArticleListTeaserFields(
        val maxCount: Int? = null
    ) : CueTeaserFields
}
