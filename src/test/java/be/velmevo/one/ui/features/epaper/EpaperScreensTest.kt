/*
 * Robolectric tests for the e-paper tab, the reader it hosts and its two settings screens, each
 * starting from an app launch with a deep link. Before each test the main network is given Wi-Fi
 * and internet capabilities, so the app treats itself as online. The tests find the navigation
 * host's shown fragment, reach its view models through that fragment, and poll them with waitFor,
 * which mixes real sleeps for background threads with advances of the main looper. Compose items
 * are tapped through clickText, which draws every window and then runs the OnClick action of the
 * clickable node that holds the text.
 */
package be.velmevo.one.ui.features.epaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import be.velmevo.one.ui.features.epaper.settings.EpaperAutomaticDeletionViewModel
import be.velmevo.one.ui.features.epaper.settings.EpaperSettingsViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReaderRootFragment
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReplicaReaderState
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** C1, C2 and C3: the e-paper showcase, its settings and automatic deletion, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Real bitmaps for clickText to draw the windows on.
class EpaperScreensTest {

    /**
     * Closing the app after each test stops a test from starting in the state left by the one
     * before.
     */
    @After
    fun stopSdk() = AppStart.close()

    /** A phone on Wi-Fi: Robolectric's network has no capabilities, which the app reads as offline. */
    @Before
    fun online() {
        // Capabilities are set on the active network, which is the one the app reads.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun epaperTabShowsTheEditionsIssuesAndPaywall() {
        // The launch lands on the settings screen, and the test then moves to the tab.
        val activity = AppStart.launch("onep://settings/epaper")
        val bottomTabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The tab is found by its title; first throws if no menu item has that title.
        val tab = (0 until bottomTabs.menu.size()).map { bottomTabs.menu.getItem(it) }.first { it.title == "E-paper" }
        // Setting the selected item works like a tap on the tab, and idle lets the navigation run.
        bottomTabs.selectedItemId = tab.itemId
        idle()
        assertEquals(R.id.epaperFragment, activity.navController.currentDestination?.id)
        val viewModel = viewModel<EpaperViewModel>(activity)
        // waitFor returns without failing once its tries run out, so a wait that times out shows
        // up in the asserts that follow.
        waitFor { viewModel.editionsDataStateStream.value.data != null }
        activity.findViewById<View>(R.id.toolbar_edition_selector)!!.performClick()
        idle()
        // The edition list opens in its own window, which clickText also searches.
        clickText(activity, "Gazet van de Stad")
        waitFor { viewModel.issuesDataStateStream.value.data != null }
        val texts = ScreenReader.texts(activity.window.decorView)
        println("E-paper screen: $texts")
        assertTrue(texts.containsAll(listOf("Gazet van de Stad", "Kranten", "Bijlagen", "Downloads")))
        // The bar's title reads clearly on the bar.
        val bar = (activity.findViewById<View>(R.id.toolbar_edition_selector)!!.parent as View).background as MaterialShapeDrawable
        // The title colour must reach a contrast ratio above 4.5 against the bar's fill colour;
        // ColorUtils.calculateContrast throws if that background colour is not opaque.
        assertTrue(ColorUtils.calculateContrast(activity.findViewById<TextView>(R.id.toolbar_edition_selector_text)!!.currentTextColor, bar.fillColor!!.defaultColor) > 4.5)
        // first() takes the view state the stream holds or emits first.
        val issues = runBlocking { viewModel.viewStateStream.first() }.tabContent.issuesList
        assertEquals(2, issues.size)
        // The latest issue's cover is the picture the stand-in serves (one blue-grey), not the placeholder.
        val root = activity.window.decorView
        // The whole decor view is drawn into a bitmap (native graphics mode), and every pixel is
        // compared with one exact ARGB value, so a single-step shift from scaling or blending
        // fails the match.
        fun coverShown() = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            .let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }.contains(0xFF8A9BAD.toInt())
        waitFor { coverShown() }
        // The assert repeats the check because waitFor does not fail on its own.
        assertTrue(coverShown())
        // An anonymous reader's tap on a locked issue shows the paywall instead of the reader.
        viewModel.issueClicked(issues.first { it.isLocked }, fragment(activity).childFragmentManager, R.id.er_fragment_container_view)
        idle()
        assertTrue(viewModel.paywallStateLiveData.value!!.isVisible)
    }

    @Test
    fun openingAnIssueHostsTheReader() {
        val activity = AppStart.launch("onep://epaper")
        val fragment = fragment(activity)
        val viewModel = ViewModelProvider(fragment)[EpaperViewModel::class.java]
        waitFor { viewModel.editionsDataStateStream.value.data != null }
        // The edition is chosen by id instead of through the selector.
        viewModel.setSelectedEdition("gva-main")
        waitFor { viewModel.issuesDataStateStream.value.data != null }
        val issue = runBlocking { viewModel.viewStateStream.first() }.highlightIssueViewState!!.issue!!
        // What a tap on the highlighted issue's thumbnail does.
        viewModel.issueClicked(issue, fragment.childFragmentManager, R.id.er_fragment_container_view)
        // The reader reports that it is open through its shared ReplicaReaderState instance.
        waitFor { ReplicaReaderState.getInstance().isReaderOpen }
        // The reader fragment is added under its tag to the e-paper fragment's child manager, in
        // the container that is checked next.
        assertTrue(fragment.childFragmentManager.findFragmentByTag(ReaderRootFragment.TAG) != null)
        assertTrue(activity.findViewById<View>(R.id.er_fragment_container_view)!!.isShown)
    }

    @Test
    fun settingsKeepTheMobileDataAndDeletionChoices() {
        val activity = AppStart.launch("onep://settings/epaper")
        assertEquals(R.id.epaperSettingsFragment, activity.navController.currentDestination?.id)
        clickText(activity, "7 dagen")
        val settings = runBlocking { viewModel<EpaperSettingsViewModel>(activity).viewStateStream.first() }
        // Filtering on isSelected and getting exactly [7] shows that only the tapped option is
        // selected.
        assertEquals(listOf(7), settings.options.filter { it.isSelected }.map { it.option.days })

        // The destination is reached by its id alone, with no arguments.
        activity.navController.navigate(R.id.epaperAutomaticDeletionFragment)
        idle()
        clickText(activity, "30 dagen")
        val deletion = runBlocking { viewModel<EpaperAutomaticDeletionViewModel>(activity).viewStateStream.first() }
        assertEquals(listOf(30), deletion.options.filter { it.isSelected }.map { it.option.days })
    }

    /**
     * Moves the main looper's clock forward two seconds and runs whatever falls due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Lets the main looper and the stand-in servers' answers (real threads) run until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // At most 100 rounds: each one sleeps 100 ms of real time for background threads, then
        // advances the looper 100 ms so their results get delivered.
        repeat(100) {
            if (done()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun fragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * With the shown fragment as owner, the provider returns the instance that fragment already
     * uses instead of creating a new one.
     */
    private inline fun <reified T : ViewModel> viewModel(activity: MainActivity): T = ViewModelProvider(fragment(activity))[T::class.java]

    /** Taps the clickable Compose node that holds [text], as a finger on it would. */
    private fun clickText(activity: MainActivity, text: String) {
        fun find(node: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
            // While going down the tree, the nearest node with OnClick, this node or an ancestor,
            // is carried as the target; for example, a text inside a clickable row yields the row.
            val target = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
            // Only an exact text match counts; when no clickable ancestor exists, null is returned
            // and the search goes on with the siblings.
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return target
            return node.children.firstNotNullOfOrNull { find(it, target) }
        }
        // Collects every Compose root in the view tree, depth-first.
        fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
            ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Every window's views: a bottom sheet has its own window beside the activity's.
        fun node(): SemanticsNode? {
            // Robolectric draws no frames, and Compose lays out changed content when its view draws.
            ScreenReader.windows().forEach { it.draw(Canvas(Bitmap.createBitmap(maxOf(it.width, 1), maxOf(it.height, 1), Bitmap.Config.ARGB_8888))) }
            // The unmerged tree keeps texts on their own nodes instead of merging them into
            // parents, so find can see the clickable ancestor above each text.
            return ScreenReader.windows().flatMap { roots(it) }.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, null) }
        }
        waitFor { node() != null }
        // The !! calls throw if no clickable node with the text showed up during the wait.
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
