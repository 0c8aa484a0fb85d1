// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// serves. With no Firebase project to fetch from, the active values are the defaults the app sets
// plus, on fetchAndActivate, a JSON object of key to value read from the file that the system
// property firebase.remoteconfig.file names. Unknown keys read as Firebase's static defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import java.io.File
import org.json.JSONObject

class FirebaseRemoteConfig internal constructor() {
    private val values = mutableMapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Unit?> = Task(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Unit?> {
        defaults.forEach { (key, value) -> values[key] = value.toString() }
        return Task(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val file = System.getProperty(VALUES_FILE_PROPERTY)?.let(::File)?.takeIf { it.isFile }
            ?: return Task(false)
        val json = JSONObject(file.readText())
        json.keys().forEach { key -> values[key] = json.get(key).toString() }
        return Task(true)
    }

    fun getValue(key: String) = FirebaseRemoteConfigValue(values[key])

    companion object {
        const val VALUES_FILE_PROPERTY = "firebase.remoteconfig.file"

        internal val instance by lazy { FirebaseRemoteConfig() }
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    fun asBoolean(): Boolean = value?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun asString(): String = value.orEmpty()

    fun asLong(): Long = value?.toLongOrNull() ?: 0L

    fun asDouble(): Double = value?.toDoubleOrNull() ?: 0.0
}

class FirebaseRemoteConfigSettings internal constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
