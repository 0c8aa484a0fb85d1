/*
 * Holds one serializable Translations value each for en, fr, de and nl.
 */
package com.ixtazo.android_sdk_v2.exposed.config

import kotlinx.serialization.Serializable

@Serializable
data class TranslationsConfig(
    var en: Translations,
    var fr: Translations,
    var de: Translations,
    var nl: Translations,
)
