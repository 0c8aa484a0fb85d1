/*
 * Returns the live info response from the first record the database flow emits for id, or null
 * when none exists.
 */
package com.velmevo.sportify.repository.database

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun RacingRepositoryImpl.findStageLiveInfo(id: String) =
    dbSource.findByIdAsFlow(id).firstOrNull()?.racingLiveInfoResponse
