/*
 * One callback for each public inbound message, each receiving its message after toInboundMessage
 * has converted it from its wire form. The hub's Ready and Initialized messages reach no callback
 * here.
 */
package nl.selsaren.gameshub

import nl.selsaren.gameshub.data.GameCompleted
import nl.selsaren.gameshub.data.GamePaused
import nl.selsaren.gameshub.data.GameStarted
import nl.selsaren.gameshub.data.OpenUrl
import nl.selsaren.gameshub.data.Share

/**
 * Messages the games hub sends to the host app.
 */
interface GamesHubCallbacks {
    fun onGameStarted(message: GameStarted)
    fun onGamePaused(message: GamePaused)
    fun onGameCompleted(message: GameCompleted)
    fun onShare(message: Share)
    fun onOpenUrl(message: OpenUrl)
}
