/*
 * Serializable model pairing a match's basic info with each team's substitute participants,
 * decoded through kotlinx.serialization.
 */
package com.velmevo.sportify.domain.model.bench

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import com.velmevo.sportify.domain.model.lineUp.ParticipantResponse
import kotlinx.serialization.Serializable

/**
 * If the payload omits either team's list, it decodes to null rather than an empty list.
 */
@Serializable
class MatchSubstitutesResponse(
    val matchInfo: MatchBasicInfoResponse,
    val homeTeamSubstitutes: List<ParticipantResponse>? = null,
    val guestTeamSubstitutes: List<ParticipantResponse>? = null
)
