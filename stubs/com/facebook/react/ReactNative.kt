// Stand-in for React Native's host, instance manager and packages (com.facebook.react:react-android),
// whose native libraries do not load on a JVM. Creating the React context registers the native
// modules of every package, loads the stand-in JavaScript bundle and then tells the listeners on
// the main thread.
package com.facebook.react

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.ViewManager

interface ReactPackage {
    fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
    fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>>
}

fun interface ReactInstanceEventListener {
    fun onReactContextInitialized(context: ReactContext)
}

class ReactInstanceManager internal constructor(
    private val application: Application,
    private val packages: () -> List<ReactPackage>,
) {
    private val listeners = mutableListOf<ReactInstanceEventListener>()
    private var hasStartedCreatingInitialContext = false

    var currentReactContext: ReactContext? = null
        private set

    /** Native modules registered by name when the context was created. */
    val nativeModules = mutableMapOf<String, NativeModule>()

    fun hasStartedCreatingInitialContext(): Boolean = hasStartedCreatingInitialContext

    fun addReactInstanceEventListener(listener: ReactInstanceEventListener) { listeners += listener }

    fun removeReactInstanceEventListener(listener: ReactInstanceEventListener) { listeners -= listener }

    fun createReactContextInBackground() {
        hasStartedCreatingInitialContext = true
        Handler(Looper.getMainLooper()).post {
            val context = currentReactContext ?: ReactApplicationContext(application).also { context ->
                packages().forEach { reactPackage ->
                    reactPackage.createNativeModules(context).forEach { nativeModules[it.getName()] = it }
                }
                context.addJSEventListener(JsBundle(nativeModules)::onDeviceEvent)
                currentReactContext = context
            }
            listeners.toList().forEach { it.onReactContextInitialized(context) }
        }
    }
}

abstract class ReactNativeHost protected constructor(private val application: Application) {
    private var instanceManager: ReactInstanceManager? = null

    val reactInstanceManager: ReactInstanceManager
        get() = instanceManager ?: ReactInstanceManager(application) { getPackages() }.also { instanceManager = it }

    fun hasInstance(): Boolean = instanceManager != null

    abstract fun getUseDeveloperSupport(): Boolean
    protected open fun getJSMainModuleName(): String = "index.android"
    protected abstract fun getPackages(): MutableList<ReactPackage>
}

/** Autolinked packages; none are linked without the React Native Gradle plugin. */
class PackageList(@Suppress("UNUSED_PARAMETER") host: ReactNativeHost) {
    val packages: MutableList<ReactPackage> get() = mutableListOf()
}
