/*
 * Loads the cycling calendar, all races or one curated list, grouped by month or as one list.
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
import com.velmevo.sportify.ui.shared.model.GroupedRaces
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.recoverable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the race calendar state for one base config. It is built through Factory, which takes the
 * config from the creation extras.
 */
class CyclingRacesViewModel(baseConfig: SportifyBaseConfig) : ViewModel() {

    /**
     * The racing API is resolved from Sportify on first access, not at construction.
     */
    internal val racing: RacingApi by lazy { Sportify.apiFor(baseConfig).racing }

    private val _data = MutableStateFlow<State>(State.Loading)
    val data: StateFlow<State> = _data.asStateFlow()

    /**
     * A null curated list id asks fetchRaces for all races rather than one list.
     */
    fun loadRaces(showByMonths: Boolean) = load(null, showByMonths)

    fun loadRaces(curatedListId: Int, showByMonths: Boolean) = load(curatedListId, showByMonths)

    /**
     * Loads once races are loaded, or after an Error without a reload handler, are ignored. Calls
     * while Loading, or after a recoverable Error, start a new fetch.
     */
    private fun load(curatedListId: Int?, showByMonths: Boolean) {
        val current = data.value
        if (current is State.Races || (current is SportifyState.Error && current.reloadHandler == null)) return
        // Fetching and mapping run on Dispatchers.Default, and the result is written straight into
        // the StateFlow.
        viewModelScope.launch(Dispatchers.Default) {
            Sportify.logState("Loading: races")
            when (val result = racing.fetchRaces(curatedListId = curatedListId)) {
                is OperationResult.Success -> {
                    Sportify.logState("Loaded: races")
                    // showByMonths is applied only here, at mapping time. Once Races is set, the
                    // guard blocks later calls, so a different grouping value has no effect.
                    _data.value = State.Races(result.value.asUiModel(showByMonths))
                }
                is OperationResult.Failure -> {
                    Sportify.logState("Error: Failed to load races")
                    val exception = result.exception
                    // A retry handler is attached only when the exception is recoverable, and it
                    // repeats load with the same arguments. A null handler makes the guard reject
                    // every later load, so that error stays.
                    _data.value = State.Error(
                        exception,
                        SportifyErrorReloadHandler { load(curatedListId, showByMonths) }.takeIf { exception.recoverable },
                    )
                }
            }
        }
    }

    /**
     * Loading until the first result, then Races or Error. Each case also implements the matching
     * SportifyState kind, so shared UI can render it generically.
     */
    sealed interface State : SportifyState {
        data object Loading : State, SportifyState.Loading
        data class Races(val groupedRaces: GroupedRaces) : State, SportifyState.Loaded
        data class Error(
            override val throwable: Throwable,
            override val reloadHandler: SportifyErrorReloadHandler?,
        ) : State, SportifyState.Error
    }

    companion object {
        /**
         * requireNotNull throws if the extras lack SportifyBaseConfigKey, so callers must supply
         * them, for example from the config's asViewModelExtras.
         */
        val Factory = viewModelFactory {
            initializer { CyclingRacesViewModel(requireNotNull(this[SportifyBaseConfigKey])) }
        }
    }
}
