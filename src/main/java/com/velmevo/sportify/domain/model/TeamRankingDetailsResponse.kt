/*
 * One ranking row: team and ranking are required, while points, match counts and diffGoals default
 * to 0 when missing.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamRankingDetailsResponse(
    val team: TeamResponse,
    val ranking: Int,
    val points: Int = 0,
    val matchesPlayed: Int = 0,
    val matchesWon: Int = 0,
    val matchesLost: Int = 0,
    val matchesDraw: Int = 0,
    val diffGoals: Int = 0,
)
