/*
 * Decodes each sports bar event from JSON by reading its integer sportId and passing the whole
 * object to that sport's serializer. Decoding needs a JsonDecoder, because the raw JsonObject must
 * be read before a subtype can be chosen. A missing, non-integer or unknown sportId gives the
 * Nothing event instead of an error. Encoding chooses the serializer from the value's own subtype.
 */
package com.velmevo.sportify.domain.model.sportsbar

import com.velmevo.sportify.domain.model.Sport
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

object SportsBarEventResponseSerializer : KSerializer<SportsBarEventResponse> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor("SportsBarEventResponse", PolymorphicKind.SEALED)

    override fun deserialize(decoder: Decoder): SportsBarEventResponse {
        val input = decoder as? JsonDecoder ?: throw SerializationException("Expected JsonInput for ${decoder::class}")
        val jsonObject = input.decodeJsonElement() as? JsonObject
            ?: throw SerializationException("Expected JsonObject for ${input::class}")

        val sportId = try {
            // getValue throws when the key is absent, and jsonPrimitive throws when the value is
            // an object or array; both are caught and give null, as does a text such as "abc"
            // through intOrNull.
            jsonObject.getValue("sportId").jsonPrimitive.intOrNull
        } catch (exception: Exception) {
            null
        }

        if (sportId == null) {
            return SportsBarEventResponse.Nothing
        }

        // Events of sports without a dedicated serializer fall back to Nothing
        val kSerializer = serializerFor(sportId) ?: return SportsBarEventResponse.Nothing
        // Decodes with the caller's Json instance, so its configuration also applies to the
        // sport-specific serializer.
        return input.json.decodeFromJsonElement(kSerializer, jsonObject)
    }

    @Throws(IllegalArgumentException::class)
    private fun serializerFor(sportId: Int): KSerializer<out SportsBarEventResponse>? {
        // Only the ids declared on Sport for Football and Cycling match; any other id gives null.
        return when (sportId) {
            Sport.Football.id -> SportsBarEventResponse.Football.serializer()
            Sport.Cycling.id -> SportsBarEventResponse.Cycling.serializer()
            else -> null
        }
    }

    override fun serialize(encoder: Encoder, value: SportsBarEventResponse) {
        // Each subtype is written by its own serializer, so no type discriminator is added beyond
        // what that subtype writes itself.
        when (value) {
            is SportsBarEventResponse.Football -> encoder.encodeSerializableValue(SportsBarEventResponse.Football.serializer(), value)
            is SportsBarEventResponse.Cycling -> encoder.encodeSerializableValue(SportsBarEventResponse.Cycling.serializer(), value)
            is SportsBarEventResponse.Nothing -> encoder.encodeSerializableValue(SportsBarEventResponse.Nothing.serializer(), value)
        }
    }
}
