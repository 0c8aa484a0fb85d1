package com.velmevo.sportify.domain.model.tickaroo

import kotlinx.serialization.Serializable

/**
 * url is the page of the live blog embed.
 */
@Serializable
data class TickarooResponse(
    val url: String? = null,
)
