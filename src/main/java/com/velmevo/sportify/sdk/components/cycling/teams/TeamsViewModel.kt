/*
 * Keeps the live team list of one cycling event and publishes it through the state delegation.
 * fetch subscribes to the repository's team stream and passes it through the loading, retry and
 * lifecycle operators. It then emits each response as a list of UI models. Factory builds the view
 * model from the base config in the creation extras.
 */
package com.velmevo.sportify.sdk.components.cycling.teams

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
import com.velmevo.sportify.ui.shared.model.RacingTeamInformation

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TeamsViewModel(
    baseConfig: SportifyBaseConfig
) : ViewModel(),
    ViewModelStateDelegation<List<RacingTeamInformation>> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    private var fetchJob: Job? = null

    fun fetch(eventId: String, lifecycleOwner: LifecycleOwner) {
        // The coroutine runs in viewModelScope, so collection stops when the view model is
        // cleared; each call cancels the previous collection and, once that has finished (and
        // released its sync id), starts a new one.
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            previous?.cancelAndJoin()
            repository.racing.subscribeToTeams(eventId)
                .onStartLoadingIfNoData()
                .catchWithRetry {
                    // On error, fetch is called again with the same arguments, which launches a
                    // fresh subscription.
                    fetch(eventId = eventId, lifecycleOwner = lifecycleOwner)
                }.flowOnStart(lifecycleOwner)
                .collectLatest { response ->
                    emitLoaded(response.asUiModel)
                }
        }
    }

    companion object {
        val Factory = viewModelFactory {
            initializer {
                // requireNotNull throws IllegalArgumentException when the extras lack
                // SportifyBaseConfigKey.
                val baseConfig = requireNotNull(this[SportifyBaseConfigKey])
                TeamsViewModel(baseConfig)
            }
        }
    }
}
