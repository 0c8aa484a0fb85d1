/*
 * Safe-cast helpers for kotlinx JSON elements.
 */
package com.velmevo.oneapps.cueappsdk.global.extensions

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The kotlinx accessors throw when the element is of another kind; any such exception becomes null
 * here. JsonNull still counts as a primitive.
 */
internal fun JsonElement.jsonPrimitiveOrNull(): JsonPrimitive? =
    try {
        jsonPrimitive
    } catch (exception: Exception) {
        null
    }

internal fun JsonElement.jsonObjectOrNull(): JsonObject? =
    try {
        jsonObject
    } catch (exception: Exception) {
        null
    }

internal fun JsonElement.jsonArrayOrNull(): JsonArray? =
    try {
        jsonArray
    } catch (exception: Exception) {
        null
    }
