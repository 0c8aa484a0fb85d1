/*
 * Stores the deletion days through apply; GetEpaperAutomaticDeletionDaysStreamUseCase then emits
 * any changed value.
 */
package be.velmevo.core.domain.usecases.epaper

import android.content.SharedPreferences
import javax.inject.Inject

class SetEpaperAutomaticDeletionDaysUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    fun execute(days: Int) {
        sharedPreferences.edit().putInt(KEY_AUTOMATIC_DELETION_DAYS, days).apply()
    }
}
