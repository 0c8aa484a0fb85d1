/*
 * Pairs a race with one of its stages, as RacingApi.fetchStageInfo returns them.
 */
package com.velmevo.sportify.domain.model.raceInfo

import com.velmevo.sportify.domain.model.RaceInfoResponse
import com.velmevo.sportify.domain.model.StageFullInfoResponse
import kotlinx.serialization.Serializable

@Serializable
data class RacingStageInfoResponse(
    val raceInfo: RaceInfoResponse,
    val stageInfo: StageFullInfoResponse,
)
