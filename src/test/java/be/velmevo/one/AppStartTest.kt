/*
 * Starts App and MainActivity under Robolectric through AppStart.launch and reads the screen
 * through ScreenReader. After each test, AppStart.close destroys the launched activities and stops
 * the global Koin so that the next test's App can start it again. One test checks the bottom tabs;
 * the other takes the internet away and checks that the offline notice shows and closes.
 */
package be.velmevo.one

import android.net.ConnectivityManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    /** App starts the SDK's one global Koin; each test's App starts it again. */
    @After
    fun stopSdk() = AppStart.close()

    @Test
    fun appAndMainActivityStartWithTheBottomTabs() {
        // @Config makes App the application, so launch runs the real App.onCreate.
        assertEquals(App::class.java, RuntimeEnvironment.getApplication().javaClass)
        val activity = AppStart.launch(null)
        val texts = ScreenReader.texts(activity.window.decorView)
        // Only tab titles are kept and repeats dropped, so the order of the three tabs is checked
        // even if a title shows twice.
        assertEquals(listOf("Home", "E-paper", "More"), texts.filter { it in setOf("Home", "E-paper", "More") }.distinct())
    }

    @Test
    fun theOfflineNoticeCloses() {
        val activity = AppStart.launch(null)
        // The network loses its internet capability (Robolectric tells the callbacks it is available), then is lost.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // Empty capabilities mean the active network no longer offers internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Settling lets the capability callbacks run before the network is reported lost.
        AppStart.settle(Duration.ofMillis(200))
        // onLost is called by hand on each registered callback.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        assertTrue("No internet connection" in ScreenReader.awaitTexts(activity.window.decorView) { "No internet connection" in it })
        ScreenReader.tap(activity.window.decorView, "Close")
        // awaitTexts waits at most 2 seconds and returns the last texts read, so the assertion
        // fails if the notice is still shown.
        assertFalse("No internet connection" in ScreenReader.awaitTexts(activity.window.decorView, 2) { "No internet connection" !in it })
    }
}
