/*
 * Holds two persisted app flags; each property reads and writes its own key in the injected
 * preferences through PreferenceDelegate, and reads false until something stores a value.
 */
package be.velmevo.core.data.datasources.settings

import android.content.SharedPreferences
import be.velmevo.core.data.delegates.PreferenceDelegate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-level flags kept in the default shared preferences.
 */
@Singleton
class SettingsDataSource @Inject constructor(preferences: SharedPreferences) {
    var onboardingCompleted: Boolean by PreferenceDelegate(preferences, "onboarding_completed", false)

    var coachMarkDismissed: Boolean by PreferenceDelegate(preferences, "coach_mark_dismissed", false)
}
