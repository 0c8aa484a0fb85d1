package com.ixtazo.android_sdk_v2.exposed.config

/**
 * Reader texts of one language, by text key.
 */
typealias Translations = Map<String, String>
