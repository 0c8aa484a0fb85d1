/*
 * Maps the public OutboundMessage types and Theme onto their internal Outbound counterparts, one
 * case per type, so the sender deals only with Outbound values.
 */
package nl.selsaren.gameshub.internal.data

import nl.selsaren.gameshub.data.Focus
import nl.selsaren.gameshub.data.OutboundMessage
import nl.selsaren.gameshub.data.SetDebug
import nl.selsaren.gameshub.data.SetTheme
import nl.selsaren.gameshub.data.Theme

internal fun OutboundMessage.toOutbound(): Outbound {
    return when (this) {
        // Focus is a single object, so it is matched by equality rather than by type.
        Focus -> Focus.toOutbound()
        is SetTheme -> toOutbound()
        is SetDebug -> toOutbound()
    }
}

internal fun Focus.toOutbound(): Outbound.Focus {
    return Outbound.Focus
}

internal fun SetTheme.toOutbound(): Outbound.SetTheme {
    return Outbound.SetTheme(theme = theme.toOutbound())
}

internal fun Theme.toOutbound(): Outbound.Theme {
    // Each public theme maps to the internal theme of the same name.
    return when (this) {
        Theme.Default -> Outbound.Theme.Default
        Theme.Light -> Outbound.Theme.Light
        Theme.Dark -> Outbound.Theme.Dark
    }
}

internal fun SetDebug.toOutbound(): Outbound.SetDebug {
    return Outbound.SetDebug(enableDebug = enableDebug)
}
