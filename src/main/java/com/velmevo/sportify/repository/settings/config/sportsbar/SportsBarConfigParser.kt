/*
 * Converts a SportsBarConfig to and from JSON with the shared jsonSerializer on the Default
 * dispatcher, returning outcomes as OperationResult.
 */
package com.velmevo.sportify.repository.settings.config.sportsbar

import com.velmevo.sportify.repository.settings.config.jsonSerializer
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.toOperationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Malformed or mismatched JSON makes decodeFromString throw; runCatching captures that into the
 * Result passed to toOperationResult.
 */
suspend fun SportsBarConfig.Companion.from(value: String): OperationResult<SportsBarConfig> = this
    .runCatching {
        withContext(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                jsonSerializer.decodeFromString<SportsBarConfig>(value)
            }
        }
    }
    .toOperationResult()

suspend fun SportsBarConfig.encoded(): OperationResult<String> = this
    .runCatching {
        withContext(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                // Inside withContext, this is the CoroutineScope, so the label selects the config
                // being encoded.
                jsonSerializer.encodeToString(this@encoded)
            }
        }
    }
    .toOperationResult()
