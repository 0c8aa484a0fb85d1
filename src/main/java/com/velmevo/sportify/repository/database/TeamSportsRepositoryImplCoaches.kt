/*
 * Returns the stored coaches response for an id, using only the database flow's first emitted row.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.coaches.MatchCoachesResponse
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TeamSportsRepositoryImpl.coachesFromDb(id: String): MatchCoachesResponse? {
    val dbItem = dbSource.findByIdAsFlow(id).firstOrNull()
    return dbItem?.coachResponse
}
