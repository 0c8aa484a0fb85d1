package com.dratarel.agno.agnoplayer.player.exoplayer

import androidx.lifecycle.ViewModel

/**
 * Keeps player settings across the player's views, e.g. the position to resume from.
 */
class AgnoExoMediaPlayerViewModel : ViewModel() {
    val agnoMediaPlayerSettings = AgnoMediaPlayerSettings()
}

/** playbackPosition is in ms. */
class AgnoMediaPlayerSettings(var playbackPosition: Long = 0L)
