/*
 * Streams the stored coaches response for one match id from the database source into a caller's
 * collector.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.coaches.MatchCoachesResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class CoachesLatestFlow(private val repository: TeamSportsRepositoryImpl, private val id: String) {

    /**
     * Null records and records without coaches are dropped, so the collector only receives
     * non-null responses while the source keeps emitting.
     */
    suspend fun collectCoaches(collector: FlowCollector<MatchCoachesResponse?>, value: Unit) = collector.emitAll(
        repository.dbSource.findByIdAsFlow(id).mapLatest { it?.coachResponse }.filterNotNull()
    )
}
