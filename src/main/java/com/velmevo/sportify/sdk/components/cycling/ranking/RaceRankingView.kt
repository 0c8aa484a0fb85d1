/*
 * Shows a cycling ranking for a whole race or a single stage in Compose. Each entry point gets a
 * RaceRankingViewModel under a key built from its parameters, starts a load through
 * LaunchedEffectPerCacheIdAndConfig, and builds a callback that reloads the same model with a
 * chosen ranking type. CyclingRanking then collects the model's state and shows the ranking, an
 * error box or a loading box.
 */
package com.velmevo.sportify.sdk.components.cycling.ranking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.cycling.RaceRankingUI
import com.velmevo.sportify.ui.local.LocalCacheId

@Composable
fun CyclingRankingForRaceView(
    raceId: Int,
    modifier: Modifier = Modifier,
    withRankingTypes: Boolean = false,
    selectedType: Int? = null
) {
    val model = sportifyViewModelWithKey<RaceRankingViewModel>(
        RaceRankingViewModel.Factory,
        raceId, withRankingTypes, selectedType
    )

    // The same parameters that went into the view model key are passed here, so the first load is
    // tied to that combination.
    LaunchedEffectPerCacheIdAndConfig(raceId, withRankingTypes, selectedType) {
        model.loadRankingForRace(raceId, withRankingTypes, selectedType)
    }
    // selectedType is left out of the remember keys because the callback receives the type to load
    // as its argument.
    val onSelect = remember(model, raceId, withRankingTypes) {
        { type: Int ->
            model.loadRankingForRace(raceId, withRankingTypes, type)
        }
    }
    CyclingRanking(
        model = model,
        modifier = modifier,
        onSelect = onSelect
    )
}

@Composable
fun CyclingRankingForStage(
    stageId: Int,
    modifier: Modifier = Modifier,
    withRankingTypes: Boolean = false,
    selectedType: Int? = null
) {
    // The "stage" prefix keeps a stage's model apart from a race's with the same number: stage 5
    // joins to "stage_5_false_null", race 5 to "5_false_null".
    val model = sportifyViewModelWithKey<RaceRankingViewModel>(
        RaceRankingViewModel.Factory,
        "stage", stageId, withRankingTypes, selectedType
    )

    LaunchedEffectPerCacheIdAndConfig(stageId, withRankingTypes, selectedType) {
        model.loadRankingForStage(stageId, withRankingTypes, selectedType)
    }
    val onSelect = remember(model, stageId, withRankingTypes) {
        { type: Int ->
            model.loadRankingForStage(stageId, withRankingTypes, type)
        }
    }

    CyclingRanking(
        model = model,
        modifier = modifier,
        onSelect = onSelect
    )
}

/**
 * Obtains a view model whose key combines the base config, the given keys, the current cache id
 * and the view model class name, so each combination gets its own instance.
 */
@Composable
private inline fun <reified VM : ViewModel> sportifyViewModelWithKey(
    factory: ViewModelProvider.Factory,
    vararg keys: Any?
): VM {
    val config = LocalBaseConfig.current
    val cacheId = LocalCacheId.current.value
    // Changing the config or the cache id yields a new key and so a new instance. For race 5 with
    // default arguments, the config is followed by "5_false_null", the cache id and
    // "_RaceRankingViewModel".
    val key = "$config${keys.joinToString("_")}${cacheId}_${VM::class.simpleName}"
    return viewModel<VM>(key = key, factory = factory, extras = config.asViewModelExtras)
}

@Composable
private fun CyclingRanking(
    model: RaceRankingViewModel,
    modifier: Modifier = Modifier,
    onSelect: (Int) -> Unit
) {
    // Collection follows the lifecycle, and each new state recomposes into one of the branches
    // below.
    val state = model.data.collectAsStateWithLifecycle().value
    when (state) {
        is RaceRankingViewModel.State.Ranking -> RaceRankingUI(state.raceRanking, modifier, onSelect)
        is RaceRankingViewModel.State.Error -> SportifyErrorBox(modifier, state)
        RaceRankingViewModel.State.Loading -> SportifyLoadingBox(modifier)
    }
}
