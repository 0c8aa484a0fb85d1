package com.velmevo.sportify.ui.shared.model

import kotlinx.datetime.LocalDateTime

data class TeamSportPhase(
    val id: Int,
    val name: String,
    val logo: String? = null,
) : java.io.Serializable

/**
 * The match groups of a calendar and the one shown first.
 */
data class GroupedMatches(
    val matchGroups: List<MatchGroup>,
    val currentGroupIndex: Int,
    val lastMatchDay: Int? = null,
)

/**
 * A calendar page: the matches of one date (Group) or of one match day (Day).
 */
sealed class MatchGroup {
    abstract val matches: List<Game>

    data class Group(override val matches: List<Game>, val dateTime: LocalDateTime) : MatchGroup()
    data class Day(override val matches: List<Game>, val matchDay: Int) : MatchGroup()

    companion object
}

data class Ranking(
    val teamRankings: List<TeamRanking>,
    val rewards: List<Reward>,
)

data class TeamRanking(
    val team: Team,
    val ranking: Int,
    val points: Int,
    val matchesPlayed: Int,
    val matchesWon: Int,
    val matchesLost: Int,
    val draws: Int,
    val diffGoals: Int,
    val reward: Reward?,
) {
    companion object
}

/**
 * What a ranking position earns (promotion, a cup place); color is a "#RRGGBB" string.
 */
data class Reward(val name: String, val color: String) {
    companion object
}
