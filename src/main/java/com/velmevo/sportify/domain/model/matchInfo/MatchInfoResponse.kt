/*
 * Wraps a match's general info, nested under matchInfo in the response; only date, name, leagueId
 * and phaseId are required.
 */
package com.velmevo.sportify.domain.model.matchInfo

import kotlinx.serialization.Serializable

@Serializable
data class MatchInfoResponse(
    val matchInfo: MatchGeneralInfoResponse,
)

/**
 * date is an ISO-8601 instant.
 */
@Serializable
data class MatchGeneralInfoResponse(
    val date: String,
    val name: String,
    val leagueId: Int,
    val phaseId: Int,
    val referee: String? = null,
    val venue: String? = null,
    val attendees: Int? = null,
)
