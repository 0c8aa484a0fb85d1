package be.velmevo.core.domain.services.splash

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds whether the splash screen is still up; the main screen keeps it while this is true and
 * calls hide once consent or the timeout lets it go.
 */
@Singleton
class SplashService @Inject constructor() {
    private val _isShowingStream = MutableStateFlow(true)
    val isShowingStream: StateFlow<Boolean> = _isShowingStream

    fun hide() {
        _isShowingStream.value = false
    }
}
