/*
 * Turns host requests into outbound protocol messages, serializes them to JSON with the adapter
 * and hands the text to postMessage. While canSend is false, messages are held in a map keyed by
 * message class, so only the newest message of each kind survives. Setting canSend to true replays
 * them in the order each kind was first queued.
 */
package nl.selsaren.gameshub.internal

import kotlin.reflect.KClass
import nl.selsaren.gameshub.Logger
import nl.selsaren.gameshub.Options
import nl.selsaren.gameshub.data.OutboundMessage
import nl.selsaren.gameshub.internal.data.Outbound
import nl.selsaren.gameshub.internal.data.toOutbound
import nl.selsaren.gameshub.internal.data.adapter.JsonOutAdapter

class GamesHubMessageSenderImpl(
    private val platform: Outbound.Platform,
    private val adapter: JsonOutAdapter,
    private val logger: Logger,
    private val postMessage: (String) -> Unit,
) : GamesHubMessageSender {

    // Keeps only the latest pending message per message type
    private val queue = mutableMapOf<KClass<out Outbound>, Outbound>()
    /**
     * Setting this to true flushes the queue at once, so it should be set only when postMessage
     * can deliver. Setting it to false only pauses sending, and later messages are queued.
     */
    internal var canSend: Boolean = false
        set(value) {
            field = value
            logger.d(tag = "MessageReceiver") { "Sender is ready to send: $value" }
            if (value) {
                flushQueue()
            }
        }

    private fun flushQueue() {
        if (!canSend) return

        logger.d(tag = "MessageReceiver") { "Flushing message queue: $queue" }
        // The queue is copied and cleared before sending, so each send posts directly. For
        // example, SetTheme(Dark), Focus, SetTheme(Light) queued in that order flush as
        // SetTheme(Light) then Focus, because replacing a key in the insertion-ordered map keeps
        // its place.
        val messages = queue.values.toList()
        queue.clear()
        messages.forEach { message -> send(message) }
    }

    override fun send(options: Options) {
        val player = options.player

        // A null player leaves playerId and subscription null.
        val data = Outbound.Initialize.Data(
            playerId = player?.id,
            platform = platform,
            organisation = options.organisation,
            brand = options.brand,
            subscription = player?.subscription,
            abVersion = options.abVersion,
            theme = options.theme.toOutbound(),
            enableDebug = options.enableDebug,
        )

        send(Outbound.Initialize(data = data))
    }

    override fun send(message: OutboundMessage) {
        send(message.toOutbound())
    }

    private fun send(message: Outbound) {
        logger.d(tag = "MessageReceiver") { "About to send message: $message" }

        // Serialization runs before the queue check, so a message that fails to serialize is
        // dropped rather than queued. Queued messages are serialized again when flushed.
        val json = runCatching {
            adapter.toJson(message)
        }.onFailure { exception ->
            logger.w(t = exception, tag = "MessageReceiver") { "Failed to serialize message to json" }
        }.getOrNull() ?: return

        if (canSend) {
            logger.d(tag = "MessageReceiver") { "Sending message json: $json" }
            postMessage(json)
        } else {
            logger.d(tag = "MessageReceiver") { "Queuing message: $message" }
            queue[message::class] = message
        }
    }
}
