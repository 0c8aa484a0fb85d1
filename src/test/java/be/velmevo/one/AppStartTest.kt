package be.velmevo.one

import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    /** App starts the SDK's one global Koin; each test's App starts it again. */
    @After
    fun stopSdk() = AppStart.close()

    @Test
    fun appAndMainActivityStartWithTheBottomTabs() {
        assertEquals(App::class.java, RuntimeEnvironment.getApplication().javaClass)
        val activity = AppStart.launch(null)
        val texts = ScreenReader.texts(activity.window.decorView)
        assertEquals(listOf("Home", "E-paper", "More"), texts.filter { it in setOf("Home", "E-paper", "More") }.distinct())
    }
}
