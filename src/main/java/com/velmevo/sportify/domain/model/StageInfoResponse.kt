/*
 * A stage in a race's stage list: id and date are required, type defaults to UNKNOWN, and the
 * other fields default to null.
 */
package com.velmevo.sportify.domain.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class StageInfoResponse(
    val id: Int,
    val name: String? = null,
    val type: RaceStageTypeResponse = RaceStageTypeResponse.UNKNOWN,
    val distance: String? = null,
    val date: Instant,
    val winner: String? = null,
)
