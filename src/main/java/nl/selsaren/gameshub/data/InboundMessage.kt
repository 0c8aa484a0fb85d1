package nl.selsaren.gameshub.data

/**
 * Messages the games hub sends to the host app, as handed to [nl.selsaren.gameshub.GamesHubCallbacks].
 */
sealed interface InboundMessage

data class GameStarted(val gameId: String) : InboundMessage

data class GamePaused(val gameId: String) : InboundMessage

data class GameCompleted(val gameId: String) : InboundMessage

data class Share(val url: String, val text: String?) : InboundMessage

data class OpenUrl(val url: String) : InboundMessage
