/*
 * Extracts the stage-info response from a racing entity, giving null when no entity is present.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.entities.LivePageRacingEntity
import com.velmevo.sportify.domain.model.raceInfo.RacingStageInfoResponse

class SubscribeToStageInfoMapper {
    suspend operator fun invoke(entity: LivePageRacingEntity?): RacingStageInfoResponse? =
        entity?.racingStageInfoResponse
}
