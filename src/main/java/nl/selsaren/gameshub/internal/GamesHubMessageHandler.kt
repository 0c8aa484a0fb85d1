/*
 * Takes messages still in their wire form, Ready and Initialized included.
 */
package nl.selsaren.gameshub.internal

import nl.selsaren.gameshub.internal.data.Inbound

interface GamesHubMessageHandler {
    fun handle(message: Inbound)
}
