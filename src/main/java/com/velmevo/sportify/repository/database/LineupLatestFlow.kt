/*
 * Streams lineup data, built by LineupMapper from each stored record for one id, into a caller's
 * collector.
 */
package com.velmevo.sportify.repository.database

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class LineupLatestFlow(private val repository: TeamSportsRepositoryImpl, private val id: String) {

    /**
     * mapLatest cancels an unfinished mapping when a newer record arrives, and null mapper results
     * are dropped.
     */
    suspend fun collectLineup(collector: FlowCollector<Any?>, value: Unit) = collector.emitAll(
        repository.dbSource.findByIdAsFlow(id).mapLatest { LineupMapper.map(it) }.filterNotNull()
    )
}
