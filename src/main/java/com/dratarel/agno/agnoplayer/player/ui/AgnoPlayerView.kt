package com.dratarel.agno.agnoplayer.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer

/**
 * Shows the video of the player it is given.
 */
class AgnoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Keeps the video's aspect ratio; its resize mode says how the video fills the view. */
    val playerView = AspectRatioFrameLayout(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    private val videoView = TextureView(context).also { playerView.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /** The still shown over the video until it plays. */
    val playerPlaceholderImageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    var player: AgnoMediaPlayer? = null
        set(value) {
            field?.exoPlayer?.clearVideoTextureView(videoView)
            field = value
            value?.exoPlayer?.setVideoTextureView(videoView)
        }
}
