/*
 * Loads the sports bar events for one brand from the repository and exposes them as list state,
 * mapped to UI models in the requested language. The state and repository members come from
 * delegations built from the constructor's base config, and fetch passes each mapped list to
 * emitLoaded.
 */
package com.velmevo.sportify.sdk.components.sportsbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.delegations.ViewModelRepositoryDelegation
import com.velmevo.sportify.sdk.delegations.ViewModelStateDelegation
import com.velmevo.sportify.sdk.tools.SportifyBaseConfigKey
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.SportsBarEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SportsBarViewModel(
    baseConfig: SportifyBaseConfig
) : ViewModel(),
    ViewModelStateDelegation<List<SportsBarEvent>> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    private var fetchJob: Job? = null

    fun fetch(
        brand: String,
        language: SportifyLanguage,
    ) {
        // Each call cancels the previous collection and, once that has finished (and released its
        // sync id), launches a new coroutine in viewModelScope, which ends when the ViewModel is
        // cleared.
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            previous?.cancelAndJoin()
            // collectLatest drops work on an older response when a newer one arrives, and
            // mapNotNull skips events whose asUiModel is null, so three events with one unmappable
            // give two items.
            repository.sportsBar
                .subscribeToSportBarEvents(
                    brand
                )
                .onStartLoadingIfNoData()
                // On error, retrying re-runs the whole fetch
                .catchWithRetry {
                    fetch(brand, language)
                }
                .collectLatest { response ->
                    emitLoaded(
                        response.mapNotNull { it.asUiModel(language) }
                    )
                }
        }
    }

    companion object {
        /**
         * The config must be in the creation extras under SportifyBaseConfigKey, otherwise
         * creation throws IllegalArgumentException.
         */
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                SportsBarViewModel(
                    baseConfig = this[SportifyBaseConfigKey]
                        ?: throw IllegalArgumentException("Required value was null.")
                )
            }
        }
    }
}
