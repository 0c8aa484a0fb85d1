package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {
    companion object {
        /**
         * Returns the hand-written serializer, so SportifyConfig.serializer() and the generated
         * serializer lookup both resolve to SportifyConfigSerializer.
         */
        fun serializer(): KSerializer<SportifyConfig> = SportifyConfigSerializer
    }

    interface SportDependant {
        val sport: Sport
    }

    interface Football : SportifyConfig, SportDependant {

        @Serializable
        data class Ranking(
            override val environment: SportifyEnvironment,
            override val lang: SportifyLanguage,
            override val leagueId: Int,
            override val phaseId: Int? = null,
            override val showPhaseName: Boolean = false,
        ) : Football {
            // Serialized, but kept out of copy/equals/hashCode/toString.
            @SerialName("sportId")
            override val sport: Sport = Sport.Football
            /**
             * Fixed for this class and, like sport, outside equals and copy, so two Ranking
             * configs compare only by constructor values.
             */
            override val variant: SportifyVariant = SportifyVariant.Ranking
        }
    }
}
