/*
 * Fetches only the races of one curated list, passing its id as a named argument to fetchRaces.
 */
package com.velmevo.sportify.sdk.components.cycling.calendar

import com.velmevo.sportify.domain.model.RacesResponse
import com.velmevo.sportify.utils.OperationResult

private suspend fun CyclingRacesViewModel.fetchRacesForCuratedList(curatedListId: Int): OperationResult<RacesResponse> {
    return racing.fetchRaces(curatedListId = curatedListId)
}
