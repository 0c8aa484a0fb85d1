/*
 * Drives the statistics screen for one event. fetch subscribes to the repository's team-sports
 * statistics stream and maps each item to a UI model. Each mapped item is pushed into the shared
 * state flow as Loaded. Loading is shown only while no data exists yet. A failure becomes an error
 * state whose reload handler repeats the whole fetch. Factory builds the view model from the base
 * config found in the creation extras.
 */
package com.velmevo.sportify.sdk.components.teamsports.statistics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.delegations.ViewModelRepositoryDelegation
import com.velmevo.sportify.sdk.delegations.ViewModelStateDelegation
import com.velmevo.sportify.sdk.extensions.flowOnStart
import com.velmevo.sportify.sdk.tools.SportifyBaseConfigKey
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.Statistics

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class StatisticsViewModel(baseConfig: SportifyBaseConfig) :
    ViewModel(),
    ViewModelStateDelegation<Statistics> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    private var fetchJob: Job? = null

    /**
     * Each call cancels the previous collecting coroutine, waits for it to end and starts a new one
     * in viewModelScope, which is cancelled when the view model is cleared.
     */
    fun fetch(eventId: String, lifecycleOwner: LifecycleOwner) {
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            // The old collection must have released its sync id, or SharedSync skips the new one.
            previous?.cancelAndJoin()
            // The order of operators matters: catch only sees exceptions from the steps above it,
            // so a failure in the UI mapping or later steps is not turned into an error state.
            repository.teamSports.subscribeToStatistics(eventId)
                .onStartLoadingIfNoData()
                .catchWithRetry(SportifyErrorReloadHandler {
                    // Retry calls fetch again with the same event and owner, which subscribes
                    // again from scratch.
                    fetch(eventId, lifecycleOwner)
                })
                .map { it.asUiModel }
                .flowOnStart(lifecycleOwner)
                .collectLatest {
                    emitLoaded(it)
                }
        }
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // requireNotNull throws IllegalArgumentException if the creation extras carry no
                // base config under this key.
                StatisticsViewModel(requireNotNull(get(SportifyBaseConfigKey)))
            }
        }
    }
}
