/*
 * Shows the cycling jerseys for one event. The public composable gets a keyed JerseysViewModel and
 * starts a fetch from a launched effect. It then passes the view model to a private composable,
 * which watches the view model's data state and shows an error box, a loading box or the jerseys
 * UI.
 */
package com.velmevo.sportify.sdk.components.cycling.jerseys

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import be.velmevo.chameleon.ColorScheme
import be.velmevo.chameleon.LocalColorScheme

import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.cycling.jerseys.JerseysUI
import com.velmevo.sportify.ui.local.LocalCacheId

@Composable
fun JerseysView(
    eventId: String,
    brand: String,
    modifier: Modifier = Modifier,
) {
    val config = LocalBaseConfig.current
    val cacheId = LocalCacheId.current
    // Key is scoped per config, brand, component and cache id
    val key = "$config${arrayOf(brand, "jerseys").joinToString("_")}${cacheId.value}_${JerseysViewModel::class.simpleName}"
    // Because of the key, another brand or cache id gets its own view model instead of sharing
    // this one's state.
    val viewModel: JerseysViewModel = viewModel(
        key = key,
        factory = JerseysViewModel.factory,
        extras = config.asViewModelExtras,
    )
    // The theme is read here and passed into the fetch, so it is the value at the time the effect
    // launches.
    val isDarkMode = LocalColorScheme.current == ColorScheme.DARK
    val lifeCycleOwner = LocalLifecycleOwner.current
    // The effect reruns the fetch when eventId or brand changes.
    LaunchedEffectPerCacheIdAndConfig(
        eventId, brand, isDarkMode
    ) {
        viewModel.fetch(
            eventId = eventId,
            brand = brand,
            isDarkMode = isDarkMode,
            lifecycleOwner = lifeCycleOwner
        )
    }
    JerseysUIWithState(viewModel, modifier = modifier)
}

@Composable
private fun JerseysUIWithState(
    viewModel: JerseysViewModel,
    modifier: Modifier,
) {
    // collectAsState recomposes on every new state, so the three branches swap as the fetch moves
    // from loading to loaded or error.
    when (val dataState = viewModel.data.collectAsState().value) {
        is DataState.Error -> SportifyErrorBox(
            state = dataState,
            modifier = modifier
        )

        is DataState.Loading -> SportifyLoadingBox(modifier = modifier)
        is DataState.Loaded -> JerseysUI(jerseys = dataState.data, modifier = modifier)
    }
}
