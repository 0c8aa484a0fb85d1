/*
 * Shows a one-line mini player for whichever AgnoMediaPlayer is assigned to player. The setter
 * moves one private Player.Listener from the old player's exoPlayer to the new one. Each batch of
 * player events, each assignment and the constructor run update, which hides the view while there
 * is no item and copies the title and playWhenReady into the child views. Taps go the other way:
 * the title opens the expanded view, and the toggle's checked-change listener calls play or pause
 * on the current player.
 */
package com.dratarel.agno.agnoplayer.player.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.dratarel.agno.agnoplayer.R
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.dratarel.agno.agnoplayer.util.CheckableImageView
import com.google.android.exoplayer2.Player

/**
 * While the player it is given has an item, the item's title and a play/pause toggle, checked
 * while the player is set to play; a tap on the title opens the expanded player.
 */
class AgnoPlayerMiniPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * 12 dp in pixels, e.g. 24 px at density 2.0, applied on every side of both child views.
     */
    private val padding = (12 * resources.displayMetrics.density).toInt()

    val titleView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setPadding(padding, padding, padding, padding)
        setOnClickListener { player?.openExpandedView() }
    }.also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }

    val playPauseButton = CheckableImageView(context).apply {
        setImageResource(R.drawable.agno_mini_player_play_pause)
        contentDescription = context.getString(R.string.agno_play_pause)
        setPadding(padding, padding, padding, padding)
    }.also { addView(it) }

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) = update()
    }

    var player: AgnoMediaPlayer? = null
        set(value) {
            // Removing the listener from the old player before adding it to the new one keeps it
            // on at most one player, so events from a replaced player no longer change this view.
            field?.exoPlayer?.removeListener(listener)
            field = value
            value?.exoPlayer?.addListener(listener)
            update()
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        // This runs before the checked-change listener is attached, so setting the initial checked
        // state here cannot call play or pause.
        update()
        playPauseButton.onCheckedChangeListener = CheckableImageView.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) player?.play() else player?.pause()
        }
    }

    private fun update() {
        isVisible = player?.playerItem != null
        titleView.text = player?.playerItem?.itemTitle
        playPauseButton.isChecked = player?.exoPlayer?.playWhenReady == true
    }
}
