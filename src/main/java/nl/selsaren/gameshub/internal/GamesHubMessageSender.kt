/*
 * Options carry initialisation settings, while OutboundMessage covers the focus, theme and debug
 * commands.
 */
package nl.selsaren.gameshub.internal

import nl.selsaren.gameshub.Options
import nl.selsaren.gameshub.data.OutboundMessage

interface GamesHubMessageSender {
    fun send(options: Options)
    fun send(message: OutboundMessage)
}
