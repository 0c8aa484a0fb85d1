/*
 * Feeds the Tickaroo data of the entity stored under this id into a collector, skipping null
 * entities and null Tickaroo data.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class SubscribeToTickarooFlow(
    private val repository: RacingRepositoryImpl,
    private val id: String
) {
    suspend operator fun invoke(flow: FlowCollector<TickarooResponse?>, unit: Unit) {
        repository.dbSource.findByIdAsFlow(id)
            .mapLatest { SubscribeToTickarooMapper().invoke(it) }
            .filterNotNull()
            .let { flow.emitAll(it) }
    }
}
