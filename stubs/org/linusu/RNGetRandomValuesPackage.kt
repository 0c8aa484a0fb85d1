// Stand-in for react-native-get-random-values, a React Native module with native Android code that no Maven registry
// serves. It registers no native modules, as no JavaScript runs here.
package org.linusu

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext

class RNGetRandomValuesPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = emptyList<com.facebook.react.bridge.NativeModule>()
    override fun createViewManagers(reactContext: ReactApplicationContext) = emptyList<com.facebook.react.uimanager.ViewManager<*, *>>()
}
