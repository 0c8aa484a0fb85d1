/*
 * Injured players of both teams for one match. matchInfo is required, and each side's list is null
 * when absent rather than empty. As a plain class, equality is by identity.
 */
package com.velmevo.sportify.domain.model.injuries

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import com.velmevo.sportify.domain.model.lineUp.ParticipantResponse
import kotlinx.serialization.Serializable

@Serializable
class MatchInjuriesResponse(
    val matchInfo: MatchBasicInfoResponse,
    val homeTeamInjuries: List<ParticipantResponse>? = null,
    val guestTeamInjuries: List<ParticipantResponse>? = null
)
