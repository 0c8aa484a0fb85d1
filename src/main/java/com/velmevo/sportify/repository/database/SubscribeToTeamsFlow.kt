/*
 * Streams the teams part of the entity with the given id to a collector, filtering out null
 * entities and null team data first.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.TeamsForEventResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class SubscribeToTeamsFlow(
    private val repository: RacingRepositoryImpl,
    private val id: String
) {
    suspend operator fun invoke(flow: FlowCollector<TeamsForEventResponse?>, unit: Unit) {
        // This call does not return until the source flow ends, since emitAll forwards every item
        // it produces.
        repository.dbSource.findByIdAsFlow(id)
            .mapLatest { SubscribeToTeamsMapper().invoke(it) }
            .filterNotNull()
            .let { flow.emitAll(it) }
    }
}
