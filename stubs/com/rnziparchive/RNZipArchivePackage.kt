// Stand-in for react-native-zip-archive, a React Native module with native Android code that no Maven registry
// serves. It registers no native modules, as no JavaScript runs here.
package com.rnziparchive

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext

class RNZipArchivePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = emptyList<com.facebook.react.bridge.NativeModule>()
    override fun createViewManagers(reactContext: ReactApplicationContext) = emptyList<com.facebook.react.uimanager.ViewManager<*, *>>()
}
