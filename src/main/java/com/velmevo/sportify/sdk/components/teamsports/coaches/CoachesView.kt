/*
 * Shows the coaches for one event. CoachesView gets a CoachesViewModel scoped by config, event and
 * cache id, starts its fetch, and passes it to CoachesUIWithState. CoachesUIWithState collects the
 * model's data state, draws loading, content or error, and reports an analytics event whenever
 * data becomes Loaded.
 */
package com.velmevo.sportify.sdk.components.teamsports.coaches

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.velmevo.sportify.ui.shared.model.Coaches
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.teamsports.coaches.CoachesUI

@Composable
fun CoachesView(
    eventId: String,
    modifier: Modifier = Modifier,
) {
    val config = LocalBaseConfig.current
    val cacheId = LocalCacheId.current
    // The view model key combines config, event, cache id and view model type
    val keys = arrayOf(eventId, "coaches").joinToString("_")
    // For eventId "E1" the key is the config's string form, then "E1_coaches", the cache id value
    // and "_CoachesViewModel", so a change in any of these gives a separate view model instance.
    val key = "$config$keys${cacheId.value}_${CoachesViewModel::class.simpleName}"
    val model: CoachesViewModel = viewModel(
        key = key,
        factory = CoachesViewModel.factory,
        extras = config.asViewModelExtras
    )
    val lifecycleOwner = LocalLifecycleOwner.current

    // The fetch runs inside an effect keyed on eventId and receives the lifecycle owner.
    LaunchedEffectPerCacheIdAndConfig(
        eventId
    ) { model.fetch(eventId, lifecycleOwner) }

    CoachesUIWithState(
        model = model,
        modifier = modifier
    )
}

@Composable
private fun CoachesUIWithState(
    model: CoachesViewModel,
    modifier: Modifier = Modifier
) {
    val data by model.data.collectAsState()
    val analyticsHandler = LocalAnalyticsHandler.current
    // Keyed on data, so the analytics event is sent once per new data value, not on every
    // recomposition.
    LaunchedEffect(data) {
        (data as? DataState.Loaded)?.let {
            val coaches = it.data
            val event = SportifyAnalyticsEvent.ShowCoaches(coaches.matchName)
            analyticsHandler.onAnalytics(event)
        }
    }

    // Each DataState branch maps to exactly one composable sharing the caller's modifier.
    when (data) {
        is DataState.Loading -> SportifyLoadingBox(modifier)
        is DataState.Loaded -> CoachesUI(
            coaches = (data as DataState.Loaded<Coaches>).data,
            modifier = modifier
        )

        is DataState.Error -> SportifyErrorBox(modifier, (data as DataState.Error))
    }
}
