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
 */
@Serializable(with = SportifyConfigSerializer::class)
sealed interface SportifyConfig : SportifyBaseConfig {

    /**
     * Interface for configurations that are specific to a particular sport.
     */
    interface SportDependant {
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
    ) : SportifyConfig

    /**
     * Interface representing football-specific Sportify configurations.
     *
     * This interface extends the base SportifyConfig and includes a specific
     * sport identifier for football configurations.
     */
    sealed interface Football : SportifyConfig, SportDependant {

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
    }

}
