/*
 * Loads coverage for one event and publishes it as this view model's UI state. fetch chooses a
 * repository by sport and subscribes to its coverage stream. It maps each item to the UI Coverage
 * model and emits it as loaded. State handling and repository access come from the two delegated
 * interfaces. The companion Factory builds the view model from a config taken from the creation
 * extras.
 */
package com.velmevo.sportify.sdk.components.teamsports.coverage

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.delegations.ViewModelRepositoryDelegation
import com.velmevo.sportify.sdk.delegations.ViewModelStateDelegation
import com.velmevo.sportify.sdk.extensions.flowOnStart
import com.velmevo.sportify.sdk.tools.SportifyBaseConfigKey
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.Coverage

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CoverageViewModel(
    baseConfig: SportifyBaseConfig
) : ViewModel(),
    ViewModelStateDelegation<Coverage> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    private var fetchJob: Job? = null

    fun fetch(
        eventId: String,
        brand: String,
        sport: Sport,
        lifecycleOwner: LifecycleOwner
    ) {
        // The collection runs in viewModelScope, so it ends when the view model is cleared.
        // collectLatest abandons handling of an item once a newer one arrives.
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            // The old collection must have released its sync id, or SharedSync skips the new one.
            previous?.cancelAndJoin()
            // The football and cycling branches build the same chain and differ only in the
            // repository used, teamSports or racing.
            when (sport) {
                Sport.Football -> {
                    repository.teamSports
                        .subscribeToCoverage(eventId, brand)
                        .onStartLoadingIfNoData()
                        .catchWithRetry {
                            // A retry calls fetch again with the same arguments, which launches a
                            // new coroutine with a fresh subscription.
                            fetch(eventId, brand, sport, lifecycleOwner)
                        }
                        .map { it.asUiModel }
                        .flowOnStart(lifecycleOwner)
                        .collectLatest { emitLoaded(it) }
                }
                Sport.Cycling -> {
                    repository.racing
                        .subscribeToCoverage(eventId, brand)
                        .onStartLoadingIfNoData()
                        .catchWithRetry {
                            fetch(eventId, brand, sport, lifecycleOwner)
                        }
                        .map { it.asUiModel }
                        .flowOnStart(lifecycleOwner)
                        .collectLatest { emitLoaded(it) }
                }
            }
        }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // requireNotNull throws IllegalArgumentException when the extras hold no value for
                // SportifyBaseConfigKey, so whoever creates the view model must supply it.
                CoverageViewModel(baseConfig = requireNotNull(get(SportifyBaseConfigKey)))
            }
        }
    }
}
