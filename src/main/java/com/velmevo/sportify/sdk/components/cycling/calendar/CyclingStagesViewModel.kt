/*
 * Loads the stages of one race for the stage calendar.
 */
package com.velmevo.sportify.sdk.components.cycling.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.velmevo.sportify.repository.network.api.RacingApi
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.apiFor
import com.velmevo.sportify.sdk.logState
import com.velmevo.sportify.sdk.tools.SportifyBaseConfigKey
import com.velmevo.sportify.sdk.tools.SportifyState
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.StagesGroup
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.recoverable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the stage list state for one race under one base config. It is built through factory from
 * the config in the creation extras.
 */
internal class CyclingStagesViewModel(baseConfig: SportifyBaseConfig) : ViewModel() {

    /**
     * The racing API is resolved from Sportify on first access.
     */
    internal val racing: RacingApi by lazy { Sportify.apiFor(baseConfig).racing }

    private val _data = MutableStateFlow<State>(State.Loading)
    val data: StateFlow<State> = _data.asStateFlow()

    /**
     * The guard does not look at raceId. Once Stages is loaded, a call for another race is
     * ignored, and so is any call after an unrecoverable Error.
     */
    fun loadStages(raceId: Int) {
        val current = data.value
        if (current is State.Stages || (current is SportifyState.Error && current.reloadHandler == null)) return
        viewModelScope.launch(Dispatchers.Default) {
            Sportify.logState("Loading: stages for race")
            // StagesResponseFetcher gets this view model and the race id, and its invoke runs
            // inside the launched coroutine. Its OperationResult alone decides the next state.
            val result = with(StagesResponseFetcher(this@CyclingStagesViewModel, raceId)) { invoke() }
            when (result) {
                is OperationResult.Success -> _data.value = State.Stages(result.value.asUiModel)
                is OperationResult.Failure -> {
                    Sportify.logState("Error: Failed to load stages for race")
                    val exception = result.exception
                    // The retry handler, present only for recoverable exceptions, calls loadStages
                    // with the same race id. Without it the guard above turns the error into a
                    // final state.
                    _data.value = State.Error(
                        exception,
                        SportifyErrorReloadHandler { loadStages(raceId) }.takeIf { exception.recoverable },
                    )
                }
            }
        }
    }

    /**
     * Loading until the first result, then Stages or Error, each tagged with its SportifyState
     * kind.
     */
    sealed interface State : SportifyState {
        data object Loading : State, SportifyState.Loading
        data class Stages(val group: StagesGroup) : State, SportifyState.Loaded
        data class Error(
            override val throwable: Throwable,
            override val reloadHandler: SportifyErrorReloadHandler?,
        ) : State, SportifyState.Error
    }

    companion object {
        /**
         * requireNotNull throws when SportifyBaseConfigKey is missing from the creation extras.
         */
        val factory = viewModelFactory {
            initializer { CyclingStagesViewModel(requireNotNull(this[SportifyBaseConfigKey])) }
        }
    }
}
