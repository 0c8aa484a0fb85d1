/*
 * A league as decoded: id is required, and a missing name becomes null.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LeagueResponse(
    val id: Int,
    val name: String? = null,
)
