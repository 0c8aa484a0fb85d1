/*
 * Reads the bench response from a row's first emission, giving null when the row or response is
 * absent.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.bench.MatchSubstitutesResponse
import kotlinx.coroutines.flow.firstOrNull

suspend fun TeamSportsRepositoryImpl.fetchSubstitutes(id: String): MatchSubstitutesResponse? =
    dbSource.findByIdAsFlow(id).firstOrNull()?.benchResponse
