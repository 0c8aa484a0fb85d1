package be.velmevo.core.domain.usecases.epaper

import android.content.SharedPreferences
import be.velmevo.core.data.models.epaper.SelectedEpaperEdition
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The stored edition choice, emitted at once and again on every change; null until one is chosen.
 */
class GetSelectedEditionStreamUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    fun execute(): Flow<SelectedEpaperEdition?> =
        sharedPreferences.stream(setOf(KEY_SELECTED_EDITION_ID, KEY_SELECTED_EDITION_LABEL)) { selectedEdition() }
}
