/*
 * Keeps the user's dark mode choice as one string preference under a single key. Writes store the
 * `DarkModeType` value, reads return the stored string, and the flow emits that string as it
 * changes.
 */
package be.velmevo.core.data.datasources.darkmode

import be.velmevo.core.data.models.darkmode.DarkModeType
import be.velmevo.core.domain.usecases.preferences.GetStringPreferenceStreamUseCase
import be.velmevo.core.domain.usecases.preferences.GetStringPreferenceUseCase
import be.velmevo.core.domain.usecases.preferences.SetStringPreferenceUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DarkModeDataSource @Inject constructor(
    private val getStringPreferenceUseCase: GetStringPreferenceUseCase,
    private val getStringPreferenceStreamUseCase: GetStringPreferenceStreamUseCase,
    private val setStringPreferenceUseCase: SetStringPreferenceUseCase
) {
    fun setDarkMode(darkModeType: DarkModeType) {
        setStringPreferenceUseCase.execute(KEY_DARK_MODE, darkModeType.value)
    }

    /**
     * A missing preference reads as `DarkModeType.System.value`; `darkModeFlow` adds no such
     * fallback of its own.
     */
    val darkMode: String
        get() = getStringPreferenceUseCase.execute(KEY_DARK_MODE) ?: DarkModeType.System.value

    val darkModeFlow: Flow<String>
        get() = getStringPreferenceStreamUseCase.execute(KEY_DARK_MODE)

    companion object {
        private const val KEY_DARK_MODE = "dark_mode"
    }
}
