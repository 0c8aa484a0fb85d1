/*
 * Serializable wrapper whose single leagues field carries the decoded list of leagues.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LeaguesResponse(
    val leagues: List<LeagueResponse>,
)
