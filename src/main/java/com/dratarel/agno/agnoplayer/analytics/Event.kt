package com.dratarel.agno.agnoplayer.analytics

import com.dratarel.agno.agnoplayer.data.model.PlayerItem

/**
 * Analytics events of the player. Progress events carry their step in the name, e.g.
 * "30-seconds" or "25-percent".
 */
sealed class Event(val name: String) {
    data object UniquePlay : Event("uniqueplay")
    data object ContentPlay : Event("contentplay")
    data object Play : Event("play")
    data object Pause : Event("pause")
    data object Ended : Event("ended")
    class FivePercentProgress(percent: Int) : Event("$percent-percent")
    class ThirtySecondsProgress(seconds: Int) : Event("$seconds-seconds")
    data object AdBegin : Event("adbegin")
    data object AdFirstQuartile : Event("adfirstquartile")
    data object AdMidPoint : Event("admidpoint")
    data object AdThirdQuartile : Event("adthirdquartile")
    data object AdEnd : Event("adend")
    data object AdSkip : Event("adskip")
    class AdError(message: String) : Event(message)
}

/**
 * The item an event is about, null when the player has none loaded.
 */
data class PlayerItemHolder(val playerItem: PlayerItem?)

fun interface AnalyticsEventListener {
    fun onEvent(event: Event, playerItemHolder: PlayerItemHolder)
}
