/*
 * Renders live cycling data for one event. It gets a CyclingLiveViewModel under a composite key
 * and starts a fetch inside an effect keyed on the event id. It then draws loading, error or
 * loaded UI from the view model's data flow.
 */
package com.velmevo.sportify.sdk.components.cycling.live

import androidx.compose.runtime.Composable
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
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.local.LocalTranslations
import com.velmevo.sportify.ui.teamsports.live.CyclingLiveUi

@Composable
fun CyclingLiveView(
    eventId: String,
    showHeader: Boolean,
    modifier: Modifier = Modifier,
    isFullScreen: Boolean = false,
) {
    val viewModelFactory = CyclingLiveViewModel.factory
    // Joined with underscores, this array becomes part of the key, so eventId "42" contributes
    // "42_cycling_live".
    val uniquePerComponent = arrayOf<Any?>(eventId, "cycling_live")
    val baseConfig = LocalBaseConfig.current
    val cacheId = LocalCacheId.current.value
    // One view model per event, cache id and config
    val key = baseConfig.toString() +
        uniquePerComponent.joinToString("_") +
        cacheId + "_" + CyclingLiveViewModel::class.simpleName
    // The same key on recomposition returns the same stored view model, so fetched state survives;
    // the base config also reaches the factory as creation extras.
    val viewModel = viewModel<CyclingLiveViewModel>(
        key = key,
        factory = viewModelFactory,
        extras = baseConfig.asViewModelExtras,
    )
    val today = LocalTranslations.current.today
    // The lifecycle owner and the localized today label are passed to fetch along with the event
    // id.
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffectPerCacheIdAndConfig(eventId) {
        viewModel.fetch(eventId, today, lifecycleOwner)
    }
    CyclingLiveUIWithState(viewModel, modifier, showHeader, isFullScreen)
}

@Composable
private fun CyclingLiveUIWithState(
    viewModel: CyclingLiveViewModel,
    modifier: Modifier = Modifier,
    showHeader: Boolean,
    isFullScreen: Boolean = false,
) {
    // collectAsState recomposes whenever the view model emits a new state, switching between the
    // three branches; Error state is cast to SportifyState.Error.
    when (val state = viewModel.data.collectAsState().value) {
        is DataState.Loaded -> CyclingLiveUi(
            isFullScreen,
            state.data,
            showHeader,
            modifier
        )

        is DataState.Loading -> SportifyLoadingBox(modifier)
        is DataState.Error -> SportifyErrorBox(modifier, state as SportifyState.Error)
    }
}
