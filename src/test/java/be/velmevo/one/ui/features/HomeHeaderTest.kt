/*
 * Checks the home screen's toolbar: the subscribe button's label and shop link, and the user
 * button's accessibility label before and after signing in. Each test launches MainActivity
 * without a link and first waits through ScreenReader until the header's texts appear. It then
 * finds views by id or, for the user button, as the single UserMenuButton among the toolbar
 * content's direct children.
 */
package be.velmevo.one.ui.features

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.features.grid.UserMenuButton
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.UserMenu
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B1: the home's header buttons, with the remote config values pom.xml names (the user menu on, the shop's label and link). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeHeaderTest {

    /**
     * Runs even after a failed test, so every launch starts after AppStart was closed.
     */
    @After
    fun stopSdk() {
        AppStart.close()
    }

    @Test
    fun theBarShowsTheSubscribeButtonWithItsLabelAndTheLoginButton() {
        val activity = AppStart.launch(null)
        // The wait comes before any lookup because the assertions below need the label already
        // bound; the result of awaitTexts is not checked here.
        ScreenReader.awaitTexts(activity.window.decorView) { "Abonneer" in it }
        val subscribe = activity.findViewById<TextView>(R.id.subscribe_button)!!
        assertEquals("Abonneer", subscribe.text.toString())
        // Visible and with a positive width: the button must be laid out, not only present in the
        // hierarchy.
        assertTrue(subscribe.isShown && subscribe.width > 0)
        // single() fails if the toolbar's direct children hold no UserMenuButton or more than one.
        val user = activity.findViewById<ViewGroup>(R.id.toolbarContent)!!.children.filterIsInstance<UserMenuButton>().single()
        assertEquals("Log in", user.contentDescription)
        assertTrue(user.isShown && user.width > 0)
        // A non-null drawable shows the login button carries an icon besides its content
        // description.
        assertNotNull(user.binding.buttonLogin.drawable)
    }

    @Test
    fun theUserButtonSignsInAndThenOpensTheUserMenu() {
        val activity = AppStart.launch(null)
        val root = activity.window.decorView
        ScreenReader.awaitTexts(root) { texts -> texts.any { "Nieuwe tramlijn" in it } }
        val user = activity.findViewById<ViewGroup>(R.id.toolbarContent)!!.children.filterIsInstance<UserMenuButton>().single()
        assertEquals("Log in", user.contentDescription)

        user.performClick()
        // The sign-in stand-in's reader shows by the initials of the name it gives.
        assertTrue(ScreenReader.awaitTexts(root) { "SR" in it }.contains("SR"))
        // Once signed in the label changes, so the second click opens the menu instead of signing
        // in again.
        assertEquals("User menu", user.contentDescription)
        user.performClick()
        AppStart.settle(Duration.ofSeconds(1))
        // The menu lists the server's header user menu (in a popup window of its own, which the reader reaches from the activity's).
        assertTrue(ScreenReader.texts(root).toString(), "Mijn account" in ScreenReader.texts(root))
    }

    @Test
    fun aUserMenuWithAnIconButtonIsAnnouncedAsTheUserMenu() {
        val activity = AppStart.launch(null)
        ScreenReader.awaitTexts(activity.window.decorView) { "Abonneer" in it }
        val user = activity.findViewById<ViewGroup>(R.id.toolbarContent)!!.children.filterIsInstance<UserMenuButton>().single()
        // Binds an Icon button with a null value and an empty item list directly on the view; the
        // two lambdas do nothing, and the label alone is checked.
        user.bind(UserMenu.Menu(UserMenu.Menu.Button.Icon(null), emptyList()), false, {}, {})
        assertEquals("User menu", user.contentDescription)
    }

    @Test
    fun theSubscribeButtonOpensTheShopWithTheHeadersTrackingQuery() {
        val activity = AppStart.launch(null)
        ScreenReader.awaitTexts(activity.window.decorView) { "Abonneer" in it }
        ScreenReader.tap(activity.window.decorView, "Abonneer")
        // Robolectric records the started intent instead of opening it; the tracking query ends
        // with utm_prsid so any value may follow it.
        val shop = shadowOf(activity).nextStartedActivity.data.toString()
        assertTrue(shop, shop.startsWith("https://shop.newspaper-gva.example/abo?utm_internal=menu-news-app-btnheader&utm_prsid="))
    }
}
