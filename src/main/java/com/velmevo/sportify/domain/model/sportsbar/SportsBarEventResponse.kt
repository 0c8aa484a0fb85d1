/*
 * Models the sports bar's events as a sealed type. Each subtype pairs a sport's static info with
 * its live info: a football match or a cycling stage. Nothing carries no fields at all.
 */
package com.velmevo.sportify.domain.model.sportsbar

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import com.velmevo.sportify.domain.model.MatchLiveInfoResponse
import com.velmevo.sportify.domain.model.raceInfo.RacingStageInfoResponse
import com.velmevo.sportify.domain.model.racelive.RacingStageLiveInfoResponse
import kotlinx.serialization.Serializable

/**
 * One event of the sports bar; the subtype follows its "sportId".
 */
@Serializable(with = SportsBarEventResponseSerializer::class)
sealed class SportsBarEventResponse {

    /**
     * eventId is a String here but an Int in Cycling, so code shared by both subtypes can't read
     * it as one type.
     */
    @Serializable
    data class Football(
        val sportId: Int,
        val eventId: String,
        val eventUrl: String? = null,
        val matchInfo: MatchBasicInfoResponse,
        val matchLive: MatchLiveInfoResponse,
    ) : SportsBarEventResponse()

    @Serializable
    data class Cycling(
        val sportId: Int,
        val eventId: Int,
        val eventUrl: String? = null,
        val stageInfo: RacingStageInfoResponse,
        val stageLive: RacingStageLiveInfoResponse,
    ) : SportsBarEventResponse()

    @Serializable
    data object Nothing : SportsBarEventResponse()
}
