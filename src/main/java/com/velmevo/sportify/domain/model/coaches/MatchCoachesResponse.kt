/*
 * Serializable model pairing a match's basic info with each team's coaching participants, decoded
 * through kotlinx.serialization.
 */
package com.velmevo.sportify.domain.model.coaches

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import com.velmevo.sportify.domain.model.lineUp.ParticipantResponse
import kotlinx.serialization.Serializable

/**
 * If the payload omits either coaches list, it decodes to null, so readers must handle null as
 * well as empty.
 */
@Serializable
class MatchCoachesResponse(
    val matchInfo: MatchBasicInfoResponse,
    val homeTeamCoaches: List<ParticipantResponse>? = null,
    val guestTeamCoaches: List<ParticipantResponse>? = null
)
