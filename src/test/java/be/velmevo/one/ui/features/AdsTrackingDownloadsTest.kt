/*
 * Runs the app from launch and checks what it reports to the ad loader, Kaching page tracking,
 * Piano (CxenseSdk) events, Firebase Analytics, Crashlytics, Gemius and the DownloadManager. Tests
 * clear the recorded lists they read before launching. They then navigate directly through
 * navController and wait for known screen text with shows before asserting. The consent test
 * depends on order: it agrees first and checks the tracked pages, then refuses from the privacy
 * setting and checks that no further event is pushed. AppStart.close after each test lets the next
 * App start again.
 */
package be.velmevo.one.ui.features

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.preference.PreferenceManager
import be.velmevo.core.ui.advertisement.AdContainer
import be.velmevo.kaching.Kaching
import be.velmevo.kaching.advertisement.CustomParameterValue
import be.velmevo.kaching.advertisement.KachingAdLoader
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.NavigationMainDirections
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import com.gemius.sdk.Config as GemiusConfig
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import io.piano.android.cxense.CxenseSdk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** F3 ads, F4 tracking and F7 attachment downloads, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AdsTrackingDownloadsTest {

    /**
     * An article URL shared by three tests. Its id 1011 is what the article's screen_view
     * content_id is checked against.
     */
    private val plan = "https://www.newspaper-gva.example/binnenland/article1011.ece"

    @After
    fun stopSdk() = AppStart.close()

    /**
     * Waits with ScreenReader.awaitTexts until some on-screen text contains text, then checks the
     * texts it returns. The result is false if the wait ends without a match; the match is by
     * substring, not equality.
     */
    private fun MainActivity.shows(text: String) =
        ScreenReader.awaitTexts(window.decorView) { texts -> texts.any { text in it } }.any { text in it }

    /**
     * Flattens the view tree depth first: the view itself, then each child's subtree in child
     * order. A view that is not a group yields only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Taps the view showing text, then lets the app settle for a second so the tap's work is done
     * before the caller asserts.
     */
    private fun MainActivity.click(text: String) {
        ScreenReader.tap(window.decorView, text)
        AppStart.settle(Duration.ofSeconds(1))
    }

    @Test
    fun sectionAsksTheAdStandInForItsSlotsAndShowsWithoutAds() {
        // The recorded ad requests and tracked pages are shared lists. Clearing them first keeps
        // entries from earlier launches out of first() and the membership check.
        KachingAdLoader.requests.clear()
        Kaching.trackedPages.clear()
        // A null link starts the app without a link, on home, before the section is navigated to.
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/economie/"))
        assertTrue(activity.shows("Gemeenteraad legt het nieuwe mobiliteitsplan ter inzage"))
        // The section's href is the page URL Kaching tracks.
        assertTrue(Kaching.trackedPages.toString(), "/economie/" in Kaching.trackedPages)
        // The section's top banner and the ad after its first page, with the page's parameters.
        val request = KachingAdLoader.requests.first()
        assertEquals("/gva/economie", request.adUnit)
        assertEquals("sectionoverview", request.placementGroup)
        assertEquals(CustomParameterValue.String("sectionoverview"), request.customParameters["page_type"])
        assertEquals(CustomParameterValue.List(listOf("Economie")), request.customParameters["page_sections"])
        assertTrue(KachingAdLoader.requests.size >= 2)
        // The stand-in fills none, so the list hides every ad frame.
        val frames = views(activity.window.decorView).filterIsInstance<AdContainer>()
        // isNotEmpty guards the all check, which is true for an empty list and would pass if no
        // frame were laid out.
        assertTrue(frames.isNotEmpty() && frames.all { it.visibility == View.GONE })
    }

    @Test
    fun agreeingLetsPianoTrackEachPageWithItsAdsAndDisagreeingStopsIt() {
        // pushedEvents is kept as a live list, so pushed also sees events added after clear. Later
        // size and location checks therefore read every event pushed in this test.
        val pushed = CxenseSdk.getInstance().pushedEvents.apply { clear() }
        KachingAdLoader.requests.clear()
        val activity = AppStart.launch(null)
        // Clicks a button of the newest alert dialog, the consent notice, and gives the answer two
        // seconds to take effect.
        fun answerTheNotice(button: Int) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
            AppStart.settle(Duration.ofSeconds(2))
        }
        // Reads the three consent switches in a fixed order: Firebase analytics storage, Gemius
        // user tracking and Crashlytics collection. One list comparison then checks all of them.
        fun consented() = listOf(Firebase.analytics.consent[ConsentType.ANALYTICS_STORAGE] == ConsentStatus.GRANTED,
            GemiusConfig.userTracking, FirebaseCrashlytics.getInstance().collectionEnabled)
        // No Piano event is pushed before the notice is answered.
        assertEquals(0, pushed.size)
        answerTheNotice(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf(true, true, true), consented())
        // The answer leads on to the onboarding; then home, a section and an article are opened.
        activity.navController.navigate(R.id.gridHomeFragment)
        assertTrue(activity.shows("Nieuwe tramlijn"))
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/economie/"))
        assertTrue(activity.shows("Gemeenteraad legt het nieuwe mobiliteitsplan ter inzage"))
        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailFragment(plan))
        assertTrue(activity.shows("Inwoners kunnen tot eind januari"))
        // Compared as a set, so repeated events for a page do not matter; home is tracked as /.
        assertEquals(setOf("/", "/economie/", plan), pushed.map { it.location }.toSet())
        // Each page's ad slots are asked for with a page id that the page's Piano events got.
        val ids = pushed.filter { it.location == "/economie/" }.map { it.rnd }
        val section = KachingAdLoader.requests.filter { it.contentUrl == "/economie/" }
        // isNotEmpty keeps the all check from passing when the section made no ad request.
        assertTrue(section.isNotEmpty() && section.all { it.pageId in ids })

        AppStart.openMore(activity)
        // Opening the privacy setting from More brings the consent notice back, and it is then
        // refused.
        ScreenReader.tap(activity.window.decorView, activity.getString(R.string.SETTING_TITLE_PRIVACY))
        answerTheNotice(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(listOf(false, false, false), consented())
        // The event count after refusing. Revisiting the section must leave it unchanged, meaning
        // no further Piano event was pushed.
        val count = pushed.size
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/economie/"))
        assertTrue(activity.shows("Gemeenteraad legt het nieuwe mobiliteitsplan ter inzage"))
        assertEquals(count, pushed.size)
    }

    @Test
    fun aClickAndAnArticleViewReachTheTrackers() {
        // A returning reader: the onboarding is done, so the CIM audience (Gemius) measures too.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("onboarding_completed", true).commit()
        // Cleared so the select_promotion and screen_view checks only see events logged during
        // this launch.
        Firebase.analytics.loggedEvents.clear()
        val activity = AppStart.launch(null)
        assertTrue(activity.shows("Nieuwe tramlijn"))
        activity.findViewById<View>(R.id.subscribe_button)!!.performClick()
        assertTrue(Firebase.analytics.loggedEvents.any { it.name == "select_promotion" && it.params?.getString("promotion_name") == "btnheader" })

        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailFragment(plan))
        assertTrue(activity.shows("Inwoners kunnen tot eind januari"))
        // The last screen_view is the article's, because it was logged after home's.
        val view = Firebase.analytics.loggedEvents.last { it.name == "screen_view" }.params!!
        assertEquals("1011", view.getString("content_id"))
        assertEquals("Gemeenteraad legt het nieuwe mobiliteitsplan ter inzage", view.getString("content_title"))
        // Gemius must receive a full page view whose subs matches the /binnenland/ section in the
        // article URL.
        assertTrue(AudienceEvent.sentEvents.any { it.type == BaseEvent.EventType.FULL_PAGEVIEW && it.extraParameters["subs"] == "binnenland" })
        // The article URL is the last page Kaching tracked, after home.
        assertEquals(plan, Kaching.trackedPages.last())
    }

    @Test
    fun attachmentDownloadIsQueuedAndItsStatusShows() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailFragment(plan))
        // Waits until the attachment's text is on screen before tapping it.
        assertTrue(activity.shows("mobiliteitsplan.pdf"))
        activity.click("mobiliteitsplan.pdf")
        // Robolectric's shadow DownloadManager records each enqueued request instead of
        // downloading it.
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        // Exactly one request, so the tap enqueued a single download.
        assertEquals(1, downloads.requestCount)
        // The status the repository's stream now holds is what the block shows under its button.
        assertTrue(activity.shows(activity.getString(co.novemberfive.velmevo.ui.R.string.screens_download_busy)))
        // The system reports the download done: DownloadService reads its status into the stream.
        shadowOf(downloads.getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        // getRequest(0) and EXTRA_DOWNLOAD_ID 0L both refer to the first enqueued download. The
        // completion broadcast is what makes the app read its new status.
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        assertTrue(activity.shows(activity.getString(co.novemberfive.velmevo.ui.R.string.screens_download_done)))
    }
}
