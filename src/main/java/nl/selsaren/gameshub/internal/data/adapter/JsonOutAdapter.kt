package nl.selsaren.gameshub.internal.data.adapter

import kotlinx.serialization.json.Json
import nl.selsaren.gameshub.internal.data.Outbound

/**
 * Turns outbound messages into the JSON the games hub reads.
 */
class JsonOutAdapter(
    private val json: Json = Json { ignoreUnknownKeys = true },
) {
    fun toJson(message: Outbound): String = json.encodeToString(Outbound.serializer(), message)
}
