/*
 * The cycling calls of the sports API: races, stages, rankings, and the stage data the live page
 * shows. Built through the companion's invoke, like TeamSportsApi.
 */
package com.velmevo.sportify.repository.network.api

import com.velmevo.sportify.domain.model.RaceRankingResponse
import com.velmevo.sportify.domain.model.RacesResponse
import com.velmevo.sportify.domain.model.RacingLiveInfoResponse
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.StagesResponse
import com.velmevo.sportify.domain.model.TeamsForEventResponse
import com.velmevo.sportify.domain.model.jerseys.JerseysResponse
import com.velmevo.sportify.domain.model.raceCoverage.RaceCoverageResponse
import com.velmevo.sportify.domain.model.raceInfo.RacingStageInfoResponse
import com.velmevo.sportify.repository.network.bodyIfOk
import com.velmevo.sportify.repository.network.withBrand
import com.velmevo.sportify.repository.network.withCuratedListId
import com.velmevo.sportify.repository.network.withDarkMode
import com.velmevo.sportify.repository.network.withLanguageParameter
import com.velmevo.sportify.repository.network.withRankingTypes
import com.velmevo.sportify.repository.network.withResultType
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.toOperationResult
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Two kinds of call. The list and ranking fetches return OperationResult and never throw. The
 * live-page fetches return the body directly and let failures reach their caller, which is
 * RacingRepositoryImpl's SharedSync flows.
 */
interface RacingApi {
    suspend fun fetchRaces(curatedListId: Int? = null): OperationResult<RacesResponse>
    suspend fun fetchStages(raceId: Int): OperationResult<StagesResponse>
    suspend fun fetchRaceRanking(raceId: Int, withRankingTypes: Boolean, resultType: Int?): OperationResult<RaceRankingResponse>
    suspend fun fetchStageRanking(stageId: Int, withRankingTypes: Boolean, resultType: Int?): OperationResult<RaceRankingResponse>
    /**
     * The stage id is a String here, because RacingRepositoryImpl passes its event id straight
     * through.
     */
    suspend fun fetchCoverage(stageId: String, brand: String): RaceCoverageResponse
    suspend fun fetchStageInfo(stageId: String): RacingStageInfoResponse
    suspend fun fetchStageLiveInfo(stageId: String): RacingLiveInfoResponse
    suspend fun fetchTeams(stageId: String): TeamsForEventResponse
    suspend fun fetchJerseys(stageId: String, brand: String, isDarkMode: Boolean): JerseysResponse

    companion object {
        /**
         * The root is "$baseUrl/v$apiVersion", so base "X" with version 1 gives "X/v1". Every path
         * below is appended to it.
         */
        internal operator fun invoke(
            httpClient: HttpClient,
            baseUrl: String,
            apiVersion: Int,
            language: SportifyLanguage,
        ): RacingApi = RacingApiImpl(httpClient, "$baseUrl/v$apiVersion", language)
    }
}

private class RacingApiImpl(
    private val httpClient: HttpClient,
    private val root: String,
    private val language: SportifyLanguage,
) : RacingApi {

    /**
     * Runs the request on Dispatchers.IO. runCatching turns anything thrown, by the request or by
     * bodyIfOk, into a failed result through toOperationResult.
     */
    private suspend inline fun <reified T> result(crossinline request: suspend () -> T): OperationResult<T> =
        runCatching { withContext(Dispatchers.IO) { request() } }.toOperationResult()

    /**
     * The return type comes from result, so bodyIfOk needs its explicit type argument for T to be
     * inferred. A null curatedListId is handed to withCuratedListId unchanged.
     */
    override suspend fun fetchRaces(curatedListId: Int?) = result {
        httpClient.get {
            url("$root/races")
            withLanguageParameter(language)
            withCuratedListId(curatedListId)
        }.bodyIfOk<RacesResponse>()
    }

    override suspend fun fetchStages(raceId: Int) = result {
        httpClient.get {
            url("$root/races/$raceId/stages")
            withLanguageParameter(language)
        }.bodyIfOk<StagesResponse>()
    }

    /**
     * Race and stage rankings send the same query and differ only in path.
     */
    override suspend fun fetchRaceRanking(raceId: Int, withRankingTypes: Boolean, resultType: Int?) = result {
        httpClient.get {
            url("$root/races/$raceId/ranking")
            withLanguageParameter(language)
            // The Boolean parameter shares its name with the request helper. The call still
            // reaches the helper, since a Boolean can't be invoked.
            withRankingTypes(withRankingTypes)
            withResultType(resultType)
        }.bodyIfOk<RaceRankingResponse>()
    }

    override suspend fun fetchStageRanking(stageId: Int, withRankingTypes: Boolean, resultType: Int?) = result {
        httpClient.get {
            url("$root/stages/$stageId/ranking")
            withLanguageParameter(language)
            withRankingTypes(withRankingTypes)
            withResultType(resultType)
        }.bodyIfOk<RaceRankingResponse>()
    }

    /**
     * Unlike the calls above, these aren't wrapped in result. They also run on the caller's
     * dispatcher, which in RacingRepositoryImpl is Dispatchers.Default.
     */
    override suspend fun fetchCoverage(stageId: String, brand: String): RaceCoverageResponse = httpClient.get {
        url("$root/stages/$stageId/coverage")
        withLanguageParameter(language)
        withBrand(brand)
    }.bodyIfOk()

    override suspend fun fetchStageInfo(stageId: String): RacingStageInfoResponse = httpClient.get {
        url("$root/stages/$stageId/info")
        withLanguageParameter(language)
    }.bodyIfOk()

    override suspend fun fetchStageLiveInfo(stageId: String): RacingLiveInfoResponse = httpClient.get {
        url("$root/stages/$stageId/live")
        withLanguageParameter(language)
    }.bodyIfOk()

    override suspend fun fetchTeams(stageId: String): TeamsForEventResponse = httpClient.get {
        url("$root/stages/$stageId/teams")
        withLanguageParameter(language)
    }.bodyIfOk()

    /**
     * Brand and dark mode are both sent, matching the parts RacingRepositoryImpl puts in the
     * jersey key.
     */
    override suspend fun fetchJerseys(stageId: String, brand: String, isDarkMode: Boolean): JerseysResponse = httpClient.get {
        url("$root/stages/$stageId/jerseys")
        withLanguageParameter(language)
        withBrand(brand)
        withDarkMode(isDarkMode)
    }.bodyIfOk()
}
