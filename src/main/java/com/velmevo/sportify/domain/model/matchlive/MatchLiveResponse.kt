package com.velmevo.sportify.domain.model.matchlive

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import com.velmevo.sportify.domain.model.MatchLiveInfoResponse
import com.velmevo.sportify.domain.model.actions.MatchActionResponse
import kotlinx.serialization.Serializable

/**
 * Decoded with kotlinx.serialization: every field except actions is required and fails decoding if
 * absent; a missing actions key gives null, not an empty list.
 */
@Serializable
data class MatchLiveResponse (
    /**
     * An unique ID that corresponds to the game
     */
    val id: Int,
    /**
     * The ID of the sport of the game.
     */
    val sportId: Int,
    /**
     * The basic information of the match.
     */
    val matchInfo: MatchBasicInfoResponse,
    /**
     * The live information of the live match.
     */
    val liveInfo: MatchLiveInfoResponse,
    /**
     * The actions of the match, if any.
     */
    val actions: List<MatchActionResponse>? = null
)
