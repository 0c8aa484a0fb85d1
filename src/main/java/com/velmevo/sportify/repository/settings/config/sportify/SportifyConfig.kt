package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {

    val variant: SportifyVariant

    companion object {
        fun serializer(): KSerializer<SportifyConfig> = SportifyConfigSerializer
    }

    /**
     * This is a simple interface, this can be used with the when statement where you want
     * to handle specific configurations for [Cycling] only.
     */
    interface Cycling : SportifyConfig, SportDependant {
        val raceId: Int?
    }

    /**
     * Sealed, so a when over it can be exhaustive.
     */
    sealed interface SportDependant {
        val sport: Sport
    }

    /**
     * Coaches implementation of [SportifyConfig].
     * [Coaches] is not dependent on a specific sport.
     */
    @Serializable
    data class Coaches(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
    ) : SportifyConfig {
        /**
         * Declared in the body rather than the constructor, so every Coaches instance has the
         * Coaches variant and callers cannot pass another.
         */
        override val variant: SportifyVariant = SportifyVariant.Coaches
    }
}
