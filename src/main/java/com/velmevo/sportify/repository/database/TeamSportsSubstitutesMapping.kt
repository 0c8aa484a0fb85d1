/*
 * Returns a team-sport row's bench data as substitutes, or null when the row is null.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.entities.LivePageTeamSportEntity
import com.velmevo.sportify.domain.model.bench.MatchSubstitutesResponse

internal fun LivePageTeamSportEntity?.toMatchSubstitutesResponse(): MatchSubstitutesResponse? = this?.benchResponse
