/*
 * Supported languages, serialized as lowercase two-letter codes such as "en" rather than as the
 * constant names.
 */
package com.ixtazo.android_sdk_v2.exposed.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Language() {
    @SerialName("en")
    EN,
    @SerialName("fr")
    FR,
    @SerialName("de")
    DE,
    @SerialName("nl")
    NL
}
