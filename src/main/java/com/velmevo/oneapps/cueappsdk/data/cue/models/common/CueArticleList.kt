package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from decoded input stay null.
 */
@Serializable
data class CueArticleList(
    val offset: Int? = null,
    val count: Int? = null,
    val total: Int? = null,
    val items: List<CueTeaser>? = null,
)
