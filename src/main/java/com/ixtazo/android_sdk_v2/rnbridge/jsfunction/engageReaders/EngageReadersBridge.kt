/*
 * Sends Engage Readers commands from native code into the React Native JavaScript runtime and
 * routes each answer back to the caller's success or error lambda. Every public method builds a
 * payload with an invocation id, a function id and, for four of the six, JSON-encoded arguments,
 * then emits it as the "SDK-bridge-trigger-js-func" device event. Before emitting, each stores a
 * result handler in the bridge module's callbacks map under the same invocation id, so the JSON
 * that comes back for that id is decoded and handed to dispatchEngageReadersResult. When the React
 * context or the JS bundle is not ready yet, the same emission is deferred to a one-shot
 * ReactInstanceEventListener, and context creation is requested.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.engageReaders

import android.app.Application
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.ixtazo.android_sdk_v2.ViewManager
import com.ixtazo.android_sdk_v2.rnbridge.TwipeReactNativeHost
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionId
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionInvoker
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.createReactContextOnce
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps no state of its own; the readiness flag didLoadJs comes from JSFunctionInvoker, and the
 * pending callbacks live in the bridge module's map, shared with every other invoker that uses
 * that module.
 */
class EngageReadersBridge : JSFunctionInvoker() {

    /**
     * The three nullable parameters are copied into the arguments object unchanged, so null
     * reaches the serializer as it is. The method returns nothing; the outcome arrives later
     * through exactly one of the two lambdas, or through neither if a precondition below fails.
     */
    fun initializeEngageReaders(
        erTag: String,
        isEnabled: Boolean,
        dailyDownloadTokens: List<String>?,
        userSubscription: String?,
        userType: String?,
        debug: Boolean,
        successCallback: () -> Unit,
        errorCallback: (String) -> Unit,
        appContext: Application
    ) {
        // Built before any readiness check so that both the immediate branch and the deferred
        // listener serialize the same snapshot of the caller's values.
        val arguments = EngageReadersInitializeArguments(
            erTag = erTag,
            isEnabled = isEnabled,
            userSubscription = userSubscription,
            userType = userType,
            dailyDownloadTokens = dailyDownloadTokens,
            debug = debug,
        )
        // The id selects which JS function runs; its id string is sent as "functionId" and also
        // seeds getInvocationId.
        val jsFunction = JSFunctionId.INIT_ENGAGE_READERS
        // Throws when called off the main thread. Later steps touch the ReactInstanceManager and
        // add listeners to it, so callers must hop to the UI thread first.
        UiThreadUtil.assertOnUiThread()
        // If there is no ViewManager instance or it yields no host, the method returns silently:
        // no event is emitted, no callback is registered, and neither successCallback nor
        // errorCallback is ever called.
        val reactNativeHost: TwipeReactNativeHost =
            ViewManager.getInstance()?.getReactNativeHost(appContext) ?: return
        // Same silent early return when the host has no instance manager yet.
        val reactInstanceManager: ReactInstanceManager = reactNativeHost.reactInstanceManager ?: return
        // Receives the raw result JSON for this invocation. A null string is passed on as a null
        // result, which dispatchEngageReadersResult reports as "no result received". A string that
        // is not valid JSON for EngageReadersFunctionCallResult makes kotlinx.serialization throw
        // here, before any caller lambda runs.
        val callback: (String?) -> Unit = { resultJson ->
            val result = resultJson?.let { resultJson ->
                Json.decodeFromString<EngageReadersFunctionCallResult>(resultJson)
            }
            dispatchEngageReadersResult(
                result = result,
                successCallback = successCallback,
                errorContext = "initialize",
                errorCallback = errorCallback,
            )
        }
        // The immediate path needs both conditions: context creation has begun and the JS bundle
        // is loaded. If either is false, for example when the context exists but didLoadJs is
        // still false, the call waits for the next onReactContextInitialized instead.
        if (reactInstanceManager.hasStartedCreatingInitialContext() && didLoadJs) {
            // A null bridge module silently drops the call, again without invoking either caller
            // lambda.
            reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                // The handler is stored before the event is emitted, so an entry for this id
                // already exists when JS can answer. A new id per call keeps two concurrent calls
                // from overwriting each other's handler.
                sdkBridgeModule.callbacks[invocationId] = callback
                val map: WritableMap = Arguments.createMap()
                map.putString("invocationId", invocationId)
                // The arguments object is encoded to a JSON string and carried as a plain string
                // entry, so the map holds only flat string values.
                map.putString("argumentsJson", Json.encodeToString(arguments))
                map.putString("functionId", jsFunction.id)
                // The event goes through RCTDeviceEventEmitter on the module's own application
                // context; JS listeners subscribed to this event name read the three keys and run
                // the function.
                sdkBridgeModule.reactApplicationContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("SDK-bridge-trigger-js-func", map)
            }
        } else {
            // React context not ready yet: trigger the JS function once it has been created
            val reactInstanceEventListener = object : ReactInstanceEventListener {
                // Runs when a React context becomes ready. The invocation id is obtained at that
                // moment rather than at call time, and the payload is built exactly as in the
                // immediate branch.
                override fun onReactContextInitialized(context: ReactContext) {
                    // Unregistering first makes the listener one-shot; without it, every later
                    // context initialization would re-emit the command and register another
                    // handler for the same caller lambdas.
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                        val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                        sdkBridgeModule.callbacks[invocationId] = callback
                        val map: WritableMap = Arguments.createMap()
                        map.putString("invocationId", invocationId)
                        map.putString("argumentsJson", Json.encodeToString(arguments))
                        map.putString("functionId", jsFunction.id)
                        sdkBridgeModule.reactApplicationContext
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                            .emit("SDK-bridge-trigger-js-func", map)
                    }
                }
            }
            // The listener is attached before context creation is requested, so an initialization
            // that completes quickly cannot pass unseen. Each call made while not ready adds its
            // own listener and later emits its own event.
            reactInstanceManager.addReactInstanceEventListener(
                reactInstanceEventListener,
            )
            // Requests creation of the React context; the extension's name indicates it avoids
            // starting a second creation while one is already in progress.
            reactInstanceManager.createReactContextOnce()
        }
    }

    /**
     * Follows the same flow as initializeEngageReaders, but has no arguments to send. The error
     * text uses "enable" as its context, e.g. "EngageReaders failed to enable: no result
     * received".
     */
    fun enableEngageReaders(
        successCallback: () -> Unit,
        errorCallback: (String) -> Unit,
        appContext: Application,
    ) {
        val jsFunction = JSFunctionId.ENABLE_ENGAGE_READERS
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost: TwipeReactNativeHost =
            ViewManager.getInstance()?.getReactNativeHost(appContext) ?: return
        val reactInstanceManager: ReactInstanceManager = reactNativeHost.reactInstanceManager ?: return
        val callback: (String?) -> Unit = { resultJson ->
            val result = resultJson?.let { resultJson ->
                Json.decodeFromString<EngageReadersFunctionCallResult>(resultJson)
            }
            dispatchEngageReadersResult(
                result = result,
                successCallback = successCallback,
                errorContext = "enable",
                errorCallback = errorCallback,
            )
        }
        if (reactInstanceManager.hasStartedCreatingInitialContext() && didLoadJs) {
            reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                sdkBridgeModule.callbacks[invocationId] = callback
                val map: WritableMap = Arguments.createMap()
                map.putString("invocationId", invocationId)
                // No "argumentsJson" key is put into this payload, so JS receives only
                // invocationId and functionId for this function.
                map.putString("functionId", jsFunction.id)
                sdkBridgeModule.reactApplicationContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("SDK-bridge-trigger-js-func", map)
            }
        } else {
            // React context not ready yet: trigger the JS function once it has been created
            val reactInstanceEventListener = object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                        val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                        sdkBridgeModule.callbacks[invocationId] = callback
                        val map: WritableMap = Arguments.createMap()
                        map.putString("invocationId", invocationId)
                        map.putString("functionId", jsFunction.id)
                        sdkBridgeModule.reactApplicationContext
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                            .emit("SDK-bridge-trigger-js-func", map)
                    }
                }
            }
            reactInstanceManager.addReactInstanceEventListener(
                reactInstanceEventListener,
            )
            reactInstanceManager.createReactContextOnce()
        }
    }

    /**
     * Same flow with no arguments; failures without a JS error are reported with the context
     * "disable".
     */
    fun disableEngageReaders(
        successCallback: () -> Unit,
        errorCallback: (String) -> Unit,
        appContext: Application,
    ) {
        val jsFunction = JSFunctionId.DISABLE_ENGAGE_READERS
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost: TwipeReactNativeHost =
            ViewManager.getInstance()?.getReactNativeHost(appContext) ?: return
        val reactInstanceManager: ReactInstanceManager = reactNativeHost.reactInstanceManager ?: return
        val callback: (String?) -> Unit = { resultJson ->
            val result = resultJson?.let { resultJson ->
                Json.decodeFromString<EngageReadersFunctionCallResult>(resultJson)
            }
            dispatchEngageReadersResult(
                result = result,
                successCallback = successCallback,
                errorContext = "disable",
                errorCallback = errorCallback,
            )
        }
        if (reactInstanceManager.hasStartedCreatingInitialContext() && didLoadJs) {
            reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                sdkBridgeModule.callbacks[invocationId] = callback
                val map: WritableMap = Arguments.createMap()
                map.putString("invocationId", invocationId)
                map.putString("functionId", jsFunction.id)
                sdkBridgeModule.reactApplicationContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("SDK-bridge-trigger-js-func", map)
            }
        } else {
            // React context not ready yet: trigger the JS function once it has been created
            val reactInstanceEventListener = object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                        val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                        sdkBridgeModule.callbacks[invocationId] = callback
                        val map: WritableMap = Arguments.createMap()
                        map.putString("invocationId", invocationId)
                        map.putString("functionId", jsFunction.id)
                        sdkBridgeModule.reactApplicationContext
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                            .emit("SDK-bridge-trigger-js-func", map)
                    }
                }
            }
            reactInstanceManager.addReactInstanceEventListener(
                reactInstanceEventListener,
            )
            reactInstanceManager.createReactContextOnce()
        }
    }

    /**
     * Unlike initializeEngageReaders, userSubscription is non-null here, so the encoded arguments
     * always carry a string value.
     */
    fun setUserSubscriptionEngageReaders(
        userSubscription: String,
        successCallback: () -> Unit,
        errorCallback: (String) -> Unit,
        appContext: Application,
    ) {
        val arguments = EngageReadersSetUserSubscriptionArguments(
            userSubscription = userSubscription,
        )
        val jsFunction = JSFunctionId.SET_USER_SUBSCRIPTION_ENGAGE_READERS
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost: TwipeReactNativeHost =
            ViewManager.getInstance()?.getReactNativeHost(appContext) ?: return
        val reactInstanceManager: ReactInstanceManager = reactNativeHost.reactInstanceManager ?: return
        val callback: (String?) -> Unit = { resultJson ->
            val result = resultJson?.let { resultJson ->
                Json.decodeFromString<EngageReadersFunctionCallResult>(resultJson)
            }
            dispatchEngageReadersResult(
                result = result,
                successCallback = successCallback,
                errorContext = "set user subscription",
                errorCallback = errorCallback,
            )
        }
        if (reactInstanceManager.hasStartedCreatingInitialContext() && didLoadJs) {
            reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                sdkBridgeModule.callbacks[invocationId] = callback
                val map: WritableMap = Arguments.createMap()
                map.putString("invocationId", invocationId)
                map.putString("argumentsJson", Json.encodeToString(arguments))
                map.putString("functionId", jsFunction.id)
                sdkBridgeModule.reactApplicationContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("SDK-bridge-trigger-js-func", map)
            }
        } else {
            // React context not ready yet: trigger the JS function once it has been created
            val reactInstanceEventListener = object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                        val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                        sdkBridgeModule.callbacks[invocationId] = callback
                        val map: WritableMap = Arguments.createMap()
                        map.putString("invocationId", invocationId)
                        map.putString("argumentsJson", Json.encodeToString(arguments))
                        map.putString("functionId", jsFunction.id)
                        sdkBridgeModule.reactApplicationContext
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                            .emit("SDK-bridge-trigger-js-func", map)
                    }
                }
            }
            reactInstanceManager.addReactInstanceEventListener(
                reactInstanceEventListener,
            )
            reactInstanceManager.createReactContextOnce()
        }
    }

    /**
     * Same flow with a single non-null userType argument; the fallback error context is "set user
     * type".
     */
    fun setUserTypeEngageReaders(
        userType: String,
        successCallback: () -> Unit,
        errorCallback: (String) -> Unit,
        appContext: Application,
    ) {
        val arguments = EngageReadersSetUserTypeArguments(
            userType = userType,
        )
        val jsFunction = JSFunctionId.SET_USER_TYPE_ENGAGE_READERS
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost: TwipeReactNativeHost =
            ViewManager.getInstance()?.getReactNativeHost(appContext) ?: return
        val reactInstanceManager: ReactInstanceManager = reactNativeHost.reactInstanceManager ?: return
        val callback: (String?) -> Unit = { resultJson ->
            val result = resultJson?.let { resultJson ->
                Json.decodeFromString<EngageReadersFunctionCallResult>(resultJson)
            }
            dispatchEngageReadersResult(
                result = result,
                successCallback = successCallback,
                errorContext = "set user type",
                errorCallback = errorCallback,
            )
        }
        if (reactInstanceManager.hasStartedCreatingInitialContext() && didLoadJs) {
            reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                sdkBridgeModule.callbacks[invocationId] = callback
                val map: WritableMap = Arguments.createMap()
                map.putString("invocationId", invocationId)
                map.putString("argumentsJson", Json.encodeToString(arguments))
                map.putString("functionId", jsFunction.id)
                sdkBridgeModule.reactApplicationContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("SDK-bridge-trigger-js-func", map)
            }
        } else {
            // React context not ready yet: trigger the JS function once it has been created
            val reactInstanceEventListener = object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                        val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                        sdkBridgeModule.callbacks[invocationId] = callback
                        val map: WritableMap = Arguments.createMap()
                        map.putString("invocationId", invocationId)
                        map.putString("argumentsJson", Json.encodeToString(arguments))
                        map.putString("functionId", jsFunction.id)
                        sdkBridgeModule.reactApplicationContext
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                            .emit("SDK-bridge-trigger-js-func", map)
                    }
                }
            }
            reactInstanceManager.addReactInstanceEventListener(
                reactInstanceEventListener,
            )
            reactInstanceManager.createReactContextOnce()
        }
    }

    /**
     * The token list is serialized as a JSON array inside argumentsJson; an empty list is sent as
     * an empty array rather than being skipped.
     */
    fun setDailyDownloadTokensEngageReaders(
        dailyDownloadTokens: List<String>,
        successCallback: () -> Unit,
        errorCallback: (String) -> Unit,
        appContext: Application,
    ) {
        val arguments = EngageReadersSetDailyDownloadTokensArguments(
            dailyDownloadTokens = dailyDownloadTokens,
        )
        val jsFunction = JSFunctionId.SET_DAILY_DOWNLOAD_TOKENS_ENGAGE_READERS
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost: TwipeReactNativeHost =
            ViewManager.getInstance()?.getReactNativeHost(appContext) ?: return
        val reactInstanceManager: ReactInstanceManager = reactNativeHost.reactInstanceManager ?: return
        val callback: (String?) -> Unit = { resultJson ->
            val result = resultJson?.let { resultJson ->
                Json.decodeFromString<EngageReadersFunctionCallResult>(resultJson)
            }
            dispatchEngageReadersResult(
                result = result,
                successCallback = successCallback,
                errorContext = "set daily download tokens",
                errorCallback = errorCallback,
            )
        }
        if (reactInstanceManager.hasStartedCreatingInitialContext() && didLoadJs) {
            reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                sdkBridgeModule.callbacks[invocationId] = callback
                val map: WritableMap = Arguments.createMap()
                map.putString("invocationId", invocationId)
                map.putString("argumentsJson", Json.encodeToString(arguments))
                map.putString("functionId", jsFunction.id)
                sdkBridgeModule.reactApplicationContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("SDK-bridge-trigger-js-func", map)
            }
        } else {
            // React context not ready yet: trigger the JS function once it has been created
            val reactInstanceEventListener = object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                        val invocationId = sdkBridgeModule.getInvocationId(jsFunction)
                        sdkBridgeModule.callbacks[invocationId] = callback
                        val map: WritableMap = Arguments.createMap()
                        map.putString("invocationId", invocationId)
                        map.putString("argumentsJson", Json.encodeToString(arguments))
                        map.putString("functionId", jsFunction.id)
                        sdkBridgeModule.reactApplicationContext
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                            .emit("SDK-bridge-trigger-js-func", map)
                    }
                }
            }
            reactInstanceManager.addReactInstanceEventListener(
                reactInstanceEventListener,
            )
            reactInstanceManager.createReactContextOnce()
        }
    }

    /**
     * Maps a decoded result to exactly one caller lambda. Null result:
     * errorCallback("EngageReaders failed to disable: no result received") when errorContext is
     * "disable". success true: successCallback, and any error text is ignored. success false with
     * error "timeout": errorCallback("timeout"). success false with null error:
     * errorCallback("EngageReaders failed to disable: no error received").
     */
    private fun dispatchEngageReadersResult(
        result: EngageReadersFunctionCallResult?,
        successCallback: () -> Unit,
        errorContext: String,
        errorCallback: (String) -> Unit,
    ) {
        // A null result only comes from a null JSON string in the handler above, since a non-null
        // string either decodes or throws.
        if (result == null) {
            errorCallback(
                "EngageReaders failed to $errorContext: no result received",
            )
        } else if (result.success) {
            // Takes no data, so any payload in a successful result is not passed on to the caller.
            successCallback()
        } else {
            // The JS-supplied message is passed through verbatim; the errorContext wording is used
            // only when JS reports failure without a message.
            errorCallback(
                result.error ?: "EngageReaders failed to $errorContext: no error received",
            )
        }
    }
}
