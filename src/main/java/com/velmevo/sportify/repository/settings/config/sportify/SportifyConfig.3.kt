package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Cycling ranking configuration and the Football contract.
@Serializable(with = SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {
    /**
     * Shared by the configs whose sport is fixed by the type, so callers can read the sport
     * without matching on each variant.
     */
    sealed interface SportDependant {
        val sport: Sport
    }

    sealed interface Cycling : SportifyConfig, SportDependant {

        @Serializable
        data class Ranking(
            override val environment: SportifyEnvironment,
            override val lang: SportifyLanguage,
            override val raceId: Int? = null,
            val stageId: Int? = null,
            val withRankingTypes: Boolean = false,
            val resultType: Int? = null,
            val showStageRanking: Boolean = false
        ) : Cycling {
            /**
             * Fixed to Cycling and serialized under the key "sportId", not "sport"; renaming this
             * key changes the encoded form.
             */
            @SerialName("sportId")
            override val sport: Sport = Sport.Cycling

            /**
             * Fixed, so every Ranking config reports the Ranking variant whatever its arguments.
             */
            override val variant: SportifyVariant = SportifyVariant.Ranking
        }
    }

    sealed interface Football : SportifyConfig, SportDependant {
        val leagueId: Int
        val phaseId: Int?
        val showPhaseName: Boolean
        override val sport: Sport
    }
}
