/*
 * Reads injuries for an id as a one-off snapshot: the first emitted row, then collection stops.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.injuries.MatchInjuriesResponse
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TeamSportsRepositoryImpl.injuriesFromDb(id: String): MatchInjuriesResponse? {
    val dbItem = dbSource.findByIdAsFlow(id).firstOrNull()
    return dbItem?.injuriesResponse
}
