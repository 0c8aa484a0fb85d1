/*
 * Custom serializer for LivePageConfig that works out the concrete subtype by hand. Decoding needs
 * a JSON decoder. It reads the whole object, takes the integer sportId field, maps that id to the
 * Football or Cycling serializer, and decodes the same object again with it. Encoding picks the
 * serializer from the value's runtime subtype.
 */
package com.velmevo.sportify.repository.settings.config.sportslive

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.utils.sportifyLogger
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

internal object LivePageConfigSerializer : KSerializer<LivePageConfig> {

    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("LivePageConfig", PolymorphicKind.SEALED)

    // The concrete subtype is chosen from the "sportId" field of the JSON object.
    override fun deserialize(decoder: Decoder): LivePageConfig {
        // The JsonDecoder cast is what lets the raw element be read before a subtype is chosen, so
        // any other format fails here.
        val input = (decoder as? JsonDecoder)
            ?: throw SerializationException("Expected JsonInput for ${decoder::class}")
        val element = input.decodeJsonElement()
        val obj = element as? JsonObject ?: throw SerializationException(
            "Expected JsonObject for ${input::class}",
        )

        // getValue throws when sportId is absent, and jsonPrimitive throws for an object or array;
        // both are logged and become null. A non-integer primitive such as 1.5 gives null through
        // intOrNull.
        val id = try {
            val json = obj.getValue("sportId")
            json.jsonPrimitive.intOrNull
        } catch (e: Exception) {
            sportifyLogger.e("deserialize: ", e, "LivePageConfig")
            null
        }

        // A missing or unreadable id surfaces as an IllegalArgumentException with this message.
        requireNotNull(id) { "sport can't be null!" }
        val serializer = serializerFor(id)

        // The full object, sportId included, goes to the subtype serializer, and input.json keeps
        // the caller's Json configuration.
        return input.json.decodeFromJsonElement(serializer, obj)
    }

    @Throws(IllegalArgumentException::class)
    private fun serializerFor(sportId: Int):
        KSerializer<out LivePageConfig> =
        when (sportId) {
            Sport.Football.id ->
                LivePageConfig.Football.serializer()

            Sport.Cycling.id ->
                LivePageConfig.Cycling.serializer()

            else -> throw IllegalArgumentException("Given sport or variant are not supported")
        }

    override fun serialize(encoder: Encoder, value: LivePageConfig) {
        // Only the subtype's own fields are written and no discriminator is added, so decoding
        // depends on sportId being one of those fields.
        when (value) {
            is LivePageConfig.Football ->
                encoder.encodeSerializableValue(LivePageConfig.Football.serializer(), value)

            is LivePageConfig.Cycling ->
                encoder.encodeSerializableValue(LivePageConfig.Cycling.serializer(), value)
        }
    }
}
