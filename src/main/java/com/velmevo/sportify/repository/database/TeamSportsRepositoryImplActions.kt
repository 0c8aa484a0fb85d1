/*
 * Looks up the cached row for a match id once and returns its actions response, or null.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.actions.MatchActionsResponse
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TeamSportsRepositoryImpl.actionsFromDb(id: String): MatchActionsResponse? {
    val dbItem = dbSource.findByIdAsFlow(id).firstOrNull()
    return dbItem?.matchActionsResponse
}
