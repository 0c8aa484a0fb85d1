/*
 * Cycling live-page data cached in the local database and fed from the network, the same way as
 * TeamSportsRepositoryImpl: SharedSync fetches and stores each topic under its SyncId, and
 * subscribers see the stored rows.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.dao.LivePageRacingDao
import com.velmevo.sportify.data.entities.LivePageRacingCoverage
import com.velmevo.sportify.data.entities.LivePageRacingJerseys
import com.velmevo.sportify.data.entities.LivePageRacingLive
import com.velmevo.sportify.data.entities.LivePageRacingStageInfo
import com.velmevo.sportify.data.entities.LivePageRacingTeams
import com.velmevo.sportify.domain.model.RacingLiveInfoResponse
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.TeamsForEventResponse
import com.velmevo.sportify.domain.model.jerseys.JerseysResponse
import com.velmevo.sportify.domain.model.raceCoverage.RaceCoverageResponse
import com.velmevo.sportify.domain.model.raceInfo.RacingStageInfoResponse
import com.velmevo.sportify.domain.repository.RacingRepository
import com.velmevo.sportify.domain.repository.SyncId
import com.velmevo.sportify.repository.database.SharedSync.unregisterWhenDone
import com.velmevo.sportify.repository.network.api.RacingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

/**
 * Every subscription follows one path. It builds a SyncId from this repository's environment and
 * language. SharedSync runs the fetch and writes the result through the DAO. The flow then
 * switches to the DAO's observe flow for that same SyncId. Because insert and observe use one id,
 * subscribers see only what was stored, never the network response itself.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RacingRepositoryImpl(
    private val environment: SportifyEnvironment,
    private val language: SportifyLanguage,
    val dbSource: LivePageRacingDao,
    private val apiSource: RacingApi,
) : RacingRepository {

    /**
     * The key and topic are joined with the environment and language names by underscores. So the
     * same event in another language is cached under a separate id.
     */
    private fun syncId(key: String, topic: String) = SyncId(environment.name, language.name, key, topic)

    override fun subscribeToCoverage(eventId: String, brand: String): Flow<RaceCoverageResponse> {
        // The brand is folded into the key, so event 42 for brand xyz is keyed "42-xyz" and each
        // brand keeps its own coverage. The event id goes to the API as the stage id.
        val syncId = syncId("$eventId-$brand", "racing_coverage")
        // flatMapLatest switches to the DAO observation on each emission of the sync flow,
        // cancelling the previous observation. flowOn runs everything above it, fetch and insert
        // included, on Dispatchers.Default.
        return SharedSync.createOneTimeFetchFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchCoverage(eventId, brand) },
            updateLocalDatabase = { dbSource.insert(LivePageRacingCoverage(syncId, it)) }
        ).flatMapLatest { dbSource.observeCoverage(syncId) }
            .unregisterWhenDone(syncId).flowOn(Dispatchers.Default)
    }

    override fun subscribeToStageInfo(eventId: String): Flow<RacingStageInfoResponse> {
        // Stage info isn't tied to a brand, so the key is the event id alone.
        val syncId = syncId(eventId, "stage_info")
        return SharedSync.createOneTimeFetchFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchStageInfo(eventId) },
            updateLocalDatabase = { dbSource.insert(LivePageRacingStageInfo(syncId, it)) }
        ).flatMapLatest { dbSource.observeStageInfo(syncId) }
            .unregisterWhenDone(syncId).flowOn(Dispatchers.Default)
    }

    override fun subscribeToStageLiveInfo(eventId: String): Flow<RacingLiveInfoResponse> {
        val syncId = syncId(eventId, "stage_live")
        // Live info is the only topic here built with createSyncFlow instead of
        // createOneTimeFetchFlow.
        return SharedSync.createSyncFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchStageLiveInfo(eventId) },
            updateLocalDatabase = { dbSource.insert(LivePageRacingLive(syncId, it)) }
        ).flatMapLatest { dbSource.observeStageLiveInfo(syncId) }
            .unregisterWhenDone(syncId).flowOn(Dispatchers.Default)
    }

    override fun subscribeToTeams(eventId: String): Flow<TeamsForEventResponse> {
        // Teams are keyed by event id only, like stage info.
        val syncId = syncId(eventId, "teams")
        return SharedSync.createOneTimeFetchFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchTeams(eventId) },
            updateLocalDatabase = { dbSource.insert(LivePageRacingTeams(syncId, it)) }
        ).flatMapLatest { dbSource.observeTeams(syncId) }
            .unregisterWhenDone(syncId).flowOn(Dispatchers.Default)
    }

    override fun subscribeToJerseys(eventId: String, brand: String, isDarkMode: Boolean): Flow<JerseysResponse> {
        // Dark mode goes into the key too, such as "42-xyz-true", so light and dark jersey sets
        // are fetched and stored apart.
        val syncId = syncId("$eventId-$brand-$isDarkMode", "jerseys")
        return SharedSync.createOneTimeFetchFlow(
            syncId = syncId,
            fetchFromServer = { apiSource.fetchJerseys(eventId, brand, isDarkMode) },
            updateLocalDatabase = { dbSource.insert(LivePageRacingJerseys(syncId, it)) }
        ).flatMapLatest { dbSource.observeJerseys(syncId) }
            .unregisterWhenDone(syncId).flowOn(Dispatchers.Default)
    }
}
