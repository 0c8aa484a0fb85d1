/*
 * Links native code and JavaScript in both directions as a React Native module. To call into
 * JavaScript, native code uses callJsFunction. It stores a callback under a fresh invocation ID
 * and emits one device event carrying the function ID, that invocation ID and optional JSON
 * arguments. JavaScript answers through jsFunctionDidFinish with the same ID, which removes and
 * runs the callback. JavaScript can also push page-view and article-view analytics as JSON and
 * close the publication and reader activity. The emitted event name reaches JavaScript through
 * getConstants.
 */
package com.ixtazo.android_sdk_v2.rnbridge

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReaderRootActivity
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReaderRootFragment
import com.ixtazo.android_sdk_v2.internal.AnalyticsManager
import com.ixtazo.android_sdk_v2.rnbridge.analytics.BridgedArticleViewAnalyticsEvent
import com.ixtazo.android_sdk_v2.rnbridge.analytics.BridgedPageViewAnalyticsEvent
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionId
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.UUID

internal class SDKBridgeModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * Pending callbacks keyed by invocation ID. An entry lives from callJsFunction until
     * jsFunctionDidFinish removes it, so an invocation JavaScript never finishes keeps its entry.
     */
    @JvmField
    val callbacks: MutableMap<String, (String?) -> Unit> = mutableMapOf()

    override fun getName(): String {
        return "SDKBridgeModule"
    }

    /**
     * React Native exposes this map to JavaScript as module constants, mapping
     * EVENT_NAME_TO_TRIGGER_JS_FUNCTIONS to the event name that callJsFunction emits.
     */
    override fun getConstants(): Map<String, Any> = EVENTS

    /**
     * Native -> JS
     */
    inline fun <reified T> callJsFunction(function: JSFunctionId, jsonSerializableArgs: T?, noinline callback: (String?) -> Unit) {
        // The callback is stored before the event is emitted, so jsFunctionDidFinish finds it
        // whenever JavaScript answers.
        val invocationId = getInvocationId(function)
        callbacks[invocationId] = callback

        val eventParams: WritableMap = Arguments.createMap().apply {
            putString(JS_FUNCTION_PARAMS_INVOCATION_ID_KEY, invocationId)
            // Null arguments leave the argumentsJson key out of the map entirely. Non-null ones
            // are encoded with the reified type T, which is why the method is inline.
            jsonSerializableArgs?.let {
                putString(JS_FUNCTION_PARAMS_ARGUMENTS_KEY, Json.encodeToString(it))
            }
            putString(JS_FUNCTION_PARAMS_FUNCTION_ID_KEY, function.id)
        }

        reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(
                EVENT_TO_TRIGGER_SDK_BRIDGE_FUNCTIONS, eventParams
            )
    }

    /**
     * JS -> Native
     */
    @ReactMethod
    fun jsFunctionDidFinish(invocationId: String, returnValue: String?, promise: Promise) {
        // Removing the entry both fetches and clears it. A repeated or unknown invocation ID finds
        // no callback and still resolves with null, while an exception from the callback rejects
        // the promise.
        val callback = callbacks.remove(invocationId)
        try {
            callback?.invoke(returnValue)
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject(e)
        }
    }


    /**
     * JS -> Native (analytics)
     */
    @ReactMethod
    fun receivePageViewAnalyticsEvent(eventJson: String?, promise: Promise) {
        // A null payload rejects at once. Malformed JSON or a failure inside AnalyticsManager
        // reaches the catch and rejects with that exception.
        if (eventJson == null) {
            promise.reject(IllegalArgumentException("receivePageViewAnalyticsEvent: eventJson is null"))
            return
        }
        try {
            val pageViewEvent = Json.decodeFromString<BridgedPageViewAnalyticsEvent>(eventJson)
            AnalyticsManager.getInstance().onPageViewEvent(pageViewEvent)
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject(e)
        }
    }

    @ReactMethod
    fun receiveArticleViewAnalyticsEvent(eventJson: String?, promise: Promise) {
        // Same null, decode and failure handling as the page-view method, but for article views.
        if (eventJson == null) {
            promise.reject(IllegalArgumentException("receiveArticleViewAnalyticsEvent: eventJson is null"))
            return
        }
        try {
            val articleViewEvent = Json.decodeFromString<BridgedArticleViewAnalyticsEvent>(eventJson)
            AnalyticsManager.getInstance().onArticleViewEvent(articleViewEvent)
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject(e)
        }
    }

    // Closes the open publication, if any, and the reader activity
    @ReactMethod
    fun closePublication() {
        // When no reader instance exists, the safe call skips it and only the activity is closed.
        ReaderRootFragment.replicaReader?.closePublication()
        ReaderRootActivity.closeActivity()
    }

    /**
     * Uses the JSFunctionId's string form, not function.id. The random UUID gives two calls of the
     * same function distinct keys, as in "<function>_<uuid>".
     */
    fun getInvocationId(function: JSFunctionId): String {
        return "${function}_${UUID.randomUUID()}"
    }

    internal companion object {
        /**
         * Name of the device event emitted to JavaScript, also published through EVENTS.
         */
        private const val EVENT_TO_TRIGGER_SDK_BRIDGE_FUNCTIONS = "SDK-bridge-trigger-js-func"

        private const val JS_FUNCTION_PARAMS_INVOCATION_ID_KEY = "invocationId"
        private const val JS_FUNCTION_PARAMS_ARGUMENTS_KEY = "argumentsJson"
        private const val JS_FUNCTION_PARAMS_FUNCTION_ID_KEY = "functionId"

        private const val MODULE_CONSTANT_EVENT_NAME_TO_TRIGGER_JS_FUNCTIONS =
            "EVENT_NAME_TO_TRIGGER_JS_FUNCTIONS"
        private val EVENTS = mapOf(
            MODULE_CONSTANT_EVENT_NAME_TO_TRIGGER_JS_FUNCTIONS to
                EVENT_TO_TRIGGER_SDK_BRIDGE_FUNCTIONS
        )
    }
}
