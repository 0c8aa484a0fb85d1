/*
 * Forwards a repository's per-id database flow as substitutes, reading each row through
 * toMatchSubstitutesResponse.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.bench.MatchSubstitutesResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

/** Emits the substitutes stored for [id], skipping entries that have none. */
internal suspend fun FlowCollector<MatchSubstitutesResponse?>.emitSubstitutes(
  repository: TeamSportsRepositoryImpl,
  id: String,
) {
  // This suspends while the source flow runs; rows that are missing or have no bench data are
  // dropped, so the collector never receives null.
  emitAll(
    repository.dbSource.findByIdAsFlow(id)
      .mapLatest { it?.toMatchSubstitutesResponse() }
      .filterNotNull(),
  )
}
