package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.model.topstats.MatchStatisticsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

/** Emits the match statistics stored for [id], skipping entries that have none. */
internal suspend fun FlowCollector<MatchStatisticsResponse?>.emitStatistics(
  repository: TeamSportsRepositoryImpl,
  id: String,
) {
  // Rows without statistics are skipped, so collectors keep the last emitted value rather than
  // receiving null.
  emitAll(
    repository.dbSource.findByIdAsFlow(id)
      .mapLatest { it?.toMatchStatisticsResponse() }
      .filterNotNull(),
  )
}
