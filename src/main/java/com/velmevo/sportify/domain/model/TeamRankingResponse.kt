/*
 * The ranking table of one phase; ranking is null when absent, not empty.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamRankingResponse(
    val phaseId: Int,
    val phaseName: String? = null,
    val ranking: List<TeamRankingDetailsResponse>? = null,
)
