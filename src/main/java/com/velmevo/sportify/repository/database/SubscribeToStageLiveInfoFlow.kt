/*
 * Pushes the live-info part of the entity found by id into a collector, dropping updates where the
 * entity or that part is null.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.RacingLiveInfoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class SubscribeToStageLiveInfoFlow(
    private val repository: RacingRepositoryImpl,
    private val id: String
) {
    suspend operator fun invoke(flow: FlowCollector<RacingLiveInfoResponse?>, unit: Unit) {
        // emitAll suspends until the source flow completes, and mapLatest cancels a mapping still
        // running when a newer entity arrives.
        repository.dbSource.findByIdAsFlow(id)
            .mapLatest { SubscribeToStageLiveInfoMapper().invoke(it) }
            .filterNotNull()
            .let { flow.emitAll(it) }
    }
}
