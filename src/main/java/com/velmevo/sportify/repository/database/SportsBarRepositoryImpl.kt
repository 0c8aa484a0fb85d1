/*
 * Serves sports-bar data by combining a network API with a local database. Widget variants come
 * straight from the API. Events are fetched and saved through a shared sync flow, and subscribers
 * see the stored rows rather than the network reply. Environment, language and brand together form
 * the key under which events are saved and read.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.dao.SportsBarDao
import com.velmevo.sportify.data.mappers.asDomainModel
import com.velmevo.sportify.data.mappers.asEntityModel
import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.sportsbar.SportsBarEventResponse
import com.velmevo.sportify.domain.repository.SportsBarRepository
import com.velmevo.sportify.domain.repository.SyncId
import com.velmevo.sportify.repository.network.api.SportsBarApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.runBlocking

internal class SportsBarRepositoryImpl (
    private val environment: SportifyEnvironment,
    private val language: SportifyLanguage,
    val dbSource: SportsBarDao,
    private val apiSource: SportsBarApi,
) : SportsBarRepository {

    override fun subscribeToWidgetVariants(sport: Sport): Flow<List<String>?> {
        return flow {
            // This is a cold flow, so every collection calls the API again, emits its single
            // result and completes.
            emit(apiSource.fetchWidgetVariants(sport))
        }
    }

    override fun subscribeToSportBarEvents(brand: String): Flow<List<SportsBarEventResponse>> {
        // The same key is used to save, to observe and to unregister, so every step refers to one
        // stored record.
        val syncId = SyncId(environment.name, language.name, brand)
        return with(SharedSync) {
            // Fetched events are stored under the key, and only the database copy reaches
            // subscribers.
            SharedSync.createSyncFlow(
                syncId,
                fetchFromServer = {
                    apiSource.fetchSportBarEvents(brand).events
                },
                updateLocalDatabase = {
                    dbSource.insert(it.asEntityModel(syncId))
                }
            ).transformLatest {
                // Each sync emission switches to the stored events in the database.
                emitAll(
                    dbSource.findByIdAsFlow(syncId)
                        .mapLatest { it?.asDomainModel }
                        .filterNotNull()
                )
            }.unregisterWhenDone(syncId)
                .flowOn(Dispatchers.Default)
        }
    }

    override fun sportBarEvents(brand: String): List<SportsBarEventResponse>? {
        val syncId = SyncId(environment.name, language.name, brand)
        // This blocks the calling thread until the first stored value arrives; an exception, a
        // missing record or an empty flow all give null.
        return kotlin.runCatching {
            runBlocking {
                dbSource.findByIdAsFlow(syncId).firstOrNull()?.events
            }
        }.getOrNull()
    }
}
