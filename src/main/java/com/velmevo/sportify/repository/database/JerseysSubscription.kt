/*
 * Forwards every jerseys response for id from the database flow into the collector. Emissions are
 * dropped when the record or its jerseys field is null, so the collector only ever receives
 * non-null values.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.jerseys.JerseysResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

internal suspend fun RacingRepositoryImpl.emitJerseys(
    collector: FlowCollector<JerseysResponse>,
    id: String,
) = collector.emitAll(
    dbSource.findByIdAsFlow(id)
        .mapLatest { it?.jerseysResponse }
        .filterNotNull(),
)
