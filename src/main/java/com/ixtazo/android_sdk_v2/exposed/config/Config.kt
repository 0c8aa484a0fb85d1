package com.ixtazo.android_sdk_v2.exposed.config

import kotlinx.serialization.Serializable

/**
 * Reader settings kept by JS: language, colours and texts. Colours and texts left null keep the
 * reader's own.
 */
@Serializable
data class Config(
    var language: Language,
    var colors: ColorConfig? = null,
    var translations: TranslationsConfig? = null,
)

/**
 * Used when JS holds no config yet; the language matches ReplicaReaderConfiguration's.
 */
val defaultConfig = Config(language = Language.FR)
