package be.velmevo.core.data.repositories.cheatcodes

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the environment chosen by the "/rc set" cheat code across restarts.
 */
@Singleton
class CheatCodeEnvironmentRepository @Inject constructor(private val preferences: SharedPreferences) {
    val overriddenEnvironment: String?
        get() = preferences.getString(KEY_ENVIRONMENT, null)

    /**
     * Written synchronously, because the cheat code restarts the process right after.
     */
    fun setOverriddenEnvironment(environment: String) {
        preferences.edit().putString(KEY_ENVIRONMENT, environment).commit()
    }

    fun clearOverriddenEnvironment() {
        preferences.edit().remove(KEY_ENVIRONMENT).commit()
    }

    private companion object {
        const val KEY_ENVIRONMENT = "cheat_code_environment"
    }
}
