/*
 * Maps a team ranking response into the phase header and the ranking table the UI shows.
 * getAsUiModelPhase and getAsUiModelRanking each read the same response on their own, and every
 * table row is built through TeamRanking.fromResponse.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.TeamRankingDetailsResponse
import com.velmevo.sportify.domain.model.TeamRankingResponse
import com.velmevo.sportify.ui.shared.model.Ranking
import com.velmevo.sportify.ui.shared.model.Reward
import com.velmevo.sportify.ui.shared.model.Team
import com.velmevo.sportify.ui.shared.model.TeamRanking
import com.velmevo.sportify.ui.shared.model.TeamSportPhase

/**
 * A missing phase name becomes empty text, while the phase id is passed through as is.
 */
fun TeamRankingResponse.getAsUiModelPhase(): TeamSportPhase = TeamSportPhase(
    name = phaseName.orEmpty(),
    id = phaseId,
)

/**
 * A null ranking list yields an empty table, and rows keep the response order.
 */
fun TeamRankingResponse.getAsUiModelRanking(): Ranking = Ranking(
    teamRankings = ranking.orEmpty().map { TeamRanking.fromResponse(it) },
    rewards = emptyList(),
)

/**
 * Null team names become empty text. The response's matchesDraw fills the draws field, and the
 * reward comes from Reward.fromResponse.
 */
fun TeamRanking.Companion.fromResponse(rankingResponse: TeamRankingDetailsResponse): TeamRanking =
    TeamRanking(
        team = Team(
            name = rankingResponse.team.name.orEmpty(),
            logoUrl = rankingResponse.team.logoUrl,
        ),
        ranking = rankingResponse.ranking,
        points = rankingResponse.points,
        matchesPlayed = rankingResponse.matchesPlayed,
        matchesWon = rankingResponse.matchesWon,
        matchesLost = rankingResponse.matchesLost,
        draws = rankingResponse.matchesDraw,
        diffGoals = rankingResponse.diffGoals,
        reward = Reward.fromResponse(rankingResponse),
    )

fun Reward.Companion.fromResponse(rankingResponse: TeamRankingDetailsResponse): Reward? = null
