/*
 * Sports the SDK supports. A sport is written in configs and responses as its integer id.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The custom serializer replaces name-based enum encoding, so the enum is read and written through
 * id.
 */
@Serializable(with = SportSerializer::class)
enum class Sport(val id: Int) {
    Football(1),
    Cycling(2),
}

internal object SportSerializer : KSerializer<Sport> {
    override val descriptor = PrimitiveSerialDescriptor("Sport", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Sport {
        val id = decoder.decodeInt()
        // Linear search over entries; an id with no constant, such as 3, throws
        // SerializationException rather than falling back to a default.
        return Sport.entries.firstOrNull { it.id == id } ?: throw SerializationException("Unknown sport id $id")
    }

    /**
     * The inverse of deserialize; ids must stay unique, because decoding returns the first
     * constant whose id matches.
     */
    override fun serialize(encoder: Encoder, value: Sport) = encoder.encodeInt(value.id)
}
