package com.dratarel.agno.agnoplayer.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

class TrackInfoResolver {
    /**
     * True when the selector has mapped tracks and none of them is video.
     */
    fun isAudioOnly(trackSelector: DefaultTrackSelector): Boolean {
        val info = trackSelector.currentMappedTrackInfo ?: return false
        return (0 until info.rendererCount).none { renderer ->
            info.getRendererType(renderer) == C.TRACK_TYPE_VIDEO && info.getTrackGroups(renderer).length > 0
        }
    }
}
