/*
 * Fetches the coverage response for an id; null when the flow ends empty or the field is null.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.matchcoverage.MatchCoverageResponse
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TeamSportsRepositoryImpl.coverageFromDb(id: String): MatchCoverageResponse? {
    val dbItem = dbSource.findByIdAsFlow(id).firstOrNull()
    return dbItem?.matchCoverageResponse
}
