/*
 * Renders a remotely fetched feed for one event, sport and brand through a view model that is
 * keyed so each combination of base config, event, cache id and view model class gets its own
 * instance. TickarooView builds that key, starts the fetch inside an effect keyed by event, sport,
 * brand and the dark flag, and hands the view model on. TickarooUIWithState collects the view model's data flow
 * and switches between content, a loading box and an error box.
 */
package com.velmevo.sportify.sdk.components.common.tickaroo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import be.velmevo.chameleon.ColorScheme
import be.velmevo.chameleon.LocalColorScheme

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.common.tickaroo.TickarooUI
import com.velmevo.sportify.ui.local.LocalCacheId

@Composable
fun TickarooView(
    eventId: String,
    sport: Sport,
    brand: String,
    modifier: Modifier = Modifier
) {
    val factory = TickarooViewModel.factory
    val state = LocalBaseConfig.current
    val cacheId = LocalCacheId.current.value
    // Joins the parts with underscores, for example event "42" and brand "x" give
    // "42_<sport>_x_tickaroo".
    val keyBase = arrayOf<Any>(eventId, sport, brand, "tickaroo").joinToString("_")
    val keySuffix = TickarooViewModel::class.simpleName
    // The view model is scoped per config, event, cache id and class
    val key = "$state${keyBase}${cacheId}_${keySuffix}"
    val extras = state.asViewModelExtras
    val viewModel = viewModel<TickarooViewModel>(factory = factory, key = key, extras = extras)
    val dark = LocalColorScheme.current
    // The dark flag is captured when the effect runs, so fetch receives the value current at that
    // moment.
    val darkModeEnabled = dark == ColorScheme.DARK
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffectPerCacheIdAndConfig(eventId, sport, brand, darkModeEnabled) {
        with(viewModel) {
            fetch(
                eventId = eventId,
                sport = sport,
                brand = brand,
                isDarkMode = darkModeEnabled,
                lifecycleOwner = lifecycleOwner,
            )
        }
    }
    TickarooUIWithState(
        viewModel = viewModel,
        modifier = modifier,
    )
}

@Composable
private fun TickarooUIWithState(
    viewModel: TickarooViewModel,
    modifier: Modifier = Modifier
) {
    val state by viewModel.data.collectAsState()
    // Copying the delegated state into a local lets the when branches smart-cast it to read data
    // or pass the error state.
    when (val stateLoaded = state) {
        is DataState.Loaded -> {
            TickarooUI(
                tickaroo = stateLoaded.data,
                modifier = modifier
            )
        }

        is DataState.Loading -> {
            SportifyLoadingBox(modifier)
        }

        is DataState.Error -> {
            // The whole error state is passed on, not only a message.
            SportifyErrorBox(
                modifier = modifier,
                state = stateLoaded
            )
        }
    }
}
