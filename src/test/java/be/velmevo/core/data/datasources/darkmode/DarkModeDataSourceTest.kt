/*
 * Checks that DarkModeDataSource reads, stores and streams the dark-mode choice through real
 * SharedPreferences supplied by Robolectric. The data source's three preference use cases all wrap
 * the same preferences. Because of that, a write made through one use case is seen by the others
 * and by any later data source.
 */
package be.velmevo.core.data.datasources.darkmode

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import be.velmevo.core.data.models.darkmode.DarkModeType
import be.velmevo.core.domain.usecases.preferences.GetStringPreferenceStreamUseCase
import be.velmevo.core.domain.usecases.preferences.GetStringPreferenceUseCase
import be.velmevo.core.domain.usecases.preferences.SetStringPreferenceUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DarkModeDataSourceTest {

    private fun dataSource(preferences: SharedPreferences) = DarkModeDataSource(
        GetStringPreferenceUseCase(preferences),
        GetStringPreferenceStreamUseCase(preferences),
        SetStringPreferenceUseCase(preferences),
    )

    private val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun noChoiceFollowsTheSystem() {
        // With nothing stored, darkMode reports the System value; the test relies on the
        // preferences starting empty.
        assertEquals(DarkModeType.System.value, dataSource(preferences).darkMode)
    }

    @Test
    fun theChoiceSurvivesARestartAndReachesTheStream() = runBlocking {
        dataSource(preferences).setDarkMode(DarkModeType.Dark)

        // A new data source over the same preferences stands for the next process.
        val afterRestart = dataSource(preferences)
        assertEquals(DarkModeType.Dark.value, afterRestart.darkMode)
        // first() takes the stream's first value, which must already be the stored choice.
        assertEquals(DarkModeType.Dark.value, afterRestart.darkModeFlow.first())
    }
}
