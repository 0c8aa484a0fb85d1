/*
 * Turns an event's team response into UI team entries and sorts them, with each team mapping its
 * participants into racing persons through the participant mapper below.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.RacingParticipantResponse
import com.velmevo.sportify.domain.model.RacingTeamResponse
import com.velmevo.sportify.domain.model.TeamsForEventResponse
import com.velmevo.sportify.ui.shared.model.RacingPerson
import com.velmevo.sportify.ui.shared.model.RacingTeamInformation

// Teams are ordered by the race number of their first member; teams without members come last.
val TeamsForEventResponse.asUiModel: List<RacingTeamInformation>
    get() = this.teams
        .map { team -> team.asUiModel }
        .sortedWith(compareBy(nullsLast<Int>()) { it.members.firstOrNull()?.numberInRace })

/**
 * A missing category becomes an empty string, and the last positional argument is always null
 * here.
 */
val RacingTeamResponse.asUiModel: RacingTeamInformation
    get() = RacingTeamInformation(
        name = this.name,
        category = this.category.orEmpty(),
        teamImageUrl = this.jerseyUrl,
        members = this.participants.map { participant -> participant.asUiModel },
        null
    )

/**
 * Without a country, flagUrl stays null while countryName falls back to an empty string.
 */
val RacingParticipantResponse.asUiModel: RacingPerson
    get() = RacingPerson(
        name = this.name,
        numberInRace = this.uniformNumber,
        imageUrl = this.headshotUrl,
        countryFlagUrl = this.country?.flagUrl,
        countryName = this.country?.name ?: ""
    )
