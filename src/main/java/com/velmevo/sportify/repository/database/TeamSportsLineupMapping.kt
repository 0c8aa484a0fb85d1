/*
 * Returns the lineup stored on a team-sport row, or null when the row itself is null.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.entities.LivePageTeamSportEntity
import com.velmevo.sportify.domain.model.lineUp.MatchLineUpResponse

internal fun LivePageTeamSportEntity?.toMatchLineUpResponse(): MatchLineUpResponse? = this?.matchLineUpResponse
