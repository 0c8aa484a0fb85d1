/*
 * A rider in a live group, flagged when leading the mountain, youth, points or general
 * classification.
 */
package com.velmevo.sportify.domain.model.racelive

import kotlinx.serialization.Serializable

@Serializable
data class RacingLiveInfoParticipantResponse(
    val name: String,
    val isLeaderMountain: Boolean = false,
    val isLeaderYouth: Boolean = false,
    val isLeaderPoints: Boolean = false,
    val isLeaderGeneral: Boolean = false,
)
