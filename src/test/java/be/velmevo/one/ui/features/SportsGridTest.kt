package be.velmevo.one.ui.features

import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.NavigationMainDirections
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** G1–G3 from the app's start: the grid's sports cells (261 widget, 271 live page, 272 sports bar) show what the sports stand-in serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SportsGridTest {

    @After
    fun stopSdk() = AppStart.close()

    private val teams = setOf("Club Brugge", "Union SG", "Anderlecht", "Racing Genk", "Antwerp", "Gent")

    private fun MainActivity.texts() = ScreenReader.texts(window.decorView)

    /** Lets the app run until its screen texts match [shown] (the stand-ins answer on other threads). */
    private fun MainActivity.await(seconds: Int = 20, shown: (List<String>) -> Boolean): List<String> =
        ScreenReader.awaitTexts(window.decorView, seconds, shown).also { if (!shown(it)) fail("Not shown: $it") }

    private fun MainActivity.tap(label: String) {
        ScreenReader.tap(window.decorView, label)
        AppStart.settle(Duration.ofSeconds(1))
    }

    @Test
    fun `G1 the article's sports widget shows the league's matches by match day and the arrow switches the day`() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailFragment("https://www.newspaper-gva.example/sport/article1012.ece"))
        // The league's current phase is the play-off (match days left); its days page one by one, in kick-off order.
        val day1 = activity.await { "Speeldag 1" in it }.filter { it in teams }
        assertEquals(listOf("Anderlecht", "Racing Genk", "Club Brugge", "Union SG", "Antwerp", "Gent"), day1)
        activity.tap("next")
        val day2 = activity.await { "Speeldag 2" in it }.filter { it in teams }
        assertEquals(listOf("Racing Genk", "Antwerp", "Union SG", "Anderlecht", "Gent", "Club Brugge"), day2)
    }

    @Test
    fun `G2 the sport event page's live cell shows the score header and the score moves on after a poll`() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/sport/live/1/501"))
        activity.await { it.containsAll(listOf("Club Brugge", "Anderlecht")) && it.windowed(3).contains(listOf("1", "-", "0")) }
        // The live match is polled every 30 s; the stand-in's next answer has the guests' goal.
        activity.await(45) { it.windowed(3).contains(listOf("1", "-", "1")) }
        // Each tab shows its own data: the line-ups and coaches, the statistics, the phase's ranking.
        activity.tap("Opstellingen")
        activity.await { it.containsAll(listOf("Mignolet", "Nicky Hayen")) }
        activity.tap("Statistieken")
        activity.await { it.containsAll(listOf("Ball possession", "58%")) }
        activity.tap("Stand")
        activity.await { it.containsAll(listOf("31", "24")) }
    }

    @Test
    fun `G3 the section's sports bar shows the events and a click reaches the grid's link handler`() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/live-sport/"))
        activity.await { it.containsAll(listOf("CLB", "AND", "Tour de France")) }
        activity.tap("CLB")
        // The cell hands the event's link to the grid as a section link, which opens it.
        assertEquals(R.id.gridFragment, activity.navController.currentDestination?.id)
        assertEquals("https://www.newspaper-gva.example/sport/live/501", activity.navController.currentBackStackEntry?.arguments?.getString("path"))
    }

    @Test
    fun `the cycling event page's live cell shows the race live, its teams and its stage calendar`() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/sport/live/2/7103"))
        activity.await { it.containsAll(listOf("Tour de France", "Groep 1", "Peloton", "3'40\"", "Yellow jersey", "Remco Evenepoel")) }
        activity.tap("Ploegen")
        activity.await { it.containsAll(listOf("Soudal Quick-Step", "Visma-Lease a Bike")) }
        activity.tap("Kalender")
        activity.await { it.containsAll(listOf("Stage 1: Lille - Lille", "Stage 4: Reims - Nancy")) }
    }
}
