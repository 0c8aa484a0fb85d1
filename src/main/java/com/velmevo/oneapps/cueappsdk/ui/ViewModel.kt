package com.velmevo.oneapps.cueappsdk.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base of the SDK's view models: a scope on the main thread that lives until clear is called.
 */
abstract class ViewModel {
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    open fun onViewAppear() {}

    protected open fun onCleared() {}

    fun clear() {
        onCleared()
        viewModelScope.cancel()
    }
}
