/*
 * Turns coverage and related domain responses into UI models. A match coverage becomes
 * Coverage.TeamSport and a race coverage becomes Coverage.Racing, and CoverageNavigation reads the
 * flags of both to choose tabs. The Tickaroo and jersey responses map field by field.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.jerseys.JerseysResponse
import com.velmevo.sportify.domain.model.lineUp.getMatchName
import com.velmevo.sportify.domain.model.matchcoverage.MatchCoverageResponse
import com.velmevo.sportify.domain.model.raceCoverage.RaceCoverageResponse
import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import com.velmevo.sportify.ui.shared.model.Coverage
import com.velmevo.sportify.ui.shared.model.Jersey
import com.velmevo.sportify.ui.shared.model.Jerseys
import com.velmevo.sportify.ui.shared.model.Tickaroo

/**
 * League, phase and match name come from matchInfo. The coverage flags are copied unchanged.
 */
val MatchCoverageResponse.asUiModel: Coverage
    get() = Coverage.TeamSport(
        liveScore = liveScore,
        actions = actions,
        lineups = lineups,
        coaches = coaches,
        substitutes = substitutes,
        statistics = statistics,
        ranking = ranking,
        tickaroo = tickaroo,
        leagueId = matchInfo.leagueId,
        phaseId = matchInfo.phaseId,
        matchName = matchInfo.getMatchName(),
    )

/**
 * A missing race name or category becomes an empty string, so the Racing model never holds null
 * for them.
 */
val RaceCoverageResponse.asUiModel: Coverage
    get() = Coverage.Racing(
        teams = teams,
        tickaroo = tickaroo,
        ranking = ranking,
        isMultiDayRace = isMultiDayRace,
        liveDistance = liveDistance,
        liveGroups = liveGroups,
        stageId = stageId,
        raceId = raceId,
        raceName = raceName.orEmpty(),
        raceCategory = raceCategory.orEmpty(),
    )

val TickarooResponse.asUiModel: Tickaroo
    get() = Tickaroo(url = url)

/**
 * Keeps the jerseys in response order, one Jersey per entry.
 */
val JerseysResponse.asUiModel: Jerseys
    get() = Jerseys(jerseys.map { Jersey(name = it.name, holder = it.holder, imageUrl = it.imageUrl) })
