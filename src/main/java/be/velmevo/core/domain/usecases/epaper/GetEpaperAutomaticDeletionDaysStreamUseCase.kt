package be.velmevo.core.domain.usecases.epaper

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * After how many days downloaded issues are deleted; DEFAULT_DAYS until the user chooses.
 */
class GetEpaperAutomaticDeletionDaysStreamUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    fun execute(): Flow<Int?> =
        sharedPreferences.stream(setOf(KEY_AUTOMATIC_DELETION_DAYS)) { getInt(KEY_AUTOMATIC_DELETION_DAYS, DEFAULT_DAYS) }

    companion object {
        const val DEFAULT_DAYS = 30
    }
}
