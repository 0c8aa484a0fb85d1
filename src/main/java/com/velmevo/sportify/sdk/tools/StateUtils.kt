/*
 * Decides from a SportifyState whether to load: the launch helpers start a viewModelScope
 * coroutine unless data is present or an error lacks a reload handler.
 */
package com.velmevo.sportify.sdk.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler
import com.velmevo.sportify.utils.recoverable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

val SportifyState.Error.reloadHandlerIfAllowed: SportifyErrorReloadHandler?
    get() {
        // The local copy lets the null check smart-cast, which a property declared on an interface
        // does not allow.
        val reloadHandler = reloadHandler
        return if (reloadHandler == null || throwable.recoverable.not()) null else reloadHandler
    }

/**
 * Reified T makes the is-check possible; because the default dataIsTheSame returns false, a
 * matching Loaded state still relaunches.
 */
inline fun <reified T : SportifyState.Loaded> ViewModel.launchIfNoData(
    sportifyState: SportifyState,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    dataIsTheSame: (loadedData: T) -> Boolean = { false },
    noinline block: suspend CoroutineScope.() -> Unit
): Job? {
    if (sportifyState is T && dataIsTheSame(sportifyState)) {
        return null
    }

    // An error without a reload handler launches nothing; recoverable is not consulted here.
    if (sportifyState is SportifyState.Error && sportifyState.reloadHandler == null) {
        return null
    }

    return viewModelScope.launch(dispatcher, block = block)
}

fun <T> Flow<T>.onStartIfNoData(state: SportifyState, block: () -> Unit): Flow<T> =
    onStart {
        // The state passed in is checked again each time a new collection starts.
        if (state !is SportifyState.Loaded) block()
    }

fun ViewModel.launchIfNoData(
    sportifyState: SportifyState,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    block: suspend CoroutineScope.() -> Unit
): Job? {
    return when {
        // Unlike the reified overload, any Loaded state skips the launch.
        sportifyState is SportifyState.Loaded -> null
        sportifyState is SportifyState.Error && sportifyState.reloadHandler == null -> null
        else -> viewModelScope.launch(dispatcher, block = block)
    }
}
