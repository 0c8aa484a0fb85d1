package com.velmevo.sportify.domain.model.raceCoverage

import kotlinx.serialization.Serializable

/**
 * Which parts of a stage's live page the brand covers.
 */
@Serializable
data class RaceCoverageResponse(
    val stageId: Int,
    val raceId: Int,
    val raceName: String? = null,
    val raceCategory: String? = null,
    val teams: Boolean = false,
    val tickaroo: Boolean = false,
    val ranking: Boolean = false,
    val isMultiDayRace: Boolean = false,
    val liveDistance: Boolean = false,
    val liveGroups: Boolean = false,
)
