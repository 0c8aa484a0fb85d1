/*
 * Bundles one match's basic info with its list of statistics as a single response object.
 */
package com.velmevo.sportify.domain.model.topstats

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer covering both constructor properties.
 */
@Serializable
class MatchStatisticsResponse(
    val matchInfo: MatchBasicInfoResponse,
    val statistics: List<MatchStatisticResponse>,
)
