package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through SportifyConfigSerializer, not the generated sealed serializer.
 */
@Serializable(with = SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {

    val variant: SportifyVariant

    @Serializable
    data class Substitutes(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String
    ): SportifyConfig {
        /**
         * Fixed per subclass rather than a constructor argument, so every Substitutes config
         * reports the Substitutes variant.
         */
        override val variant: SportifyVariant = SportifyVariant.Substitutes
    }
}
