/*
 * Receives render-content events from JavaScript and hands them to the native listener layer. JS
 * calls receiveOnRenderContentEvent with a JSON string, which is decoded into
 * BridgedOnRenderContentEvent; its content package id, publication id and reference go to
 * ListenerManager.onRenderContent, and the promise then resolves with null.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.hostRenderedContent

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.ixtazo.android_sdk_v2.internal.ListenerManager
import kotlinx.serialization.json.Json

class HostRenderedContentEventsModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "HostRenderedContentEventsModule"

    @ReactMethod
    fun receiveOnRenderContentEvent(eventJson: String?, promise: Promise) {
        if (eventJson == null) {
            promise.reject(IllegalArgumentException("receiveOnRenderContentEvent: eventJson is null"))
            return
        }

        try {
            val event = Json.decodeFromString(BridgedOnRenderContentEvent.serializer(), eventJson)
            ListenerManager.getInstance().onRenderContent(
                contentPackageId = event.contentPackageId,
                publicationId = event.publicationId,
                hostRenderedContentReference = event.hostRenderedContentReference,
            )
            promise.resolve(null)
        } catch (e: Exception) {
            // Decoding errors and any exception thrown by the listener call reject the promise
            // instead of propagating into the bridge.
            promise.reject(e)
        }
    }
}
