/*
 * Saves an edition choice in one edit, so a listener notified for either key already reads both
 * new values, and the repeat emission is dropped.
 */
package be.velmevo.core.domain.usecases.epaper

import android.content.SharedPreferences
import be.velmevo.core.data.models.epaper.SelectedEpaperEdition
import javax.inject.Inject

class SetSelectedEditionStreamUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    fun execute(edition: SelectedEpaperEdition) {
        sharedPreferences.edit()
            .putString(KEY_SELECTED_EDITION_ID, edition.id)
            .putString(KEY_SELECTED_EDITION_LABEL, edition.label)
            .apply()
    }
}
