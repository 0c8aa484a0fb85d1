/*
 * Binds one race id to the stages view model, so that calling it inside a coroutine scope fetches
 * that race's stages through the model's racing source.
 */
package com.velmevo.sportify.sdk.components.cycling.calendar

import com.velmevo.sportify.domain.model.StagesResponse
import com.velmevo.sportify.utils.OperationResult
import kotlinx.coroutines.CoroutineScope

internal class StagesResponseFetcher(
    private val viewModel: CyclingStagesViewModel,
    private val raceId: Int,
) {
    suspend operator fun CoroutineScope.invoke(): OperationResult<StagesResponse> =
        viewModel.racing.fetchStages(
            raceId
        )
}
