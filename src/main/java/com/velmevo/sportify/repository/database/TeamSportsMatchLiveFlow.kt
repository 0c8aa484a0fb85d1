package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.matchlive.MatchLiveResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

/** Emits the live match data stored for [id], skipping entries that have none. */
internal suspend fun FlowCollector<MatchLiveResponse?>.emitMatchLive(
  repository: TeamSportsRepositoryImpl,
  id: String,
) {
  // Deleted rows and rows without live data emit nothing, so the nullable collector never receives
  // null here.
  emitAll(
    repository.dbSource.findByIdAsFlow(id)
      .mapLatest { it?.toMatchLiveResponse() }
      .filterNotNull(),
  )
}
