/*
 * Returns the match info stored on a team-sport row, or null when the row is null.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.entities.LivePageTeamSportEntity
import com.velmevo.sportify.domain.model.matchInfo.MatchInfoResponse

internal fun LivePageTeamSportEntity?.toMatchInfoResponse(): MatchInfoResponse? = this?.matchInfoResponse
