package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding of any SportifyConfig go through SportifyConfigSerializer instead of the
 * generated sealed-class handling.
 */
@Serializable(SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {

    /**
     * Lets callers read the sport from any variant that has one without matching each type.
     */
    sealed interface SportDependant {
        val sport: Sport
    }

    /**
     * The sport is read from and written to the "sportId" key, not "sport".
     */
    @Serializable
    data class Tickaroo(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
        @SerialName("sportId") override val sport: Sport,
        val brand: String
    ) : SportifyConfig, SportDependant {
        // Fixed per variant; serialized but not part of equals/hashCode/copy
        override val variant: SportifyVariant = SportifyVariant.Tickaroo
    }

    @Serializable
    data class Timeline(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String
    ) : SportifyConfig {
        // Fixed per variant; serialized but not part of equals/hashCode/copy
        override val variant: SportifyVariant = SportifyVariant.Timeline
    }

    companion object {
        /**
         * Returns the same custom serializer named in the annotation, so explicit serializer()
         * calls match the annotation.
         */
        fun serializer(): KSerializer<SportifyConfig> {
            return SportifyConfigSerializer
        }
    }
}
