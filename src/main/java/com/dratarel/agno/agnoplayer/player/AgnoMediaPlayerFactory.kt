/*
 * Assembles an AgnoMediaPlayer for a screen. It fetches the owner's view model and attaches the
 * player to the given views. When the context leads to a FragmentActivity, it also lets the player
 * open the expanded view. The observer registered last ties the player's end to the lifecycle
 * owner, saving the position into the view model before releasing.
 */
package com.dratarel.agno.agnoplayer.player

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dratarel.agno.agnoplayer.player.exoplayer.AgnoExoMediaPlayerViewModel
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerExpandedView
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView
import com.dratarel.agno.agnoplayer.player.ui.ViewAction

object AgnoMediaPlayerFactory {
    /**
     * Tag passed when the expanded view is shown, so the fragment manager can look it up later by
     * this value.
     */
    const val EXPANDED_VIEW_TAG = "AgnoPlayerExpandedView"

    /**
     * Makes a player shown in the given views; in an activity it can open its expanded view. Its
     * position is kept in the owner's view model when the lifecycle ends, and the player is
     * released then.
     */
    fun getMediaPlayer(
        context: Context,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        playerView: AgnoPlayerView,
        miniPlayerView: AgnoPlayerMiniPlayerView? = null,
    ): AgnoMediaPlayer {
        // ViewModelProvider returns the same instance for the same owner, and this one instance
        // both receives the saved position and is handed to the expanded view.
        val viewModel = ViewModelProvider(viewModelStoreOwner)[AgnoExoMediaPlayerViewModel::class.java]
        val player = AgnoMediaPlayer(context)
        playerView.player = player
        miniPlayerView?.player = player
        context.fragmentActivity()?.let { activity ->
            player.expandedViewOpener = { item ->
                if (!activity.supportFragmentManager.isStateSaved) {
                    // Closing the overlay needs no extra work from this caller.
                    val closeAction = object : ViewAction { override fun closeExpandedOverlay() = Unit }
                    AgnoPlayerExpandedView(activity, closeAction, player.serviceConnection, item, lifecycleOwner, null, viewModel)
                        .show(activity.supportFragmentManager, EXPANDED_VIEW_TAG)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The position is read before release, so it comes from the player that still
                // holds the item.
                viewModel.agnoMediaPlayerSettings.playbackPosition = player.currentPosition
                player.release()
            }
        })
        return player
    }
}

/**
 * Unwraps ContextWrapper layers until a FragmentActivity is found; for example, a
 * ContextThemeWrapper around an activity yields that activity. A context that leads to no
 * FragmentActivity gives null, so the player gets no expanded-view opener.
 */
private tailrec fun Context.fragmentActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.fragmentActivity()
    else -> null
}
