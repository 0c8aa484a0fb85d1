/*
 * Returns the row's topStatsResponse as statistics for an id, or null when no row is emitted.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.topstats.MatchStatisticsResponse
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TeamSportsRepositoryImpl.statisticsFromDb(id: String): MatchStatisticsResponse? {
    val dbItem = dbSource.findByIdAsFlow(id).firstOrNull()
    return dbItem?.topStatsResponse
}
