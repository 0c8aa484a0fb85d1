/*
 * Adds SportifyConfig parsing and encoding that never throw to the caller: runCatching turns any
 * failure, such as malformed JSON, into an OperationResult through toOperationResult.
 */
package com.velmevo.sportify.repository.settings.config.sportify

import com.velmevo.sportify.repository.settings.config.decodeFromString
import com.velmevo.sportify.repository.settings.config.encodeToString
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.toOperationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun SportifyConfig.Companion.from(value: String): OperationResult<SportifyConfig> =
    runCatching { withContext(Dispatchers.Default) { decodeFromString<SportifyConfig>(value) } }.toOperationResult()

/**
 * Encoding uses the shared serializer's settings, so default-valued fields are written out too
 * because encodeDefaults is on.
 */
public suspend fun SportifyConfig.encoded(): OperationResult<String> =
    runCatching { withContext(Dispatchers.Default) { encodeToString(this@encoded) } }.toOperationResult()
