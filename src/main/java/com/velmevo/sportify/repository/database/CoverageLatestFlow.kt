/*
 * Streams the stored coverage response for one match id from the database source into a caller's
 * collector.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.matchcoverage.MatchCoverageResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class CoverageLatestFlow(private val repository: TeamSportsRepositoryImpl, private val id: String) {

    /**
     * Null records and records without coverage are dropped, so the collector only receives
     * non-null responses while the source keeps emitting.
     */
    suspend fun collectCoverage(collector: FlowCollector<MatchCoverageResponse?>, value: Unit) = collector.emitAll(
        repository.dbSource.findByIdAsFlow(id).mapLatest { it?.matchCoverageResponse }.filterNotNull()
    )
}
