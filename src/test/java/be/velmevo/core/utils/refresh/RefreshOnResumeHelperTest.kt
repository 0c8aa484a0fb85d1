/*
 * Checks that RefreshOnResumeHelper makes a RefreshOnResumeFragment refresh once after the app
 * comes back from the background, and before that fragment resumes. The helper's onAppForeground
 * and onAppBackground calls are interleaved by hand with the lifecycle steps of a Robolectric
 * activity controller, in the order the app would see them.
 */
package be.velmevo.core.utils.refresh

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.velmevo.oneapps.core.setCoreAppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshOnResumeHelperTest {

    /**
     * Counts refreshes and records whether the fragment was already resumed at the latest one.
     */
    class CountingFragment : Fragment(), RefreshOnResumeFragment {
        var refreshes = 0
        var resumedWhenRefreshed = false

        override fun onRefreshOnResume() {
            refreshes++
            resumedWhenRefreshed = isResumed
        }
    }

    @Test
    fun `a screen refreshes once after a return from the background, before it resumes`() {
        setCoreAppContext(ApplicationProvider.getApplicationContext())
        val helper = RefreshOnResumeHelper()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = CountingFragment()
        // commitNow adds the headless fragment at once, so it follows the activity's lifecycle
        // before the first foreground call.
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()

        // The process start is no return from the background.
        helper.onAppForeground()
        controller.pause().resume()
        assertEquals(0, fragment.refreshes)

        helper.onAppBackground()
        // The stop between the background and foreground calls is what makes the next start a
        // return from the background.
        controller.pause().stop()
        helper.onAppForeground()
        controller.start().resume()
        assertEquals(1, fragment.refreshes)
        // False means the refresh ran during start, before the fragment resumed.
        assertFalse(fragment.resumedWhenRefreshed)

        // A later resume without a stay in the background refreshes nothing.
        controller.pause().resume()
        assertEquals(1, fragment.refreshes)
    }
}
