/*
 * A React Native package that creates a HostRenderedContentEventsModule for each application
 * context it is given. It supplies no view managers.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.hostRenderedContent

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class HostRenderedContentEventsPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(HostRenderedContentEventsModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
