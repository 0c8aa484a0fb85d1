package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

/**
 * One phase of a league: lastMatchDay is the last match day played, matchDays how many it has.
 */
@Serializable
data class PhaseInfoResponse(
    val id: Int,
    val name: String? = null,
    val order: Int = 0,
    val lastMatchDay: Int = 0,
    val matchDays: Int = 0,
)
