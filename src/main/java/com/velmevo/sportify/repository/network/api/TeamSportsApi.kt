/*
 * Declares the suspend calls that load team-sport data: leagues for a sport, phases and rankings
 * for a league, matches for a phase, and per-match details such as live state, statistics,
 * line-ups, substitutes, injuries, coaches, timeline actions and coverage. Callers get an instance
 * only through the companion's invoke, which builds a TeamSportsApiImpl from an HttpClient, a base
 * URL, an API version and a language. Some calls wrap their response in OperationResult. Others
 * return the response directly and can throw the exceptions listed in their @Throws.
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
import com.velmevo.sportify.utils.OperationResult
import io.ktor.client.HttpClient
import io.ktor.client.call.DoubleReceiveException
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ServerResponseException
import kotlin.coroutines.cancellation.CancellationException

interface TeamSportsApi {

    /**
     * On Kotlin/Native, only the exception types listed here reach Swift or Objective-C callers as
     * errors, and any other exception terminates the program at that boundary. Failures are not
     * wrapped in a result, so callers must catch these exceptions themselves.
     */
    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    suspend fun fetchLeagues(sport: Sport): LeaguesResponse
    suspend fun fetchPhases(
        leagueId: Int,
        season: Int? = null,
        hasRanking: Boolean? = null
    ): OperationResult<TeamPhaseResponse>

    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    /**
     * Returns an OperationResult but still declares exceptions, so callers should handle both a
     * failed result and a thrown error.
     */
    suspend fun fetchRanking(phaseId: Int): OperationResult<TeamRankingResponse>
    suspend fun fetchMatches(phaseId: Int, matchDay: Int? = null): OperationResult<MatchesResponse>

    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    /**
     * The match-level calls take the match ID as a String, while the league and phase calls above
     * take Int IDs.
     */
    suspend fun fetchTopStats(matchId: String): MatchStatisticsResponse

    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    suspend fun fetchMatchLive(matchId: String): MatchLiveResponse

    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    suspend fun fetchBench(matchId: String): MatchSubstitutesResponse

    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    suspend fun fetchLineUp(matchId: String): MatchLineUpResponse

    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    suspend fun fetchInjuries(matchId: String): MatchInjuriesResponse

    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    suspend fun fetchCoaches(matchId: String): MatchCoachesResponse

    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    suspend fun fetchGeneralInformation(matchId: String): MatchInfoResponse

    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    suspend fun fetchTeamSportTimelineData(matchId: String): MatchActionsResponse

    @Throws(
        ServerResponseException::class,
        NoTransformationFoundException::class,
        DoubleReceiveException::class,
        CancellationException::class
    )
    /**
     * This is the only match-level call that takes a second argument, a brand string, alongside
     * the match ID.
     */
    suspend fun fetchCoverage(matchId: String, brand: String): MatchCoverageResponse

    companion object {
        /**
         * An operator invoke lets code write TeamSportsApi(...) as if it were constructing the
         * interface, which keeps TeamSportsApiImpl hidden from callers. Because it is internal,
         * code outside the module cannot call it.
         */
        internal operator fun invoke(
            httpClient: HttpClient,
            baseUrl: String,
            apiVersion: Int,
            language: SportifyLanguage,
        ): TeamSportsApi {
            // Each call returns a new implementation bound to the given base URL, version and
            // language.
            return TeamSportsApiImpl(
                httpClient = httpClient,
                baseUrl = baseUrl,
                apiVersion = apiVersion,
                language = language,
            )
        }
    }
}
