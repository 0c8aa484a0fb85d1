/*
 * Returns the lineup stored for an id; a missing row and a null lineup both yield null.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.lineUp.MatchLineUpResponse
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TeamSportsRepositoryImpl.lineupFromDb(id: String): MatchLineUpResponse? {
    val dbItem = dbSource.findByIdAsFlow(id).firstOrNull()
    return dbItem?.matchLineUpResponse
}
