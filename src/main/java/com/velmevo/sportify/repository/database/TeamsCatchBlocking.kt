/*
 * Looks up the entity for one id a single time and returns its teams data, rather than observing
 * later changes.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.TeamsForEventResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class TeamsCatchBlocking(
    private val repository: RacingRepositoryImpl,
    private val id: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): TeamsForEventResponse? {
        return repository.dbSource.findByIdAsFlow(id)
            .firstOrNull()?.teamsForEventResponse
    }
}
