/*
 * Shows the live score for one event in Compose. A LiveScoreViewModel is obtained per config,
 * event and cache id, and its fetch is started in an effect. A private composable then renders
 * error, loading or loaded UI from the model's data state.
 */
package com.velmevo.sportify.sdk.components.teamsports.livescore

import androidx.compose.runtime.Composable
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
import com.velmevo.sportify.sdk.tools.SportifyState
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.local.LocalTranslations
import com.velmevo.sportify.ui.shared.model.Game
import com.velmevo.sportify.ui.teamsports.live.LiveScoreUI

@Composable
fun LiveScoreView(
    eventId: String,
    modifier: Modifier = Modifier,
    isLive: Boolean = false
) {
    // The key joins the base config text, eventId with "live", the cache id and the class name, so
    // for eventId "42" the middle reads "42_live"; any differing part yields a separate model
    // instance.
    val model = viewModel<LiveScoreViewModel>(
        factory = LiveScoreViewModel.factory,
        key = LocalBaseConfig.current.toString() + listOf(eventId, "live").joinToString("_") + LocalCacheId.current.value + "_" + LiveScoreViewModel::class.simpleName,
        extras = LocalBaseConfig.current.asViewModelExtras,
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    val todayLocalized = LocalTranslations.current.today

    LaunchedEffectPerCacheIdAndConfig(eventId) {
        // The lifecycle owner and the localized today label are read during composition and passed
        // to the model's fetch.
        model.fetch(eventId = eventId, todayLocalized = todayLocalized, lifecycle = lifecycleOwner)
    }

    LiveScoreUIWithState(model, isLive, modifier)
}

@Composable
private fun LiveScoreUIWithState(
    model: LiveScoreViewModel,
    isLive: Boolean,
    modifier: Modifier = Modifier
) {
    val data: DataState<Game> by model.data.collectAsState()
    // Every branch draws into the same modifier; Error is cast to SportifyState.Error, so an error
    // state that is not also a SportifyState.Error fails here.
    when (data) {
        is DataState.Error -> SportifyErrorBox(
            modifier = modifier,
            state = data as SportifyState.Error,
        )

        is DataState.Loading -> SportifyLoadingBox(modifier = modifier)
        is DataState.Loaded -> LiveScoreUI(isLive, (data as DataState.Loaded).data, modifier)
    }
}
