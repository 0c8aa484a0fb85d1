/*
 * Fetches every race from the view model's racing source, with no curated list filter.
 */
package com.velmevo.sportify.sdk.components.cycling.calendar

import com.velmevo.sportify.domain.model.RacesResponse
import com.velmevo.sportify.utils.OperationResult

private suspend fun CyclingRacesViewModel.fetchAllRaces(): OperationResult<RacesResponse> {
    return racing.fetchRaces()
}
