package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.SportifyVariant
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed interface representing different types of Sportify configurations.
 *
 * This interface defines a contract for various Sportify configuration types,
 * ensuring that all configurations adhere to a common structure and hierarchy.
 *
 * Serialization of the different config types goes through [SportifyConfigSerializer].
 * Encoding and decoding of the sealed type go through SportifyConfigSerializer instead of a
 * generated one; each subclass still has its own generated serializer.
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

    // Serializer for SportifyConfig
    /**
     * SportifyConfig.serializer() returns the hand-written serializer named in the annotation, so
     * explicit serializer() calls and annotation-driven lookup use the same one; the serialization
     * plugin generates it on this companion.
     */
    companion object {}

    /**
     * Interface for configurations that are specific to a particular sport.
     * Shared by the configs whose sport is fixed by the type, so callers can read the sport
     * without matching on each variant.
     * Sealed, so a when over it can be exhaustive.
     * Marks configs that carry a sport; StageParticipants has none, so it doesn't implement this.
     * MatchInformation implements this; MatchStatistics has no sport.
     */
    sealed interface SportDependant {
        /**
         * Lets callers read the sport from any sport-specific config without knowing its concrete
         * type. Calendar sets it to Football and encodes it under "sportId".
         */
        val sport: Sport
    }

    /**
     * Data class representing configuration for hosting a Sportify instance.
     *
     * This configuration specifies the environment and language settings
     * necessary to initialize and customize the Sportify instance.
     *
     * @property environment The environment for the Sportify instance.
     * @property appId The application identifier for the Sportify instance.
     * @property lang The language for the Sportify instance.
     * @property clientConfig Client-specific configurations for the Sportify instance.
     */
    @Serializable
    @SerialName("sportify-host")
    data class Host(
        override val environment: SportifyEnvironment,
        override val appId: String,
        override val lang: SportifyLanguage,
        override val clientConfig: SportifyClientConfig? = null,
    ) : SportifyConfig {
        // Fixed like every other variant; kept out of the constructor.
        override val variant: SportifyVariant = SportifyVariant.Host
    }

    /**
     * Interface representing football-specific Sportify configurations.
     *
     * This interface extends the base SportifyConfig and includes a specific
     * sport identifier for football configurations.
     */
    sealed interface Football : SportifyConfig, SportDependant {
        val leagueId: Int
        val phaseId: Int?
        val showPhaseName: Boolean
        override val sport: Sport

        /**
         * Data class representing a football calendar configuration in Sportify.
         *
         * Supports two navigation modes:
         * - By matchday: Navigate through league matchdays
         * - By date: Navigate through calendar dates (when showByDates = true)
         *
         * @property showByDates Flag indicating whether the calendar should
         *           navigate by dates rather than matchdays.
         * @property matchDay The selected matchday to display, or null.
         * @property sport The sport identifier (always Football unless deserialized otherwise).
         * @property variant The variant identifier (always Calendar unless deserialized otherwise).
         */
        @Serializable
        data class Calendar(
            override val environment: SportifyEnvironment,
            override val lang: SportifyLanguage,
            override val leagueId: Int,
            override val phaseId: Int? = null,
            override val showPhaseName: Boolean = false,
            val showByDates: Boolean = false,
            @SerialName("matchday") val matchDay: Int? = null,
        ) : SportifyConfig.Football {
            // Kept out of the constructor so they take no part in equals, hashCode, toString and copy
            @SerialName("sportId")
            override val sport: Sport = Sport.Football

            /**
             * Because variant and sport live in the body, copy() rebuilds them from their
             * initializers. A Calendar decoded with another variant or sportId therefore goes back
             * to Calendar and Football after any copy(), and equals treats two such instances as
             * the same.
             */
            override val variant: SportifyVariant = SportifyVariant.Calendar
        }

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

    /**
     * This is a simple interface, this can be used with the when statement where you want
     * to handle specific configurations for [Cycling] only.
     */
    sealed interface Cycling : SportifyConfig, SportDependant {
        val raceId: Int?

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

        // Cycling ranking configuration.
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

    // Live Score
    @Serializable
    data class LiveScore(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
    ) : SportifyConfig {
        // Serialized with a default, but kept out of equals, hashCode, toString and copy
        override val variant: SportifyVariant = SportifyVariant.LiveScore
    }

    // Live Stage
    @Serializable
    data class LiveStage(
        override val environment: SportifyEnvironment,
        override val lang: SportifyLanguage,
        val eventId: String,
    ) : SportifyConfig {
        // Serialized with a default, but kept out of equals, hashCode, toString and copy
        override val variant: SportifyVariant = SportifyVariant.LiveStage
    }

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
}
