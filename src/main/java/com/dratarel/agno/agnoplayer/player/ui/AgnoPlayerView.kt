/*
 * Renders the assigned player's video into a TextureView inside an AspectRatioFrameLayout, and
 * overlays a placeholder image and two bottom-end controls. Assigning player moves the texture
 * view and a video-size listener from the old exoPlayer to the new one. It then applies the new
 * player's current size at once, so the aspect ratio is right even when no size-change event
 * follows. The controls do nothing themselves: they forward clicks to callbacks held on the
 * player, and do nothing while no player is set.
 */
package com.dratarel.agno.agnoplayer.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.dratarel.agno.agnoplayer.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoSize
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer

/**
 * Shows the video of the player it is given, with picture-in-picture and full-screen controls that
 * hand their clicks on to the player's callbacks.
 */
class AgnoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Keeps the video's aspect ratio; its resize mode says how the video fills the view. */
    val playerView = AspectRatioFrameLayout(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /**
     * The surface exoPlayer draws into. It is never attached to a player directly; the player
     * setter attaches it.
     */
    private val videoView = TextureView(context).also { playerView.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /** The still shown over the video until it plays. */
    val playerPlaceholderImageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    private val videoSizeListener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // Sizes are 0 while unknown, and a 0 height would give a non-finite ratio, so those
            // events keep the previous ratio.
            if (videoSize.width > 0 && videoSize.height > 0) {
                // Display width over height, with the pixel ratio correcting non-square pixels.
                // For example, 1920x1080 with ratio 1.0 gives about 1.78, and 1440x1080 with ratio
                // 1.333 gives the same.
                playerView.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height)
            }
        }
    }

    var player: AgnoMediaPlayer? = null
        set(value) {
            field?.exoPlayer?.removeListener(videoSizeListener)
            // Detaching from the old player first stops it rendering into a view that now belongs
            // to another player.
            field?.exoPlayer?.clearVideoTextureView(videoView)
            field = value
            value?.exoPlayer?.setVideoTextureView(videoView)
            value?.exoPlayer?.addListener(videoSizeListener)
            // Applies the size the player already has, which matters when a playing player is
            // moved into this view and reports no new size.
            value?.exoPlayer?.let { videoSizeListener.onVideoSizeChanged(it.videoSize) }
        }

    init {
        val controls = LinearLayout(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)) }
        // Builds one icon button in the controls row. The click reads player at tap time, so it
        // acts on whichever player is assigned then.
        fun control(icon: Int, description: Int, onClick: (AgnoMediaPlayer) -> Unit) = controls.addView(ImageView(context).apply {
            setImageResource(icon)
            contentDescription = context.getString(description)
            setOnClickListener { player?.let(onClick) }
        })
        control(android.R.drawable.ic_menu_crop, R.string.agno_picture_in_picture) { it.pictureInPictureClickedCallback?.invoke() }
        // Passes the state being requested: true when not yet full screen, false when already full
        // screen.
        control(android.R.drawable.ic_menu_zoom, R.string.agno_full_screen) { it.fullScreenRequestedCallback?.invoke(!it.isFullScreen) }
    }
}
