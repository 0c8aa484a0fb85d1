/*
 * Bundles one stage's live state: the race summary, the full stage details and the live stage
 * data, all three required.
 */
package com.velmevo.sportify.domain.model

import com.velmevo.sportify.domain.model.racelive.RacingStageLiveInfoResponse
import kotlinx.serialization.Serializable

@Serializable
data class RacingLiveInfoResponse(
    val raceInfo: RaceInfoResponse,
    val stageInfo: StageFullInfoResponse,
    val stageLive: RacingStageLiveInfoResponse,
)
