package com.velmevo.sportify.domain.model.racelive

import com.velmevo.sportify.domain.model.sportsbar.EventStatusResponse
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Distances read like "120 km".
 */
@Serializable
data class RacingStageLiveInfoResponse(
    val scheduleStatus: EventStatusResponse = EventStatusResponse.UNKNOWN,
    val distanceToGo: String? = null,
    val distanceDriven: String? = null,
    val startTime: Instant? = null,
    val endTime: Instant? = null,
    val groups: List<RacingLiveInfoGroupResponse> = emptyList(),
)
