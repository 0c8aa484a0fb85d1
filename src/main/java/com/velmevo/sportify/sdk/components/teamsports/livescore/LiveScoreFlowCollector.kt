/*
 * Casts each emitted value to MatchLiveResponse, converts it into a UI Game using the view model's
 * language and the localized today label, and forwards the result downstream.
 */
package com.velmevo.sportify.sdk.components.teamsports.livescore

import com.velmevo.sportify.domain.model.matchlive.MatchLiveResponse
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.Game
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each live match response to a UI [Game] and forwards it to [collector].
 */
class LiveScoreFlowCollector<T>(
    private val collector: FlowCollector<Game>,
    private val model: LiveScoreViewModel,
    private val todayLocalized: String
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException here, so nothing reaches collector.
        collector.emit((value as MatchLiveResponse)
            .asUiModel(
                sportifyLanguage = model.baseConfig.lang,
                todayLocalized = todayLocalized
            ))
    }
}
