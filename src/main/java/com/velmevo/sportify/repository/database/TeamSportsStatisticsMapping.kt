/*
 * Returns a team-sport row's top-stats data as match statistics, or null when the row is null.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.entities.LivePageTeamSportEntity
import com.velmevo.sportify.domain.model.topstats.MatchStatisticsResponse

internal fun LivePageTeamSportEntity?.toMatchStatisticsResponse(): MatchStatisticsResponse? = this?.topStatsResponse
