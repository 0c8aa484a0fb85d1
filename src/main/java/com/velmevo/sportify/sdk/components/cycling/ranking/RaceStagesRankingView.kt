/*
 * Shows a race's stages and the ranking for a chosen stage and type, using a view model that loads
 * the stages first and then a ranking for each selection. The public composable builds the view
 * model, starts the stage load, keeps the selected stage and type, and wires the selection
 * callbacks. The private overload collects the view model's state and shows a loading box, an
 * error box, or the stage list with or without a ranking.
 */
package com.velmevo.sportify.sdk.components.cycling.ranking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.cycling.RaceStagesRankingListUI
import com.velmevo.sportify.ui.local.LocalCacheId

@Composable
fun RaceStagesRankingView(
    raceId: Int,
    modifier: Modifier = Modifier,
    stageId: Int? = null,
    isStageRanking: Boolean = false,
    selectedType: Int? = null
) {
    // The key below joins raceId, isStageRanking and selectedType with underscores, so raceId 5,
    // false and null give "5_false_null"; stageId is not part of the key.
    val factory = RaceStagesRankingViewModel.factory
    val baseConfig = LocalBaseConfig.current
    val cacheId = LocalCacheId.current
    // One view model per config, arguments and cache id
    val vm = viewModel<RaceStagesRankingViewModel>(
        key = "$baseConfig${arrayOf<Any?>(raceId, isStageRanking, selectedType).joinToString("_")}${cacheId.value}_${RaceStagesRankingViewModel::class.simpleName}",
        factory = factory,
        extras = baseConfig.asViewModelExtras
    )
    // Reloads the stages when raceId, isStageRanking or selectedType change; stageId is passed to
    // the load but is not among these keys.
    LaunchedEffectPerCacheIdAndConfig(raceId, isStageRanking, selectedType) {
        vm.loadStagesForRace(raceId, stageId, isStageRanking, selectedType)
    }
    // The selected stage and type reset to the arguments when the race or cache id changes;
    // otherwise autoSaver keeps them across recreation.
    val selectedRaceStage = rememberSaveable(raceId, LocalCacheId.current.value, saver = autoSaver()) {
        mutableStateOf(stageId)
    }
    val selectedRaceRankingType =
        rememberSaveable(raceId, LocalCacheId.current.value, saver = autoSaver()) { mutableStateOf(selectedType) }
    // Remembered so the callback keeps one identity across recompositions. It loads the new stage
    // with the type currently selected, so an earlier type choice carries over.
    val onStageSelected = remember(vm, selectedRaceStage, selectedRaceRankingType, isStageRanking, raceId) { { stageIndex: Int ->
        selectedRaceStage.value = stageIndex
        vm.loadRankingForStage(stageIndex, isStageRanking, selectedRaceRankingType.value, raceId)
    }}
    // Loads the chosen type for the selected stage or, before any stage was picked, for the stage
    // whose ranking is shown (the type selector only exists while a ranking is shown).
    val onTypeSelected: (Int) -> Unit = remember(vm, selectedRaceStage, isStageRanking, raceId, selectedRaceRankingType) { { typeId: Int ->
        selectedRaceRankingType.value = typeId
        (selectedRaceStage.value ?: (vm.data.value as? RaceStagesRankingViewModel.State.Loaded.Ranking)?.currentStageId)
            ?.let { vm.loadRankingForStage(it, isStageRanking, typeId, raceId) }
    }}

    // Passes the remembered callbacks to the overload below, which only reads vm.data.
    RaceStagesRankingView(vm, onStageSelected, onTypeSelected, modifier)
}

@Composable
private fun RaceStagesRankingView(
    vm: RaceStagesRankingViewModel,
    onStageSelected: (Int) -> Unit,
    onRaceRankingTypeSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and the
    // last collected state stays on screen.
    val model by vm.data.collectAsStateWithLifecycle()
    // Stages and Ranking use the same list UI. Stages passes null as the ranking, so the list
    // shows no ranking yet.
    when (val data = model) {
        RaceStagesRankingViewModel.State.Loading -> SportifyLoadingBox(modifier)
        is RaceStagesRankingViewModel.State.Error -> SportifyErrorBox(
            modifier,
            state = data
        )

        is RaceStagesRankingViewModel.State.Loaded.Stages -> RaceStagesRankingListUI(
            data.stagesGroup,
            data.stageIndex,
            null,
            onStageSelected,
            onRaceRankingTypeSelected,
            modifier
        )

        is RaceStagesRankingViewModel.State.Loaded.Ranking -> RaceStagesRankingListUI(
            data.stagesGroup,
            data.stageIndex,
            data.raceRanking,
            onStageSelected,
            onRaceRankingTypeSelected,
            modifier
        )
    }
}
