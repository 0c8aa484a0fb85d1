/*
 * Forwards every non-null Tickaroo response stored for a row to the caller's collector each time
 * the row's flow emits.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

suspend fun TeamSportsRepositoryImpl.subscribeToTickarooFlow(
    collector: FlowCollector<TickarooResponse>,
    id: String
) {
    dbSource.findByIdAsFlow(id)
        .mapLatest { it?.tickarooResponse }
        .filterNotNull()
        .let {
            // Returns only when the database flow completes.
            collector.emitAll(it)
        }
}
