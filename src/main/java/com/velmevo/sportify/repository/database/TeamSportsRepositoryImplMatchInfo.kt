/*
 * Supplies match info saved for an id from the first value of the database's id-lookup flow.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.matchInfo.MatchInfoResponse
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TeamSportsRepositoryImpl.matchInfoFromDb(id: String): MatchInfoResponse? {
    val dbItem = dbSource.findByIdAsFlow(id).firstOrNull()
    return dbItem?.matchInfoResponse
}
