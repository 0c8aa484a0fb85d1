package be.velmevo.core.ui.audiovisual

import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView

/**
 * A video block's player and the view it plays in, kept across list recycling;
 * wasPlayingWhenDetached says whether to resume when the view comes back.
 */
class AgnoPlayerWrapper(
    val player: AgnoMediaPlayer,
    val view: AgnoPlayerView,
) {
    var wasPlayingWhenDetached: Boolean = false
}
