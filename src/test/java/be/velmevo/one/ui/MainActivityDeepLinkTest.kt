/*
 * Starts the app through AppStart.launch with one link as its starting intent and checks where
 * that link leads. An internal onep link opens its screen on top of the home grid. An auth URL is
 * handed to an outside ACTION_VIEW activity while the app stays on home. An article web URL opens
 * that article with its title, and a gva link shows the email verification alert. Each test ends
 * with AppStart.close, so the next test's App can start again.
 */
package be.velmevo.one.ui

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A3: links in MainActivity's intent go through MainActivityViewModel.handleIntent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainActivityDeepLinkTest {

    /** App starts the SDK's one global Koin; each test's App starts it again. */
    @After
    fun stopSdk() = AppStart.close()

    @Test
    fun internalLinkOpensItsScreen() {
        val activity = AppStart.launch("onep://settings/dark_mode")
        // The previous back stack entry being home shows that the link's screen was pushed on top
        // of the home grid, so back returns to it.
        assertEquals(R.id.darkModeFragment, activity.navController.currentDestination?.id)
        assertEquals(R.id.gridHomeFragment, activity.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun authLinkGoesToTheBrowser() {
        val link = "https://www.example.be/auth/login?returnUrl=x"
        val activity = AppStart.launch(link)
        // nextStartedActivity is the intent the activity handed to the system, read from
        // Robolectric's record rather than from an opened browser.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(link), started.data)
        // The app itself does not navigate away from the home grid for this link.
        assertEquals(R.id.gridHomeFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun articleWebLinkOpensTheArticle() {
        val activity = AppStart.launch("https://www.newspaper-gva.example/binnenland/article1001.ece")
        assertEquals(R.id.articleDetailFragment, activity.navController.currentDestination?.id)
        assertTrue(ScreenReader.texts(activity.window.decorView).contains("Nieuwe tramlijn rijdt vanaf maandag door de binnenstad"))
    }

    @Test
    fun emailVerificationLinkTellsTheReaderToCheckTheMailbox() {
        val activity = AppStart.launch("gva://trigger_email_verification")
        // The consent notice may show over it: look among the dialogs shown.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().map { shadowOf(it) }
            .single { it.title == activity.getString(R.string.EMAIL_VERIFICATION_ALERT_TITLE) }
        assertEquals(activity.getString(R.string.EMAIL_VERIFICATION_ALERT_MESSAGE), dialog.message)
    }
}
