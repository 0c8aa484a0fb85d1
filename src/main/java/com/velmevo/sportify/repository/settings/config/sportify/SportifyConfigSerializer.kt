/*
 * Turns a JSON object into the matching SportifyConfig subtype and writes subtypes back out.
 * Decoding first reads the raw JSON tree and takes the "variant" string and an optional "sportId"
 * integer from it. It uses them to pick a concrete serializer, then decodes the whole object again
 * with that serializer. Sport-specific lookups are tried before variant-only ones. Encoding picks
 * the serializer from the value's runtime type. The object keeps no state between calls.
 */
package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyVariant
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

internal object SportifyConfigSerializer : KSerializer<SportifyConfig> {

    /**
     * The descriptor is built with no elements and the SEALED polymorphic kind, and only names the
     * type; the real field layout comes from whichever subtype serializer gets picked.
     */
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor("SportifyConfig", PolymorphicKind.SEALED)

    override fun deserialize(decoder: Decoder): SportifyConfig {
        // Only the Json format works, because the variant has to be read from a JsonElement tree
        // before the subtype is known; any other decoder gets a SerializationException.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("Expected JsonInput for ${decoder::class}")
        val jsonObject = jsonDecoder.decodeJsonElement() as? JsonObject
            ?: throw SerializationException("Expected JsonObject for ${jsonDecoder::class}")

        // A missing "variant" key makes getValue throw, and a non-primitive value makes
        // jsonPrimitive throw; both are logged at error level and give null, which requireNotNull
        // below turns into an IllegalArgumentException.
        val variantId: String? = try {
            jsonObject.getValue("variant").jsonPrimitive.content
        } catch (e: Exception) {
            sportifyLogger.e("deserialize: ", e, "SportifyBaseConfig")
            null
        }

        // The sport id is optional: a missing key is logged only at debug level, and a non-numeric
        // primitive such as "abc" gives null through intOrNull without throwing.
        var sportId: Int? = null
        try {
            sportId = jsonObject.getValue("sportId").jsonPrimitive.intOrNull
        } catch (e: Exception) {
            sportifyLogger.d("deserialize: ", e, "SportifyBaseConfig")
        }

        requireNotNull(variantId) {
            "Variant can't be null!"
        }

        val serializer = serializerFor(
            sportId = sportId,
            variantId = variantId,
        )

        // The whole object, with the "variant" and "sportId" keys still in it, goes to the chosen
        // subtype serializer through the same Json instance and its configuration.
        return jsonDecoder.json.decodeFromJsonElement(
            deserializer = serializer,
            element = jsonObject,
        )
    }

    private fun serializerFor(
        sportId: Int?,
        variantId: String,
    ): KSerializer<out SportifyConfig> {
        // Sport-specific matches win over variant-only ones. Example: if sportId equals
        // Sport.Cycling.id and the variant is the Ranking apiId, the result is Cycling.Ranking. If
        // the sport id is null or belongs to another sport and the variant is Calendar, both
        // lookups return null and an IllegalArgumentException follows.
        return serializerForV1(sportId, variantId)
            ?: serializerForV2(variantId)
            ?: throw IllegalArgumentException("No serializer found for sportId=$sportId and variantId=$variantId")
    }

    private fun serializerForV1(
        sportId: Int?,
        variantId: String,
    ): KSerializer<out SportifyConfig>? {
        // Without a sport id, the Calendar and Ranking variants cannot be told apart by sport, so
        // this lookup gives up and leaves it to serializerForV2.
        sportId ?: return null
        return when {
            sportId == Sport.Football.id && variantId == SportifyVariant.Calendar.apiId -> SportifyConfig.Football.Calendar.serializer()
            sportId == Sport.Football.id && variantId == SportifyVariant.Ranking.apiId -> SportifyConfig.Football.Ranking.serializer()

            sportId == Sport.Cycling.id && variantId == SportifyVariant.Calendar.apiId -> SportifyConfig.Cycling.Calendar.serializer()
            sportId == Sport.Cycling.id && variantId == SportifyVariant.Ranking.apiId -> SportifyConfig.Cycling.Ranking.serializer()

            else -> null
        }
    }

    private fun serializerForV2(
        variantId: String,
    ): KSerializer<out SportifyConfig>? {
        // Only the variant id is checked here, and any sportId is ignored; branches run top to
        // bottom, so if two apiIds were equal, the first one listed would win.
        return when {
            variantId == SportifyVariant.Lineup.apiId -> SportifyConfig.Lineup.serializer()
            variantId == SportifyVariant.Coaches.apiId -> SportifyConfig.Coaches.serializer()
            variantId == SportifyVariant.LiveScore.apiId -> SportifyConfig.LiveScore.serializer()
            variantId == SportifyVariant.MatchInformation.apiId -> SportifyConfig.MatchInformation.serializer()
            variantId == SportifyVariant.MatchStatistics.apiId -> SportifyConfig.MatchStatistics.serializer()
            variantId == SportifyVariant.Substitutes.apiId -> SportifyConfig.Substitutes.serializer()
            variantId == SportifyVariant.Tickaroo.apiId -> SportifyConfig.Tickaroo.serializer()
            variantId == SportifyVariant.Timeline.apiId -> SportifyConfig.Timeline.serializer()
            variantId == SportifyVariant.StageParticipants.apiId -> SportifyConfig.StageParticipants.serializer()
            variantId == SportifyVariant.LiveStage.apiId -> SportifyConfig.LiveStage.serializer()
            variantId == SportifyVariant.StageInformation.apiId -> SportifyConfig.StageInformation.serializer()
            variantId == SportifyVariant.Jerseys.apiId -> SportifyConfig.Jerseys.serializer()
            variantId == SportifyVariant.Host.apiId -> SportifyConfig.Host.serializer()
            else -> null
        }
    }

    /**
     * Each branch hands the value to its subtype's own generated serializer, so the output holds
     * only what that serializer writes. Decoding needs a "variant" key, and this method does not
     * add one itself.
     */
    override fun serialize(encoder: Encoder, value: SportifyConfig) {
        when (value) {

            is SportifyConfig.Football.Calendar -> {
                encoder.encodeSerializableValue(SportifyConfig.Football.Calendar.serializer(), value)
            }

            is SportifyConfig.Football.Ranking -> {
                encoder.encodeSerializableValue(SportifyConfig.Football.Ranking.serializer(), value)
            }

            is SportifyConfig.Cycling.Calendar -> {
                encoder.encodeSerializableValue(SportifyConfig.Cycling.Calendar.serializer(), value)
            }

            is SportifyConfig.Cycling.Ranking -> {
                encoder.encodeSerializableValue(SportifyConfig.Cycling.Ranking.serializer(), value)
            }

            is SportifyConfig.Jerseys -> {
                encoder.encodeSerializableValue(SportifyConfig.Jerseys.serializer(), value)
            }

            is SportifyConfig.LiveStage -> {
                encoder.encodeSerializableValue(SportifyConfig.LiveStage.serializer(), value)
            }

            is SportifyConfig.StageInformation -> {
                encoder.encodeSerializableValue(SportifyConfig.StageInformation.serializer(), value)
            }

            is SportifyConfig.StageParticipants -> {
                encoder.encodeSerializableValue(SportifyConfig.StageParticipants.serializer(), value)
            }

            is SportifyConfig.Coaches -> {
                encoder.encodeSerializableValue(SportifyConfig.Coaches.serializer(), value)
            }

            is SportifyConfig.Lineup -> {
                encoder.encodeSerializableValue(SportifyConfig.Lineup.serializer(), value)
            }

            is SportifyConfig.LiveScore -> {
                encoder.encodeSerializableValue(SportifyConfig.LiveScore.serializer(), value)
            }

            is SportifyConfig.MatchInformation -> {
                encoder.encodeSerializableValue(SportifyConfig.MatchInformation.serializer(), value)
            }

            is SportifyConfig.MatchStatistics -> {
                encoder.encodeSerializableValue(SportifyConfig.MatchStatistics.serializer(), value)
            }

            is SportifyConfig.Substitutes -> {
                encoder.encodeSerializableValue(SportifyConfig.Substitutes.serializer(), value)
            }

            is SportifyConfig.Tickaroo -> {
                encoder.encodeSerializableValue(SportifyConfig.Tickaroo.serializer(), value)
            }

            is SportifyConfig.Timeline -> {
                encoder.encodeSerializableValue(SportifyConfig.Timeline.serializer(), value)
            }

            is SportifyConfig.Host -> {
                encoder.encodeSerializableValue(SportifyConfig.Host.serializer(), value)
            }
        }
    }
}
