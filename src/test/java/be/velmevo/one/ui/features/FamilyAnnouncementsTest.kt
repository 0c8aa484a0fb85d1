package be.velmevo.one.ui.features

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import be.velmevo.kaching.advertisement.KachingAdLoader
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * B12: the family announcements of a type, reached through the app's own link (the one
 * NavigateToFamilyAnnouncementsUseCase opens for a More menu item), from the content stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FamilyAnnouncementsTest {

    @After
    fun stopSdk() = AppStart.close()

    private fun MainActivity.texts() = ScreenReader.texts(window.decorView)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Taps the nearest clickable Compose node around the one showing [text]. */
    private fun MainActivity.tap(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        fun roots(view: View): List<SemanticsNode> =
            listOfNotNull((view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        var node = roots(window.decorView).firstNotNullOf(::find)
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.settle(Duration.ofSeconds(1))
    }

    @Test
    fun listsTheLatestDaysAnnouncementsAndOpensOneOnATap() {
        val activity = AppStart.launch("onep://familyAnnouncements/obituaries")
        assertEquals(R.id.familyAnnouncementFragment, activity.navController.currentDestination?.id)
        repeat(40) { if ("Jan Janssens" !in activity.texts()) { Thread.sleep(250); idle() } }
        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Obituaries", "Jan Janssens")))
        // The picker starts on the latest date: the day before's announcement is not listed.
        assertFalse(texts.toString(), "Marie Peeters" in texts)
        // The list's top (and bottom) leaderboard is asked of the ad stand-in for the type's ad unit.
        assertTrue(KachingAdLoader.requests.any { it.adUnit == "gva/announcements/obituaries" && it.format == "leaderboard" })

        activity.tap("Jan Janssens")
        assertTrue(activity.texts().toString(), "Rust zacht, Jan." in activity.texts())
    }

    @Test
    fun aPremiumAnnouncementTheReaderCannotOpenShowsThePaywall() {
        val activity = AppStart.launch("onep://familyAnnouncements/births")
        repeat(40) { if ("Lotte Peeters" !in activity.texts()) { Thread.sleep(250); idle() } }
        assertTrue(activity.texts().toString(), "Lotte Peeters" in activity.texts())
        assertTrue(activity.findViewById<View>(R.id.paywall_view)!!.isShown)
    }
}
