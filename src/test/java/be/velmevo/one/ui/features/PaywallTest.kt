package be.velmevo.one.ui.features

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import be.velmevo.one.ui.features.article.ArticleDetailViewModel
import be.velmevo.one.ui.features.article.state.ArticleDetailState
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

/** B4, F8: the server's Zephr outcomes for a premium article show as its paywall and in its top slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaywallTest {

    @After
    fun stopSdk() = AppStart.close()

    /** Opens [link] as the app's starting intent, waits until the screen shows [text], gives the article's state. */
    private fun open(link: String, text: String): Pair<MainActivity, ArticleDetailState?> {
        val activity = AppStart.launch(link)
        repeat(40) { if (ScreenReader.texts(activity.window.decorView).none { text in it }) AppStart.settle(Duration.ofMillis(500)) }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        return activity to ViewModelProvider(fragment)[ArticleDetailViewModel::class.java].stateLiveData.value
    }

    @Test
    fun aPremiumArticleShowsTheZephrPaywallAndLocksTheBody() {
        val (activity, state) = open("https://www.newspaper-gva.example/binnenland/article1005.ece", "Abonneer")
        val paywall = activity.findViewById<View>(R.id.paywall_view)!!
        val texts = ScreenReader.texts(paywall)
        assertTrue(paywall.isShown)
        val wanted = listOf("Lees verder met Gazet van de Stad+", "Word abonnee en lees alle premiumartikels.", "Abonneer")
        assertTrue(texts.toString(), texts.containsAll(wanted))
        // It sits at the bottom, over the locked body, each of its texts wholly in view.
        assertTrue(paywall.top > 0 && paywall.bottom == (paywall.parent as View).height)
        val nodes = ScreenReader.nodes(paywall).filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in wanted } }
        assertTrue(nodes.map { it.boundsInWindow }.toString(), nodes.size == 3 && nodes.all { it.size.height > 0 && it.boundsInWindow.height == it.size.height.toFloat() })
        // A protected article stays at its top: the list under the paywall does not scroll.
        assertFalse((state as ArticleDetailState.Loaded).scrollingEnabled)
        // The outcome for the article's top slot shows in the list above the headline (ZephrView).
        val screen = ScreenReader.texts(activity.window.decorView)
        assertTrue(screen.toString(), "Premium: 1 maand gratis lezen." in screen - texts.toSet())
        assertTrue(screen.any { "zo wil de stad haar begroting rond krijgen" in it })
        // Its button opens its link as the article's link callback does (in the browser).
        ScreenReader.tap(paywall, "Abonneer")
        assertEquals("https://www.newspaper-gva.example/abonnement", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aFreeArticleHasNoPaywallAndScrolls() {
        val (activity, state) = open("https://www.newspaper-gva.example/binnenland/article1001.ece", "Dat meldt de redactie.")
        assertFalse(activity.findViewById<View>(R.id.paywall_view)!!.isShown)
        assertTrue((state as ArticleDetailState.Loaded).scrollingEnabled)
    }
}
