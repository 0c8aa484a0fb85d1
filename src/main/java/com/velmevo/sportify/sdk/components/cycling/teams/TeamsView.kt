/*
 * Shows the teams of one cycling event as a loading box, an error box or the team list. TeamsView
 * reads the base config and cache id from composition locals. It gets or creates a TeamsViewModel
 * stored under a key built from those values and the event id, and starts the fetch inside
 * LaunchedEffectPerCacheIdAndConfig keyed on the event id. TeamsUIWithState then collects the view
 * model's data flow and recomposes on each state.
 */
package com.velmevo.sportify.sdk.components.cycling.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.cycling.teams.TeamsUI
import com.velmevo.sportify.ui.local.LocalCacheId

@Composable
public fun TeamsView(
    eventId: String,
    modifier: Modifier = Modifier
) {
    val baseConfig = LocalBaseConfig.current
    val cacheId = LocalCacheId.current.value
    // One view model per config, keys and cache id
    val key = baseConfig.toString() +
        arrayOf<Any>(eventId, "teams").joinToString("_") +
        cacheId + "_" + TeamsViewModel::class.simpleName

    // For eventId "e1" the key is the base config string, then "e1_teams", the cache id, "_" and
    // "TeamsViewModel". checkNotNull throws IllegalStateException when no store owner is provided,
    // and the extras carry the config the factory requires.
    val viewModel = viewModel<TeamsViewModel>(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        key = key,
        factory = TeamsViewModel.Factory,
        extras = baseConfig.asViewModelExtras
    )

    // Passed to fetch so the repository flow is tied to this owner through flowOnStart.
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffectPerCacheIdAndConfig(eventId) {
        viewModel.fetch(eventId, lifecycleOwner)
    }

    TeamsUIWithState(viewModel = viewModel, modifier = modifier)
}

@Composable
private fun TeamsUIWithState(
    viewModel: TeamsViewModel,
    modifier: Modifier
) {
    val rows by viewModel.data.collectAsState()
    // The when covers all three DataState cases, and Loaded hands its list straight to TeamsUI.
    when (val value = rows) {
        is DataState.Error -> SportifyErrorBox(modifier, value)
        is DataState.Loading -> SportifyLoadingBox(modifier = modifier)
        is DataState.Loaded -> TeamsUI(teams = value.data, modifier = modifier)
    }
}
