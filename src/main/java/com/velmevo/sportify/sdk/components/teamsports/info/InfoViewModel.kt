/*
 * Loads the info for one event and exposes it as Info state through the state delegation. The
 * sport picks which repository stream to subscribe to. Each stream shows loading while it has no
 * data, re-runs fetch on error, is mapped to the UI model in the configured language, and ends in
 * emitLoaded.
 */
package com.velmevo.sportify.sdk.components.teamsports.info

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
import com.velmevo.sportify.ui.shared.model.Info
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * baseConfig is used twice: to build the delegated repository and to supply the language for
 * mapping.
 */
class InfoViewModel(
    private val baseConfig: SportifyBaseConfig,
) : ViewModel(),
    ViewModelStateDelegation<Info> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    private var fetchJob: Job? = null

    /**
     * Each call cancels the previous collection, waits for it to end (so it has released its sync
     * id, or SharedSync skips the new one) and launches a new collection in viewModelScope, which
     * is cancelled when the ViewModel is cleared.
     */
    fun fetch(eventId: String, sport: Sport, lifecycleOwner: LifecycleOwner) {
        val previous = fetchJob
        fetchJob = when (sport) {
            Sport.Football -> viewModelScope.launch {
                previous?.cancelAndJoin()
                repository.teamSports
                    .subscribeToMatchInfo(eventId)
                    .onStartLoadingIfNoData()
                    .catchWithRetry { fetch(eventId, sport, lifecycleOwner) }
                    .map { it.asUiModel(baseConfig.lang) }
                    .flowOnStart(lifecycleOwner)
                    .collectLatest(::emitLoaded)
            }
            // Mirrors the Football branch but reads stage info from the racing repository.
            Sport.Cycling -> viewModelScope.launch {
                previous?.cancelAndJoin()
                repository.racing
                    .subscribeToStageInfo(eventId)
                    .onStartLoadingIfNoData()
                    .catchWithRetry { fetch(eventId, sport, lifecycleOwner) }
                    .map { it.asUiModel(baseConfig.lang) }
                    .flowOnStart(lifecycleOwner)
                    .collectLatest(::emitLoaded)
            }
        }
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                InfoViewModel(
                    baseConfig = requireNotNull(this[SportifyBaseConfigKey])
                )
            }
        }
    }
}
