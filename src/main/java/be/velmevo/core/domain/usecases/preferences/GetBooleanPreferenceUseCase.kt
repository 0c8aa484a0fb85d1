/*
 * Reads one boolean preference once; an unset key yields defaultValue, and later changes are not
 * followed.
 */
package be.velmevo.core.domain.usecases.preferences

import android.content.SharedPreferences
import javax.inject.Inject

class GetBooleanPreferenceUseCase @Inject constructor(private val preferences: SharedPreferences) {
    fun execute(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)
}
