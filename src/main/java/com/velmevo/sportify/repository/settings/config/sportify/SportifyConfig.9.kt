package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through SportifyConfigSerializer instead of the default sealed-class
 * serializer.
 */
@Serializable(with = SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {

    /**
     * Marks configs that carry a sport; StageParticipants has none, so it doesn't implement this.
     */
    sealed interface SportDependant {
        val sport: Sport
    }

    /**
     * Config for the stage information variant.
     *
     * @param sport The sport of the stage, serialized as "sportId".
     * @param environment The environment to use.
     * @param lang The language to use.
     * @param eventId The ID of the event (stage).
     */
    @Serializable
    data class StageInformation(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
        @SerialName("sportId")
        override val sport: Sport,
    ) : SportifyConfig, SportDependant {
        // Kept out of the constructor so it takes no part in copy, equals, hashCode and toString
        override val variant: SportifyVariant = SportifyVariant.StageInformation
    }

    @Serializable
    data class StageParticipants(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
    ) : SportifyConfig {
        /**
         * Fixed per class and outside the constructor, so a config can never be built with a
         * variant that disagrees with its type.
         */
        override val variant: SportifyVariant = SportifyVariant.StageParticipants
    }
}
