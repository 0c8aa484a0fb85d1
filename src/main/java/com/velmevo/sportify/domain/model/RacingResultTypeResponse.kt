package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

/**
 * A ranking type the API can be asked for with its id (the resultType parameter).
 */
@Serializable
data class RacingResultTypeResponse(
    val id: Int,
    val type: ResultTypeResponse = ResultTypeResponse.Unknown,
)
