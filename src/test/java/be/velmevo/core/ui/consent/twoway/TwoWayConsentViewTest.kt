/*
 * Renders the two-way consent Compose screen in a Robolectric activity and drives it through its
 * semantics tree. Clicks are found by text, their OnClick action is invoked, and the callbacks
 * record what happened in the counters. The @Before method fills the global theme state the view
 * reads: the app context, bootstrap, the GVA theme, light-mode styling and a style factory for the
 * "test" brand. show builds a fresh activity, idles the main looper so composition runs, then
 * flattens the semantics tree. tap picks the first clickable node that carries the given text.
 */
package be.velmevo.core.ui.consent.twoway

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import be.velmevo.chameleon.theme.gva.bootstrap
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.styling.ChameleonStyling
import be.velmevo.core.theming.ThemeManager
import co.novemberfive.velmevo.ui.R
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandGroup
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.GroupBrandInfo
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherCoordinates
import com.velmevo.oneapps.cueappsdk.styling.DefaultStyleFactory
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwoWayConsentViewTest {

    /**
     * These are shared by every show call in a test, so a second screen adds to the same counts.
     */
    private val links = mutableListOf<String>()
    private var acceptAll = 0
    private var closes = 0

    @Before
    fun theme() {
        // These assignments write global singletons on ThemeManager and the core context, which
        // stay set after the test ends.
        coreAppContext = org.robolectric.RuntimeEnvironment.getApplication()
        bootstrap()
        ThemeManager.selectedTheme = ThemeManager.Theme.GazetVanAntwerpen
        ThemeManager.chameleonStyling = ChameleonStyling(object : DarkModeRepository {
            override fun isDarkMode(context: Context?) = false
            override fun isDarkModeStream(context: Context?) = flowOf(false)
            override fun systemConfigurationChanged(context: Context?) {}
        })
        // the "test" brand reads its styles from raw/styles_test.json, which sets the two-way screen
        ThemeManager.styleFactory = DefaultStyleFactory(object : GroupBrandInfo(Environment.Test, Brand.Gva, "test", BrandGroup.mhbe, "nl-BE", WeatherCoordinates(0.0, 0.0)) {})
    }

    /**
     * Pre-order flattening: a node comes before all of its descendants, so first matches follow
     * on-screen tree order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun show(closeButtonVisible: Boolean): Pair<ComponentActivity, List<SemanticsNode>> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TwoWayConsentView(
                onLinkClick = { links += it },
                onAcceptAllClick = { acceptAll++ },
                onCloseClick = { closes++ },
                closeButtonVisibleFlow = flowOf(closeButtonVisible),
                headerVisibleFlow = flowOf(true),
                isDarkModeFlow = flowOf(false),
            )
        }
        // Running the posted work lets composition finish. Without it, the semantics tree may be
        // read before anything is composed.
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the content frame is the view setContent added, and its first child
        // is the Compose view root that implements ViewRootForTest.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // rootSemanticsNode is the merged tree, so a button's label sits on the same node as its
        // OnClick, which is what tap relies on.
        return activity to (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode.all()
    }

    /**
     * Several text parts are joined with ", ". A null text matches a clickable node with no Text
     * at all, such as an icon-only button. first throws if nothing matches.
     */
    private fun List<SemanticsNode>.tap(text: String?) = first {
        it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text && SemanticsActions.OnClick in it.config
    }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun `subscribe opens the offer link and only accept all accepts consent`() {
        val (activity, nodes) = show(closeButtonVisible = false)

        // The first card's button is expected to hand its link string to onLinkClick and leave
        // consent alone.
        nodes.tap(activity.getString(R.string.TWO_WAY_CONSENT_SCREEN_CARD_1_BUTTON))
        assertEquals(listOf(activity.getString(R.string.TWO_WAY_CONSENT_SCREEN_CARD_1_BUTTON_LINK)), links)
        assertEquals(0, acceptAll)

        nodes.tap(activity.getString(R.string.TWO_WAY_CONSENT_SCREEN_CARD_2_BUTTON))
        assertEquals(1, acceptAll)
        assertEquals(1, links.size)
    }

    @Test
    fun `the close bar shows only when the screen may be closed`() {
        val (_, hidden) = show(closeButtonVisible = false)
        // With the close bar hidden, only the two card buttons are clickable.
        assertEquals(2, hidden.count { SemanticsActions.OnClick in it.config })

        val (_, shown) = show(closeButtonVisible = true)
        // With the bar shown, the only clickable node without text is taken to be the close
        // button.
        shown.tap(null)
        assertEquals(1, closes)
        assertEquals(0, acceptAll)
    }
}
