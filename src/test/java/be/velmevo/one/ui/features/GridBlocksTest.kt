package be.velmevo.one.ui.features

import android.Manifest
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.NavigationMainDirections
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B13: blocks inside the grid (weather, my region, personalised and RSS lists) show what the content stand-in serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GridBlocksTest {

    @After
    fun stopSdk() = AppStart.close()

    private fun MainActivity.showsAll(texts: List<String>): Boolean {
        fun List<String>.hasAll() = texts.all { text -> any { text in it } }
        return ScreenReader.awaitTexts(window.decorView) { it.hasAll() }.hasAll()
    }

    @Test
    fun weatherBlockShowsTheWeatherServersValues() {
        // With the location allowed the block also shows today's forecast (default place: no fix).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/weer/"))
        assertTrue(activity.showsAll(listOf("Weather in Stad", "7°", "60%", "3 km/h", "3° / 8°")))
    }

    @Test
    fun myRegionPageShowsItsSubSectionsAsTiles() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/regio/"))
        assertTrue(activity.showsAll(listOf("Stad", "Haven")))
    }

    // A screen tall enough for the group's header and both recommendations (the list composes what is in view).
    @Test @Config(qualifiers = "h1200dp")
    fun personalisedListShowsTheRecommendedArticlesTheMaxCountAllows() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/voor-jou/"))
        // The stand-in recommends stored articles in id order, leaving out 1001 that the page shows.
        assertTrue(activity.showsAll(listOf("Nieuwe tramlijn", "Opinie: geef fietsers eindelijk de ruimte", "Video: zo ziet de vernieuwde markt eruit")))
        assertTrue(ScreenReader.texts(activity.window.decorView).none { "Podcast: de week in de regio" in it })
    }

    @Test
    fun rssListShowsTheFeedsFirstItems() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/partner/"))
        assertTrue(activity.showsAll(listOf("Partner: nieuwe fietsroute langs de Schelde", "Partner: zomerbar opent aan het water")))
        // The list's maxCount is 2.
        assertTrue(ScreenReader.texts(activity.window.decorView).none { "Partner: derde bericht" in it })
    }
}
