/*
 * Declares the team-sport live-page data a component can read, one pair of methods per topic,
 * keyed by event id. Coverage also depends on the brand. The live blog also depends on sport id,
 * brand and dark mode. The plain getters return nullable values, so callers must handle a missing
 * one.
 */
package com.velmevo.sportify.domain.repository

import com.velmevo.sportify.domain.model.actions.MatchActionsResponse
import com.velmevo.sportify.domain.model.bench.MatchSubstitutesResponse
import com.velmevo.sportify.domain.model.coaches.MatchCoachesResponse
import com.velmevo.sportify.domain.model.injuries.MatchInjuriesResponse
import com.velmevo.sportify.domain.model.lineUp.MatchLineUpResponse
import com.velmevo.sportify.domain.model.matchInfo.MatchInfoResponse
import com.velmevo.sportify.domain.model.matchcoverage.MatchCoverageResponse
import com.velmevo.sportify.domain.model.matchlive.MatchLiveResponse
import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import com.velmevo.sportify.domain.model.topstats.MatchStatisticsResponse
import kotlinx.coroutines.flow.Flow

/**
 * subscribeTo… keeps a topic synced and streams what is stored; the plain getters read the stored
 * value once.
 */
interface TeamSportsRepository {
    fun subscribeToStatistics(eventId: String): Flow<MatchStatisticsResponse>
    /**
     * Returns null when no value is available, so a caller can't tell an empty event from one not
     * yet synced.
     */
    fun statistics(eventId: String): MatchStatisticsResponse?
    fun subscribeToSubstitutes(eventId: String): Flow<MatchSubstitutesResponse>
    fun substitutes(eventId: String): MatchSubstitutesResponse?
    fun subscribeToInjuries(eventId: String): Flow<MatchInjuriesResponse>
    fun injuries(eventId: String): MatchInjuriesResponse?
    fun subscribeToCoaches(eventId: String): Flow<MatchCoachesResponse>
    fun coaches(eventId: String): MatchCoachesResponse?
    fun subscribeToMatchInfo(eventId: String): Flow<MatchInfoResponse>
    fun matchInfo(eventId: String): MatchInfoResponse?
    fun subscribeToCoverage(eventId: String, brand: String): Flow<MatchCoverageResponse>
    fun coverage(eventId: String, brand: String): MatchCoverageResponse?
    fun subscribeToTickaroo(eventId: String, sportsId: Int, brand: String, isDarkMode: Boolean): Flow<TickarooResponse>
    fun tickaroo(eventId: String, sportsId: Int, brand: String, isDarkMode: Boolean): TickarooResponse?
    fun subscribeToActions(eventId: String): Flow<MatchActionsResponse>
    fun actions(eventId: String): MatchActionsResponse?
    fun subscribeToLineup(eventId: String): Flow<MatchLineUpResponse>
    fun lineup(eventId: String): MatchLineUpResponse?
    fun subscribeToMatchLive(eventId: String): Flow<MatchLiveResponse>
    fun matchLive(eventId: String): MatchLiveResponse?
}
