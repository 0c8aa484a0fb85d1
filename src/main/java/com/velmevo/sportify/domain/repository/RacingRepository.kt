/*
 * Declares the cycling live-page data as flows keyed by event id. Coverage and jerseys also take
 * the brand.
 */
package com.velmevo.sportify.domain.repository

import com.velmevo.sportify.domain.model.RacingLiveInfoResponse
import com.velmevo.sportify.domain.model.TeamsForEventResponse
import com.velmevo.sportify.domain.model.jerseys.JerseysResponse
import com.velmevo.sportify.domain.model.raceCoverage.RaceCoverageResponse
import com.velmevo.sportify.domain.model.raceInfo.RacingStageInfoResponse
import kotlinx.coroutines.flow.Flow

interface RacingRepository {
    fun subscribeToCoverage(eventId: String, brand: String): Flow<RaceCoverageResponse>
    fun subscribeToStageInfo(eventId: String): Flow<RacingStageInfoResponse>
    fun subscribeToStageLiveInfo(eventId: String): Flow<RacingLiveInfoResponse>
    fun subscribeToTeams(eventId: String): Flow<TeamsForEventResponse>
    /**
     * Dark mode also goes into the implementation's cache key, so light and dark jersey sets are
     * stored apart.
     */
    fun subscribeToJerseys(eventId: String, brand: String, isDarkMode: Boolean): Flow<JerseysResponse>
}
