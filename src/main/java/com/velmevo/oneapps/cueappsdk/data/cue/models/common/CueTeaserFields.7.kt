package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

interface CueTeaserFields {

    /**
     * All fields default to null, so absent JSON keys still decode.
     */
    @Serializable
    data class PersonalizedArticleListFields(
        val maxCount: Int? = null,
        val typeSelections: List<String>? = null,
        val premiumStatus: String? = null,
        val personalizationModel: String? = null,
    ) : CueTeaserFields
}
