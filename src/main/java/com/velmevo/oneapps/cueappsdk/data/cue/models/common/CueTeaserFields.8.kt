package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * Sealed, so an exhaustive when needs no else branch.
 */
sealed interface CueTeaserFields {

    /**
     * Every field defaults to null, so JSON lacking any key still decodes.
     */
    @Serializable
    data class RssArticleListFields(
        val url: String? = null,
        val maxCount: Int? = null,
        val source: String? = null,
        val content: String? = null,
        val term: String? = null,
        val medium: String? = null,
        val campaign: String? = null
    ) : CueTeaserFields

    @Serializable
    data class StockWidgetFields(
        val url: String? = null
    ) : CueTeaserFields

}
