package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through SportifyConfigSerializer rather than a generated serializer.
 */
@Serializable(SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {

    sealed interface SportDependant {
        val sport: Sport
    }

    sealed interface Cycling : SportifyConfig, SportDependant {

        @Serializable
        data class Calendar(
            override val environment: SportifyEnvironment,
            override val lang: SportifyLanguage,
            override val raceId: Int? = null,
            val curatedListId: Int? = null,
            val showByMonths: Boolean = false,
        ) : Cycling {

            // Serialized under the key "sportId"
            @SerialName("sportId")
            override val sport = Sport.Cycling

            /**
             * Declared in the body like sport, so neither is part of equals, hashCode or copy, and
             * every Calendar always reports the Calendar variant.
             */
            override val variant = SportifyVariant.Calendar
        }
    }
}
