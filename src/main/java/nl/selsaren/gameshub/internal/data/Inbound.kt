/*
 * Decodes the games hub's JSON messages into a sealed class, with the "type" field choosing a
 * subclass by serial name; for example, {"type":"started","gameId":"g1"} becomes Started("g1").
 * The toInboundMessage functions convert five of the seven cases into the public message types of
 * GamesHubCallbacks, and Ready and Initialized have no conversion.
 */
package nl.selsaren.gameshub.internal.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import nl.selsaren.gameshub.data.GameCompleted
import nl.selsaren.gameshub.data.GamePaused
import nl.selsaren.gameshub.data.GameStarted
import nl.selsaren.gameshub.data.OpenUrl
import nl.selsaren.gameshub.data.Share

/**
 * Wire form of the messages the games hub posts, told apart by their "type" field.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("type")
sealed class Inbound {
    /**
     * Ready and Initialized carry no fields, so only their type is read.
     */
    @Serializable
    @SerialName("ready")
    data object Ready : Inbound()

    @Serializable
    @SerialName("initialized")
    data object Initialized : Inbound()

    @Serializable
    @SerialName("started")
    data class Started(val gameId: String) : Inbound()

    @Serializable
    @SerialName("paused")
    data class Paused(val gameId: String) : Inbound()

    @Serializable
    @SerialName("completed")
    data class Completed(val gameId: String) : Inbound()

    /**
     * text defaults to null, so a share message without text still decodes.
     */
    @Serializable
    @SerialName("share")
    data class Share(val url: String, val text: String? = null) : Inbound()

    /**
     * Arrives as visitUrl and is converted to OpenUrl.
     */
    @Serializable
    @SerialName("visitUrl")
    data class VisitUrl(val url: String) : Inbound()
}

internal fun Inbound.Started.toInboundMessage() = GameStarted(gameId)

internal fun Inbound.Paused.toInboundMessage() = GamePaused(gameId)

internal fun Inbound.Completed.toInboundMessage() = GameCompleted(gameId)

internal fun Inbound.Share.toInboundMessage() = Share(url, text)

internal fun Inbound.VisitUrl.toInboundMessage() = OpenUrl(url)
