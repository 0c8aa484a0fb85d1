/*
 * Encodes messages for the games hub as JSON whose "type" field holds the serial name; for
 * example, SetDebug(true) becomes {"type":"setDebug","enableDebug":true}. Initialize puts its
 * settings under a "data" object, and Platform and Theme encode as the lowercase names given.
 */
package nl.selsaren.gameshub.internal.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Wire form of the messages posted to the games hub, told apart by their "type" field.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("type")
sealed class Outbound {
    @Serializable
    @SerialName("initialize")
    data class Initialize(val data: Data) : Outbound() {
        /**
         * playerId, subscription and abVersion have no defaults, so with JsonOutAdapter's default
         * Json they are written even when null.
         */
        @Serializable
        data class Data(
            val playerId: String?,
            val platform: Platform,
            val organisation: String,
            val brand: String,
            val subscription: String?,
            val abVersion: String?,
            val theme: Theme,
            val enableDebug: Boolean,
        )
    }

    @Serializable
    @SerialName("focus")
    data object Focus : Outbound()

    @Serializable
    @SerialName("setTheme")
    data class SetTheme(val theme: Theme) : Outbound()

    @Serializable
    @SerialName("setDebug")
    data class SetDebug(val enableDebug: Boolean) : Outbound()

    @Serializable
    enum class Platform {
        /**
         * The only platform value.
         */
        @SerialName("android") Android,
    }

    @Serializable
    enum class Theme {
        @SerialName("default") Default,
        @SerialName("light") Light,
        @SerialName("dark") Dark,
    }
}
