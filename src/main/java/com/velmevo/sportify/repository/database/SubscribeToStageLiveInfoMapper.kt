/*
 * Extracts the live-info response from a racing entity; a null entity yields null instead of
 * throwing.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.entities.LivePageRacingEntity
import com.velmevo.sportify.domain.model.RacingLiveInfoResponse

class SubscribeToStageLiveInfoMapper {
    suspend operator fun invoke(entity: LivePageRacingEntity?): RacingLiveInfoResponse? =
        entity?.racingLiveInfoResponse
}
