/*
 * Sends host rendered content requests from native code to the JavaScript side of a React Native
 * host and routes the answers back to caller listeners. Each request follows the same path: it
 * gets the host and its ReactInstanceManager from ViewManager, registers a result callback in the
 * bridge module's callbacks map under a fresh invocation id, then emits an
 * SDK-bridge-trigger-js-func event carrying invocationId, functionId and, where there are
 * arguments, an argumentsJson string. When the React context is not yet usable, the request is
 * deferred to a ReactInstanceEventListener that sends it on initialization, unregisters itself and
 * sets the shared didLoadJs flag. The config setters also share lastConfigState and
 * isSendingMessage, so only one config message is in flight at a time, and every entry point must
 * run on the UI thread.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.hostRenderedContent

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.ixtazo.android_sdk_v2.ViewManager
import com.ixtazo.android_sdk_v2.rnbridge.TwipeReactNativeHost
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionId
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionInvoker
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.createReactContextOnce
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Entry point to the SDK's Host Rendered Content functionality
 */
object HostRenderedContent : JSFunctionInvoker() {

    /**
     * Starting value of lastConfigState, and the fallback that getHostRenderedContentConfig
     * reports when JS returns no result.
     */
    private val defaultConfig = HostRenderedContentConfig(
        isEnabled = false,
        isListenerConfigured = false
    )

    // Last configuration sent, so each setter only has to change one of its values
    private var lastConfigState = defaultConfig
    /**
     * While set, further configuration updates are retried every 50 ms instead of being sent right away.
     */
    internal var isSendingMessage = false

    /**
     * Enables or disables the host rendered content functionality, keeping the last listener-configured value.
     */
    @JvmStatic
    fun setHostRenderedContentEnabled(isEnabled: Boolean, appContext: Application) {
        // Example: with lastConfigState (false, true), calling this with true stores (true, true)
        // and sends that pair, so the listener flag set earlier is kept.
        lastConfigState = HostRenderedContentConfig(isEnabled, lastConfigState.isListenerConfigured)
        setHostRenderedContentConfig(lastConfigState, appContext)
    }

    /**
     * Tells the SDK whether a listener is configured, keeping the last enabled value.
     */
    @JvmStatic
    fun setHostRenderedContentListenerConfigured(isListenerConfigured: Boolean, appContext: Application) {
        lastConfigState = HostRenderedContentConfig(lastConfigState.isEnabled, isListenerConfigured)
        setHostRenderedContentConfig(lastConfigState, appContext)
    }

    /**
     * Sends the configuration to the JS side.
     *
     * @param config The configuration object that contains the configuration values
     */
    private fun setHostRenderedContentConfig(config: HostRenderedContentConfig, appContext: Application) {
        // Example: enabling and then setting listener-configured in quick succession sends (true,
        // false) first; the second call stores (true, true), finds the flag set and polls every 50
        // ms until the first callback clears it, then sends (true, true).
        if (isSendingMessage) {
            // Retry later while a previous message is still being sent
            val handler = Handler(Looper.getMainLooper())
            // The retry carries lastConfigState, not the config captured at this call, so a
            // queued retry never sends an older state after a newer one.
            handler.postDelayed({
                // The runnable runs on the main looper, so the UI thread assertion below still
                // holds when the retry fires.
                setHostRenderedContentConfig(lastConfigState, appContext)
            }, 50) // Wait for 50ms
            return
        }

        // The callback below clears this flag once JS answers this invocation; it is cleared at
        // once when nothing can be sent. Until then every further config update waits in the 50 ms retry loop.
        isSendingMessage = true
        val functionId = JSFunctionId.SET_HOST_RENDERED_CONTENT_CONFIG
        // The callbacks map and the shared flags are only touched from the UI thread; this
        // assertion fails when the method is called from another thread.
        UiThreadUtil.assertOnUiThread()
        // Without a host or an instance manager nothing can be sent and no callback will run, so
        // the flag is released before returning to keep later updates from retrying forever.
        val reactNativeHost: TwipeReactNativeHost = ViewManager.instance?.getReactNativeHost(appContext)
            ?: run { isSendingMessage = false; return }
        val reactInstanceManager: ReactInstanceManager = reactNativeHost.reactInstanceManager
            ?: run { isSendingMessage = false; return }
        // The JS result is ignored; the callback only marks the invocation as answered.
        val callback: (String?) -> Unit = { _: String? ->
            isSendingMessage = false
        }
        // Direct path: the context has started and JS is recorded as loaded, so the event can be
        // emitted right away.
        if (reactInstanceManager.hasStartedCreatingInitialContext() && JSFunctionInvoker.didLoadJs) {
            val sdkBridgeModule = reactNativeHost.sdkBridgePackage.sdkBridgeModule
            if (sdkBridgeModule != null) {
                val invocationId = sdkBridgeModule.getInvocationId(functionId)
                // The callback is stored before the emit so that an answer keyed by this
                // invocation id can find it.
                sdkBridgeModule.callbacks[invocationId] = callback
                val map = Arguments.createMap()
                map.putString("invocationId", invocationId)
                map.putString("argumentsJson", Json.encodeToString(HostRenderedContentConfig.serializer(), config))
                map.putString("functionId", functionId.id)
                // The answer arrives later through the callbacks entry registered above, not as a
                // return value of emit.
                sdkBridgeModule.reactApplicationContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("SDK-bridge-trigger-js-func", map)
            } else {
                // With no bridge module no callback will ever clear the flag, so it is cleared
                // here.
                isSendingMessage = false
            }
        } else {
            // Send once the React context is ready
            reactInstanceManager.addReactInstanceEventListener(object : ReactInstanceEventListener {
                // Sends the config captured at this call; an update made while waiting finds the
                // flag set and goes out through its own retry once this message is answered.
                override fun onReactContextInitialized(reactContext: ReactContext) {
                    val sdkBridgeModule = reactNativeHost.sdkBridgePackage.sdkBridgeModule
                    if (sdkBridgeModule != null) {
                        val invocationId = sdkBridgeModule.getInvocationId(functionId)
                        sdkBridgeModule.callbacks[invocationId] = callback
                        val map = Arguments.createMap()
                        map.putString("invocationId", invocationId)
                        map.putString(
                            "argumentsJson",
                            Json.encodeToString(HostRenderedContentConfig.serializer(), config)
                        )
                        map.putString("functionId", functionId.id)
                        sdkBridgeModule.reactApplicationContext
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                            .emit("SDK-bridge-trigger-js-func", map)
                    } else {
                        isSendingMessage = false
                    }
                    // Removing itself keeps this listener from resending the same config on any
                    // later context initialization.
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    // Marks JS as loaded so later calls take the direct path once the context has
                    // started.
                    JSFunctionInvoker.didLoadJs = true
                }
            })
            // Requests the context whose initialization fires the listener registered above.
            reactInstanceManager.createReactContextOnce()
        }
    }

    /**
     * Triggers retrieval of the current configuration for the content engine.
     */
    @JvmStatic
    fun getHostRenderedContentConfig(listener: GetHostRenderedContentConfigListener, appContext: Application) {
        // Unlike the setters, this read is not gated by isSendingMessage and never touches
        // lastConfigState.
        val functionId = JSFunctionId.GET_HOST_RENDERED_CONTENT_CONFIG
        UiThreadUtil.assertOnUiThread()
        // Returns without ever calling the listener when no host or instance manager exists.
        val reactNativeHost: TwipeReactNativeHost = ViewManager.instance?.getReactNativeHost(appContext) ?: return
        val reactInstanceManager: ReactInstanceManager = reactNativeHost.reactInstanceManager ?: return
        // A null result reports defaultConfig with both values false; JSON that does not match the
        // config shape makes decodeFromString throw inside the callback.
        val callback: (String?) -> Unit = { resultJson: String? ->
            val result = resultJson?.let {
                Json.decodeFromString(HostRenderedContentConfig.serializer(), resultJson)
            }
            listener.onReceiveConfig(result ?: defaultConfig)
        }
        if (reactInstanceManager.hasStartedCreatingInitialContext() && JSFunctionInvoker.didLoadJs) {
            val sdkBridgeModule = reactNativeHost.sdkBridgePackage.sdkBridgeModule
            if (sdkBridgeModule != null) {
                val invocationId = sdkBridgeModule.getInvocationId(functionId)
                sdkBridgeModule.callbacks[invocationId] = callback
                val map = Arguments.createMap()
                map.putString("invocationId", invocationId)
                map.putString("functionId", functionId.id)
                sdkBridgeModule.reactApplicationContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("SDK-bridge-trigger-js-func", map)
            }
        } else {
            // Send once the React context is ready
            val contextListener = object : ReactInstanceEventListener {
                override fun onReactContextInitialized(reactContext: ReactContext) {
                    val sdkBridgeModule = reactNativeHost.sdkBridgePackage.sdkBridgeModule
                    if (sdkBridgeModule != null) {
                        val invocationId = sdkBridgeModule.getInvocationId(functionId)
                        sdkBridgeModule.callbacks[invocationId] = callback
                        val map = Arguments.createMap()
                        map.putString("invocationId", invocationId)
                        map.putString("functionId", functionId.id)
                        sdkBridgeModule.reactApplicationContext
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                            .emit("SDK-bridge-trigger-js-func", map)
                    }
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    JSFunctionInvoker.didLoadJs = true
                }
            }
            // An existing context is used at once by calling the listener directly, which sends
            // the request synchronously; its removal call then concerns a listener that was never
            // added.
            val currentContext = reactInstanceManager.currentReactContext
            if (currentContext != null) {
                contextListener.onReactContextInitialized(currentContext)
            } else {
                // The listener is registered and context creation requested only when no context
                // exists yet.
                reactInstanceManager.addReactInstanceEventListener(contextListener)
                reactInstanceManager.createReactContextOnce()
            }
        }
    }

    /**
     * Retrieves the host rendered content list for the given content package and publication.
     */
    @JvmStatic
    fun getHostRenderedContentList(
        contentPackageId: Int,
        publicationId: Int,
        listener: GetHostRenderedContentListener,
        appContext: Application
    ) {
        val functionId = JSFunctionId.GET_HOST_RENDERED_CONTENT_LIST
        // Example: contentPackageId 3 and publicationId 7 are encoded as
        // {"contentPackageId":3,"publicationId":7} in argumentsJson.
        val arguments = GetHostRenderedContentListArguments(
            contentPackageId = contentPackageId,
            publicationId = publicationId,
        )
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost: TwipeReactNativeHost = ViewManager.instance?.getReactNativeHost(appContext) ?: return
        val reactInstanceManager: ReactInstanceManager = reactNativeHost.reactInstanceManager ?: return
        // A null result gives the listener an empty array instead of null.
        val callback: (String?) -> Unit = { resultJson: String? ->
            val result = resultJson?.let {
                Json.decodeFromString(GetHostRenderedContentListResult.serializer(), resultJson)
            }
            listener.onReceiveList(result?.hostRenderedContentList ?: emptyArray())
        }
        if (reactInstanceManager.hasStartedCreatingInitialContext() && JSFunctionInvoker.didLoadJs) {
            val sdkBridgeModule = reactNativeHost.sdkBridgePackage.sdkBridgeModule
            if (sdkBridgeModule != null) {
                val invocationId = sdkBridgeModule.getInvocationId(functionId)
                sdkBridgeModule.callbacks[invocationId] = callback
                val map = Arguments.createMap()
                map.putString("invocationId", invocationId)
                map.putString(
                    "argumentsJson",
                    Json.encodeToString(GetHostRenderedContentListArguments.serializer(), arguments)
                )
                map.putString("functionId", functionId.id)
                sdkBridgeModule.reactApplicationContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("SDK-bridge-trigger-js-func", map)
            }
        } else {
            // Send once the React context is ready
            reactInstanceManager.addReactInstanceEventListener(object : ReactInstanceEventListener {
                // On initialization the request is built from the arguments captured when
                // getHostRenderedContentList was called.
                override fun onReactContextInitialized(reactContext: ReactContext) {
                    val sdkBridgeModule = reactNativeHost.sdkBridgePackage.sdkBridgeModule
                    if (sdkBridgeModule != null) {
                        val invocationId = sdkBridgeModule.getInvocationId(functionId)
                        sdkBridgeModule.callbacks[invocationId] = callback
                        val map = Arguments.createMap()
                        map.putString("invocationId", invocationId)
                        map.putString(
                            "argumentsJson",
                            Json.encodeToString(GetHostRenderedContentListArguments.serializer(), arguments)
                        )
                        map.putString("functionId", functionId.id)
                        sdkBridgeModule.reactApplicationContext
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                            .emit("SDK-bridge-trigger-js-func", map)
                    }
                    reactInstanceManager.removeReactInstanceEventListener(this)
                    JSFunctionInvoker.didLoadJs = true
                }
            })
            reactInstanceManager.createReactContextOnce()
        }
    }
}

// Internal impl
@Serializable
private data class GetHostRenderedContentListArguments(
    val contentPackageId: Int,
    val publicationId: Int,
)

/**
 * Expected JS answer shape; hostRenderedContentList is non-nullable with no default, so an answer
 * without it fails to decode.
 */
@Serializable
private data class GetHostRenderedContentListResult(
    val hostRenderedContentList: Array<String>,
)
