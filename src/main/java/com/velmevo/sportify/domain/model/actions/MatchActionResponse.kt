/*
 * Holds one decoded match event: its type, time, team side and free-text fields.
 */
package com.velmevo.sportify.domain.model.actions

import com.velmevo.sportify.domain.model.TeamSideResponse
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys absent from the input decode to UNKNOWN, Unknown or null.
 */
@Serializable
data class MatchActionResponse(
        val type: TeamSportEventTypeResponse = TeamSportEventTypeResponse.UNKNOWN,
        val time: String? = null,
        val team: TeamSideResponse = TeamSideResponse.Unknown,
        val primary: String? = null,
        val secondary: String? = null,
        val description: String? = null
)
