/*
 * Converts between a fetched event list and its sports_bar row, keyed by the SyncId's value; the
 * list is stored and returned unchanged.
 */
package com.velmevo.sportify.data.mappers

import com.velmevo.sportify.data.entities.SportsBarEntity
import com.velmevo.sportify.domain.model.sportsbar.SportsBarEventResponse
import com.velmevo.sportify.domain.repository.SyncId

fun List<SportsBarEventResponse>.asEntityModel(syncId: SyncId): SportsBarEntity =
    SportsBarEntity(id = syncId.value, events = this)

val SportsBarEntity.asDomainModel: List<SportsBarEventResponse>
    get() = events
