/*
 * Pairs a match's basic info with optional home and guest participant lineups; an absent lineup
 * deserializes as null.
 */
package com.velmevo.sportify.domain.model.lineUp

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import kotlinx.serialization.Serializable

@Serializable
data class MatchLineUpResponse(
    val matchInfo: MatchBasicInfoResponse,
    val homeTeamLineup: List<ParticipantResponse>? = null,
    val guestTeamLineup: List<ParticipantResponse>? = null
)
