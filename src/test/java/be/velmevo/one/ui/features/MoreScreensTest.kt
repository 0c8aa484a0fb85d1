/*
 * Exercises the More menu and the settings screens: server menu entries, search and a command
 * typed into it, login and logout, rows opening pages or external intents, dark mode colours and
 * contrast, push segment switches and technical information. Tests enter through
 * AppStart.launchMore or a settings deep link. They act by tapping texts through ScreenReader,
 * then run the main looper for two seconds of Robolectric time. The current page is read as the
 * navigation host's primary fragment. assertBarWithUp joins a title check with pressing the up
 * arrow and checking the destination goes back.
 */
package be.velmevo.one.ui.features

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import be.velmevo.core.theming.chameleonColors
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.BuildConfig
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import be.velmevo.one.ui.features.darkmode.settings.DarkModeViewModel
import be.velmevo.one.ui.features.more.MoreFragmentV2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.urbanairship.UAirship
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.models.PlatformNavigationArguments
import com.velmevo.oneapps.cueappsdk.ui.features.more.MoreViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** D1-D5: the More menu and the settings screens, reached through the app's own links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MoreScreensTest {

    /**
     * Runs after every test, failed or not, so each test's launch begins with AppStart closed.
     */
    @After
    fun stopSdk() = AppStart.close()

    private fun MainActivity.texts() = ScreenReader.texts(window.decorView)

    /**
     * Both !! fail the test outright if the nav host or its primary fragment is missing.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Runs main looper tasks due within the next two seconds of Robolectric's clock; work on other
     * threads is not awaited, which is why textsWith polls instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The screen's texts once they hold [wanted], or after 20 s (the stand-in answers on other threads). */
    private fun MainActivity.textsWith(wanted: List<String>) = ScreenReader.awaitTexts(window.decorView) { it.containsAll(wanted) }

    /**
     * Idle after every tap so a navigation or dialog the tap posts has run before the caller
     * checks.
     */
    private fun MainActivity.tap(text: String) {
        ScreenReader.tap(window.decorView, text)
        idle()
    }

    /** The page shows [title] in its bar, and the bar's up arrow goes back to the page it was opened from. */
    private fun MainActivity.assertBarWithUp(title: Int) {
        // Read before pressing up, because up must lead to this previous back-stack entry; !!
        // fails if the page was the first entry.
        val from = navController.previousBackStackEntry!!.destination.id
        val bar = screen().requireView().findViewById<Toolbar>(R.id.toolbar)!!
        assertTrue(bar.isShown)
        assertEquals(getString(title), bar.findViewById<TextView>(R.id.toolbarTitle)!!.text.toString())
        (0 until bar.childCount).map(bar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        idle()
        assertEquals(from, navController.currentDestination?.id)
    }

    @Test
    fun moreListsTheServerMenuAndItsSearchBoxRunsCheatCodes() {
        // Opens straight onto the More screen, whose menu entries come from the server.
        val activity = AppStart.launchMore()
        val menu = listOf("Mobiliteit", "Binnenland", "Regio")
        val texts = activity.textsWith(menu)
        // Repeats the check on textsWith's result so a timeout reports the texts the screen held.
        assertTrue(texts.toString(), texts.containsAll(menu))

        val more = activity.screen() as MoreFragmentV2
        // Asked with the fragment as owner and its own factory, so the provider returns the
        // instance the screen uses and the search runs through its handling without typing.
        val viewModel = ViewModelProvider(more, more.viewModelFactory)[MoreViewModel::class.java]
        // A query starting with /d followed by an app link is expected to navigate, here to the
        // dark mode page.
        viewModel.handleSearch("/d onep://settings/dark_mode", PlatformNavigationArguments(activity, activity.navController))
        idle()
        assertEquals(R.id.darkModeFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun moreSearchesLogsInAndOutAndOpensTheAppsOwnMenus() {
        val activity = AppStart.launchMore()
        val more = activity.navController.currentDestination?.id
        // Pops one entry and idles, bringing the test back to More before the next search.
        val back = { activity.navController.popBackStack(); idle() }
        // A word typed in the search box, then the keyboard's search action.
        fun search(word: String) {
            // Looked up afresh for each action, so the IME action uses the node as it is after the
            // text was set.
            fun box() = ScreenReader.nodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }.config
            box()[SemanticsActions.SetText].action!!(AnnotatedString(word))
            idle()
            // Submits the search as the keyboard's search key would.
            box()[SemanticsActions.OnImeAction].action!!()
            AppStart.settle(Duration.ofSeconds(1))
        }
        search("burgemeester")
        assertEquals(R.id.gridSearchFragment, activity.navController.currentDestination?.id)
        val found = "Interview: de burgemeester over de nieuwe haven"
        assertTrue(found in activity.textsWith(listOf(found)))
        back()
        search("zwembadzebra")
        val empty = activity.findViewById<TextView>(R.id.empty_text)!!
        // Up to 40 waits of 250 ms, at most 10 s, skipped once the empty message shows; idle alone
        // does not cover a search answered from another thread.
        repeat(40) { if (!empty.isShown) AppStart.settle(Duration.ofMillis(250)) }
        assertTrue(empty.isShown)
        assertEquals(activity.getString(R.string.SEARCH_EMPTY_MESSAGE), empty.text.toString())
        back()

        // Logging in replaces the log-in row with the account row, and confirming the logout
        // dialog must bring Log in back.
        activity.tap("Log in")
        // The log-in row gives way to the account row, whose tap asks to confirm and logs out.
        val account = activity.textsWith(listOf("reader@example.com"))
        assertTrue(account.toString(), "reader@example.com" in account && "Log in" !in account)
        activity.tap("reader@example.com")
        // The latest AlertDialog is the confirmation the account row just opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue("Log in" in activity.textsWith(listOf("Log in")))

        // Each app menu row, the e-paper banner and a footer row open their pages.
        fun opened(page: Int, bar: Int? = null) = { (activity.navController.currentDestination?.id == page).also { if (it && bar != null) activity.assertBarWithUp(bar) } }
        // Up to 20 tries, settling 500 ms before each, so at most 10 s; each try drains every
        // started intent, and a null url always matches because null is in listOf(null,
        // dataString).
        fun started(action: String, url: String? = null) = { (1..20).any { AppStart.settle(Duration.ofMillis(500))
            generateSequence { shadowOf(activity.application).nextStartedActivity }.any { it.action == action && url in listOf(null, it.dataString) } } }
        // The privacy row opens a dialog, not a page: its texts are read and the dialog dismissed
        // so it does not cover the next row, then Consent must be among them.
        val consent = { ShadowAlertDialog.getLatestAlertDialog().run { ScreenReader.texts(window!!.decorView).also { dismiss() } }.contains("Consent") }
        // The screen is short, and ScreenReader.tap only scrolls down: each row is looked for from the list's top.
        fun top() {
            // Every scrollable node is scrolled by a large negative amount, far enough to reach
            // the top of any list on these screens.
            ScreenReader.nodes(activity.window.decorView).forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, -1e5f) }
            AppStart.settle(Duration.ofSeconds(1))
        }
        // The settings pages show their title in a bar whose up arrow leads back here.
        for ((title, opens) in listOf(R.string.SETTING_TITLE_TECHNICAL_INFO to opened(R.id.technicalInformationFragment, R.string.TECHNICALINFO_TITLE),
            R.string.SETTING_TITLE_FEEDBACK to started(Intent.ACTION_SENDTO), R.string.SETTING_TITLE_DARK_MODE to opened(R.id.darkModeFragment, R.string.SETTING_TITLE_DARK_MODE),
            R.string.SETTING_TITLE_PRIVACY to consent, R.string.SETTING_TITLE_PREFERENCES to opened(R.id.preferencesFragment, R.string.PREFERENCES_TITLE),
            R.string.SETTINGS_APP_MENU_EPAPER to opened(R.id.epaperSettingsFragment, R.string.SETTINGS_APP_MENU_EPAPER), R.string.MENU_EPAPER to opened(R.id.epaperFragment),
            R.string.SETTINGS_FOOTER_MENU_PRIVACY_POLICY to started(Intent.ACTION_VIEW, "https://www.newspaper-gva.example/service/privacy"))) {
            // Needed before every row because an earlier tap may have left the list scrolled down,
            // and tapping never scrolls up.
            top()
            activity.tap(activity.getString(title))
            assertTrue(activity.getString(title), opens())
            // Intents, the dialog and the up press all leave More current, so back is called only
            // when a page is still open; otherwise it would pop More itself.
            if (activity.navController.currentDestination?.id != more) back()
        }
    }

    @Test
    fun settingsLogsInThroughTheSignInStandIn() {
        // Goes straight to settings, where the log-in and subscribe rows show while signed out.
        val activity = AppStart.launch("onep://settings")
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Log in", "Subscribe")))

        activity.tap("Log in")
        idle()
        // idle runs inside tap and again here before the log-in row must be gone.
        assertFalse("Log in" in activity.texts())
    }

    @Test
    fun epaperAutomaticDeletionShowsItsBarAndGoesUpToSettings() {
        val activity = AppStart.launch("onep://settings")
        activity.tap(activity.getString(R.string.SETTINGS_TITLE_EPAPER_AUTOMATIC_DELETION))
        // Taken before assertBarWithUp, which presses up and leaves this page.
        assertEquals(R.id.epaperAutomaticDeletionFragment, activity.navController.currentDestination?.id)
        activity.assertBarWithUp(R.string.SETTINGS_TITLE_EPAPER_AUTOMATIC_DELETION)
    }

    @Test
    fun feedbackOpensAMailToTheFeedbackAddress() {
        val activity = AppStart.launch("onep://settings")
        activity.tap(activity.getString(R.string.SETTING_TITLE_FEEDBACK))
        // Drains started intents until the first SENDTO one; first throws if none was started.
        val mail = generateSequence { shadowOf(activity.application).nextStartedActivity }.first { it.action == Intent.ACTION_SENDTO }
        // Text after '?', such as a subject or body, is cut off so only the mail recipient is
        // compared.
        assertEquals("mailto:feedback@example.com", mail.data.toString().substringBefore('?'))
    }

    /**
     * Assumes the page's root background is a ColorDrawable; any other drawable fails the cast.
     */
    private fun MainActivity.background() = (screen().requireView().background as ColorDrawable).color

    /** The colour Compose draws [text] in, from its text layout. */
    private fun MainActivity.textColor(text: String): Int {
        // Settles first so the text's composition and layout reflect the latest theme.
        AppStart.settle(Duration.ofSeconds(1))
        // The first node whose Text semantics contains exactly this string, not only a part of it.
        val node = ScreenReader.nodes(window.decorView).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // GetTextLayoutResult fills the list with the node's layout; its style colour is converted
        // to ARGB to compare with view colours.
        return mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.first().layoutInput.style.color.toArgb()
    }

    @Test
    fun aDarkModePickIsStoredAndRepaintsTheScreen() {
        val activity = AppStart.launch("onep://settings/dark_mode")
        val light = activity.background()
        val dark = activity.getString(R.string.SETTINGS_DARKMODE_OPTION_DARK)
        activity.tap(dark)

        // The pick is stored in the default preferences as the string dark under dark_mode.
        assertEquals("dark", PreferenceManager.getDefaultSharedPreferences(activity).getString("dark_mode", null))
        val background = activity.background()
        assertNotEquals(light, background)
        // The dark background must equal the adaptive default fill that chameleonColors gives for
        // dark.
        assertEquals(chameleonColors(true).semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor, background)
        // A contrast ratio of at least 4.5 to 1, the same threshold every text check in this file
        // uses.
        assertTrue(ColorUtils.calculateContrast(activity.textColor(dark), background) >= 4.5)
        // The bottom bar darkens too, and its tabs' labels read on it.
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The bottom bar must take the same colour as the page, not only darken.
        assertEquals(background, (bar.background as ColorDrawable).color)
        assertTrue(ColorUtils.calculateContrast(bar.itemTextColor!!.defaultColor, background) >= 4.5)

        // Picking light must restore both the page and bar backgrounds to their first value.
        activity.tap(activity.getString(R.string.SETTINGS_DARKMODE_OPTION_LIGHT))
        assertEquals(light, activity.background())
        assertEquals(light, (bar.background as ColorDrawable).color)
        // The dark option's label must still read on the light background after switching back.
        assertTrue(ColorUtils.calculateContrast(activity.textColor(dark), light) >= 4.5)
    }

    @Test
    fun theSystemChoiceFollowsTheSystemsNightMode() {
        val activity = AppStart.launch("onep://settings/dark_mode")
        // The screen fragment is the owner, so the provider returns the instance the page already
        // created.
        val viewModel = ViewModelProvider(activity.screen())[DarkModeViewModel::class.java]
        assertEquals(false, viewModel.isDarkModeLiveData.value)
        // The system turns to night: MainActivity handles the change itself (manifest configChanges).
        RuntimeEnvironment.setQualifiers("+night")
        activity.onConfigurationChanged(activity.application.resources.configuration)
        // Idled so the new configuration's effect on the live data has run before the check.
        idle()
        assertEquals(true, viewModel.isDarkModeLiveData.value)
    }

    @Test
    fun pushPreferencesListTheSegmentsAndASwitchSetsTheTag() {
        val activity = AppStart.launch("onep://settings/preferences")
        // The three segment labels must be in view before the Sport row is searched for.
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Breaking news", "Sport", "Mijn regio")))

        // Only rows the RecyclerView has laid out are its children, so Sport must be on screen.
        val list = activity.screen().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        val sportRow = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> ScreenReader.texts(row).contains("Sport") }
        // Breadth-first walk: each level maps every view to its children, ifEmpty { null } ends
        // the sequence at a level with none, and the shallowest Switch is taken.
        val switch = generateSequence(listOf(sportRow)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<Switch>().first()
        switch.performClick()
        idle()
        // Assumes the switch started off, so the click turns it on and adds the sport tag.
        assertTrue("sport" in UAirship.shared().channel.tags)
    }

    @Test
    fun technicalInformationShowsTheAppAndDeviceFacts() {
        val activity = AppStart.launch("onep://settings/technical_information")
        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(activity.getString(R.string.TECHNICALINFO_APP_VERSION), activity.getString(R.string.TECHNICALINFO_OS_VERSION))))
        // The OS version value is expected to begin with "Android ".
        assertTrue(texts.any { it.startsWith("Android ") })
        // The app version row shows name then code in parentheses, for example 1.2 (34).
        assertTrue(texts.toString(), "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})" in texts)

        // Each row's title and value read on the screen's background, in light and, once picked, in dark.
        fun backgroundWhereRowsRead(): Int {
            // The page's background, against which each row's text colour is measured.
            val background = activity.background()
            val rows = activity.screen().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            // Gathers the direct children of each row currently laid out; only TextViews among
            // them are checked.
            val labels = (0 until rows.childCount).flatMap { row -> (rows.getChildAt(row) as ViewGroup).let { (0 until it.childCount).map(it::getChildAt) } }
            assertTrue(labels.isNotEmpty())
            labels.filterIsInstance<TextView>().forEach { assertTrue(it.text.toString(), ColorUtils.calculateContrast(it.currentTextColor, background) >= 4.5) }
            return background
        }
        val light = backgroundWhereRowsRead()
        // The dark pick is made on the dark mode page and popped back, so the technical page is
        // measured again under the new theme.
        activity.navController.navigate(Uri.parse("onep://settings/dark_mode"))
        idle()
        activity.tap(activity.getString(R.string.SETTINGS_DARKMODE_OPTION_DARK))
        activity.navController.popBackStack()
        idle()
        // A different background shows the theme change reached this page, and the rows were
        // checked against it too.
        assertNotEquals(light, backgroundWhereRowsRead())
    }
}
