/*
 * Streams the stored injuries response for one match id from the database source into a caller's
 * collector.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.injuries.MatchInjuriesResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class InjuriesLatestFlow(private val repository: TeamSportsRepositoryImpl, private val id: String) {

    /**
     * Null records and records without injuries are dropped, so the collector only receives
     * non-null responses while the source keeps emitting.
     */
    suspend fun collectInjuries(collector: FlowCollector<MatchInjuriesResponse?>, value: Unit) = collector.emitAll(
        repository.dbSource.findByIdAsFlow(id).mapLatest { it?.injuriesResponse }.filterNotNull()
    )
}
