/*
 * Returns the coverage response from the first record the database flow emits for id, or null.
 */
package com.velmevo.sportify.repository.database

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun RacingRepositoryImpl.findCoverage(id: String) =
    dbSource.findByIdAsFlow(id).firstOrNull()?.raceCoverageResponse
