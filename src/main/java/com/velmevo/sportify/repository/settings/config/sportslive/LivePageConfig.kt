/*
 * Holds the settings for a live event page, with one data class per sport that carries
 * environment, language, event id and brand and fixes its own sport. The sealed type is encoded
 * and decoded through LivePageConfigSerializer.
 */
package com.velmevo.sportify.repository.settings.config.sportslive

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = LivePageConfigSerializer::class)
sealed interface LivePageConfig : SportifyBaseConfig {
    val eventId: String
    val brand: String
    val sport: Sport

    @Serializable
    data class Football(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        override val eventId: String,
        override val brand: String
    ) : LivePageConfig {
        /**
         * The sport is set in the class body rather than the constructor, so a Football config
         * can't carry another sport. When serialized, it uses the key sportId.
         */
        @SerialName("sportId")
        override val sport: Sport = Sport.Football
    }

    @Serializable
    data class Cycling(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        override val eventId: String,
        override val brand: String
    ) : LivePageConfig {
        /**
         * As in Football, the sport is fixed to Cycling under the key sportId.
         */
        @SerialName("sportId")
        override val sport: Sport = Sport.Cycling
    }
}
