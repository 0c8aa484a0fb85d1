/*
 * Keeps a single full-screen video state in a StateFlow. goFullscreen replaces it with the block,
 * view and player, and leaveFullscreen resets it. Only one view can be full screen at a time: a
 * second goFullscreen replaces the first without leaving it.
 */
package be.velmevo.core.domain.services.video

import android.view.View
import be.velmevo.core.data.models.grid.VideoBlock

import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * Which video player view, if any, is shown full screen. The activity observes the state to move
 * the view into its full-screen container and back.
 */
@Singleton
class FullScreenVideoService @Inject constructor() {

    sealed class State {
        object NotFullScreen : State()

        /**
         * Holds references to the live view and player passed in, so observers act on those exact
         * instances.
         */
        data class FullScreen(
            val data: VideoBlock,
            val view: AgnoPlayerView,
            val player: AgnoMediaPlayer,
        ) : State()
    }

    private val _stateStream = MutableStateFlow<State>(State.NotFullScreen)
    val stateStream: StateFlow<State> = _stateStream.asStateFlow()

    /**
     * Emits true again for each new FullScreen state, since consecutive FullScreen values differ
     * and the map does not drop repeats.
     */
    val isFullscreenStream: Flow<Boolean> = stateStream.map { it is State.FullScreen }

    fun goFullscreen(data: VideoBlock, view: AgnoPlayerView, player: AgnoMediaPlayer) {
        _stateStream.value = State.FullScreen(data, view, player)
    }

    fun leaveFullscreen() {
        _stateStream.value = State.NotFullScreen
    }

    /**
     * Compares by identity, so only the exact view passed to goFullscreen matches; false while
     * nothing is full screen.
     */
    fun isViewFullScreen(view: View): Boolean =
        (_stateStream.value as? State.FullScreen)?.view === view
}
