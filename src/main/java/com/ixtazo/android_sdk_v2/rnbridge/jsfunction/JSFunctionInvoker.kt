package com.ixtazo.android_sdk_v2.rnbridge.jsfunction

import android.app.Application
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.ixtazo.android_sdk_v2.ViewManager
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Base class for invoking JS functions by the [JSFunctionId].
 */
abstract class JSFunctionInvoker {
    /**
     * Shared by every invoker subclass. It is read only on the UI thread in the code here.
     */
    companion object {
        /** Whether the JS bundle has been loaded. */
        @JvmField
        var didLoadJs = false
    }

    /**
     * Invokes [callJsFunction] with the host's [JSFunctionPackage], creating the React context first
     * when it is not ready yet.
     */
    internal fun invokeJsFunction(callJsFunction: JSFunctionPackage.() -> Unit, appContext: Application) {
        // Throws off the UI thread. This also keeps the readiness check and listener registration
        // on one thread.
        UiThreadUtil.assertOnUiThread()
        // With no host or instance manager the request is dropped and the callback never runs.
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext) ?: return
        val reactInstanceManager = reactNativeHost.reactInstanceManager ?: return

        // Both checks are needed: a started context alone does not mean the bundle is loaded.
        // Otherwise the call is deferred.
        if (reactInstanceManager.hasStartedCreatingInitialContext() && didLoadJs) {
            callJsFunction(reactNativeHost.jsFunctionPackage)
        } else {
            reactInstanceManager.addReactInstanceEventListener(object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    // Removing itself first makes the listener one-shot, so later context reloads
                    // don't replay this call.
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    callJsFunction(reactNativeHost.jsFunctionPackage)
                }
            })
            // The listener is added before creation starts, so the initialization event cannot be
            // missed.
            reactInstanceManager.createReactContextOnce()
        }
    }

    /**
     * Triggers the JS function [function] through the SDK bridge, passing [args] as JSON, and delivers the
     * decoded result to [callback]. The React context is created first when it is not ready yet.
     */
    internal inline fun <reified A, reified T> invokeJsFunctionSdkBridge(function: JSFunctionId, args: A?, appContext: Application, crossinline callback: (T?) -> Unit) {
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext) ?: return
        val reactInstanceManager = reactNativeHost.reactInstanceManager ?: return

        // Decodes the JSON result returned by JS before handing it to the callback
        val callbackResult: (String?) -> Unit = { resultJson ->
            val result = if (resultJson != null) Json.decodeFromString<T>(resultJson) else null
            callback(result)
        }
        if (reactInstanceManager.hasStartedCreatingInitialContext() && didLoadJs) {
            val reactInstance = reactNativeHost.sdkBridgePackage.sdkBridgeModule
            // A missing bridge module drops the call; the callback is never invoked and no error
            // is reported.
            reactInstance?.let { sdkBridgeModule ->
                val invocationId = sdkBridgeModule.getInvocationId(function)
                // Registered before the event is emitted, so a reply from JS can always find its
                // callback by invocation id.
                sdkBridgeModule.callbacks[invocationId] = callbackResult

                val params = Arguments.createMap().apply {
                    putString("invocationId", invocationId)
                    // A null args omits "argumentsJson" entirely rather than sending a JSON null.
                    args?.let { putString("argumentsJson", Json.encodeToString<A>(it)) }
                    putString("functionId", function.id)
                }

                sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", params)
            }
        } else {
            reactInstanceManager.addReactInstanceEventListener(object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    reactNativeHost.sdkBridgePackage.sdkBridgeModule?.let { sdkBridgeModule ->
                        val invocationId = sdkBridgeModule.getInvocationId(function)
                        sdkBridgeModule.callbacks[invocationId] = callbackResult

                        val params = Arguments.createMap().apply {
                            putString("invocationId", invocationId)
                            args?.let { putString("argumentsJson", Json.encodeToString<A>(it)) }
                            putString("functionId", function.id)
                        }

                        sdkBridgeModule.reactApplicationContext
                                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                                .emit("SDK-bridge-trigger-js-func", params)
                    }
                }
            })
            reactInstanceManager.createReactContextOnce()
        }
    }
}

/** Starts building the React context unless that has already begun: React Native allows one start. */
internal fun ReactInstanceManager.createReactContextOnce() {
    if (!hasStartedCreatingInitialContext()) createReactContextInBackground()
}
