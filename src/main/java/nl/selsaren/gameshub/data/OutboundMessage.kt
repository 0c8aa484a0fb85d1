package nl.selsaren.gameshub.data

/**
 * Messages the host app can send to the games hub.
 */
sealed interface OutboundMessage

data object Focus : OutboundMessage

data class SetTheme(val theme: Theme) : OutboundMessage

data class SetDebug(val enableDebug: Boolean) : OutboundMessage

enum class Theme { Default, Light, Dark }
