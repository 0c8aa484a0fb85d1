/*
 * Drives the app's first launch end to end under Robolectric, then checks what a later start and
 * the settings screen show. Each test launches MainActivity through AppStart, reads the visible
 * texts through ScreenReader, and acts by tapping texts or dialog buttons. It then asserts the
 * navigation destination and the side effects left behind: preferences, push tags, Firebase
 * consent and started intents. Every tap goes through the tap helper, which settles for two
 * seconds so the next assertion sees the tap's outcome.
 */
package be.velmevo.one.ui.features

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.preference.PreferenceManager
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.urbanairship.UAirship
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
import org.robolectric.shadows.ShadowDialog

/** E1-E4 and D2 from the app's start: a fresh Robolectric app is a first start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FirstStartTest {

    @After
    fun stopSdk() = AppStart.close()

    /**
     * Every text ScreenReader finds under the decor view; passed through toString as the assertion
     * message, so a failure prints what the screen held.
     */
    private fun MainActivity.texts() = ScreenReader.texts(window.decorView)

    /**
     * Null until the graph has a destination; compared with R.id values to tell which onboarding
     * step is showing.
     */
    private fun MainActivity.at() = navController.currentDestination?.id

    /**
     * Pairs each tap with a two-second settle, so a navigation the tap starts has happened before
     * the following assertion.
     */
    private fun MainActivity.tap(text: String) {
        ScreenReader.tap(window.decorView, text)
        AppStart.settle(Duration.ofSeconds(2))
    }

    @Test
    fun aFirstStartAsksConsentRunsOnboardingOntoTheMainScreenAndASecondStartGoesStraightThere() {
        // A null link means a plain launch rather than a deep link, which on a fresh app shows the
        // consent notice.
        val activity = AppStart.launch(null)
        // The cast makes a different dialog type fail with a ClassCastException rather than an
        // assertion message.
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ScreenReader.texts(notice.window!!.decorView).contains("Consent"))
        assertEquals(R.id.gridHomeFragment, activity.at()) // onboarding waits for the answer
        // Only the positive answer moves the app on to onboarding; the settle lets that navigation
        // finish before the next check.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.settle(Duration.ofSeconds(2))

        // Notification step: the permission is granted, so Next goes on.
        assertEquals(R.id.onboardingFragment, activity.at())
        assertTrue(activity.texts().toString(), "Stay informed" in activity.texts())
        // Granted after the step is already showing and before Next, so Next only advances if the
        // permission is checked when it is tapped.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.tap("Next")

        // Region picker: the content server's regions as tiles.
        assertEquals(R.id.onboardingMyRegionFragment, activity.at())
        // Stad is picked first and then replaced in the search step by Haven, which is why the
        // tags asserted later end in regio-haven rather than regio-stad.
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Stad", "Haven")))
        activity.tap("Stad")
        activity.tap("Next")

        // Region search: typing lists the regions whose name starts with the text; the pick replaces the tile's.
        assertEquals(R.id.onboardingMyRegionSearchFragment, activity.at())
        // The Compose field has no view id, so it is found as the first semantics node offering
        // SetText; another editable node earlier in the tree would be picked instead.
        val field = ScreenReader.nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // "ha" must keep Haven and drop Stad, so the prefix match has to ignore case for Haven to
        // be tappable next.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ha"))
        AppStart.settle(Duration.ofSeconds(2))
        assertFalse(activity.texts().toString(), "Stad" in activity.texts())
        activity.tap("Haven")
        activity.tap("Next")

        // Push segments: the default pick plus Sport, and the region's segment, reach the push stand-in as tags.
        assertEquals(R.id.onBoardingPushSegmentsFragment, activity.at())
        activity.tap("Sport")
        activity.tap("Next")
        // Exact set equality: breaking is the default pick, sport comes from the tap above, and
        // regio-haven from the region chosen in the search; a leftover regio-stad tag would fail
        // it.
        assertEquals(setOf("breaking", "sport", "regio-haven"), UAirship.shared().channel.tags)

        // Login step: logging in through the sign-in stand-in completes onboarding onto the main screen.
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Register", "Log in", "Skip")))
        // Logging in must both land on the grid and persist onboarding_completed, which the second
        // start below depends on.
        activity.tap("Log in")
        assertEquals(R.id.gridHomeFragment, activity.at())
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("onboarding_completed", false))

        // Second start: neither the notice nor onboarding again.
        val dialogs = ShadowDialog.getShownDialogs().size
        // Finishing the first activity leaves only the relaunched one to observe.
        activity.finish()
        val again = AppStart.launch(null)
        // An unchanged count means the relaunch showed no new dialog, so the consent answer was
        // remembered within the same Robolectric application.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(R.id.gridHomeFragment, again.at())
    }

    @Test
    fun answeringThePrivacySettingsAfterTheOnboardingKeepsHome() {
        // Takes the shortest path through onboarding, then answers the privacy dialog from More
        // twice and checks that home and the analytics consent follow each answer.
        val activity = AppStart.launch(null)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.settle(Duration.ofSeconds(2))
        // Granted before the first tap so that the notification step's Next advances as in the
        // full walk.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Onboarding: notifications, region and region search skipped, push segments, login skipped.
        listOf("Next", "Skip", "Skip", "Next", "Skip").forEach { activity.tap(it) }
        assertEquals(R.id.gridHomeFragment, activity.at())

        // More → Privacy settings, answered; the bottom bar's tabs are home, e-paper and more.
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The row title comes from resources, so a change of wording does not break the tap.
        fun answerThePrivacySettings(button: Int) {
            AppStart.openMore(activity)
            activity.tap(activity.getString(R.string.SETTING_TITLE_PRIVACY))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            AppStart.settle(Duration.ofSeconds(2))
        }
        // Read after each answer to see the ANALYTICS_STORAGE status the dialog left.
        fun analytics() = Firebase.analytics.consent[ConsentType.ANALYTICS_STORAGE]
        // Negative first and positive second, so each expected status can only hold if that answer
        // actually changed it.
        answerThePrivacySettings(AlertDialog.BUTTON_NEGATIVE)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.settle(Duration.ofSeconds(2))
        assertEquals(R.id.gridHomeFragment, activity.at())
        assertEquals(ConsentStatus.DENIED, analytics())
        // This time the return to home goes through the bottom bar's selection instead of Back.
        answerThePrivacySettings(AlertDialog.BUTTON_POSITIVE)
        tabs.selectedItemId = 0
        AppStart.settle(Duration.ofSeconds(2))
        assertEquals(R.id.gridHomeFragment, activity.at())
        assertEquals(ConsentStatus.GRANTED, analytics())
    }

    @Test
    fun settingsOpenTheSelfServiceLinksOnceLoggedIn() {
        // Opened by deep link straight into settings, so no onboarding stands in the way; the
        // account rows appear only once logged in.
        val activity = AppStart.launch("onep://settings")
        assertFalse(activity.texts().toString(), "My account" in activity.texts())
        activity.tap("Log in")
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("My account", "My subscription", "Help")))

        activity.tap("My subscription")
        // nextStartedActivity gives null once the queue is empty, which ends the sequence; earlier
        // non-VIEW intents are consumed and skipped, and first throws if no VIEW intent was
        // started.
        val opened = generateSequence { shadowOf(activity.application).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://myaccount.newspaper-gva.example/subscription?brand=gva", opened.data.toString())
    }
}
