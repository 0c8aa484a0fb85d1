/*
 * Decodes and encodes LivePageConfig as JSON through the shared jsonSerializer on the Default
 * dispatcher. Any exception thrown is caught by runCatching, and the result is passed to
 * toOperationResult.
 */
package com.velmevo.sportify.repository.settings.config.sportslive

import com.velmevo.sportify.repository.settings.config.jsonSerializer
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.toOperationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Malformed JSON throws inside the block, so the error reaches callers through the returned
 * OperationResult rather than being thrown.
 */
suspend fun LivePageConfig.Companion.from(value: String): OperationResult<LivePageConfig> {
    return runCatching {
        withContext(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                jsonSerializer.decodeFromString<LivePageConfig>(value)
            }
        }
    }.toOperationResult()
}

suspend fun LivePageConfig.encoded(): OperationResult<String> {
    return runCatching {
        withContext(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                // this@encoded names the receiver config, because a plain this inside these
                // lambdas is the CoroutineScope.
                jsonSerializer.encodeToString(this@encoded)
            }
        }
    }.toOperationResult()
}
