/*
 * Maps each upstream value, taken to be a RacingLiveInfoResponse, to a RacingLive UI model using
 * the view model's base-config language and the localized today label, then forwards it to the
 * wrapped collector.
 */
package com.velmevo.sportify.sdk.components.cycling.live

import com.velmevo.sportify.domain.model.RacingLiveInfoResponse
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.RacingLive
import kotlinx.coroutines.flow.FlowCollector

internal class FetchMapCollector<T>(
    private val collector: FlowCollector<RacingLive?>,
    private val model: CyclingLiveViewModel,
    private val todayLocalized: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as RacingLiveInfoResponse)
            .asUiModel(model.baseConfig.lang, todayLocalized)
            .let { collector.emit(it) }
    }
}
