/*
 * Ranking kinds, decoded by constant name; RacingResultTypeResponse uses Unknown only when its
 * type field is missing.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class ResultTypeResponse {
    StageResult, Ranking, Result, Belgian, MountainPrize, Mountain, YouthDay, Youth, TeamsDay, Teams,
    PointsFinalSprint, Points, PointsIntermediateSprint, PointsDay, Participants, MountainDay, BelgianDay, Unknown
}
