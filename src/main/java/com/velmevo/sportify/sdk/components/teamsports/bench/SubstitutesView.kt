/*
 * Shows the substitutes bench for one event. A view model, given its own instance for each config,
 * event and cache id, is asked to fetch that event's data, and its state flow then selects a
 * loading box, the substitutes UI or an error box. Each time the state becomes loaded, an
 * analytics event with the match name is sent.
 */
package com.velmevo.sportify.sdk.components.teamsports.bench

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
import com.velmevo.sportify.sdk.tools.SportifyState
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.shared.model.Substitutes
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.teamsports.substitutes.SubstitutesUI

@Composable
fun SubstitutesView(
    eventId: String,
    modifier: Modifier = Modifier
) {
    val factory = SubstitutesViewModel.factory
    // Joined with underscores, eventId "42" gives "42_bench" in the key below.
    val keys = arrayOf(eventId, "bench")
    val config = LocalBaseConfig.current
    val cacheId = LocalCacheId.current.value
    // The view model is scoped per config, keys and cache id
    val key = "$config${keys.joinToString("_")}${cacheId}_${SubstitutesViewModel::class.simpleName}"
    // Any change in config, event or cache id yields a different key and so a fresh view model
    // instead of reusing one holding another event's data.
    val viewModel = viewModel<SubstitutesViewModel>(
        key = key,
        factory = factory,
        extras = config.asViewModelExtras
    )
    // The lifecycle owner is read here because composition locals can't be read inside the
    // effect's suspend block.
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffectPerCacheIdAndConfig(eventId) {
        viewModel.fetch(eventId, lifecycleOwner)
    }

    SubstitutesUIWithState(viewModel, modifier)
}

@Composable
private fun SubstitutesUIWithState(
    substitutesViewModel: SubstitutesViewModel,
    modifier: Modifier = Modifier
) {
    val data = substitutesViewModel.data.collectAsState()
    val shownState = data.value
    val analyticsHandler = LocalAnalyticsHandler.current

    // Keyed on the state value, so the event fires again only when a different state is emitted,
    // not on recomposition.
    LaunchedEffect(shownState) {
        if (shownState is DataState.Loaded<*>) {
            analyticsHandler.onAnalytics(
                SportifyAnalyticsEvent.ShowSubstitutes((shownState.data as Substitutes).matchName)
            )
        }
    }

    // Loaded data is cast to Substitutes and the Error state to SportifyState.Error for the error
    // box.
    when (val state = data.value) {
        is DataState.Loading -> SportifyLoadingBox(modifier)
        is DataState.Loaded<*> -> SubstitutesUI(state.data as Substitutes, modifier)
        is DataState.Error -> SportifyErrorBox(modifier, state as SportifyState.Error)
    }
}
