package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

/**
 * The ranking of a race or stage; resultTypes lists the rankings that can be asked for when the
 * request had withRankingTypes.
 */
@Serializable
data class RaceRankingResponse(
    val name: String? = null,
    val category: String? = null,
    val logoUrl: String? = null,
    val resultType: RacingResultTypeResponse? = null,
    val resultTypes: List<RacingResultTypeResponse>? = null,
    val results: List<RaceResultResponse>? = null,
)

@Serializable
data class RaceResultResponse(
    val position: Int? = null,
    val name: String,
    val team: String? = null,
    val result: String? = null,
    val country: CountryResponse? = null,
)
