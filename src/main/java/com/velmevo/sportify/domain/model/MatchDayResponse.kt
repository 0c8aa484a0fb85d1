/*
 * Holds one matchday number and its matches, decoded with kotlinx.serialization.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class MatchDayResponse(
    @SerialName("matchday")
    val matchDay: Int,
    val matches: List<MatchResponse>
)
