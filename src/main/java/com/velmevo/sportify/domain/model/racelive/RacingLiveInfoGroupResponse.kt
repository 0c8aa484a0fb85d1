/*
 * One group on the road during a stage, with its order, size, time gap, leader flags and riders.
 */
package com.velmevo.sportify.domain.model.racelive

import kotlinx.serialization.Serializable

@Serializable
data class RacingLiveInfoGroupResponse(
    val order: Int,
    val size: Int = 0,
    val deficit: String? = null,
    val isPeloton: Boolean = false,
    val hasLeaderMountain: Boolean = false,
    val hasLeaderYouth: Boolean = false,
    val hasLeaderPoints: Boolean = false,
    val hasLeaderGeneral: Boolean = false,
    val participants: List<RacingLiveInfoParticipantResponse>? = null,
)
