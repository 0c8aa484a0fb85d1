package be.velmevo.one.ui.features

import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import be.velmevo.kaching.advertisement.KachingAdLoader
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import com.google.android.material.shape.MaterialShapeDrawable
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * B12: the family announcements of a type, reached from the More menu's entry or through the app's
 * own link (the one NavigateToFamilyAnnouncementsUseCase opens for it), from the content stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FamilyAnnouncementsTest {

    @After
    fun stopSdk() = AppStart.close()

    private fun MainActivity.texts() = ScreenReader.texts(window.decorView)

    private fun MainActivity.tap(text: String) {
        ScreenReader.tap(window.decorView, text)
        AppStart.settle(Duration.ofSeconds(1))
    }

    @Test
    fun listsTheLatestDaysAnnouncementsAndOpensOneOnATap() {
        // The More menu's family announcements entry (a link under /announcements/) opens its type's list.
        val activity = AppStart.launchMore()
        activity.tap("Familieberichten")
        assertEquals(R.id.familyAnnouncementFragment, activity.navController.currentDestination?.id)
        val texts = ScreenReader.awaitTexts(activity.window.decorView) { "Jan Janssens" in it }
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
        val texts = ScreenReader.awaitTexts(activity.window.decorView) { "Lotte Peeters" in it }
        assertTrue(texts.toString(), "Lotte Peeters" in texts)
        assertTrue(activity.findViewById<View>(R.id.paywall_view)!!.isShown)
        val bar = activity.findViewById<View>(R.id.app_bar_layout)!!.background as MaterialShapeDrawable
        assertTrue(ColorUtils.calculateContrast(activity.findViewById<TextView>(R.id.toolbarTitle)!!.currentTextColor, bar.fillColor!!.defaultColor) > 4.5)
    }
}
