/*
 * Loads a cycling race ranking or stage ranking from the racing API and exposes it as a state flow
 * that starts in Loading. Each load call first checks the current state to skip a repeat fetch,
 * then runs the request on the IO dispatcher. A success becomes a Ranking state and a failure
 * becomes an Error state. When the failure is recoverable, the Error carries a handler that
 * repeats the same call, so a retry goes through the same skip checks.
 */
package com.velmevo.sportify.sdk.components.cycling.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.velmevo.sportify.repository.network.api.RacingApi
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.apiFor
import com.velmevo.sportify.sdk.logState
import com.velmevo.sportify.sdk.mappers.cycling.asUiModel
import com.velmevo.sportify.sdk.tools.SportifyBaseConfigKey
import com.velmevo.sportify.sdk.tools.SportifyState
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler
import com.velmevo.sportify.ui.cycling.RaceRanking
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.recoverable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RaceRankingViewModel(
    baseConfig: SportifyBaseConfig,
) : ViewModel() {

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // requireNotNull throws if the creation extras hold no base config under
                // SportifyBaseConfigKey.
                RaceRankingViewModel(
                    baseConfig = requireNotNull(this[SportifyBaseConfigKey]),
                )
            }
        }
    }

    /**
     * Resolved lazily, so the API is looked up from the config only on the first fetch.
     */
    private val racing: RacingApi by lazy { Sportify.apiFor(baseConfig).racing }

    /**
     * Only this class writes the state; the UI observes the read-only data view below.
     */
    private val _data = MutableStateFlow<State>(State.Loading)

    val data: StateFlow<State> = _data.asStateFlow()

    private var raceRankingJob: Job? = null

    fun loadRankingForRace(raceId: Int, withRankingTypes: Boolean = false, selectedType: Int? = null) {
        // Any older request is dropped first, also when this one returns early below.
        raceRankingJob?.cancel()
        // A Ranking for the same race and type returns early. For example, with state
        // Ranking(raceId = 5, selectedType = null), loadRankingForRace(5) does nothing, while
        // loadRankingForRace(5, selectedType = 2) fetches again. withRankingTypes is not compared.
        data.value.let { currentState ->
            when {
                currentState is State.Ranking -> {
                    val isAlreadyOnRace = currentState.raceId == raceId
                    val isAlreadyOnType = currentState.selectedType == selectedType
                    if (isAlreadyOnRace && isAlreadyOnType) {
                        return
                    }
                }
                // An error without a reload handler is not retried
                currentState is SportifyState.Error && currentState.reloadHandler == null -> return
            }
        }

        // No Loading state is emitted here, so the previous state stays visible until the result
        // arrives.
        raceRankingJob = viewModelScope.launch(Dispatchers.Default) {
            Sportify.logState("Loading: Ranking for race")

            val result = withContext(Dispatchers.IO) {
                racing.fetchRaceRanking(raceId, withRankingTypes, selectedType)
            }

            when (result) {
                is OperationResult.Success -> {
                    val raceRanking = result.value.asUiModel
                    Sportify.logState("Loaded: Ranking for race")
                    // stageId stays null, so a later stage load never matches this state and
                    // always fetches.
                    _data.value = State.Ranking(raceRanking = raceRanking, raceId = raceId, selectedType = selectedType)
                }

                is OperationResult.Failure -> {
                    Sportify.logState("Error: Failed to get ranking for race")
                    // The retry lambda re-enters this method with the same arguments, so it passes
                    // the skip checks again.
                    emitError(result.exception) {
                        loadRankingForRace(raceId, withRankingTypes, selectedType)
                    }
                }
            }
        }
    }

    fun loadRankingForStage(stageId: Int, withRankingTypes: Boolean = false, selectedType: Int? = null) {
        raceRankingJob?.cancel()
        data.value.let { currentState ->
            when {
                currentState is State.Ranking -> {
                    // A Ranking produced by a race load has a null stageId, so it never matches a
                    // stage id here.
                    val isAlreadyOnRace = currentState.stageId == stageId
                    val isAlreadyOnType = currentState.selectedType == selectedType
                    if (isAlreadyOnRace && isAlreadyOnType) {
                        return
                    }
                }
                // An error without a reload handler is not retried
                currentState is SportifyState.Error && currentState.reloadHandler == null -> return
            }
        }

        raceRankingJob = viewModelScope.launch(Dispatchers.Default) {
            Sportify.logState("Loading: Ranking for stage")

            val result = withContext(Dispatchers.IO) {
                racing.fetchStageRanking(stageId, withRankingTypes, selectedType)
            }

            when (result) {
                is OperationResult.Success -> {
                    val raceRanking = result.value.asUiModel
                    Sportify.logState("Loaded: Ranking for stage")
                    // raceId stays null, mirroring the race branch, so each state records only the
                    // id it was loaded for.
                    _data.value = State.Ranking(raceRanking = raceRanking, stageId = stageId, selectedType = selectedType)
                }

                is OperationResult.Failure -> {
                    Sportify.logState("Error: Failed to get ranking for stage")
                    emitError(result.exception) {
                        loadRankingForStage(stageId, withRankingTypes, selectedType)
                    }
                }
            }
        }
    }

    private fun emitError(
        error: Throwable,
        reloadHandler: SportifyErrorReloadHandler,
    ) {
        // A non-recoverable error gets a null handler, and afterwards both load methods return
        // early while this Error state stands.
        val recoverableHandler = if (error.recoverable) reloadHandler else null
        _data.value = State.Error(
            throwable = error,
            reloadHandler = recoverableHandler,
        )
    }

    /**
     * Each state also implements the matching SportifyState type, so code written against
     * SportifyState can handle these states.
     */
    sealed interface State : SportifyState {
        data object Loading : State, SportifyState.Loading

        /**
         * The loaders set exactly one of stageId or raceId, together with the selectedType that
         * was requested.
         */
        data class Ranking(
            val raceRanking: RaceRanking,
            val stageId: Int? = null,
            val raceId: Int? = null,
            val selectedType: Int? = null,
        ) : State, SportifyState.Loaded

        data class Error(
            override val throwable: Throwable,
            override val reloadHandler: SportifyErrorReloadHandler?,
        ) : State, SportifyState.Error
    }
}
