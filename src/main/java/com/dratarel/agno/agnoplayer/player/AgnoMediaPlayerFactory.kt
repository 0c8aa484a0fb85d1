package com.dratarel.agno.agnoplayer.player

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dratarel.agno.agnoplayer.player.exoplayer.AgnoExoMediaPlayerViewModel
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView

object AgnoMediaPlayerFactory {
    /**
     * Makes a player shown in the given views. Its position is kept in the owner's view model when
     * the lifecycle ends, and the player is released then.
     */
    fun getMediaPlayer(
        context: Context,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        playerView: AgnoPlayerView,
        miniPlayerView: AgnoPlayerMiniPlayerView? = null,
    ): AgnoMediaPlayer {
        val viewModel = ViewModelProvider(viewModelStoreOwner)[AgnoExoMediaPlayerViewModel::class.java]
        val player = AgnoMediaPlayer(context)
        playerView.player = player
        miniPlayerView?.player = player
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewModel.agnoMediaPlayerSettings.playbackPosition = player.currentPosition
                player.release()
            }
        })
        return player
    }
}
