/*
 * Forwards every stage info response for id from the database flow into the collector. Emissions
 * are dropped when the record or its stage info field is null, so the collector only ever receives
 * non-null values.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.raceInfo.RacingStageInfoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

internal suspend fun RacingRepositoryImpl.emitStageInfo(
    collector: FlowCollector<RacingStageInfoResponse>,
    id: String,
) = collector.emitAll(
    dbSource.findByIdAsFlow(id)
        .mapLatest { it?.racingStageInfoResponse }
        .filterNotNull(),
)
