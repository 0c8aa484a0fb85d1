/*
 * Gets the stored live-match response for an id, suspending until the flow emits or completes.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.matchlive.MatchLiveResponse
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TeamSportsRepositoryImpl.matchLiveFromDb(id: String): MatchLiveResponse? {
    val dbItem = dbSource.findByIdAsFlow(id).firstOrNull()
    return dbItem?.matchLiveResponse
}
