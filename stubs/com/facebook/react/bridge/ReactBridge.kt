// Stand-in for React Native's bridge types (com.facebook.react:react-android), whose native
// libraries do not load on a JVM. Events emitted to JavaScript are kept on the context and handed
// to the listeners that play the JavaScript side; module methods are called directly.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import com.facebook.react.modules.core.DeviceEventManagerModule

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ReactMethod

interface JavaScriptModule

interface NativeModule {
    fun getName(): String
}

interface Promise {
    fun resolve(value: Any?)
    fun reject(throwable: Throwable)
}

open class WritableMap {
    private val values = LinkedHashMap<String, Any?>()

    fun putString(key: String, value: String?) { values[key] = value }
    fun putInt(key: String, value: Int) { values[key] = value }
    fun putBoolean(key: String, value: Boolean) { values[key] = value }
    fun hasKey(key: String): Boolean = values.containsKey(key)
    fun getString(key: String): String? = values[key] as String?
    fun toHashMap(): HashMap<String, Any?> = HashMap(values)
}

object Arguments {
    @JvmStatic
    fun createMap(): WritableMap = WritableMap()
}

open class ReactContext(base: Context) : ContextWrapper(base) {
    /** Events emitted to JavaScript, in order: event name and payload. */
    val emittedEvents = mutableListOf<Pair<String, Any?>>()
    private val jsListeners = mutableListOf<(String, Any?) -> Unit>()

    /** Lets a stand-in for the JavaScript side receive emitted device events. */
    fun addJSEventListener(listener: (String, Any?) -> Unit) { jsListeners += listener }

    @Suppress("UNCHECKED_CAST")
    fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T {
        check(jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter::class.java) {
            "No JavaScript module ${jsInterface.name}"
        }
        return DeviceEventManagerModule.RCTDeviceEventEmitter { eventName, data ->
            emittedEvents += eventName to data
            jsListeners.toList().forEach { it(eventName, data) }
        } as T
    }
}

class ReactApplicationContext(base: Context) : ReactContext(base)

abstract class ReactContextBaseJavaModule(
    private val reactContext: ReactApplicationContext,
) : NativeModule {
    val reactApplicationContext: ReactApplicationContext get() = reactContext
    open fun getConstants(): Map<String, Any>? = null
}

object UiThreadUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun isOnUiThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

    @JvmStatic
    fun assertOnUiThread() {
        if (!isOnUiThread()) throw AssertionError("Expected to run on UI thread!")
    }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (isOnUiThread()) runnable.run() else mainHandler.post(runnable)
    }
}
