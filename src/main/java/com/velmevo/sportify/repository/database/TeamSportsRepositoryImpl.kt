/*
 * Exposes team-sport match data (statistics, substitutes, injuries, coaches, match info, coverage,
 * Tickaroo, actions, lineup and live state) as a local-database cache fed from the network. Each
 * topic has two methods. The subscribe method asks SharedSync to fetch from an API and write the
 * response into the DAO, then streams the DAO's observed value for that key. The plain getter
 * reads the same row once, synchronously. Both sides meet on a SyncId built from environment,
 * language, an event key and a topic string, so a getter only returns what a subscription with an
 * identical key has already stored.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.dao.LivePageTeamSportsDao
import com.velmevo.sportify.data.entities.LivePageTeamSportActions
import com.velmevo.sportify.data.entities.LivePageTeamSportBench
import com.velmevo.sportify.data.entities.LivePageTeamSportCoach
import com.velmevo.sportify.data.entities.LivePageTeamSportCoverage
import com.velmevo.sportify.data.entities.LivePageTeamSportInjuries
import com.velmevo.sportify.data.entities.LivePageTeamSportLineup
import com.velmevo.sportify.data.entities.LivePageTeamSportLive
import com.velmevo.sportify.data.entities.LivePageTeamSportMatchInfo
import com.velmevo.sportify.data.entities.LivePageTeamSportStats
import com.velmevo.sportify.data.entities.LivePageTeamSportTickaroo
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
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
import com.velmevo.sportify.domain.repository.SyncId
import com.velmevo.sportify.domain.repository.TeamSportsRepository
import com.velmevo.sportify.repository.database.SharedSync.unregisterWhenDone
import com.velmevo.sportify.repository.network.api.GeneralApi
import com.velmevo.sportify.repository.network.api.TeamSportsApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking

/**
 * Holds no mutable state of its own; all caching lives behind dbSource and SharedSync, so several
 * instances with the same environment and language share rows and sync keys.
 */
class TeamSportsRepositoryImpl(
    private val environment: SportifyEnvironment,
    private val language: SportifyLanguage,
    val dbSource: LivePageTeamSportsDao,
    private val apiSource: TeamSportsApi,
    private val generalApiSource: GeneralApi
) : TeamSportsRepository {

    /**
     * Example: eventId "123" gives SyncId(environment.name, language.name, "123", "statistics"),
     * the key under which the fetched MatchStatisticsResponse is inserted and later observed.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun subscribeToStatistics(eventId: String): Flow<MatchStatisticsResponse> {
        val syncId =
            SyncId(environment.name, language.name, eventId, "statistics")
        // createSyncFlow receives the fetch and store steps as lambdas, so this repository decides
        // only which endpoint and which entity wrapper are used, while SharedSync decides when
        // they run.
        return SharedSync.createSyncFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchTopStats(eventId) },
            updateLocalDatabase = { response -> dbSource.insert(LivePageTeamSportStats(syncId, response)) }
        ).flatMapLatest {
            // flatMapLatest switches to a new DAO observation on every upstream emission and
            // cancels the previous one, so collectors see database rows rather than raw network
            // responses.
            dbSource.observeStatistics(syncId)
        }.unregisterWhenDone(syncId).flowOn(Dispatchers.Default)
    }

    /**
     * Reads only the local cache and never triggers a network fetch, so it returns null until a
     * subscription or another writer has stored a row for this key.
     */
    override fun statistics(eventId: String): MatchStatisticsResponse? {
        val syncId =
            SyncId(environment.name, language.name, eventId, "statistics")
        return try {
            // runBlocking blocks the calling thread until the suspending DAO read completes;
            // calling it from the main thread stalls that thread for the length of the query.
            runBlocking { dbSource.getStatistics(syncId) }
        } catch (e: Throwable) {
            // Any Throwable, including database errors, is turned into null, so callers cannot
            // tell a failed read from an absent row.
            null
        }
    }

    /**
     * Same pipeline as statistics, keyed by the "substitutes" topic, with responses stored as
     * LivePageTeamSportBench.
     */
    override fun subscribeToSubstitutes(eventId: String): Flow<MatchSubstitutesResponse> {
        val syncId =
            SyncId(environment.name, language.name, eventId, "substitutes")
        return SharedSync.createSyncFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchBench(eventId) },
            updateLocalDatabase = { response -> dbSource.insert(LivePageTeamSportBench(syncId, response)) }
        ).flatMapLatest {
            dbSource.observeSubstitutes(syncId)
        }.unregisterWhenDone(syncId)
            .flowOn(Dispatchers.Default)
    }

    /**
     * The key must match the one built in subscribeToSubstitutes exactly, or this read misses the
     * stored row.
     */
    override fun substitutes(eventId: String): MatchSubstitutesResponse? {
        val syncId =
            SyncId(environment.name, language.name, eventId, "substitutes")
        return try {
            runBlocking { dbSource.getSubstitutes(syncId) }
        } catch (e: Throwable) {
            null
        }
    }

    @Deprecated("This feature was rejected but already implemented. Don't use it")
    override fun subscribeToInjuries(eventId: String): Flow<MatchInjuriesResponse> {
        // Injury data uses its own "injuries" topic, so its rows never collide with other topics
        // for the same event.
        val syncId =
            SyncId(environment.name, language.name, eventId, "injuries")
        return SharedSync.createSyncFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchInjuries(eventId) },
            updateLocalDatabase = { response -> dbSource.insert(LivePageTeamSportInjuries(syncId, response)) }
        ).flatMapLatest {
            dbSource.observeInjuries(syncId)
        }.unregisterWhenDone(syncId)
            .flowOn(Dispatchers.Default)
    }

    override fun injuries(eventId: String): MatchInjuriesResponse? {
        val syncId =
            SyncId(environment.name, language.name, eventId, "injuries")
        return try {
            runBlocking { dbSource.getInjuries(syncId) }
        } catch (e: Throwable) {
            null
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun subscribeToCoaches(eventId: String): Flow<MatchCoachesResponse> {
        // Coach responses are wrapped in LivePageTeamSportCoach under the "coaches" topic before
        // insertion.
        val syncId =
            SyncId(environment.name, language.name, eventId, "coaches")
        return SharedSync.createSyncFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchCoaches(eventId) },
            updateLocalDatabase = { response -> dbSource.insert(LivePageTeamSportCoach(syncId, response)) }
        ).flatMapLatest {
            dbSource.observeCoaches(syncId)
        }.unregisterWhenDone(syncId)
            .flowOn(Dispatchers.Default)
    }

    override fun coaches(eventId: String): MatchCoachesResponse? {
        val syncId =
            SyncId(environment.name, language.name, eventId, "coaches")
        return try {
            runBlocking { dbSource.getCoaches(syncId) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Uses createOneTimeFetchFlow rather than createSyncFlow; the same one-time variant serves
     * coverage and Tickaroo, while the remaining topics use createSyncFlow.
     */
    override fun subscribeToMatchInfo(eventId: String): Flow<MatchInfoResponse> {
        val syncId =
            SyncId(environment.name, language.name, eventId, "matchInfo")
        return SharedSync.createOneTimeFetchFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchGeneralInformation(eventId) },
            updateLocalDatabase = { response -> dbSource.insert(LivePageTeamSportMatchInfo(syncId, response)) }
        ).flatMapLatest {
            dbSource.observeMatchInfo(syncId)
        }.unregisterWhenDone(syncId)
            .flowOn(Dispatchers.Default)
    }

    /**
     * Returns the general-information row that subscribeToMatchInfo stored under the "matchInfo"
     * topic.
     */
    override fun matchInfo(eventId: String): MatchInfoResponse? {
        val syncId =
            SyncId(environment.name, language.name, eventId, "matchInfo")
        return try {
            runBlocking { dbSource.getMatchInfo(syncId) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * brand is passed to fetchCoverage, but the SyncId is built only from environment, language,
     * eventId and "coverage".
     */
    override fun subscribeToCoverage(eventId: String, brand: String): Flow<MatchCoverageResponse> {
        val syncId =
            SyncId(environment.name, language.name, "$eventId-$brand", "coverage")
        return SharedSync.createOneTimeFetchFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchCoverage(eventId, brand) },
            updateLocalDatabase = { response -> dbSource.insert(LivePageTeamSportCoverage(syncId, response)) }
        ).flatMapLatest {
            dbSource.observeCoverage(syncId)
        }.unregisterWhenDone(syncId)
            .flowOn(Dispatchers.Default)
    }

    /**
     * Builds the same four-part key as subscribeToCoverage; brand plays no part in the lookup.
     */
    override fun coverage(eventId: String, brand: String): MatchCoverageResponse? {
        val syncId =
            SyncId(environment.name, language.name, "$eventId-$brand", "coverage")
        return try {
            runBlocking { dbSource.getCoverage(syncId) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The event key is "$eventId-$isDarkMode", for example "123-true", so dark and light variants
     * are cached as separate rows; sportsId and brand reach only the request to generalApiSource.
     */
    override fun subscribeToTickaroo(eventId: String, sportsId: Int, brand: String, isDarkMode: Boolean): Flow<TickarooResponse> {
        val syncId =
            SyncId(environment.name, language.name, "$eventId-$brand-$isDarkMode", "tickaroo")
        return SharedSync.createOneTimeFetchFlow(
            syncId = syncId,
            fetchFromServer = { generalApiSource.fetchTickaroo(eventId, sportsId, brand, isDarkMode) },
            updateLocalDatabase = { response -> dbSource.insert(LivePageTeamSportTickaroo(syncId, response)) }
        ).flatMapLatest {
            dbSource.observeTickaroo(syncId)
        }.unregisterWhenDone(syncId)
            .flowOn(Dispatchers.Default)
    }

    /**
     * isDarkMode must match the value used when subscribing, because "123-true" and "123-false"
     * are different keys.
     */
    override fun tickaroo(eventId: String, sportsId: Int, brand: String, isDarkMode: Boolean): TickarooResponse? {
        val syncId =
            SyncId(environment.name, language.name, "$eventId-$brand-$isDarkMode", "tickaroo")
        return try {
            runBlocking { dbSource.getTickaroo(syncId) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Timeline data comes from fetchTeamSportTimelineData and is stored as
     * LivePageTeamSportActions under the "actions" topic.
     */
    override fun subscribeToActions(eventId: String): Flow<MatchActionsResponse> {
        val syncId =
            SyncId(environment.name, language.name, eventId, "actions")
        return SharedSync.createSyncFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchTeamSportTimelineData(eventId) },
            updateLocalDatabase = { response -> dbSource.insert(LivePageTeamSportActions(syncId, response)) }
        ).flatMapLatest {
            dbSource.observeActions(syncId)
        }.unregisterWhenDone(syncId)
            .flowOn(Dispatchers.Default)
    }

    override fun actions(eventId: String): MatchActionsResponse? {
        val syncId =
            SyncId(environment.name, language.name, eventId, "actions")
        return try {
            runBlocking { dbSource.getActions(syncId) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Lineup responses are stored as LivePageTeamSportLineup under the "lineup" topic.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun subscribeToLineup(eventId: String): Flow<MatchLineUpResponse> {
        val syncId =
            SyncId(environment.name, language.name, eventId, "lineup")
        return SharedSync.createSyncFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchLineUp(eventId) },
            updateLocalDatabase = { response -> dbSource.insert(LivePageTeamSportLineup(syncId, response)) }
        ).flatMapLatest {
            dbSource.observeLineup(syncId)
        }.unregisterWhenDone(syncId = syncId)
            .flowOn(Dispatchers.Default)
    }

    override fun lineup(eventId: String): MatchLineUpResponse? {
        val syncId =
            SyncId(environment.name, language.name, eventId, "lineup")
        return try {
            runBlocking { dbSource.getLineup(syncId) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Live match state is fetched with fetchMatchLive and stored as LivePageTeamSportLive under
     * the "football_live" topic.
     */
    override fun subscribeToMatchLive(eventId: String): Flow<MatchLiveResponse> {
        val syncId =
            SyncId(environment.name, language.name, eventId, "football_live")
        return SharedSync.createSyncFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchMatchLive(eventId) },
            updateLocalDatabase = { response -> dbSource.insert(LivePageTeamSportLive(syncId, response)) }
        ).flatMapLatest {
            dbSource.observeMatchLive(syncId)
        }.unregisterWhenDone(syncId)
            .flowOn(Dispatchers.Default)
    }

    /**
     * Reads under the "live" topic string and returns null on any thrown failure.
     */
    override fun matchLive(eventId: String): MatchLiveResponse? {
        val syncId =
            SyncId(environment.name, language.name, eventId, "football_live")
        return try {
            runBlocking { dbSource.getMatchLive(syncId) }
        } catch (e: Throwable) {
            null
        }
    }
}
