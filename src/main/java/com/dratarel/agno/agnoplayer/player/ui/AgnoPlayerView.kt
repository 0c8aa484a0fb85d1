package com.dratarel.agno.agnoplayer.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer

/**
 * Shows the video of the player it is given.
 */
class AgnoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val videoView = TextureView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    var player: AgnoMediaPlayer? = null
        set(value) {
            field?.exoPlayer?.clearVideoTextureView(videoView)
            field = value
            value?.exoPlayer?.setVideoTextureView(videoView)
        }
}
