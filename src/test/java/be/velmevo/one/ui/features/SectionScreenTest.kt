package be.velmevo.one.ui.features

import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.NavigationMainDirections
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B2: a section grid shows the section's teasers from the content stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SectionScreenTest {

    @After
    fun stopSdk() = stopKoin()

    @Test
    fun sectionLinkShowsThatSection() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/binnenland/"))
        assertEquals(R.id.gridFragment, activity.navController.currentDestination?.id)
        AppStart.settle(Duration.ofSeconds(5))
        assertTrue(ScreenReader.texts(activity.window.decorView).contains("Tramlijn 10: eerste reizigers zijn tevreden"))
    }
}
