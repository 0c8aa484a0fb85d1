package com.velmevo.sportify.domain.model.lineUp

import kotlinx.serialization.Serializable

/**
 * A player or coach of one team; substitutionTime is the minute of the substitution.
 */
@Serializable
data class ParticipantResponse(
    val name: String,
    val number: Int? = null,
    val imageUrl: String? = null,
    val position: String? = null,
    val isCaptain: Boolean = false,
    val isInjured: Boolean = false,
    val card: CardTypeResponse? = null,
    val substitution: SubstituteTypeResponse? = null,
    val substitutionTime: String? = null,
    val goals: Int = 0,
    val assists: Int = 0,
    val rating: Double? = null,
    val isStar: Boolean = false,
)
