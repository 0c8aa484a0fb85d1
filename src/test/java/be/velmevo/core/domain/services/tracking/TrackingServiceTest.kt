/*
 * Tests TrackingService from a ServiceGraph, checking what reaches the glitr client (sentEvents,
 * userInfo) and Firebase Analytics (loggedEvents, userProperties). Glitr gets no events until
 * consentToGlitr gives full consent, while Firebase screen and click events are checked without
 * that step. The second test logs a reader in and waits for subscription status 0 before tracking,
 * so the view carries the signed-in user. The third drives AgnoPlayerTrackingHelper with an
 * AgnoMediaPlayer and idles the main looper so the play event is logged.
 */
package be.velmevo.core.domain.services.tracking

import android.app.Activity
import android.app.Application
import android.os.Looper
import be.velmevo.core.domain.services.ServiceGraph
import be.velmevo.core.managers.AgnoPlayContentType
import be.velmevo.core.managers.AgnoPlayerTrackingHelper
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.DefaultMapAgnoAccountIdToNameUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.DefaultMapSecondsToStringUseCase
import com.velmevo.oneapps.sharedsdk.gdpr.GdprUserConsent
import com.velmevo.oneapps.sharedsdk.model.core.CiamLoggedInUserInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingServiceTest {

    private val graph = ServiceGraph()
    /**
     * Page context used by the tests: its contentUrl becomes the page URL, its title the screen
     * name and its pageViewUuid the view id.
     */
    private val page = object : PageContext {
        override val pageType = "section"
        override val pageViewUuid = "view-7"
        override val pageTitle = "Sport"
        override val homeSection = "sport"
        override val contentUrl = "https://www.newspaper-gva.example/sport"
        override val subscriptionIndicator = "gva_premium"
    }

    /**
     * Gives consent on every purpose, including glitr, so that later views reach sentEvents.
     */
    private fun consentToGlitr() = graph.glitr.updateUserConsent(
        GdprUserConsent(
            cookies = true, marketResearch = true, selectPersonalizedContent = true, createContentProfile = true,
            selectPersonalizedAds = true, createAdsProfile = true, improveProducts = true,
            measureContentPerformance = true, measureAdPerformance = true, selectBasicAds = true,
            socialMedia = true, glitr = true, cxense = true,
        )
    )

    @Test
    fun `a page view goes to Glitr once consented and to Firebase, and a click to Firebase`() {
        graph.tracking.trackView(page, null)
        // Before consent nothing may reach glitr, even though a view was tracked.
        assertTrue(graph.glitr.sentEvents.isEmpty())

        consentToGlitr()
        // The query string is appended to contentUrl after a "?", so ".../sport" with
        // "utm_source=push" becomes ".../sport?utm_source=push".
        graph.tracking.trackView(page, "utm_source=push")

        val view = graph.glitr.sentEvents.last()
        assertEquals("view", view["type"])
        assertEquals("https://www.newspaper-gva.example/sport?utm_source=push", view["pageurl"])
        assertEquals("view-7", view["viewid"])
        val screen = Firebase.analytics.loggedEvents.last()
        // The screen_view event uses the page title as screen_name and the brand code "gva" from
        // the graph's brand info.
        assertEquals("screen_view" to "Sport", screen.name to screen.params!!.getString("screen_name"))
        assertEquals("gva", screen.params!!.getString("brandcode"))

        // The third argument becomes the click event's item_block.
        graph.tracking.trackNavigationClick("Sport", "onep://sport", "news app : menu")
        val click = Firebase.analytics.loggedEvents.last()
        assertEquals("click_navigation" to "news app : menu", click.name to click.params!!.getString("item_block"))
    }

    @Test
    fun `views carry the signed-in reader, whose token holds no subscription`() = runBlocking {
        consentToGlitr()
        graph.tracking.trackView(page, null)
        // Before login a view has no userid and the login_status property reads "not logged in".
        assertNull(graph.glitr.sentEvents.last()["userid"])
        assertEquals("not logged in", Firebase.analytics.userProperties["login_status"])

        graph.users.setPageContext(page)
        graph.users.login(Robolectric.buildActivity(Activity::class.java).create().get())
        // Waits until the repository has resolved the reader's data, so the next view is tracked
        // with the signed-in user.
        withTimeout(5_000) { graph.users.userDataStream.first { it.subscriptionStatus == 0 } }
        graph.tracking.trackView(page, null)

        val user = graph.glitr.userInfo as CiamLoggedInUserInfo
        assertEquals("auth0|stand-in-reader" to 0, user.userId to user.subscriptionStatus)
        assertEquals(listOf("registered"), user.identityLevels)
        assertEquals("auth0|stand-in-reader", graph.glitr.sentEvents.last()["userid"])
        assertEquals("logged in", Firebase.analytics.userProperties["login_status"])
        // At subscription status 0 no subscription_status user property is expected to be set.
        assertNull(Firebase.analytics.userProperties["subscription_status"])
    }

    @Test
    fun `a video play of a plus article sends its access level`() {
        // A separate Google Analytics service is built and handed to the helper together with the
        // graph's tracking service.
        val brandInfo = object : GetBrandInfoUseCase { override fun execute() = graph.brandInfo }
        val analytics = GoogleAnalyticsTrackingService(DefaultMapAgnoAccountIdToNameUseCase(), DefaultMapSecondsToStringUseCase(), { brandInfo })
        // A premium article with access level "plus", which the play event is expected to carry.
        val article = ArticlePageContext(isPremiumContent = true, pageViewArticleAccessLevel = "plus")
        val player = AgnoMediaPlayer(RuntimeEnvironment.getApplication())
        AgnoPlayerTrackingHelper(graph.tracking, analytics, NMOTrackingService(), DefaultMapSecondsToStringUseCase(), null, "plus-video-1", article, AgnoPlayContentType.Video)
            .startTracking(player)
        player.exoPlayer.playWhenReady = true
        // Playback events are dispatched on the main looper, so it is idled before the event is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // The event is found by content_id rather than taken as the last one, because other events
        // may have been logged after it.
        val play = Firebase.analytics.loggedEvents.first { it.params?.getString("content_id") == "plus-video-1" }
        assertEquals("plus", play.params!!.getString("content_access_level"))
    }
}
