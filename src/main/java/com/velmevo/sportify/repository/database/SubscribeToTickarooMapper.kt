/*
 * Reads the Tickaroo response from a racing entity, yielding null if no entity was passed.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.data.entities.LivePageRacingEntity
import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse

class SubscribeToTickarooMapper {
    suspend operator fun invoke(entity: LivePageRacingEntity?): TickarooResponse? =
        entity?.tickarooResponse
}
