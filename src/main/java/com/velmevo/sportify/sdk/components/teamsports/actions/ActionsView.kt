/*
 * Shows the match actions for one event: a view model scoped by config, event and cache id fetches
 * the data, and its state stream drives loading, content or error rendering. A separate composable
 * collects that state and reports an analytics event when loaded data appears.
 */
package com.velmevo.sportify.sdk.components.teamsports.actions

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
import com.velmevo.sportify.ui.teamsports.actions.ActionsUI

@Composable
fun ActionsView(eventId: String, modifier: Modifier = Modifier) {
    // The key joins the config text, the event id with "actions" (eventId "42" gives
    // "42_actions"), the cache id value and the class name, so a change to any of them yields a
    // new view model instead of reusing one holding other data.
    val viewModel : ActionsViewModel = viewModel<ActionsViewModel>(
        key = "${LocalBaseConfig.current}${arrayOf(eventId, "actions").joinToString(separator = "_")}${LocalCacheId.current.value}_${ActionsViewModel::class.simpleName}",
        factory = ActionsViewModel.factory, extras = LocalBaseConfig.current.asViewModelExtras
    )
    val context = LocalLifecycleOwner.current
    LaunchedEffectPerCacheIdAndConfig(eventId) {
        viewModel.fetch(eventId, context)
    }

    ActionsUIWithState(viewModel, modifier)
}

@Composable
private fun ActionsUIWithState(viewModel: ActionsViewModel, modifier: Modifier = Modifier) {
    val dataState = viewModel.data.collectAsState().value
    val sportifyAnalyticsHandler = LocalAnalyticsHandler.current
    // Keyed on the state value, this effect reruns only when the state changes, so one loaded
    // result is reported once rather than on every recomposition.
    LaunchedEffect(dataState) {
        when (dataState) {
            is DataState.Loaded -> sportifyAnalyticsHandler.onAnalytics(SportifyAnalyticsEvent.ShowFacts(dataState.data.matchName))
            else -> Unit
        }
    }
    when (dataState) {
        is DataState.Loading -> SportifyLoadingBox(modifier)
        is DataState.Loaded -> ActionsUI(matchActions = dataState.data, modifier)
        is DataState.Error -> SportifyErrorBox(modifier, dataState)
    }
}
