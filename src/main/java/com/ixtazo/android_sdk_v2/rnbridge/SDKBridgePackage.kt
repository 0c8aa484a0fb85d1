package com.ixtazo.android_sdk_v2.rnbridge

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Registers the [SDKBridgeModule] and keeps the registered instance, null until React Native has
 * created the modules.
 */
internal class SDKBridgePackage : ReactPackage {
    var sdkBridgeModule: SDKBridgeModule? = null
        private set

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(SDKBridgeModule(reactContext).also { sdkBridgeModule = it })

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
