package com.velmevo.sportify.domain.repository

/**
 * Key of one synced topic: environment, language, the event (or brand) and the topic. value is the
 * key under which the synced data is stored.
 */
data class SyncId(
    val environment: String,
    val language: String,
    val key: String,
    val topic: String = "",
) {
    val value: String get() = listOf(environment, language, key, topic).joinToString("_")

    override fun toString(): String = value
}
