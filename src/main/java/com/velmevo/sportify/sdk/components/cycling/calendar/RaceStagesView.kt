/*
 * Shows one race's stages. The public composable reads the config and cache id from composition
 * locals and gets a view model scoped to them and to the race id. It starts the load, then hands
 * off to the private overload, which only turns the model's state into a loading box, an error box
 * or the stage list.
 */
package com.velmevo.sportify.sdk.components.cycling.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.cycling.StagesListUI
import com.velmevo.sportify.ui.local.LocalCacheId

@Composable
fun RaceStagesView(
    raceId: Int,
    modifier: Modifier = Modifier,
) {
    val config = LocalBaseConfig.current
    val cacheId = LocalCacheId.current
    val viewModel: CyclingStagesViewModel =
        viewModel(
            factory = CyclingStagesViewModel.factory,
            // One instance per config, arguments and cache id
            key = "$config${arrayOf(raceId).joinToString("_")}${cacheId.value}_${CyclingStagesViewModel::class.simpleName}",
            extras = config.asViewModelExtras,
        )
    // Starting loadStages from this effect, not from the composable body, means recomposition
    // alone does not repeat the request.
    LaunchedEffectPerCacheIdAndConfig(
        raceId
    ) {
        viewModel.loadStages(raceId)
    }
    RaceStagesView(viewModel, modifier)
}

@Composable
private fun RaceStagesView(
    viewModel: CyclingStagesViewModel,
    modifier: Modifier,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below started and keeps
    // showing the last state it received.
    with(viewModel.data.collectAsStateWithLifecycle().value) {
        when (this) {
            is CyclingStagesViewModel.State.Error -> SportifyErrorBox(modifier, this)
            CyclingStagesViewModel.State.Loading -> SportifyLoadingBox(modifier)
            is CyclingStagesViewModel.State.Stages -> StagesListUI(group, modifier)
        }
    }
}
