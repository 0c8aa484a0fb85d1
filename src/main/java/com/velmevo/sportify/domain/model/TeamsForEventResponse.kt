/*
 * The teams of one event; a missing list decodes as empty.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamsForEventResponse(
    val teams: List<RacingTeamResponse> = emptyList(),
)
