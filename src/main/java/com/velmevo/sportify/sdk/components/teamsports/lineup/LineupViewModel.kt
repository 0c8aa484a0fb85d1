/*
 * Presents one event's team-sports lineup as UI state, pairing a shared state holder with
 * repository access built from the base config. fetch subscribes to the repository's lineup
 * stream, maps each item to the UI Lineup model and publishes it through emitLoaded.
 */
package com.velmevo.sportify.sdk.components.teamsports.lineup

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
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.Lineup
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class LineupViewModel(
    baseConfig: SportifyBaseConfig
) : ViewModel(),
    ViewModelStateDelegation<Lineup> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    private var fetchJob: Job? = null

    companion object {
        val factory = viewModelFactory {
            initializer {
                // requireNotNull throws IllegalArgumentException when the creation extras lack
                // SportifyBaseConfigKey, so callers must supply it.
                LineupViewModel(
                    baseConfig = requireNotNull(this[SportifyBaseConfigKey])
                )
            }
        }
    }

    fun fetch(eventId: String, lifecycleOwner: LifecycleOwner) {
        // Every call cancels the previous collection and, once that has finished (and released its
        // sync id), starts its own in viewModelScope, which is cancelled when the ViewModel is
        // cleared.
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            previous?.cancelAndJoin()
            // The reload handler calls fetch again with the same arguments, starting a fresh
            // subscription. collectLatest cancels work on an older item once a newer one arrives.
            repository.teamSports.subscribeToLineup(eventId)
                .onStartLoadingIfNoData()
                .catchWithRetry(SportifyErrorReloadHandler { fetch(eventId, lifecycleOwner) })
                .map { it.asUiModel }
                .flowOnStart(lifecycleOwner)
                .collectLatest { data ->
                    emitLoaded(data)
                }
        }
    }
}
