package com.velmevo.zephr.repository.modules

import com.velmevo.zephr.repository.Zephr
import com.velmevo.zephr.repository.models.ZHResponse
import kotlinx.serialization.json.Json

/**
 * Reads Zephr outcomes from their JSON; unknown fields are ignored, a malformed outcome is a
 * failure.
 */
class ZephrParser internal constructor() {
    private val json = Json { ignoreUnknownKeys = true }

    fun parseOutcome(outcomeJson: String): Result<ZHResponse.Outcome> =
        runCatching { json.decodeFromString(ZHResponse.Outcome.serializer(), outcomeJson) }
}

private val sharedParser = ZephrParser()

val Zephr.parser: ZephrParser
    get() = sharedParser
