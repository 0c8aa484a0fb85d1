/*
 * Returns the live match data stored on a team-sport row, or null when the row is null.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.entities.LivePageTeamSportEntity
import com.velmevo.sportify.domain.model.matchlive.MatchLiveResponse

internal fun LivePageTeamSportEntity?.toMatchLiveResponse(): MatchLiveResponse? = this?.matchLiveResponse
