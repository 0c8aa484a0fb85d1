/*
 * Serializable record of one goal: its label, team, goal type and time as text.
 */
package com.velmevo.sportify.domain.model.sportsbar

import kotlinx.serialization.Serializable

@Serializable
data class GoalResponse(
    val label: String,
    val team: String,
    val type: GoalTypeResponse,
    val time: String,
)
