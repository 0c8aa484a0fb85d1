package com.dratarel.agno.agnoplayer.player.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.dratarel.agno.agnoplayer.player.AgnoPlayerStateListener
import com.dratarel.agno.agnoplayer.util.CheckableImageView

/**
 * A play/pause toggle for the player it is given, checked while the player is set to play; a tap
 * elsewhere opens the expanded player.
 */
class AgnoPlayerMiniPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val playPauseButton = CheckableImageView(context).also { addView(it) }

    private val stateListener = object : AgnoPlayerStateListener {
        override fun onPlayerStateChange(state: Int) {
            playPauseButton.isChecked = player?.exoPlayer?.playWhenReady == true
        }
    }

    var player: AgnoMediaPlayer? = null
        set(value) {
            field?.removePlayerStateListener(stateListener)
            field = value
            value?.addPlayerStateListener(stateListener)
        }

    init {
        setOnClickListener { player?.openExpandedView() }
        playPauseButton.onCheckedChangeListener = CheckableImageView.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) player?.play() else player?.pause()
        }
    }
}
