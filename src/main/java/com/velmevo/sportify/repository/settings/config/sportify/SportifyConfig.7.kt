package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding of the sealed type go through SportifyConfigSerializer instead of a
 * generated one; each subclass still has its own generated serializer.
 */
@Serializable(with = SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {

    // Live Score
    @Serializable
    data class LiveScore(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
    ) : SportifyConfig {
        // Serialized with a default, but kept out of equals, hashCode, toString and copy
        override val variant: SportifyVariant = SportifyVariant.LiveScore
    }

    // Live Stage
    @Serializable
    data class LiveStage(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
    ) : SportifyConfig {
        // Serialized with a default, but kept out of equals, hashCode, toString and copy
        override val variant: SportifyVariant = SportifyVariant.LiveStage
    }

    // Serializer for SportifyConfig
    companion object {
        /**
         * Returns the serializer named in the annotation, so explicit serializer() calls and
         * annotation-driven lookup use the same one.
         */
        fun serializer(): KSerializer<SportifyConfig> {
            return SportifyConfigSerializer
        }
    }
}
