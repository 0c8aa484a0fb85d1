/*
 * Streams Tickaroo data for one sports event into UI state. State handling and the repository come
 * from delegates. fetch subscribes to the team-sports repository, maps each emission to a UI model
 * and publishes it as loaded. The companion factory builds the view model from a config read out
 * of creation extras.
 */
package com.velmevo.sportify.sdk.components.common.tickaroo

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
import com.velmevo.sportify.ui.shared.model.Tickaroo
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TickarooViewModel(
    baseConfig: SportifyBaseConfig,
) : ViewModel(), ViewModelStateDelegation<Tickaroo> by ViewModelStateDelegation.create(),
    ViewModelRepositoryDelegation by ViewModelRepositoryDelegation.create(baseConfig) {

    private var fetchJob: Job? = null

    /**
     * Each call starts its own collector in viewModelScope, which ends when the view model is
     * cleared.
     */
    fun fetch(
        eventId: String,
        sport: Sport,
        brand: String,
        isDarkMode: Boolean,
        lifecycleOwner: LifecycleOwner,
    ) {
        val previous = fetchJob
        fetchJob = viewModelScope.launch {
            // Ends the collection for the old theme before the new one starts.
            previous?.cancelAndJoin()
            // Loading is shown only while no data exists yet. The retry callback re-runs fetch
            // with the same arguments, starting a new subscription. Collection follows
            // lifecycleOwner through flowOnStart.
            repository.teamSports
                .subscribeToTickaroo(
                    eventId,
                    sport.id,
                    brand,
                    isDarkMode
                )
                .onStartLoadingIfNoData()
                .catchWithRetry { fetch(eventId, sport, brand, isDarkMode, lifecycleOwner) }
                .flowOnStart(lifecycleOwner)
                .collectLatest {
                    emitLoaded(it.asUiModel)
                }
        }
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // requireNotNull throws IllegalArgumentException when the extras lack
                // SportifyBaseConfigKey, so callers must supply the config when requesting this
                // view model.
                TickarooViewModel(baseConfig = requireNotNull(this[SportifyBaseConfigKey]))
            }
        }
    }
}
