/*
 * A racing team with its riders; a missing participants list decodes as empty, not null.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RacingTeamResponse(
    val name: String,
    val category: String? = null,
    val jerseyUrl: String? = null,
    val participants: List<RacingParticipantResponse> = emptyList(),
)
