/*
 * Shows a match lineup in Compose. LineupView builds a key from the config, the event, the cache
 * id and the class name, so each combination gets its own LineupViewModel; it then starts a fetch
 * for the event and hands the model to LineupUIWithState. That function collects the model's data
 * flow and switches between loading, lineup and error views. It also sends an analytics event when
 * a loaded state arrives.
 */
package com.velmevo.sportify.sdk.components.teamsports.lineup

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
import com.velmevo.sportify.ui.teamsports.lineup.LineUpUI

@Composable
fun LineupView(
    eventId: String,
    modifier: Modifier = Modifier,
) {
    val baseConfig = LocalBaseConfig.current
    // The key joins the config's string form, the eventId and "lineup" with an underscore, the
    // cache id, and the class name. For eventId "42" it contains "42_lineup" and then the cache id
    // and "_LineupViewModel", so any change to one part gives a separate ViewModel.
    val lineupViewModelKey = "${baseConfig}${
        listOf(
            eventId,
            "lineup"
        ).joinToString("_")
    }${LocalCacheId.current}_${LineupViewModel::class.simpleName}"
    val lineupViewModel: LineupViewModel = viewModel(
        key = lineupViewModelKey,
        factory = LineupViewModel.factory,
        extras = baseConfig.asViewModelExtras
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffectPerCacheIdAndConfig(eventId) {
        lineupViewModel.fetch(eventId, lifecycleOwner)
    }

    LineupUIWithState(lineupViewModel, modifier)
}

@Composable
private fun LineupUIWithState(
    viewModel: LineupViewModel,
    modifier: Modifier = Modifier,
) {
    val state = viewModel.data.collectAsState().value
    val analyticsHandler = LocalAnalyticsHandler.current
    // Keyed on state, so the event fires again only when the collected state value changes, not on
    // every recomposition.
    LaunchedEffect(state) {
        if (state is DataState.Loaded) {
            analyticsHandler.onAnalytics(SportifyAnalyticsEvent.ShowLineup(state.data.matchName))
        }
    }
    when (state) {
        is DataState.Loading -> {
            SportifyLoadingBox(
                modifier
            )
        }

        is DataState.Loaded -> {
            LineUpUI(
                lineup = state.data,
                modifier = modifier
            )
        }

        is DataState.Error -> {
            SportifyErrorBox(
                modifier = modifier,
                state = state
            )
        }
    }
}
