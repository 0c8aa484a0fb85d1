package com.ixtazo.android_sdk_v2.rnbridge.jsfunction

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * The package [JSFunctionInvoker.invokeJsFunction] hands to its callers once JS is ready. It
 * registers no module of its own: calls into JS go through the SDK bridge module.
 */
class JSFunctionPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
