/*
 * Serializable summary of one match, tying its home and guest teams to sport, league and phase
 * ids.
 */
package com.velmevo.sportify.domain.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only score has a default, so it is the one field a payload may leave out when decoding.
 */
@Serializable
data class MatchBasicInfoResponse(
    val id: Int,
    val sportId: Int,
    val playDateTime: Instant,
    val teamHome: TeamResponse,
    val teamGuest: TeamResponse,
    val score: ScoreResponse? = null,
    val leagueId: Int,
    val phaseId: Int,
)
