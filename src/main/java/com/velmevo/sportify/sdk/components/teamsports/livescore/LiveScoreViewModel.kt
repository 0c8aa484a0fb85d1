/*
 * Streams the live state of one match into the live score header, mapping each stored response to
 * a Game through LiveScoreFlowCollector.
 */
package com.velmevo.sportify.sdk.components.teamsports.livescore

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
import com.velmevo.sportify.ui.shared.model.Game
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Holds the live score state for one match. State and repositories come from delegations created
 * per instance, with the repositories chosen from baseConfig.
 */
class LiveScoreViewModel(
    val baseConfig: SportifyBaseConfig,
) : ViewModel(),
    ViewModelStateDelegation<Game> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    /**
     * The running match collection. Each fetch replaces it.
     */
    private var fetchJob: Job? = null

    fun fetch(eventId: String, todayLocalized: String, lifecycle: LifecycleOwner) {
        // The new coroutine first cancels the captured previous job and waits for it, so at most
        // one subscription is collecting when the new one starts.
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            // The old collection must have released its sync id, or SharedSync skips the new one.
            previous?.cancelAndJoin()
            // Loading is emitted only while no data is shown yet. A failure offers a retry that
            // reruns fetch with the same arguments. Collection runs only while started. Every Game
            // the collector produces is emitted as Loaded, with no null filtering.
            repository.teamSports
                .subscribeToMatchLive(eventId)
                .onStartLoadingIfNoData()
                .catchWithRetry { fetch(eventId, todayLocalized, lifecycle) }
                .flowOnStart(lifecycle)
                .collect(LiveScoreFlowCollector(FlowCollector { emitLoaded(it) }, this@LiveScoreViewModel, todayLocalized))
        }
    }

    /**
     * requireNotNull throws when SportifyBaseConfigKey is missing from the creation extras.
     */
    companion object {
        val factory = viewModelFactory {
            initializer { LiveScoreViewModel(requireNotNull(this[SportifyBaseConfigKey])) }
        }
    }
}
