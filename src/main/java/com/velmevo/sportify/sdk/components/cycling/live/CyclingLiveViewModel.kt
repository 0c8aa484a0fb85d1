/*
 * Streams the live state of one stage, mapping each stored response to a RacingLive through
 * FetchMapCollector.
 */
package com.velmevo.sportify.sdk.components.cycling.live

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
import com.velmevo.sportify.ui.shared.model.RacingLive
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * State and repositories both come from delegations created per instance; the repositories are
 * chosen from baseConfig. fetch drives a single collection that feeds emitLoaded.
 */
internal class CyclingLiveViewModel(
    val baseConfig: SportifyBaseConfig,
) : ViewModel(),
    ViewModelStateDelegation<RacingLive> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    /**
     * The running collection. Each fetch replaces it with a new job.
     */
    private var fetchJob: Job? = null

    fun fetch(eventId: String, todayLocalized: String, lifecycleOwner: LifecycleOwner) {
        // The previous job is captured before the new launch. The new coroutine cancels it and
        // waits for it to finish before subscribing, so two collections never overlap.
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            // The old collection must have released its sync id, or SharedSync skips the new one.
            previous?.cancelAndJoin()
            // Emits Loading at start only if no data is shown yet. On failure, catchWithRetry gets
            // a handler that calls fetch again, which replaces this job. Collection pauses below
            // STARTED. Each item goes through FetchMapCollector, and null results are dropped, so
            // the last Loaded state stays on screen.
            repository.racing
                .subscribeToStageLiveInfo(eventId)
                .onStartLoadingIfNoData()
                .catchWithRetry { fetch(eventId, todayLocalized, lifecycleOwner) }
                .flowOnStart(lifecycleOwner)
                .collect(FetchMapCollector(FlowCollector { live -> live?.let { emitLoaded(it) } }, this@CyclingLiveViewModel, todayLocalized))
        }
    }

    /**
     * requireNotNull throws when the creation extras lack SportifyBaseConfigKey.
     */
    companion object {
        val factory = viewModelFactory {
            initializer { CyclingLiveViewModel(requireNotNull(this[SportifyBaseConfigKey])) }
        }
    }
}
