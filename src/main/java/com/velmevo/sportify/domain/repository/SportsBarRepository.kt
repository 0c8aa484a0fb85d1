/*
 * Declares sports-bar events for a brand, as a stream or a one-time nullable read, and widget
 * variants per sport.
 */
package com.velmevo.sportify.domain.repository

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.sportsbar.SportsBarEventResponse
import kotlinx.coroutines.flow.Flow

interface SportsBarRepository {
    fun subscribeToWidgetVariants(sport: Sport): Flow<List<String>?>
    fun subscribeToSportBarEvents(brand: String): Flow<List<SportsBarEventResponse>>
    fun sportBarEvents(brand: String): List<SportsBarEventResponse>?
}
