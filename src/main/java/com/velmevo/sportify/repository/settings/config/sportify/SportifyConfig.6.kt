package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.Serializable

/**
 * Sportify configuration, serialized through [SportifyConfigSerializer].
 * Each configuration reports the [SportifyVariant] it belongs to.
 */
@Serializable(with = SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {

    /**
     * Each subtype fixes this in its own body instead of taking it as a parameter, so a config's
     * variant always matches its class and cannot be set to another value when constructing or
     * copying it.
     */
    val variant: SportifyVariant

    @Serializable
    data class Jerseys(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
        val brand: String,
    ) : SportifyConfig {
        // Kept out of the constructor so copy, equals, hashCode and toString ignore it.
        override val variant: SportifyVariant = SportifyVariant.Jerseys
    }

    @Serializable
    data class Lineup(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
    ) : SportifyConfig {
        // Kept out of the constructor so copy, equals, hashCode and toString ignore it.
        override val variant: SportifyVariant = SportifyVariant.Lineup
    }

}
