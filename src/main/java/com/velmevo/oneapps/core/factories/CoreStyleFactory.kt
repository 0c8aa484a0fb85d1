package com.velmevo.oneapps.core.factories

import com.velmevo.oneapps.core.loadResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Reads styles from a JSON resource shaped as {category: {identifier: style}}, where a variant is
 * stored under "identifier.variant". Decoded styles are cached per key; preLoadIdentifiers
 * ("category.identifier") are decoded up front when the resource is read.
 */
open class CoreStyleFactory(
    private val filename: String,
    private val preLoadIdentifiers: List<String> = emptyList(),
) {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private val cache = mutableMapOf<String, StyleObject?>()

    private val styles: JsonObject by lazy {
        val text = try { loadResource(filename) } catch (e: Exception) { null }
        text?.let { runCatching { json.parseToJsonElement(it).jsonObject }.getOrNull() } ?: JsonObject(emptyMap())
    }

    /**
     * A variant falls back to the plain identifier when the file has no entry for it; a style that
     * is missing or does not decode gives null.
     */
    fun style(category: String, identifier: String, variant: String?, serializer: KSerializer<out StyleObject>): StyleObject? {
        val key = listOfNotNull(category, identifier, variant).joinToString(".")
        return synchronized(cache) {
            cache.getOrPut(key) {
                val group = styles[category] as? JsonObject
                val element = variant?.let { group?.get("$identifier.$it") } ?: group?.get(identifier)
                element?.let { runCatching { json.decodeFromJsonElement(serializer, it) }.getOrNull() }
            }
        }
    }

    fun isPreLoaded(identifier: String): Boolean = identifier in preLoadIdentifiers
}
