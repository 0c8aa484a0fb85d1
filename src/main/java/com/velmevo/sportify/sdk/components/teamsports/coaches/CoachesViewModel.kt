/*
 * Loads the coaches for one event and exposes them as UI state through the state delegation. The
 * companion Factory builds the view model from the SportifyBaseConfig in the creation extras, and
 * that config also sets up the repository delegation. fetch subscribes to the repository's coaches
 * stream, maps each repository value to the UI model, ties collection to the given lifecycle owner
 * and passes every mapped value to emitLoaded.
 */
package com.velmevo.sportify.sdk.components.teamsports.coaches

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
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.model.Coaches
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CoachesViewModel(
  baseConfig: SportifyBaseConfig,
) : ViewModel(), ViewModelStateDelegation<Coaches> by ViewModelStateDelegation.create(),
  ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

  private var fetchJob: Job? = null

  companion object {
    val factory: ViewModelProvider.Factory = viewModelFactory {
      initializer {
        // requireNotNull throws IllegalArgumentException when the extras lack
        // SportifyBaseConfigKey, so callers must create this view model with extras that carry the
        // base config.
        CoachesViewModel(
          requireNotNull(this[SportifyBaseConfigKey])
        )
      }
    }
  }

  fun fetch(
    eventId: String,
    lifecycleOwner: LifecycleOwner,
  ) {
    // The collection runs in viewModelScope, so it is cancelled when the view model is cleared;
    // each call to fetch cancels the previous collection and, once that has finished (and released
    // its sync id), launches another coroutine.
    val previous = fetchJob
    fetchJob = viewModelScope.launch {
      previous?.cancelAndJoin()
      // On error the retry lambda calls fetch again with the same eventId and lifecycleOwner,
      // which starts a fresh subscription, while collectLatest cancels the handling of a value as
      // soon as a newer one arrives.
      repository.teamSports.subscribeToCoaches(eventId = eventId)
        .onStartLoadingIfNoData()
        .catchWithRetry { fetch(eventId, lifecycleOwner) }
        .map { it.asUiModel }
        .flowOnStart(lifecycleOwner)
        .collectLatest(this@CoachesViewModel::emitLoaded)
    }
  }
}
