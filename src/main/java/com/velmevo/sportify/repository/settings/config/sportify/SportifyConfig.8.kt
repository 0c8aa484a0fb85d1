package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {
    /**
     * The sport is read and written under the key "sportId". The variant is fixed per class and
     * cannot be passed to the constructor.
     */
    @Serializable
    data class MatchInformation(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
        @SerialName(value = "sportId")
        override val sport: Sport,
    ) : SportifyConfig, SportDependant {
        // Serialized, but kept out of copy/equals/hashCode/toString.
        override val variant: SportifyVariant = SportifyVariant.MatchInformation
    }

    @Serializable
    data class MatchStatistics(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
    ) : SportifyConfig {
        // Serialized, but kept out of copy/equals/hashCode/toString.
        override val variant: SportifyVariant = SportifyVariant.MatchStatistics
    }

    /**
     * MatchInformation implements this; MatchStatistics has no sport.
     */
    sealed interface SportDependant {
        val sport: Sport
    }

    companion object {
        fun serializer(): KSerializer<SportifyConfig> = SportifyConfigSerializer
    }
}
