/*
 * Maps the per-team participant responses (coaches, substitutes, statistics) to their UI models.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import com.velmevo.sportify.domain.model.bench.MatchSubstitutesResponse
import com.velmevo.sportify.domain.model.coaches.MatchCoachesResponse
import com.velmevo.sportify.domain.model.lineUp.ParticipantResponse
import com.velmevo.sportify.domain.model.lineUp.getMatchName
import com.velmevo.sportify.domain.model.topstats.MatchStatisticsResponse
import com.velmevo.sportify.ui.shared.model.Coaches
import com.velmevo.sportify.ui.shared.model.Participant
import com.velmevo.sportify.ui.shared.model.Statistic
import com.velmevo.sportify.ui.shared.model.Statistics
import com.velmevo.sportify.ui.shared.model.Substitutes
import com.velmevo.sportify.ui.shared.model.TeamInformation

/**
 * The position goes under the name; a substitute's label is the minute of the substitution.
 */
fun ParticipantResponse.getAsUiModel(): Participant = Participant(
    label = name,
    subLabel = position,
    number = number,
    participantImage = imageUrl,
    isCaptain = isCaptain,
    isInjured = isInjured,
    cardColor = card?.asUiModel,
    substitutionType = substitution?.asUiModel,
    substituteLabel = substitutionTime?.let { "$it'" },
    goals = goals,
    assists = assists,
    rating = rating,
    shouldShowStarIcon = isStar,
)

/**
 * Null coach lists become empty lists, so a team without coaches maps to no entries. Each coach
 * goes through getAsUiModel like a player, so a coach's position fills subLabel.
 */
val MatchCoachesResponse.asUiModel: Coaches
    get() = Coaches(
        homeCoaches = homeTeamCoaches.orEmpty().map { it.getAsUiModel() },
        guestCoaches = guestTeamCoaches.orEmpty().map { it.getAsUiModel() },
        matchName = matchInfo.getMatchName(),
    )

/**
 * Substitutes get the same null handling. A substitute with substitution time 67 gets the label
 * 67' from getAsUiModel.
 */
val MatchSubstitutesResponse.asUiModel: Substitutes
    get() = Substitutes(
        homeSubstitutes = homeTeamSubstitutes.orEmpty().map { it.getAsUiModel() },
        guestSubstitutes = guestTeamSubstitutes.orEmpty().map { it.getAsUiModel() },
        matchName = matchInfo.getMatchName(),
    )

/**
 * Each statistic is copied as label, home value and guest value, in list order. The team header
 * uses the compact form below.
 */
val MatchStatisticsResponse.asUiModel: Statistics
    get() = Statistics(
        teamInformation = matchInfo.asCompactUiModel,
        statistics = statistics.map { Statistic(label = it.label, home = it.home, guest = it.guest) },
        matchName = matchInfo.getMatchName(),
    )

/**
 * An abbreviation falls back to the full team name, so a team with a null abbr and the name Home
 * FC shows Home FC. Logos pass through as they are, and a null score stays null.
 */
val MatchBasicInfoResponse.asCompactUiModel: TeamInformation.CompactTeamInformation
    get() = TeamInformation.CompactTeamInformation(
        homeTeamAbbr = teamHome.abbr ?: teamHome.name,
        guestTeamAbbr = teamGuest.abbr ?: teamGuest.name,
        logoHome = teamHome.logoUrl,
        logoGuest = teamGuest.logoUrl,
        score = score?.asUiModel,
    )
