/*
 * Pulls the teams response off a racing entity, returning null when the entity itself is null.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.entities.LivePageRacingEntity
import com.velmevo.sportify.domain.model.TeamsForEventResponse

class SubscribeToTeamsMapper {
    suspend operator fun invoke(entity: LivePageRacingEntity?): TeamsForEventResponse? =
        entity?.teamsForEventResponse
}
