/*
 * One match as decoded: id and date are required, with date parsed as a kotlinx Instant; teams,
 * logos and score may be absent.
 */
package com.velmevo.sportify.domain.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class MatchResponse(
    val id: Int,
    val date: Instant,
    val teamHome: String? = null,
    val teamGuest: String? = null,
    val logoHome: String? = null,
    val logoGuest: String? = null,
    val score: ScoreResponse? = null,
)
