package com.velmevo.oneapps.cueappsdk.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base of the SDK's view models: a scope on the main thread that lives until the view model is cleared. On
 * Android it is a Jetpack ViewModel, so the app's ViewModelProvider hands them to its screens.
 */
abstract class ViewModel : androidx.lifecycle.ViewModel() {
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    open fun onViewAppear() {}

    override fun onCleared() {
        viewModelScope.cancel()
    }

    fun clear() {
        onCleared()
        viewModelScope.cancel()
    }
}
