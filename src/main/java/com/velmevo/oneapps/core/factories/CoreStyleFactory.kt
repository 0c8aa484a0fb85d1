package com.velmevo.oneapps.core.factories

import com.velmevo.oneapps.core.loadResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.ConcurrentHashMap

/** One style of the overrides file: its category ("core", "article", ...), name and model. */
data class StyleIdentifier(
    val category: String,
    val rawValue: String,
    val serializer: KSerializer<out StyleObject>,
)

/**
 * Reads the style overrides file [filename] (JSON: category, then style name, then variant, with
 * "default" for the style without variant) and decodes styles from it. A variant the file does not
 * hold falls back to the default; a style it does not hold gives null. Decoded styles are cached.
 */
open class CoreStyleFactory(
    private val filename: String,
    preLoadIdentifiers: List<StyleIdentifier>,
) {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private val cache = ConcurrentHashMap<String, StyleObject>()

    private val overrides: JsonObject by lazy {
        loadResource(filename)?.let { json.parseToJsonElement(it).jsonObject } ?: JsonObject(emptyMap())
    }

    init {
        preLoadIdentifiers.forEach { style(it.category, it.rawValue, null, it.serializer) }
    }

    fun style(category: String, rawValue: String, variant: String?, serializer: KSerializer<out StyleObject>): StyleObject? {
        val styles = overrides[category]?.jsonObject?.get(rawValue)?.jsonObject ?: return null
        val key = variant?.takeIf { styles.containsKey(it) } ?: DEFAULT_VARIANT
        val element = styles[key] ?: return null
        return cache.getOrPut("$category/$rawValue/$key") { json.decodeFromJsonElement(serializer, element) }
    }

    private companion object {
        const val DEFAULT_VARIANT = "default"
    }
}
