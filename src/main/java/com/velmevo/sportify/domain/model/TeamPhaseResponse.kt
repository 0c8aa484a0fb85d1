/*
 * Holds a sport's phases and resolves the matching Sport entry by id.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamPhaseResponse(
    val sportId: Int,
    val sportName: String? = null,
    val phases: List<PhaseInfoResponse>? = null) {
    /**
     * Sorted once at construction by order; stays null when phases is null.
     */
    val orderedPhases: List<PhaseInfoResponse>? = phases?.sortedBy { it.order }
    /**
     * Searched again on every read; null when no entry has this id.
     */
    val sport: Sport? get() = Sport.entries.firstOrNull{ it.id == sportId }
}
