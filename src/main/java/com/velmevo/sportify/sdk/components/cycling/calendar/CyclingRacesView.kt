/*
 * Shows a cycling race calendar: each public overload picks a CyclingRacesViewModel keyed by
 * config, arguments and cache id, starts its load and passes it to the private renderer. The
 * renderer collects the model's state and shows a loading box, an error box or the grouped race
 * list. The overloads differ only in whether a curated list id goes into the key and the load
 * call.
 */
package com.velmevo.sportify.sdk.components.cycling.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.cycling.RacesListUI
import com.velmevo.sportify.ui.local.LocalCacheId

@Composable
fun CyclingRacesView(modifier: Modifier = Modifier, showByMonths: Boolean = false) {
    val config = LocalBaseConfig.current
    val cacheId = LocalCacheId.current
    // One view model per config, arguments and cache id
    val key = "$config${arrayOf<Any>(showByMonths).joinToString("_")}${cacheId.value}_${CyclingRacesViewModel::class.simpleName}"
    // The also block starts loading as a side effect but still returns the view model itself to
    // the renderer.
    CyclingRacesView(viewModel<CyclingRacesViewModel>(
        key = key,
        factory = CyclingRacesViewModel.Factory,
        extras = config.asViewModelExtras,
    ).also { viewModel ->
        androidx.compose.runtime.key(showByMonths) {
            LaunchedEffectPerCacheIdAndConfig {
                // The load is started from the effect rather than directly in composition.
                viewModel.loadRaces(showByMonths)
            }
        }
    }, modifier)
}

@Composable
fun CyclingRacesView(curatedListId: Int = 0, modifier: Modifier = Modifier, showByMonths: Boolean = false) {
    val config = LocalBaseConfig.current
    val cacheId = LocalCacheId.current
    // One view model per config, arguments and cache id
    val key = "$config${arrayOf<Any>(curatedListId, showByMonths).joinToString("_")}${cacheId.value}_${CyclingRacesViewModel::class.simpleName}"
    CyclingRacesView(viewModel<CyclingRacesViewModel>(
        key = key,
        factory = CyclingRacesViewModel.Factory,
        extras = config.asViewModelExtras,
    ).also { viewModel ->
        androidx.compose.runtime.key(curatedListId, showByMonths) {
            LaunchedEffectPerCacheIdAndConfig {
                viewModel.loadRaces(curatedListId, showByMonths)
            }
        }
    }, modifier)
}

@Composable
private fun CyclingRacesView(model: CyclingRacesViewModel, modifier: Modifier) {
    // Collection follows the lifecycle, pausing while the screen is below the started state.
    val data by model.data.collectAsStateWithLifecycle()
    // Binding the state to a local val lets the Error and Races branches smart-cast it, which the
    // delegated property alone would not allow.
    when (val currentData = data) {
        CyclingRacesViewModel.State.Loading -> SportifyLoadingBox(modifier)
        is CyclingRacesViewModel.State.Error -> SportifyErrorBox(modifier, currentData)
        is CyclingRacesViewModel.State.Races -> RacesListUI(currentData.groupedRaces, modifier)
    }
}
