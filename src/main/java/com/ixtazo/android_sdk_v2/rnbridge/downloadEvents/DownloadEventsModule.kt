/*
 * Receives download events from JS as JSON strings, decodes each into its bridged event type with
 * kotlinx.serialization and forwards it to the matching callback on the ListenerManager instance.
 * All three methods share one path: a null string rejects the promise with
 * IllegalArgumentException, a decode or listener exception rejects it with that exception, and
 * otherwise the promise resolves with null.
 */
package com.ixtazo.android_sdk_v2.rnbridge.downloadEvents

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.ixtazo.android_sdk_v2.internal.ListenerManager
import kotlinx.serialization.json.Json

/**
 * React Native Module that serves as the JS -> I&D listener.
 *
 * This class is for onPublicationDownloaded, onPublicationDownloadProgress, and onPublicationDownloadFailed only.
 */
class DownloadEventsModule(reactContext: ReactApplicationContext)
    : ReactContextBaseJavaModule(reactContext) {

    /**
     * React Native registers the module under this name, so JS must use exactly the same string to
     * reach these methods.
     */
    override fun getName(): String {
        return "DownloadEventsModule"
    }

    @ReactMethod
    fun receivePublicationDownloadProgressEvent(eventJson: String?, promise: Promise) {
        eventJson?.let { eventJsonNotNull ->
            try {
                // Malformed JSON or a missing required field throws here, before the listener is
                // called, and the catch below turns that into a rejection.
                val event = Json.decodeFromString(BridgedPublicationDownloadProgressEvent.serializer(), eventJsonNotNull)
                ListenerManager.getInstance().onPublicationDownloadProgress(event)
                // Resolves only after the listener returns, so JS learns that delivery finished;
                // exceptions thrown by the listener also land in the catch.
                promise.resolve(null)
            } catch (e: Exception) {
                promise.reject(e)
            }
        } ?: run {
            promise.reject(IllegalArgumentException("receivePublicationDownloadProgressEvent: eventJson is null"))
        }
    }

    @ReactMethod
    fun receivePublicationDownloadSucceededEvent(eventJson: String?, promise: Promise) {
        eventJson?.let { eventJsonNotNull ->
            try {
                val event = Json.decodeFromString(BridgedSucceededPublicationDownloadEvent.serializer(), eventJsonNotNull)
                ListenerManager.getInstance().onPublicationDownloaded(event)
                promise.resolve(null)
            } catch (e: Exception) {
                promise.reject(e)
            }
        } ?: run {
            promise.reject(IllegalArgumentException("receivePublicationDownloadSucceededEvent: eventJson is null"))
        }
    }

    @ReactMethod
    fun receivePublicationDownloadFailedEvent(eventJson: String?, promise: Promise) {
        eventJson?.let { eventJsonNotNull ->
            try {
                val event = Json.decodeFromString(BridgedFailedPublicationDownloadEvent.serializer(), eventJsonNotNull)
                ListenerManager.getInstance().onPublicationDownloadFailed(event)
                promise.resolve(null)
            } catch (e: Exception) {
                promise.reject(e)
            }
        } ?: run {
            promise.reject(IllegalArgumentException("receivePublicationDownloadFailedEvent: eventJson is null"))
        }
    }
}
