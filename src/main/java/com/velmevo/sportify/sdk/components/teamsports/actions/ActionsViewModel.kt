/*
 * Streams team-sport actions for one event into UI state by subscribing through the repository,
 * mapping each update to its UI model and emitting it as loaded. State and repository access come
 * from the two delegates. Each fetch call replaces the collection started by the previous one.
 */
package com.velmevo.sportify.sdk.components.teamsports.actions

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
import com.velmevo.sportify.ui.shared.model.Actions
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ActionsViewModel(
    baseConfig: SportifyBaseConfig
): ViewModel(),
    ViewModelStateDelegation<Actions> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    /**
     * Holds the running collection so the next fetch can cancel it; null before the first fetch.
     */
    private var fetchJob: Job? = null

    fun fetch(eventId: String, lifecycleOwner: LifecycleOwner) {
        // Captured before reassignment so the new coroutine, not the caller, waits for the old job
        // to finish.
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            // The old collection must have released its sync id, or SharedSync skips the new one.
            previous?.cancelAndJoin()
            // The retry lambda calls fetch again with the same arguments, which cancels and joins
            // this very job before collecting anew.
            repository.teamSports
                .subscribeToActions(eventId)
                .onStartLoadingIfNoData()
                .catchWithRetry { fetch(eventId, lifecycleOwner) }
                .map { it.asUiModel }
                .flowOnStart(lifecycleOwner)
                .collectLatest(::emitLoaded)
        }
    }

    companion object {
        val factory = viewModelFactory {
            initializer {
                // requireNotNull throws if the creation extras hold no config under
                // SportifyBaseConfigKey.
                ActionsViewModel(
                    baseConfig = requireNotNull(get(SportifyBaseConfigKey))
                )
            }
        }
    }
}
