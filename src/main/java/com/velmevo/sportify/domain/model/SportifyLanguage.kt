package com.velmevo.sportify.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * apiId is what configs and API requests carry, langTag the locale used for formatting.
 */
@Serializable
enum class SportifyLanguage(val apiId: String, val langTag: String) {
    @SerialName("nl")
    NL("nl", "nl-BE"),

    @SerialName("fr")
    FR("fr", "fr-BE"),

    @SerialName("en")
    EN("en", "en-GB"),
}
