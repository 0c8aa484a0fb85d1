/*
 * Maps a lineup response to the UI Lineup, reusing the basic-info mapping below for the team
 * header; as extension properties, both build a new object on every read.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import com.velmevo.sportify.domain.model.lineUp.MatchLineUpResponse
import com.velmevo.sportify.domain.model.lineUp.getMatchName
import com.velmevo.sportify.ui.shared.model.Lineup
import com.velmevo.sportify.ui.shared.model.TeamInformation

/**
 * Missing lineups become empty lists, and each entry goes through getAsUiModel.
 */
val MatchLineUpResponse.asUiModel: Lineup
    get() = Lineup(
        matchInfo = matchInfo.asUiModel,
        homeTeamLineUp = homeTeamLineup.orEmpty().map { it.getAsUiModel() },
        guestTeamLineup = guestTeamLineup.orEmpty().map { it.getAsUiModel() },
        matchName = matchInfo.getMatchName()
    )

/**
 * Absent abbreviations, logos and formations become empty strings, while a missing score stays
 * null.
 */
val MatchBasicInfoResponse.asUiModel: TeamInformation.LineUpTeamInformation
    get() = TeamInformation.LineUpTeamInformation(
        homeAbbreviation = teamHome.abbr.orEmpty(),
        guestAbbreviation = teamGuest.abbr.orEmpty(),
        homeName = teamHome.name,
        guestName = teamGuest.name,
        homeLogo = teamHome.logoUrl.orEmpty(),
        guestLogo = teamGuest.logoUrl.orEmpty(),
        homeFormation = teamHome.formation.orEmpty(),
        guestFormation = teamGuest.formation.orEmpty(),
        score = score?.asUiModel
    )
