/*
 * Tracks the one video view and player currently in picture-in-picture and moves the app into or
 * out of that mode. enterPipMode saves the view's normal layout params, tells the player,
 * publishes a PiP state on stateStream and then navigates. pipClosed undoes this: it detaches the
 * view, restores the saved params, resets the state and pauses playback where needed. closePip
 * only asks the registered ClosePipListener to close, while pipClosed does the actual teardown.
 */
package be.velmevo.core.domain.services.video

import android.content.Context
import android.util.Rational
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import be.velmevo.core.data.models.grid.VideoBlock
import be.velmevo.core.domain.usecases.navigation.NavigateToPictureInPictureUseCase

import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class PictureInPictureVideoService @Inject constructor(
    private val navigateToPictureInPictureUseCase: NavigateToPictureInPictureUseCase,
) {

    /**
     * NotInPiP is the starting value, and PiP holds what pipClosed needs to restore the view and
     * player.
     */
    sealed class State {
        object NotInPiP : State()

        data class PiP(
            val data: VideoBlock,
            val view: AgnoPlayerView,
            val player: AgnoMediaPlayer,
            val isAutomatic: Boolean
        ) : State()
    }

    private val _stateStream = MutableStateFlow<State>(State.NotInPiP)
    val stateStream: StateFlow<State> = _stateStream.asStateFlow()

    private var closePipListener: ClosePipListener? = null

    /**
     * This is saved on entry and reapplied on close, and it is never cleared.
     */
    private var nonPipLayoutParams: ViewGroup.LayoutParams? = null


    private var pipClosedListener: PipClosedListener? = null

    fun enterPipMode(
        context: Context,
        data: VideoBlock,
        view: AgnoPlayerView,
        player: AgnoMediaPlayer,
        isAutomatic: Boolean
    ) {
        nonPipLayoutParams = view.layoutParams
        player.onPictureInPictureModeChanged(true)
        // The state is published before navigating, so anything reading stateStream during
        // navigation already sees PiP.
        _stateStream.value = State.PiP(
            data = data,
            view = view,
            player = player,
            isAutomatic = isAutomatic
        )
        navigateToPictureInPictureUseCase.execute(context)
    }

    fun isViewPiP(view: AgnoPlayerView): Boolean {
        return when (val state = _stateStream.value) {
            is State.NotInPiP -> false
            is State.PiP -> state.view == view
        }
    }

    fun isViewInAutomaticPip(view: AgnoPlayerView): Boolean {
        when (val state = _stateStream.value) {
            is State.NotInPiP -> return false
            is State.PiP -> {
                return state.view == view && state.isAutomatic
            }
        }
    }

    fun isPlayerInPip(player: AgnoMediaPlayer): Boolean {
        return when (val state = _stateStream.value) {
            is State.NotInPiP -> false
            is State.PiP -> state.player == player
        }
    }

    fun getPipVideoView(): AgnoPlayerView? {
        return (stateStream.value as? State.PiP)?.view
    }

    private fun getPipVideoPlayer(): AgnoMediaPlayer? {
        return (stateStream.value as? State.PiP)?.player
    }

    // Falls back to 16:9 when there is no PiP video or no known aspect ratio
    fun getPipRatio(): Rational {
        return when ((stateStream.value as? State.PiP)?.data?.ratio) {
            ArticleData.AudioVisualRatio.NineSixteen -> Rational(9, 16)
            // Listing both known ratios and null makes the when exhaustive without an else.
            ArticleData.AudioVisualRatio.SixteenNine, null -> Rational(16, 9)
        }
    }

    fun isInPip(): Boolean {
        return stateStream.value is State.PiP
    }

    fun isInPipAndPlaying(): Boolean {
        val player = (stateStream.value as? State.PiP)?.player ?: return false
        return player.isPlaying
    }

    fun pipClosed() {
        // Once this is cleared, closePip does nothing until a listener is set again.
        closePipListener = null
        val view = (_stateStream.value as? State.PiP)?.view
        val player = (_stateStream.value as? State.PiP)?.player
        val parent = view?.parent as? ViewGroup
        val lp = this.nonPipLayoutParams
        // The view leaves its PiP parent before its earlier layout params are put back.
        parent?.removeView(view)
        view?.layoutParams = lp
        _stateStream.value = State.NotInPiP
        player?.onPictureInPictureModeChanged(false)
        // Playback pauses if the process is not at least resumed, for example when the app is in
        // the background.
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            player?.pause()
        }
        // pipClosed returns Unit, so the elvis branch runs only when no listener is registered,
        // and then the player is paused.
        pipClosedListener?.pipClosed() ?: player?.pause()
    }

    fun closePip() {
        closePipListener?.closePip()
    }

    fun setClosePipListener(listener: ClosePipListener?) {
        closePipListener = listener
    }

    fun setPipClosedListener(listener: PipClosedListener) {
        pipClosedListener = listener
    }

    fun removePipClosedListener(listener: PipClosedListener) {
        // Clearing only the same instance keeps a listener registered later from being dropped by
        // an older owner.
        if (pipClosedListener == listener) {
            pipClosedListener = null
        }
    }

    /**
     * The player switches modes here, but the state stays PiP until pipClosed runs.
     */
    fun goFullScreenFromPip() {
        val player = getPipVideoPlayer()
        player?.let {
            it.onPictureInPictureModeChanged(false)
            it.onFullScreenChanged(true)
        }
    }

    fun interface ClosePipListener {
        fun closePip()
    }

    interface PipClosedListener {
        fun pipClosed()
    }
}
