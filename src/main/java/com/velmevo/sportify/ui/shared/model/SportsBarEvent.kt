/*
 * A sports bar entry: a match or a cycling event, each with an optional link.
 */
package com.velmevo.sportify.ui.shared.model

sealed class SportsBarEvent {
    abstract val eventUrl: String?

    data class GameEvent(val event: Game, override val eventUrl: String?) : SportsBarEvent()
    data class CyclingEvent(val event: Event, override val eventUrl: String?) : SportsBarEvent()
}
