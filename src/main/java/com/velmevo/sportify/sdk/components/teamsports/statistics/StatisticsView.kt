/*
 * Shows statistics for one event by getting a keyed StatisticsViewModel, starting its fetch and
 * drawing whichever DataState it exposes. StatisticsView builds the key, runs fetch with the
 * current lifecycle owner inside LaunchedEffectPerCacheIdAndConfig, then hands the view model to
 * StatisticsUIWithState, which collects the state, sends an analytics event once loaded and picks
 * the loading, content or error box.
 */
package com.velmevo.sportify.sdk.components.teamsports.statistics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.teamsports.statistics.StatisticsUI

@Composable
public fun StatisticsView(
    eventId: String,
    modifier: Modifier = Modifier
) {
    val config = LocalBaseConfig.current
    val cacheId = LocalCacheId.current
    // One view model per config, event and cache id
    val key = "$config${arrayOf(eventId).joinToString("_")}${cacheId.value}_${StatisticsViewModel::class.simpleName}"
    val viewmodel: StatisticsViewModel = viewModel(
        key = key,
        factory = StatisticsViewModel.factory,
        extras = config.asViewModelExtras
    )
    val owner = LocalLifecycleOwner.current

    LaunchedEffectPerCacheIdAndConfig(eventId) {
        viewmodel.fetch(
            eventId = eventId,
            lifecycleOwner = owner
        )
    }

    StatisticsUIWithState(viewmodel, modifier)
}

@Composable
private fun StatisticsUIWithState(viewmodel: StatisticsViewModel, modifier: Modifier = Modifier) {
    // Reading value here recomposes this function on every new state the flow emits.
    val state = viewmodel.data.collectAsState().value
    val analyticsHandler = LocalAnalyticsHandler.current
    // Keyed on state, so the analytics event is sent again for each distinct Loaded state, not
    // once per screen.
    LaunchedEffect(state) {
        if (state is DataState.Loaded) {
            analyticsHandler.onAnalytics(SportifyAnalyticsEvent.ShowStatistics(state.data.matchName))
        }
    }
    when (state) {
        is DataState.Loading -> SportifyLoadingBox(modifier)
        is DataState.Loaded -> StatisticsUI(state.data, modifier)
        is DataState.Error -> SportifyErrorBox(modifier, state)
    }
}
