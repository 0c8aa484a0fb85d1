/*
 * Robolectric tests for the puzzles screen, which opens only while a remote flag is on. The class
 * rule holds the remote config values: each test first writes the flag on and activates it, and
 * afterwards writes it off and closes the app. The screen tests launch the app with a puzzles
 * link, read what the web view loaded, and then act as the games hub page by calling the screen's
 * JavaScript interface and checking its reply or the navigation that follows. The last two tests
 * build a use case and a page builder directly, with no screen involved.
 */
package be.velmevo.one.ui.features

import android.webkit.WebView
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.RemoteConfigValues
import be.velmevo.one.ui.MainActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.puzzles.CuePuzzlePage
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.models.PuzzlesBrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases.GetPuzzlesBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetPuzzleApiOverviewPathUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.PuzzlePageBuilder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B10: a puzzles link opens the games hub in a web view, which talks to the app through JSON messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PuzzlesScreenTest {

    /** Puzzles links open the puzzles screen only while the remote flag is on. */
    @Before
    fun enablePuzzles() {
        // The value is written into the class rule before fetchAndActivate, so the fetch reads the
        // flag set on.
        values.writeText("""{"Q42PuzzlesEnabled": true}""")
        Firebase.remoteConfig.fetchAndActivate()
    }

    @After
    fun resetRemoteConfig() {
        // Turning the flag off again keeps the on state set in enablePuzzles from carrying past
        // each test.
        values.writeText("""{"Q42PuzzlesEnabled": false}""")
        Firebase.remoteConfig.fetchAndActivate()
        AppStart.close()
    }

    /**
     * The !! calls throw unless the shown destination has a view holding R.id.web_view.
     */
    private fun MainActivity.webView(): WebView =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
            .requireView().findViewById<WebView>(R.id.web_view)!!

    /** Posts [json] as the games hub page does, through the interface the screen adds to its web view. */
    private fun WebView.postFromHub(json: String) {
        // Robolectric's shadow keeps each interface the screen registered, by name; the result is
        // typed only as Any, so postMessage is reached by reflection.
        val hub = shadowOf(this).getJavascriptInterface("GamesHubAndroid")
        // isAccessible lets the call go through even when the interface's class is not public.
        hub.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(hub, json)
        // Three seconds let the screen handle the message and post any reply or navigation.
        AppStart.settle(Duration.ofSeconds(3))
    }

    @Test
    fun aPuzzlesLinkLoadsTheGamesHubWhichGetsTheOptionsOnceReady() {
        val activity = AppStart.launch("https://www.newspaper-gva.example/puzzels/sudoku-1")
        assertEquals(R.id.puzzlesDetailFragment, activity.navController.currentDestination?.id)
        val webView = activity.webView()
        // The screen loads HTML with loadDataWithBaseURL, using the site origin as base, so
        // relative links in the page resolve against the site.
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("https://www.newspaper-gva.example", page.baseUrl)
        assertTrue(page.data, page.data.contains("Kruiswoordraadsel"))

        // A ready message gets one evaluated window.postMessage call with an initialize payload;
        // the string is compared whole, so field order and spacing matter.
        webView.postFromHub("""{"type":"ready"}""")
        assertEquals(
            """window.postMessage({"type":"initialize","data":{"playerId":null,"platform":"android","organisation":"gva",""" +
                """"brand":"gva","subscription":null,"abVersion":null,"theme":"light","enableDebug":false}}, '*');""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }

    @Test
    fun aPuzzleLinkTheHubVisitsOpensThatPuzzleInTheApp() {
        val activity = AppStart.launch("https://www.newspaper-gva.example/puzzels/sudoku-1")
        activity.webView().postFromHub("""{"type":"visitUrl","url":"https://www.newspaper-gva.example/puzzels/kruiswoord-1"}""")
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.puzzlesDetailFragment, entry.destination.id)
        assertEquals("kruiswoord-1", entry.arguments?.getString("url"))
    }

    @Test
    fun thePuzzlesOverviewIsAskedForUnderThePuzzlesApiWithOneSlash() {
        val brandInfo = Brand.Gva.toBrandInfo(Environment.Prod)
        val path = DefaultGetPuzzleApiOverviewPathUseCase(object : GetBrandInfoUseCase { override fun execute() = brandInfo }).execute()
        // The expected path is the base URL with puzzels appended directly, so the use case must
        // add no separator of its own.
        assertEquals(brandInfo.apiPuzzlesBaseUrl + "puzzels", path)
    }

    @Test
    fun thePuzzlesOverviewIsThePageOfTheBasePath() {
        val builder = PuzzlePageBuilder(object : GetPuzzlesBrandInfoUseCase {
            override fun execute() = PuzzlesBrandInfo("gva", "gva", "https://www.newspaper-gva.example", "/puzzels")
        })
        // Both a null id and a blank id give the overview page for the base path /puzzels.
        for (id in listOf(null, " ")) {
            val context = builder.build(id, CuePuzzlePage("<p>Puzzels</p>"))!!.pageContext
            // The cue URL joins a brand key and the base path without its leading slash, and the
            // nav bar holds that single entry.
            assertEquals("gva/puzzels" to listOf("gva/puzzels"), context.cueUrl to context.navBarItems)
        }
    }

    companion object {
        /**
         * JUnit needs a class rule to be static, so the getter is annotated and exposed as a
         * static member; the values start as an empty JSON object.
         */
        @get:ClassRule @JvmStatic
        val values = RemoteConfigValues("{}")
    }
}
