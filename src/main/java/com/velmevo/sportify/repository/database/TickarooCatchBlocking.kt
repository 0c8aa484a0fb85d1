/*
 * Reads the Tickaroo data for one id a single time, taking only the first entity the source flow
 * emits.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class TickarooCatchBlocking(
    private val repository: RacingRepositoryImpl,
    private val id: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): TickarooResponse? {
        return repository.dbSource.findByIdAsFlow(id)
            .firstOrNull()?.tickarooResponse
    }
}
