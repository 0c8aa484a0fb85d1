package com.velmevo.sportify.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velmevo.sportify.domain.model.actions.MatchActionsResponse
import com.velmevo.sportify.domain.model.bench.MatchSubstitutesResponse
import com.velmevo.sportify.domain.model.coaches.MatchCoachesResponse
import com.velmevo.sportify.domain.model.injuries.MatchInjuriesResponse
import com.velmevo.sportify.domain.model.lineUp.MatchLineUpResponse
import com.velmevo.sportify.domain.model.matchInfo.MatchInfoResponse
import com.velmevo.sportify.domain.model.matchcoverage.MatchCoverageResponse
import com.velmevo.sportify.domain.model.matchlive.MatchLiveResponse
import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import com.velmevo.sportify.domain.model.topstats.MatchStatisticsResponse

/**
 * One row per sync id; each topic fills its own column through the partial entities in
 * LivePageTeamSportTopics.kt.
 */
@Entity(tableName = "live_page_team_sport")
data class LivePageTeamSportEntity(
    @PrimaryKey val id: String,
    val topStatsResponse: MatchStatisticsResponse? = null,
    val benchResponse: MatchSubstitutesResponse? = null,
    val injuriesResponse: MatchInjuriesResponse? = null,
    val coachResponse: MatchCoachesResponse? = null,
    val matchInfoResponse: MatchInfoResponse? = null,
    val matchCoverageResponse: MatchCoverageResponse? = null,
    val tickarooResponse: TickarooResponse? = null,
    val matchActionsResponse: MatchActionsResponse? = null,
    val matchLineUpResponse: MatchLineUpResponse? = null,
    val matchLiveResponse: MatchLiveResponse? = null,
)
