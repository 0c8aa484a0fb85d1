package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

/**
 * The matches of one phase, by match day.
 */
@Serializable
data class MatchesResponse(
    val phaseId: Int,
    val phaseName: String? = null,
    val lastMatchDay: Int = 0,
    val matchDays: List<MatchDayResponse>? = null,
)
