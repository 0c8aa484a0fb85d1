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
 * The one video shown full screen, if any: the host shows its view over the screen while the
 * state is Fullscreen, and rotation and system bars follow isFullscreenStream.
 */
@Singleton
class FullScreenVideoService @Inject constructor() {

    sealed class State {
        object NotFullscreen : State()

        data class Fullscreen(
            val data: VideoBlock,
            val view: AgnoPlayerView,
            val player: AgnoMediaPlayer?,
        ) : State()
    }

    private val _stateStream = MutableStateFlow<State>(State.NotFullscreen)
    val stateStream: StateFlow<State> = _stateStream.asStateFlow()

    val isFullscreenStream: Flow<Boolean> = stateStream.map { it is State.Fullscreen }

    fun goFullscreen(data: VideoBlock, view: AgnoPlayerView, player: AgnoMediaPlayer?) {
        player?.onFullScreenChanged(true)
        _stateStream.value = State.Fullscreen(data, view, player)
    }

    fun leaveFullscreen() {
        (_stateStream.value as? State.Fullscreen)?.player?.onFullScreenChanged(false)
        _stateStream.value = State.NotFullscreen
    }

    fun isViewFullScreen(view: View): Boolean = (_stateStream.value as? State.Fullscreen)?.view === view
}
