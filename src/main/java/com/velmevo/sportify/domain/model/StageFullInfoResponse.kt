package com.velmevo.sportify.domain.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * distance reads like "180 km".
 */
@Serializable
data class StageFullInfoResponse(
    val id: Int,
    val sportId: Int,
    val type: RaceStageTypeResponse = RaceStageTypeResponse.UNKNOWN,
    val name: String,
    val date: Instant,
    val venue: String? = null,
    val startVenue: String? = null,
    val finishVenue: String? = null,
    val distance: String? = null,
    val weatherConditions: WeatherConditionResponse? = null,
    val winner: String? = null,
)
