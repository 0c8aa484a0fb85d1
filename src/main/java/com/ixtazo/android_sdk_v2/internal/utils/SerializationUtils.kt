/*
 * Decodes a JSON string into a caller-chosen type, passes it to a callback and settles a React
 * Native promise: rejected on null input or any decode or callback exception, otherwise resolved
 * with null.
 */
package com.ixtazo.android_sdk_v2.internal.utils

import com.facebook.react.bridge.Promise
import kotlinx.serialization.json.Json

internal class SerializationUtils {

    companion object {

        /**
         * Inline with a reified T so decodeFromString can pick T's serializer at each call site.
         */
        inline fun <reified T> deserializeEventAndHandlePromise(
            receiver: String,
            eventJson: String?,
            promise: Promise,
            onEvent: (T) -> Unit
        ) {
            if (eventJson == null) {
                promise.reject(IllegalArgumentException("$receiver: eventJson is null"))
                return
            }
            try {
                val event = Json.decodeFromString<T>(eventJson)
                onEvent(event)
                promise.resolve(null)
            } catch (e: Exception) {
                promise.reject(e)
            }
        }

    }
}
