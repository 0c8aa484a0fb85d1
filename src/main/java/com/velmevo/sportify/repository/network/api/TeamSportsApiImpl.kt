/*
 * Builds GET requests for sports data against a versioned REST API through a shared Ktor
 * HttpClient, appending each endpoint path to one root URL fixed at construction. Every request
 * carries this instance's language through withLanguageParameter, plus endpoint-specific query
 * helpers. Every response passes through bodyIfOk, which rejects any status but OK before
 * deserializing. The phase, match-list and ranking calls wrap their work in runCatching on
 * Dispatchers.IO and turn the outcome into an OperationResult, while fetchLeagues and the
 * per-match calls let exceptions reach the caller.
 */
package com.velmevo.sportify.repository.network.api

import com.velmevo.sportify.domain.model.LeaguesResponse
import com.velmevo.sportify.domain.model.MatchesResponse
import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.TeamPhaseResponse
import com.velmevo.sportify.domain.model.TeamRankingResponse
import com.velmevo.sportify.domain.model.actions.MatchActionsResponse
import com.velmevo.sportify.domain.model.bench.MatchSubstitutesResponse
import com.velmevo.sportify.domain.model.coaches.MatchCoachesResponse
import com.velmevo.sportify.domain.model.injuries.MatchInjuriesResponse
import com.velmevo.sportify.domain.model.lineUp.MatchLineUpResponse
import com.velmevo.sportify.domain.model.matchInfo.MatchInfoResponse
import com.velmevo.sportify.domain.model.matchcoverage.MatchCoverageResponse
import com.velmevo.sportify.domain.model.matchlive.MatchLiveResponse
import com.velmevo.sportify.domain.model.topstats.MatchStatisticsResponse
import com.velmevo.sportify.repository.network.withBrand
import com.velmevo.sportify.repository.network.withHasRanking
import com.velmevo.sportify.repository.network.withLanguageParameter
import com.velmevo.sportify.repository.network.withMatchDay
import com.velmevo.sportify.repository.network.withSeason
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.toOperationResult

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The language is fixed per instance, so every request from one object uses the same language, and
 * switching language means building another instance.
 */
internal class TeamSportsApiImpl(
    private val httpClient: HttpClient,
    baseUrl: String,
    apiVersion: Int,
    private val language: SportifyLanguage,
) : TeamSportsApi {

    /**
     * Versioned root shared by all endpoints; for example baseUrl "api" with apiVersion 2 gives
     * "api/v2", so the phases of league 7 are requested from "api/v2/leagues/7/phases".
     */
    private val url = "$baseUrl/v$apiVersion"

    // Anything other than 200 OK is reported as a ServerResponseException.
    private suspend inline fun <reified T> HttpResponse.bodyIfOk(): T {
        if (status != HttpStatusCode.OK) {
            // The response object travels with the exception, so whoever catches it can still read
            // the status.
            throw ServerResponseException(this, status.description)
        }
        return body()
    }

    override suspend fun fetchLeagues(sport: Sport): LeaguesResponse = httpClient.get {
        // The qualified this@TeamSportsApiImpl is needed because inside the request builder a bare
        // url resolves to the builder's own URLBuilder property, not to this class's root string.
        url("${this@TeamSportsApiImpl.url}/sports/${sport.id}/leagues")
        withLanguageParameter(language)
    }.bodyIfOk()

    override suspend fun fetchPhases(
        leagueId: Int,
        season: Int?,
        hasRanking: Boolean?,
    ): OperationResult<TeamPhaseResponse> = runCatching {
        // Request and decoding run on Dispatchers.IO here, whereas the methods returning bare
        // responses stay on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            httpClient.get {
                url("${this@TeamSportsApiImpl.url}/leagues/$leagueId/phases")
                withLanguageParameter(language)
                // Nullable season and hasRanking are passed unchanged to the helpers, so how a
                // null affects the query is decided there.
                withSeason(season)
                withHasRanking(hasRanking)
            }.bodyIfOk<TeamPhaseResponse>()
        }
    }.toOperationResult()

    override suspend fun fetchMatches(
        phaseId: Int,
        matchDay: Int?,
    ): OperationResult<MatchesResponse> = runCatching {
        withContext(Dispatchers.IO) {
            httpClient.get {
                url("${this@TeamSportsApiImpl.url}/phases/$phaseId/matches")
                withLanguageParameter(language)
                // matchDay may be null and is handed to withMatchDay as is, like the optional
                // filters of fetchPhases.
                withMatchDay(matchDay)
            }.bodyIfOk<MatchesResponse>()
        }
    }.toOperationResult()

    override suspend fun fetchRanking(phaseId: Int): OperationResult<TeamRankingResponse> = runCatching {
        withContext(Dispatchers.IO) {
            httpClient.get {
                url("${this@TeamSportsApiImpl.url}/phases/$phaseId/ranking")
                withLanguageParameter(language)
            }.bodyIfOk<TeamRankingResponse>()
        }
    }.toOperationResult()

    /**
     * The per-match calls from here on return the decoded response directly and throw on a non-200
     * status or transport failure, so the caller must handle errors; matchId is placed into the
     * path exactly as given.
     */
    override suspend fun fetchTopStats(matchId: String): MatchStatisticsResponse = httpClient.get {
        url("${this@TeamSportsApiImpl.url}/matches/$matchId/statistics")
        withLanguageParameter(language)
    }.bodyIfOk()

    override suspend fun fetchLineUp(matchId: String): MatchLineUpResponse = httpClient.get {
        url("${this@TeamSportsApiImpl.url}/matches/$matchId/lineup")
        withLanguageParameter(language)
    }.bodyIfOk()

    override suspend fun fetchMatchLive(matchId: String): MatchLiveResponse = httpClient.get {
        url("${this@TeamSportsApiImpl.url}/matches/$matchId/live")
        withLanguageParameter(language)
    }.bodyIfOk()

    override suspend fun fetchCoaches(matchId: String): MatchCoachesResponse = httpClient.get {
        url("${this@TeamSportsApiImpl.url}/matches/$matchId/coaches")
        withLanguageParameter(language)
    }.bodyIfOk()

    override suspend fun fetchBench(matchId: String): MatchSubstitutesResponse = httpClient.get {
        url("${this@TeamSportsApiImpl.url}/matches/$matchId/substitutes")
        withLanguageParameter(language)
    }.bodyIfOk()

    @Deprecated("This feature was rejected but already implemented. Don't use it")
    override suspend fun fetchInjuries(matchId: String): MatchInjuriesResponse = httpClient.get {
        url("${this@TeamSportsApiImpl.url}/matches/$matchId/injuries")
        withLanguageParameter(language)
    }.bodyIfOk()

    override suspend fun fetchGeneralInformation(matchId: String): MatchInfoResponse = httpClient.get {
        url("${this@TeamSportsApiImpl.url}/matches/$matchId/info")
        withLanguageParameter(language)
    }.bodyIfOk()

    override suspend fun fetchTeamSportTimelineData(matchId: String): MatchActionsResponse = httpClient.get {
        url("${this@TeamSportsApiImpl.url}/matches/$matchId/actions")
        withLanguageParameter(language)
    }.bodyIfOk()

    override suspend fun fetchCoverage(matchId: String, brand: String): MatchCoverageResponse = httpClient.get {
        url("${this@TeamSportsApiImpl.url}/matches/$matchId/coverage")
        withLanguageParameter(language)
        // Coverage is the only request that adds a brand parameter on top of the language, so its
        // result depends on both.
        withBrand(brand)
    }.bodyIfOk()
}
