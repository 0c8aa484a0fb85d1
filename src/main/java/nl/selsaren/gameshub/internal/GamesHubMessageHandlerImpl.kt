/*
 * Logs each decoded inbound message, then passes start, pause, completion, share and URL-visit
 * messages to their matching callback after converting them with toInboundMessage.
 */
package nl.selsaren.gameshub.internal

import nl.selsaren.gameshub.GamesHubCallbacks
import nl.selsaren.gameshub.Logger
import nl.selsaren.gameshub.internal.data.Inbound
import nl.selsaren.gameshub.internal.data.toInboundMessage

class GamesHubMessageHandlerImpl(
    private val logger: Logger,
    private val callbacks: GamesHubCallbacks,
) : GamesHubMessageHandler {
    override fun handle(message: Inbound) {
        logger.d(tag = "MessageReceiver") { "Handling message: $message" }
        when (message) {
            is Inbound.Ready -> {}
            is Inbound.Initialized -> {}
            is Inbound.Started -> callbacks.onGameStarted(message.toInboundMessage())
            is Inbound.Paused -> callbacks.onGamePaused(message.toInboundMessage())
            is Inbound.Completed -> callbacks.onGameCompleted(message.toInboundMessage())
            is Inbound.Share -> callbacks.onShare(message.toInboundMessage())
            is Inbound.VisitUrl -> callbacks.onOpenUrl(message.toInboundMessage())
        }
    }
}
