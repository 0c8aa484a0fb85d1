package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.entities.LivePageTeamSportEntity
import com.velmevo.sportify.domain.model.lineUp.MatchLineUpResponse

/**
 * Reads the lineup of a stored row; null when the row or its lineup is missing.
 */
object LineupMapper {
    fun map(entity: LivePageTeamSportEntity?): MatchLineUpResponse? = entity.toMatchLineUpResponse()
}
