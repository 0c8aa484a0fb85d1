/*
 * Turns a phase's match schedule into grouped UI games, either bucketed by calendar date or listed
 * by match day. asUiModel picks the mode, and both paths build each Game through
 * Game.fromResponse, which calls Game.Info.fromResponse. The current clock therefore decides
 * whether a game shows date and time text. The result also carries the page to open first and, in
 * match-day mode, a match-day number.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.MatchDayResponse
import com.velmevo.sportify.domain.model.MatchResponse
import com.velmevo.sportify.domain.model.MatchesResponse
import com.velmevo.sportify.domain.model.PhaseInfoResponse
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.ui.shared.formatDayMonth
import com.velmevo.sportify.ui.shared.formatTime
import com.velmevo.sportify.ui.shared.model.Game
import com.velmevo.sportify.ui.shared.model.GroupedMatches
import com.velmevo.sportify.ui.shared.model.MatchGroup
import com.velmevo.sportify.ui.shared.model.Team
import com.velmevo.sportify.ui.shared.model.TeamSportPhase

import kotlin.math.absoluteValue

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

val PhaseInfoResponse.asUiModelPhase: TeamSportPhase
    get() = TeamSportPhase(
        name = name.orEmpty(),
        id = id
    )

val MatchesResponse.asUiModelMatch: TeamSportPhase
    get() = TeamSportPhase(
        name = phaseName.orEmpty(),
        id = phaseId
    )

fun MatchesResponse.asUiModel(showByDates: Boolean, matchDay: Int? = null, sportifyLanguage: SportifyLanguage, todayLocalized: String) : GroupedMatches  {
    return if (showByDates) {
        // Every match of every match day is flattened into one list; a null matchDays yields no
        // games.
        val games = (matchDays ?: emptyList()).map { matchDayResponse ->
            matchDayResponse.matches.map { matchResponse ->
                Game.fromResponse(matchResponse,sportifyLanguage, todayLocalized)
            }
        }.flatten()

        // Games with the same dateString text share one group. Inside a group, games are ordered
        // by instant, and the groups are ordered by their earliest game.
        val groups = games.groupBy { game ->
            game.info.dateString
        }.map { (_, matches) ->
            MatchGroup.Group(matches.sortedBy { it.instant }, matches.first().instant.toLocalDateTime(TimeZone.currentSystemDefault()))
        }.sortedBy {
            it.matches.first().instant
        }

        // Start on the group whose first match is closest to now
        val initialPage = if(matchDay == null) {
            // With no groups, the first page is used.
            groups.withIndex().minByOrNull { (_, value) ->
                value.matches.first().instant.epochSeconds.minus(Clock.System.now().epochSeconds).absoluteValue
            }?.index ?: 0
        } else {
            // When a matchDay is given, paging starts at the first group.
            0
        }

        // Example: if the first matches of the groups are two days ago, tomorrow and in five days,
        // the distances are 2, 1 and 5 days, so initialPage is 1.
        GroupedMatches(groups, initialPage)
    } else {
        // When matchDay is null, the response's lastMatchDay is used, with 0 replaced by 1.
        // Otherwise the number of the last listed match day is used, or 0 when there is none.
        val lastMatchDay = if (matchDay == null) {
            lastMatchDay.takeIf { it != 0 } ?: 1
        } else {
            matchDays?.lastOrNull()?.matchDay ?: 0
        }
        // Match-day mode keeps the response's match-day order and always opens on page 0.
        GroupedMatches(
            (matchDays ?: emptyList()).map { matchDayResponse ->
                MatchGroup.fromResponse(matchDayResponse, sportifyLanguage, todayLocalized)
            },
            0,
            lastMatchDay
        )
    }
}

/**
 * Games within a day are sorted by their date before mapping.
 */
fun MatchGroup.Companion.fromResponse(response: MatchDayResponse, sportifyLanguage: SportifyLanguage, todayLocalized: String): MatchGroup =
    MatchGroup.Day(
        matches = response.matches
            .sortedBy { it.date }
            .map { matchResponse ->
                Game.fromResponse(matchResponse, sportifyLanguage, todayLocalized)
            },
        matchDay = response.matchDay
    )

/**
 * Null team names become empty strings, while logos pass through as they are.
 */
fun Game.Companion.fromResponse(response: MatchResponse, sportifyLanguage: SportifyLanguage, todayLocalized: String): Game =
    Game(
        homeTeam = Team(response.teamHome.orEmpty(), response.logoHome),
        guestTeam = Team(response.teamGuest.orEmpty(), response.logoGuest),
        info = Game.Info.fromResponse(response,sportifyLanguage, todayLocalized),
        instant = response.date
    )

fun Game.Info.Companion.fromResponse(response: MatchResponse, sportifyLanguage: SportifyLanguage, todayLocalized: String): Game.Info.Basic {
    // Only matches strictly in the future get date and time strings. A match at or before now
    // keeps just its score, which may be null.
    return if (response.date.toEpochMilliseconds() > Clock.System.now().toEpochMilliseconds()) {
        Game.Info.Basic(
            dateString = response.date.formatDayMonth(sportifyLanguage, todayLocalized),
            timeString = response.date.formatTime(sportifyLanguage),
            score = response.score?.asUiModel
        )
    } else {
        Game.Info.Basic(
            score = response.score?.asUiModel
        )
    }
}
