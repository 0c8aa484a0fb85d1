package be.velmevo.one.ui.features

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.NavigationMainDirections
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import com.velmevo.sportify.events.SportifyAnalyticsHandler
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /** Waits until [root] shows every one of [shown] (a web view by the page it loaded), and says what it shows if not. */
    private fun assertShown(root: View, vararg shown: String) {
        AppStart.settle(Duration.ofSeconds(1))
        fun webPages(view: View): List<String> = listOfNotNull((view as? WebView)?.let { shadowOf(it).lastLoadedUrl }) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webPages(g.getChildAt(it)) } } ?: emptyList())
        val texts = ScreenReader.awaitTexts(root) { (it + webPages(root)).containsAll(shown.toList()) } + webPages(root)
        assertTrue("Not shown: $texts", texts.containsAll(shown.toList()))
    }

    @Test
    fun `G1 the articles' sports widgets show the league's matches by match day, its ranking by phase, the races and a stage's ranking`() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailFragment("https://www.newspaper-gva.example/sport/article1012.ece"))
        // The league's current phase is the play-off (match days left); its days page one by one, in kick-off order.
        val day1 = activity.await { "Speeldag 1" in it }.filter { it in teams }
        assertEquals(listOf("Anderlecht", "Racing Genk", "Club Brugge", "Union SG", "Antwerp", "Gent"), day1)
        activity.tap("next")
        val day2 = activity.await { "Speeldag 2" in it }.filter { it in teams }
        assertEquals(listOf("Racing Genk", "Antwerp", "Union SG", "Anderlecht", "Gent", "Club Brugge"), day2)
        // The other widgets: the league's ranking (its current phase, with a selector of its phases), the races
        // calendar and a stage's ranking with its ranking types.
        val root = activity.window.decorView
        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailFragment("https://www.newspaper-gva.example/sport/article1013.ece"))
        assertShown(root, "Champions' play-off", "Club Brugge", "31")
        // The selector's menu (a popup window) lists the league's phases: the regular season shows its own table.
        activity.tap("Champions' play-off")
        activity.tap("Regular season")
        assertShown(root, "Regular season", "68", "62")
        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailFragment("https://www.newspaper-gva.example/sport/article1014.ece"))
        assertShown(root, "Tour de France", "Omloop Het Nieuwsblad", "Wout van Aert", "Ronde van Vlaanderen")
        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailFragment("https://www.newspaper-gva.example/sport/article1015.ece"))
        assertShown(root, "Algemeen", "Punten", "Remco Evenepoel", "38'12\"")
    }

    @Test
    fun `G2 the sport event page's live cell shows the score header and its minute, the score moves on after a poll, each tab shows its data`() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/sport/live/1/501"))
        activity.await { it.containsAll(listOf("Club Brugge", "Anderlecht")) && it.windowed(3).contains(listOf("1", "-", "0")) }
        // The match's clock: ten minutes into the second half when the stand-in is first asked for it.
        val root = activity.window.decorView
        assertShown(root, "56'")
        // The live match is polled every 30 s; the stand-in's next answer has the guests' goal.
        activity.await(45) { it.windowed(3).contains(listOf("1", "-", "1")) }
        // Each tab shows its own data: the line-ups and coaches, the statistics, the phase's ranking.
        activity.tap("Opstellingen")
        activity.await { it.containsAll(listOf("Mignolet", "Nicky Hayen")) }
        activity.tap("Statistieken")
        activity.await { it.containsAll(listOf("Ball possession", "58%")) }
        activity.tap("Stand")
        activity.await { it.containsAll(listOf("31", "24")) }
        // The facts: the match's timeline and its venue and referee; the live blog loads the event's page.
        ScreenReader.tap(root, "Overzicht")
        assertShown(root, "Nilsson", "Assist: Vanaken", "Jan Breydel", "Lawrence Visser")
        ScreenReader.tap(root, "Live")
        assertShown(root, "https://live-blog.velmevo.example/events/501")
    }

    @Test
    fun `G3 the section's sports bar shows the events, tells the SDK's analytics handler, and a click reaches the grid's link handler`() {
        val analytics = mutableListOf<SportifyAnalyticsEvent>()
        val sink = Sportify.eventTracker
        Sportify.eventTracker = SportifyAnalyticsHandler { analytics += it }
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/live-sport/"))
        activity.await { it.containsAll(listOf("CLB", "AND", "Tour de France")) }
        activity.tap("CLB")
        // The cell hands the event's link to the grid as a section link, which opens it.
        assertEquals(R.id.gridFragment, activity.navController.currentDestination?.id)
        assertEquals("https://www.newspaper-gva.example/sport/live/501", activity.navController.currentBackStackEntry?.arguments?.getString("path"))
        // Showing the bar and clicking its match are told to the handler the grid leaves in place (the SDK's).
        assertEquals(listOf("show_sports_bar", "click_sports_bar"), analytics.map { it.name })
        assertEquals("CLB - AND", (analytics[1] as SportifyAnalyticsEvent.ClickSportsBar).matchName)
        Sportify.eventTracker = sink
    }

    @Test
    fun `the cycling event page's live cell shows the race live and each tab its data`() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/sport/live/2/7103"))
        activity.await { it.containsAll(listOf("Tour de France", "Groep 1", "Peloton", "3'40\"", "Yellow jersey", "Remco Evenepoel")) }
        activity.tap("Ploegen")
        activity.await { it.containsAll(listOf("Soudal Quick-Step", "Visma-Lease a Bike")) }
        activity.tap("Kalender")
        activity.await { it.containsAll(listOf("Stage 1: Lille - Lille", "Stage 4: Reims - Nancy")) }
        // The race's general ranking, the stage's result (the day before's by the arrow) and the live blog.
        val root = activity.window.decorView
        ScreenReader.tap(root, "Klassement")
        assertShown(root, "Algemeen", "Tadej Pogačar")
        ScreenReader.tap(root, "Uitslag")
        assertShown(root, "Stage 3: Arras - Reims")
        ScreenReader.tap(root, "previous")
        assertShown(root, "Stage 2: Lille - Arras", "38'12\"")
        ScreenReader.tap(root, "Live")
        assertShown(root, "https://live-blog.velmevo.example/events/7103")
    }
}
