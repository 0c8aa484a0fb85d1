/*
 * Streams cycling jersey data for one event into view-model state, mapping each repository value
 * to the UI model and emitting it as loaded. The factory supplies the base config that the
 * repository delegate is built from.
 */
package com.velmevo.sportify.sdk.components.cycling.jerseys

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.delegations.ViewModelRepositoryDelegation
import com.velmevo.sportify.sdk.delegations.ViewModelStateDelegation
import com.velmevo.sportify.sdk.extensions.flowOnStart
import com.velmevo.sportify.sdk.tools.SportifyBaseConfigKey
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.Jerseys
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class JerseysViewModel(
    baseConfig: SportifyBaseConfig,
) : ViewModel(),
    ViewModelStateDelegation<Jerseys> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    private var fetchJob: Job? = null

    fun fetch(eventId: String, brand: String, isDarkMode: Boolean, lifecycleOwner: LifecycleOwner) {
        // The collection runs in viewModelScope, so it is cancelled when the view model is
        // cleared; each call cancels the previous collection and, once that has finished (and
        // released its sync id), starts a new one.
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            previous?.cancelAndJoin()
            repository.racing.subscribeToJerseys(eventId, brand, isDarkMode)
                .onStartLoadingIfNoData()
                .catchWithRetry {
                    // Retrying calls fetch again with the same arguments, which launches a new
                    // collection.
                    fetch(eventId, brand, isDarkMode, lifecycleOwner)
                }
                .map { it.asUiModel }
                .flowOnStart(lifecycleOwner)
                .collectLatest { emitLoaded(it) }
        }
    }

    companion object {
        val factory = viewModelFactory {
            // requireNotNull throws if the creation extras lack the config under
            // SportifyBaseConfigKey.
            initializer { JerseysViewModel(requireNotNull(this[SportifyBaseConfigKey])) }
        }
    }
}
