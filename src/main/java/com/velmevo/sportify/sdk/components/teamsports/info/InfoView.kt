package com.velmevo.sportify.sdk.components.teamsports.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.localBaseConfig
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.cycling.info.StageInfoUI
import com.velmevo.sportify.ui.local.localAnalyticsHandler
import com.velmevo.sportify.ui.local.localCacheId
import com.velmevo.sportify.ui.shared.model.Info
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.teamsports.info.InfoUI

@Composable
fun InfoView(
    eventId: String,
    sport: Sport,
    modifier: Modifier = Modifier
) {
    val factory = InfoViewModel.factory
    // The "info" suffix keeps this key apart from other views built from the same eventId and
    // sport.
    val identifier = arrayOf(eventId, sport, "info")
    val config = localBaseConfig.current
    val cacheId = localCacheId.current
    // One view model instance per base config, identifier and cache id
    val key = "$config${identifier.joinToString("_")}${cacheId.value}_${InfoViewModel::class.simpleName}"
    val model: InfoViewModel = viewModel(
        key = key,
        factory = factory,
        extras = config.asViewModelExtras
    )
    // Read here because composition locals cannot be accessed inside the suspending effect block
    // below.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on eventId and sport, so changing either triggers a new fetch for the same model.
    LaunchedEffectPerCacheIdAndConfig(eventId, sport) {
        model.fetch(eventId, sport, lifecycleOwner)
    }
    InfoUIWithState(model = model, modifier = modifier)
}

@Composable
private fun InfoUIWithState(
    model: InfoViewModel,
    modifier: Modifier = Modifier
) {
    val data = model.data.collectAsState().value
    val analyticsHandler = localAnalyticsHandler.current
    // Keyed on the state value, so the ShowInfo event fires once per new Loaded value rather than
    // on every recomposition.
    LaunchedEffect(data) {
        if (data is DataState.Loaded) {
            analyticsHandler.onAnalytics(
                SportifyAnalyticsEvent.ShowInfo(data.data.name)
            )
        }
    }
    when (val currentData = data) {
        is DataState.Loading -> SportifyLoadingBox(modifier = modifier)
        is DataState.Loaded -> when (val info = currentData.data) {
            is Info.TeamSportInfo -> InfoUI(information = info, modifier = modifier)
            is Info.StageInfo -> StageInfoUI(information = info, modifier = modifier)
        }
        is DataState.Error -> SportifyErrorBox(modifier, currentData)
    }
}
