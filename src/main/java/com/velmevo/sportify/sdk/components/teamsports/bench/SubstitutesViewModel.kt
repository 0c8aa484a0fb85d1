/*
 * Streams the substitutes of one event from the team-sports repository into the view model's
 * delegated state, mapping each result to its UI model before emitting it as loaded. The
 * repository and the state helpers come from the two delegations, so the class only wires the
 * pipeline. Its Factory builds the view model from a config read from the creation extras.
 */
package com.velmevo.sportify.sdk.components.teamsports.bench

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.delegations.ViewModelRepositoryDelegation
import com.velmevo.sportify.sdk.delegations.ViewModelStateDelegation
import com.velmevo.sportify.sdk.extensions.flowOnStart
import com.velmevo.sportify.sdk.tools.SportifyBaseConfigKey
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.Substitutes

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class SubstitutesViewModel(baseConfig: SportifyBaseConfig) : ViewModel(),
    ViewModelStateDelegation<Substitutes> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    private var fetchJob: Job? = null

    /**
     * Each call cancels the previous collection, waits for it to end and launches a new one in
     * viewModelScope, which stops when the view model is cleared; collection is tied to the
     * lifecycle owner through flowOnStart.
     */
    fun fetch(
        eventId: String,
        lifecycleOwner: LifecycleOwner
    ) {
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            // The old collection must have released its sync id, or SharedSync skips the new one.
            previous?.cancelAndJoin()
            repository.teamSports
                .subscribeToSubstitutes(eventId)
                .onStartLoadingIfNoData()
                .catchWithRetry { fetch(eventId, lifecycleOwner) }
                .map { it.asUiModel }
                .flowOnStart(lifecycleOwner)
                .collectLatest { emitLoaded(it) }
        }
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // requireNotNull throws IllegalArgumentException when the creation extras hold no
                // config under SportifyBaseConfigKey.
                val config = requireNotNull(this[SportifyBaseConfigKey])
                SubstitutesViewModel(config)
            }
        }
    }
}
