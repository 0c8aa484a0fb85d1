package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

/**
 * The races of the calendar, or of one curated list when curatedListName is set.
 */
@Serializable
data class RacesResponse(
    val curatedListName: String? = null,
    val races: List<RaceFullInfoResponse>? = null,
)
