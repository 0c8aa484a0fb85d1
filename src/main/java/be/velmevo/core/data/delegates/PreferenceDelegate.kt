/*
 * A read picks its getter by the runtime type of `defValue`, and a write picks its putter by the
 * type of the value being stored. The stored type must therefore match the default's type.
 */
package be.velmevo.core.data.delegates

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that reads and writes a primitive value (Boolean, Int, Float, Long or String)
 * in the given [SharedPreferences] under [key], falling back to [defValue].
 */
class PreferenceDelegate<T : Any>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defValue: T
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        // The branch is chosen from the default, so a value stored as a `Long` under a key whose
        // default is an `Int` uses `getInt`.
        val res: Any = when (defValue) {
            is Boolean -> getBoolean(key, defValue)
            is Int -> getInt(key, defValue)
            is Float -> getFloat(key, defValue)
            is Long -> getLong(key, defValue)
            is String -> getString(key, defValue) as T
            else -> throw RuntimeException("only primitives are supported")
        }
        res as T
    }

    /**
     * The core-ktx `edit` block applies the changes asynchronously. An unsupported type throws
     * inside the block before anything is written.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = preferences.edit {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            else -> throw RuntimeException("only primitives are supported")
        }
    }
}
