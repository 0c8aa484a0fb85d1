/*
 * Reads and writes single values of the app's default shared preferences. The stream use cases
 * emit the current value at once and again on every change of their key.
 */
package be.velmevo.core.domain.usecases.preferences

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Unlike the e-paper stream, this one watches a single key and conflates rather than dropping
 * repeats. A slow collector gets the latest value, and equal values may be emitted twice.
 */
private fun <T> SharedPreferences.stream(key: String, read: SharedPreferences.() -> T): Flow<T> =
    callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key) trySend(prefs.read())
        }
        // Registering before the first read keeps a change made in between from being lost.
        registerOnSharedPreferenceChangeListener(listener)
        // trySend on the fresh buffered channel queues the initial value without suspending.
        trySend(read())
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.conflate()

/**
 * A single read, null while the key is unset.
 */
class GetStringPreferenceUseCase @Inject constructor(private val preferences: SharedPreferences) {
    fun execute(key: String): String? = preferences.getString(key, null)
}

/**
 * A removed key also notifies the listener, so the stream falls back to defaultValue then too.
 */
class GetStringPreferenceStreamUseCase @Inject constructor(private val preferences: SharedPreferences) {
    /** An unset key emits defaultValue. */
    fun execute(key: String, defaultValue: String = ""): Flow<String> =
        preferences.stream(key) { getString(key, null) ?: defaultValue }
}

/**
 * apply writes in the background, and the stream listeners still receive the new value.
 */
class SetStringPreferenceUseCase @Inject constructor(private val preferences: SharedPreferences) {
    fun execute(key: String, value: String) = preferences.edit().putString(key, value).apply()
}

class GetBooleanPreferenceStreamUseCase @Inject constructor(private val preferences: SharedPreferences) {
    fun execute(key: String, defaultValue: Boolean): Flow<Boolean> =
        preferences.stream(key) { getBoolean(key, defaultValue) }
}

class SetBooleanPreferenceUseCase @Inject constructor(private val preferences: SharedPreferences) {
    fun execute(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
