/*
 * View models of the SDK's entry points: each parses its component's JSON config into the state
 * the component renders (Loading until parsed, then Loaded with the config or Error).
 */
package com.velmevo.sportify.sdk.components

import androidx.lifecycle.ViewModel
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.repository.settings.config.sportify.SportifyConfig
import com.velmevo.sportify.repository.settings.config.sportify.from
import com.velmevo.sportify.repository.settings.config.sportsbar.SportsBarConfig
import com.velmevo.sportify.repository.settings.config.sportsbar.from
import com.velmevo.sportify.repository.settings.config.sportslive.LivePageConfig
import com.velmevo.sportify.repository.settings.config.sportslive.from
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.delegations.ViewModelStateDelegation
import com.velmevo.sportify.sdk.logState
import com.velmevo.sportify.utils.OperationResult

/**
 * Turns a parse result into state. A Success emits Loaded with the parsed config. A Failure logs
 * and emits Error with a null reload handler, so the error view offers no retry for a config that
 * could not be parsed.
 */
private fun <T> ViewModelStateDelegation<T>.emit(result: OperationResult<T>) = when (result) {
    is OperationResult.Success -> emitLoaded(result.value)
    is OperationResult.Failure -> {
        Sportify.logState("Error: config could not be parsed")
        emitError(result.exception, null)
    }
}

/**
 * The three view models differ only in loaded type and parser. Each parseConfig suspends and emits
 * exactly once, so the caller decides when parsing runs.
 */
class SportifyViewModel : ViewModel(), ViewModelStateDelegation<SportifyConfig> by ViewModelStateDelegation.create() {
    suspend fun parseConfig(config: String) = emit(SportifyConfig.from(config))
}

class LivePageViewModel : ViewModel(), ViewModelStateDelegation<LivePageConfig> by ViewModelStateDelegation.create() {
    suspend fun parseConfig(config: String) = emit(LivePageConfig.from(config))
}

/**
 * The state is typed as SportifyBaseConfig rather than SportsBarConfig, so readers of data see the
 * parsed config only as the base type.
 */
class SportsBarViewModel : ViewModel(), ViewModelStateDelegation<SportifyBaseConfig> by ViewModelStateDelegation.create() {
    suspend fun parseConfig(config: String) = emit(SportsBarConfig.from(config))
}
