/*
 * Reads each flag's on or off state from the injected preferences under the flag's key, treating a
 * missing entry as off.
 */
package be.velmevo.featureflag

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagsManager @Inject constructor(private val preferences: SharedPreferences) {
    fun isFeatureFlagEnabled(flag: FeatureFlag): Boolean = preferences.getBoolean(flag.key, false)
}
