/*
 * Reads the Tickaroo response from the first emission of a row's flow, or null if there is none.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import kotlinx.coroutines.flow.firstOrNull

suspend fun TeamSportsRepositoryImpl.fetchTickarooResponse(
    id: String
): TickarooResponse? = dbSource.findByIdAsFlow(id).firstOrNull()?.tickarooResponse
