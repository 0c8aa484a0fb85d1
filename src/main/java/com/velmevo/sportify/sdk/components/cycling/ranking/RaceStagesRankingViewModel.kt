/*
 * Loads a cycling race's stages, picks a stage and then loads that stage's ranking, publishing
 * each step as a single State through a StateFlow. loadStagesForRace fetches the stages on the IO
 * dispatcher, maps them on Default and emits State.Loaded.Stages. It then calls
 * loadRankingForStage, which combines the fetched ranking with the stage group already held in the
 * state to emit State.Loaded.Ranking. Ranking requests run one at a time, because a new request
 * cancels the job stored in currentCall. Failures become State.Error, which carries a reload
 * callback only when the exception is recoverable.
 */
package com.velmevo.sportify.sdk.components.cycling.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.apiFor
import com.velmevo.sportify.sdk.logState
import com.velmevo.sportify.sdk.mappers.cycling.asUiModel
import com.velmevo.sportify.sdk.tools.SportifyBaseConfigKey
import com.velmevo.sportify.sdk.tools.SportifyState
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler
import com.velmevo.sportify.ui.cycling.RaceRanking
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.StagesGroup
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.recoverable
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock

class RaceStagesRankingViewModel(
    baseConfig: SportifyBaseConfig
) : ViewModel() {
    /**
     * The ranking job in flight. It is cancelled by the next ranking request, set to null once its
     * result is published, and also null when a request is skipped.
     */
    private var currentCall: Job? = null
    /**
     * Built on first use, which happens inside a background coroutine, from the config passed to
     * the constructor.
     */
    internal val racing by lazy {
        Sportify.apiFor(
            baseConfig
        ).racing
    }

    private val _data = MutableStateFlow<State>(value = State.Loading)

    val data: StateFlow<State> = _data.asStateFlow()

    fun loadStagesForRace(raceId: Int, stageId: Int? = null, withRankingTypes: Boolean = false, selectedType: Int? = null) {
        val value = data.value
        // Skip when this race is already loaded or when the error cannot be reloaded
        if ((value !is State.Loaded || value.raceId != raceId) &&
            (value !is SportifyState.Error || value.reloadHandler != null)
        ) {
            viewModelScope.launch(context = Dispatchers.Default) {
                Sportify.logState("Loading: Stages for race for rankings")
                // Only the network call runs on IO. The mapping and the choice of stage run on
                // Default.
                when (val result = withContext(context = Dispatchers.IO) { racing.fetchStages(raceId) }) {
                    is OperationResult.Success -> result.value.asUiModel
                        .let { stagesGroup ->
                            if (stagesGroup.stages.isEmpty()) {
                                Sportify.logState("Error: Stages for Race are empty")
                                // No reload handler is passed, so this error is final: both load
                                // methods skip while it is the current state.
                                emitError(Throwable("Error: Stages for Race are empty"), null)
                            } else {
                                Sportify.logState("Loading: finding current stage for race for ranking")
                                val today = Clock.System.now()
                                // A given stageId wins, and it yields -1 if no stage has that id.
                                // Otherwise the stages that have already started are kept, and the
                                // index of the one whose start is closest to now is used, counted
                                // within that filtered list. For example, with three stages where
                                // only the first two have started, the second one is closest and
                                // the index is 1. If no stage has started yet, the index is 0.
                                val current =
                                    stageId?.let { stagesGroup.stages.indexOfFirst { it.id == stageId } }
                                        ?: stagesGroup.stages
                                            .filter { it.startDateTime < today }
                                            .withIndex()
                                            .minByOrNull { abs(it.value.startDateTime.epochSeconds - today.epochSeconds) }
                                            ?.index
                                            ?: 0

                                Sportify.logState("Loaded: Intermediate state: Stages for race for rankings")
                                // The stages are published before the ranking arrives, so the UI
                                // can show the stage list while the ranking loads.
                                _data.value = State.Loaded.Stages(
                                    stagesGroup = stagesGroup,
                                    stageIndex = current,
                                    raceId = raceId
                                )
                                // The index is -1 only when the requested stageId was not found.
                                // In that case no ranking is loaded and the Stages state keeps -1.
                                if (current != -1) {
                                    loadRankingForStage(
                                        stagesGroup.stages[current].id,
                                        withRankingTypes,
                                        selectedType,
                                        raceId = raceId
                                    )
                                }
                            }
                        }

                    is OperationResult.Failure -> result.exception.run {
                        Sportify.logState("Error: Failed to stages for race for ranking")
                        // The retry passes no stageId, so on reload the stage is chosen by date
                        // again.
                        emitError(this) { loadStagesForRace(raceId, withRankingTypes = withRankingTypes, selectedType = selectedType) }
                    }
                }
            }
        }
    }

    fun loadRankingForStage(
        stageId: Int,
        withRankingTypes: Boolean = false,
        selectedType: Int? = null,
        raceId: Int
    ) {
        // Cancelling first means only the latest request can publish a ranking.
        currentCall?.cancel()
        val call = data.value.run {
            // Nothing is launched when the same stage, type and ranking-types flag are already
            // shown, or when the current error has no reload handler.
            if ((this is State.Loaded.Ranking && this.currentStageId == stageId && this.selectedType == selectedType && this.withRankingTypes == withRankingTypes) ||
                (this is SportifyState.Error && this.reloadHandler == null)
            ) null
            else viewModelScope.launch(context = Dispatchers.Default) {
                Sportify.logState("Loading: Ranking for stage")
                val result = withContext(context = Dispatchers.IO) {
                    racing.fetchStageRanking(
                        stageId,
                        withRankingTypes,
                        selectedType
                    )
                }
                // If a newer request cancelled this job while the fetch was running, its result is
                // dropped.
                if (!isActive) return@launch
                // The stage group comes from the current state, and the stage index is looked up
                // again by id. A Loading state drops the result. An Error state is emitted again
                // without a handler, which makes it final.
                when (result) {
                    is OperationResult.Success -> result.value.asUiModel.let { raceRanking ->
                        when (val current = _data.value) {
                            is State.Loaded.Ranking -> current.stagesGroup to current.stagesGroup.stages.indexOfFirst { it.id == stageId }
                            is State.Loaded.Stages -> current.stagesGroup to current.stagesGroup.stages.indexOfFirst { it.id == stageId }
                            is State.Error -> Sportify.logState("Error: Failed to load ranking for stage")
                                .also { emitError(current.throwable, null) }.let { return@launch }

                            State.Loading -> return@launch
                        }.let { (stageGroup, stageIndex) ->
                            Sportify.logState("Loaded: Ranking for stage")
                            if (isActive) {
                                _data.value = State.Loaded.Ranking(
                                    stagesGroup = stageGroup,
                                    stageIndex = stageIndex,
                                    raceRanking = raceRanking,
                                    currentStageId = stageId,
                                    selectedType = selectedType,
                                    withRankingTypes = withRankingTypes,
                                    raceId = raceId
                                )
                                // Marks that no ranking call is pending any more.
                                synchronized(this@RaceStagesRankingViewModel) {
                                    if (currentCall === coroutineContext[Job]) currentCall = null
                                }
                            }
                        }
                    }

                    is OperationResult.Failure -> result.exception.run {
                        Sportify.logState("Error: Failed to load ranking for stage")
                        // The retry restores the stages shown before the error and repeats the
                        // same request with the same parameters.
                        val shown = _data.value
                        emitError(this) {
                            if (shown is State.Loaded) _data.value = shown
                            loadRankingForStage(
                                stageId = stageId,
                                withRankingTypes = withRankingTypes,
                                selectedType = selectedType,
                                raceId = raceId
                            )
                        }
                    }
                }
            }
        }
        synchronized(this) { currentCall = call }
    }

    /**
     * When throwable.recoverable is false, the handler is discarded. The resulting error then
     * stops both load methods until a new ViewModel is created.
     */
    private fun emitError(
        throwable: Throwable,
        reloadHandler: SportifyErrorReloadHandler?
    ) {
        _data.value =
            State.Error(throwable, reloadHandler.takeIf { throwable.recoverable })
    }

    /**
     * The states double as markers for the SportifyState types. The fields are also used to decide
     * whether a load request can be skipped.
     */
    sealed interface State : SportifyState {
        data object Loading : State, SportifyState.Loading

        data class Error(
            override val throwable: Throwable,
            override val reloadHandler: SportifyErrorReloadHandler?
        ) : State,
            SportifyState.Error

        sealed interface Loaded : State, SportifyState.Loaded {
            /**
             * Compared against the requested race to skip a repeated stages load.
             */
            val raceId: Int

            data class Stages(
                val stagesGroup: StagesGroup,
                val stageIndex: Int,
                override val raceId: Int
            ) : Loaded

            /**
             * currentStageId, selectedType and withRankingTypes record the request that produced
             * this ranking, so an identical request can be ignored.
             */
            data class Ranking(
                val stagesGroup: StagesGroup,
                val stageIndex: Int,
                val raceRanking: RaceRanking,
                val currentStageId: Int,
                val selectedType: Int?,
                val withRankingTypes: Boolean,
                override val raceId: Int
            ) : Loaded
        }
    }

    companion object {
        /**
         * Expects the base config under SportifyBaseConfigKey in the creation extras.
         * requireNotNull throws IllegalArgumentException when the config is absent.
         */
        val factory = viewModelFactory {
            initializer {
                RaceStagesRankingViewModel(
                    baseConfig = requireNotNull(value = this[SportifyBaseConfigKey]),
                )
            }
        }
    }
}
