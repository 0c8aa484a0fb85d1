package com.velmevo.sportify.domain.model.matchcoverage

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import kotlinx.serialization.Serializable

/**
 * Which parts of a match's live page the brand covers.
 */
@Serializable
data class MatchCoverageResponse(
    val matchInfo: MatchBasicInfoResponse,
    val liveScore: Boolean = false,
    val actions: Boolean = false,
    val lineups: Boolean = false,
    val coaches: Boolean = false,
    val substitutes: Boolean = false,
    val statistics: Boolean = false,
    val ranking: Boolean = false,
    val tickaroo: Boolean = false,
)
