/*
 * Shares one lenient Json instance and wraps its decode and encode calls in suspend helpers that
 * run on Dispatchers.Default, which keeps parsing off the calling thread.
 */
package com.velmevo.sportify.repository.settings.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@PublishedApi
internal val jsonSerializer = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    isLenient = true
}

public suspend inline fun <reified T: Any> decodeFromString(value: String): T =
    withContext(Dispatchers.Default) {
        jsonSerializer.decodeFromString<T>(value)
    }

public suspend inline fun <reified T: Any> encodeToString(value: T): String =
    withContext(Dispatchers.Default) {
        jsonSerializer.encodeToString<T>(value)
    }
