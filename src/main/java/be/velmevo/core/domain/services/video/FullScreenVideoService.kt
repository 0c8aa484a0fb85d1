package be.velmevo.core.domain.services.video

import android.view.View

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/** Which video view, if any, is shown full screen; the screens hide the system UI meanwhile. */
@Singleton
class FullScreenVideoService @Inject constructor() {

    sealed class State {
        object NotFullScreen : State()
        data class FullScreen(val view: View) : State()
    }

    private val _stateStream = MutableStateFlow<State>(State.NotFullScreen)
    val stateStream: StateFlow<State> = _stateStream.asStateFlow()

    val isFullscreenStream: Flow<Boolean> = stateStream.map { it is State.FullScreen }

    fun isViewFullScreen(view: View): Boolean = (stateStream.value as? State.FullScreen)?.view === view

    fun leaveFullscreen() {
        _stateStream.value = State.NotFullScreen
    }
}
