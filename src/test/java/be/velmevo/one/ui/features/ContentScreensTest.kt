/*
 * Launches the app and checks the home grid, a section, search, articles, the HTML text parser,
 * article paging, comments, web links and the error view against the served content. Most tests
 * reach a screen through navController or a starting link, then wait with shows for a known text.
 * Two tests also collect a GridViewModel stream on an Unconfined coroutine while they touch the
 * screen, then cancel it and check the order of the values seen. AppStart.close after each test
 * lets the next App start its SDK again.
 */
package be.velmevo.one.ui.features

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import be.velmevo.core.ui.states.GridState
import be.velmevo.core.ui.common.htmlblock.WebViewBlockView
import be.velmevo.core.ui.compose.parseHtmlString
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.NavigationMainDirections
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import be.velmevo.one.ui.features.grid.GridHomeFragment
import be.velmevo.one.ui.features.grid.GridViewModel
import com.velmevo.oneapps.core.models.LabelStyle
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B1–B5, B8, B9: the grid, article, comment and web screens show what the content stand-in serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ContentScreensTest {

    /**
     * Two article URLs; the pager test passes them together as its comma-separated article list.
     */
    private val tram = "https://www.newspaper-gva.example/binnenland/article1001.ece"
    private val football = "https://www.newspaper-gva.example/sport/article1008.ece"

    @After
    fun stopSdk() = AppStart.close()

    /** Idles the main looper until the screen shows [text] (the stand-in answers on other threads). */
    private fun MainActivity.shows(text: String) =
        ScreenReader.awaitTexts(window.decorView) { texts -> texts.any { text in it } }.any { text in it }

    @Test
    fun homeShowsTheServersTeasers() {
        val activity = AppStart.launch(null)
        assertEquals(R.id.gridHomeFragment, activity.navController.currentDestination?.id)
        assertTrue(activity.shows("Nieuwe tramlijn rijdt vanaf maandag door de binnenstad"))
    }

    @Test
    fun pullingTheHomeDownFetchesItAgain() {
        val activity = AppStart.launch(null)
        assertTrue(activity.shows("Nieuwe tramlijn rijdt vanaf maandag door de binnenstad"))
        // The home fragment is a child of the NavHostFragment, and single() expects exactly one
        // GridHomeFragment there.
        val home = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<GridHomeFragment>().single()
        val viewModel = home.contentViewModel as GridViewModel
        val swipeLoading = mutableListOf<Boolean>()
        // Unconfined runs the collector inline as each value is emitted, so swipeLoading records
        // every value without a dispatcher having to run.
        val watch = viewModel.isSwipeLoadingVisibleStream.onEach { swipeLoading += it }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        // A finger pulls the list 300 px down from its top, moving once a frame.
        val list = activity.findViewById<View>(R.id.compose_list)!!
        val at = IntArray(2).also(list::getLocationInWindow)
        val down = SystemClock.uptimeMillis()
        // Sends 21 events: down at step 0, up at step 20, and moves in between. y starts 20 px
        // below the list top and adds 15 px a step, capped at step 19. Step 10 is at 170 px, and
        // the up event repeats the last move's 305 px.
        for (step in 0..20) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 20 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + list.width / 2f, at[1] + 20f + 15f * minOf(step, 19), 0)
            )
            // Each event is followed by 16 ms of main-looper time, one frame, so the list sees a
            // timed drag rather than a jump.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        // Waits until a true has been recorded and the latest value is false again, meaning the
        // refresh started and then finished.
        ScreenReader.awaitTexts(activity.window.decorView) { true in swipeLoading && !swipeLoading.last() }
        watch.cancel()
        // The swipe's loading shows, then the page the stand-in served again (a swipe skips the cache).
        assertTrue(swipeLoading.toString(), true in swipeLoading && !swipeLoading.last())
        assertTrue(viewModel.stateStream.value is GridState.Loaded)
    }


    @Test
    fun sectionLinkShowsThatSection() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToGridFragment("/binnenland/"))
        assertEquals(R.id.gridFragment, activity.navController.currentDestination?.id)
        assertTrue(activity.shows("Tramlijn 10: eerste reizigers zijn tevreden"))
    }

    @Test
    fun searchFindsAnArticleByAWordOfItsTitle() {
        // handleIntent sends a started link whose path starts with /search to the browser: search opens as the More screen's box opens it.
        val activity = AppStart.launch(null).apply { navigateWithInternalDeeplinkUseCase.execute(navController, "onep://more/search?query=burgemeester") }
        assertEquals(R.id.gridSearchFragment, activity.navController.currentDestination?.id)
        assertTrue(activity.shows("Interview: de burgemeester over de nieuwe haven"))
    }

    @Test
    fun aSearchWithoutMatchShowsTheEmptyState() {
        // Polls up to 40 times at 250 ms for the empty text to show. There is no break: once it is
        // shown, the remaining rounds skip the settle.
        val activity = AppStart.launch(null).apply { navigateWithInternalDeeplinkUseCase.execute(navController, "onep://more/search?query=zwembadzebra"); AppStart.settle(Duration.ofSeconds(1)) }
        val empty = activity.findViewById<TextView>(R.id.empty_text)!!
        repeat(40) { if (!empty.isShown) AppStart.settle(Duration.ofMillis(250)) }
        assertTrue(empty.isShown)
        assertEquals(activity.getString(R.string.SEARCH_EMPTY_MESSAGE), empty.text.toString())
    }

    @Test
    fun articleShowsItsBlocks() {
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailFragment(tram))
        assertTrue(activity.shows("Nieuwe tramlijn rijdt vanaf maandag door de binnenstad"))
        assertTrue(activity.shows("Dat meldt de redactie."))
    }

    @Test
    fun articleHtmlClosingATagThatIsNotOpenKeepsTheOtherStyles() {
        // The input closes an i tag that was never opened, and the a tag in the middle contributes
        // only its text.
        val html = "<b>Tram <a name=\"lijn\">10</a> rijdt</b> weer</i>"
        val text = AnnotatedString.Builder().parseHtmlString(html, RuntimeEnvironment.getApplication(), LabelStyle(), null, null, false).toAnnotatedString()
        assertEquals("Tram 10 rijdt weer", text.text)
        // Bold must be a single span from 0 to 13, covering 'Tram 10 rijdt', and must stop before
        // ' weer'. The stray closing tag must neither cut it short nor drop it.
        assertEquals(listOf(0 to 13), text.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }.map { it.start to it.end })
    }

    @Test
    fun swipingShowsTheNextArticle() {
        val activity = AppStart.launch(null)
        // Opens the pager at tram with both URLs as its list, so page 1 is the football article.
        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailPagerFragment(tram, "$tram,$football"))
        assertTrue(activity.shows("Dat meldt de redactie."))
        // Setting currentItem moves the pager directly, without a touch swipe.
        activity.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 1
        assertTrue(activity.shows("Voetbalclub stelt nieuwe trainer voor"))
    }

    @Test
    fun commentsShowTheEmbedAndTheHouseRules() {
        val embed = "https://comments.newspaper-gva.example/embed/article1001"
        // The stand-in's article 1001 has commenting on: its toolbar's commenting action opens the comments.
        val activity = AppStart.launch(tram)
        // Waits until the commenting action is shown, since the !! on the next line would fail on
        // a missing view.
        ScreenReader.awaitTexts(activity.window.decorView) { activity.findViewById<View>(R.id.action_commenting)?.isShown == true }
        activity.findViewById<View>(R.id.action_commenting)!!.performClick()
        AppStart.settle(Duration.ofSeconds(1))
        assertEquals(R.id.commentingFragment, activity.navController.currentDestination?.id)
        // The comments WebView is the block's first child, and Robolectric's shadow records the
        // last URL it was asked to load.
        assertEquals(embed, shadowOf(activity.findViewById<WebViewBlockView>(R.id.commenting_web_view)!!.getChildAt(0) as WebView).lastLoadedUrl)
        // The house rules URL reaches the commenting screen as its destination argument.
        assertEquals("https://www.newspaper-gva.example/huisregels", activity.navController.currentBackStackEntry!!.arguments!!.getString("commentingHouseRulesUrl"))
        assertTrue(ScreenReader.texts(activity.window.decorView).containsAll(listOf("Comments", "House rules")))
    }

    @Test
    fun webLinkOpensThePageInTheApp() {
        // A paragraph of article 1007 links to the brand's stock pages (/beurs/): a tap on it opens them in the web page screen.
        val link = "Bekijk de koersen van de havenbedrijven op de beurs."
        val activity = AppStart.launch("https://www.newspaper-gva.example/regio/article1007.ece")
        assertTrue(activity.shows(link))
        val text = ScreenReader.nodes(activity.window.decorView).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == link } }
        // Aims 10 px inside the top-left corner of the paragraph's text bounds, a point on the
        // linked text itself.
        val at = text.boundsInWindow.topLeft + Offset(10f, 10f)
        val time = SystemClock.uptimeMillis()
        // Down and up carry the same time, so they form a tap, not a long press.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        AppStart.settle(Duration.ofSeconds(1))
        assertEquals(R.id.webDetailFragment, activity.navController.currentDestination?.id)
        // The web screen loads the link with hideNavigation=true added to it.
        assertEquals("https://www.newspaper-gva.example/beurs/?hideNavigation=true", shadowOf(activity.findViewById<WebViewBlockView>(R.id.web_view_block)!!.getChildAt(0) as WebView).lastLoadedUrl)
    }

    @Test
    fun aPageTheServerLacksShowsTheErrorViewAndRetryAsksAgain() {
        // More's "Contact" links to /service/contact, a 404 from the stand-in.
        val activity = AppStart.launchMore()
        ScreenReader.tap(activity.window.decorView, "Contact")
        val error = listOf("Something went wrong", "This page could not be loaded.", "Try again")
        assertTrue(activity.shows(error[0]) && ScreenReader.texts(activity.window.decorView).containsAll(error))
        // Retry loads the page again: the grid goes through Loading back to the error.
        val grid = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as be.velmevo.one.ui.features.grid.GridFragment
        val states = mutableListOf<GridState>()
        // stateStream has a current value, so the collector first records the current Error;
        // Unconfined makes it record every later state as it is emitted.
        val watch = (grid.contentViewModel as GridViewModel).stateStream.onEach { states += it }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        ScreenReader.tap(activity.window.decorView, "Try again")
        // More than two states means the current error, Loading, and the retry's result have all
        // been recorded.
        ScreenReader.awaitTexts(activity.window.decorView) { states.size > 2 }
        watch.cancel()
        // states[1] must be Loading right after the error, and the last state an Error again,
        // because the page is still missing.
        assertTrue(states.toString(), states[1] is GridState.Loading && states.last() is GridState.Error)
        assertTrue(ScreenReader.texts(activity.window.decorView).containsAll(error))
    }
}
