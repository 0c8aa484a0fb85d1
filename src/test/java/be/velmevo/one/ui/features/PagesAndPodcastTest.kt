package be.velmevo.one.ui.features

import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayerFactory
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerExpandedView
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView
import com.dratarel.agno.agnoplayer.util.CheckableImageView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B11: tag, author, most-recent and my-section links open their grids; F1: a podcast article plays through PodcastService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PagesAndPodcastTest {

    private val site = "https://www.newspaper-gva.example"

    @After
    fun stopSdk() = AppStart.close()

    /** The texts of the screen the navigation host shows, once they hold all of [wanted]. */
    private fun MainActivity.screenShows(wanted: List<String>): Boolean {
        repeat(40) {
            val screen = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
            val texts = screen?.view?.let(ScreenReader::texts).orEmpty()
            if (texts.joinToString("\n").let { all -> wanted.all { it in all } }) return true
            if (it == 39) println("Screen texts: $texts")
            AppStart.settle(Duration.ofMillis(500))
        }
        return false
    }

    private fun MainActivity.tap(text: String) = ScreenReader.tap(window.decorView, text)

    @Test
    fun tagAuthorMostRecentAndMySectionLinksShowTheirPages() {
        // Each page kind takes its own builder (and the my-section page its own navigation type).
        val pages = mapOf(
            "$site/tag/mobiliteit" to listOf("Nieuwe tramlijn rijdt vanaf maandag door de binnenstad", "Tramlijn 10: eerste reizigers zijn tevreden"),
            "$site/auteur/an-peeters" to listOf("An Peeters", "Nieuwe tramlijn rijdt vanaf maandag door de binnenstad"),
            "$site/meest-recent/" to listOf("Tramlijn 10: eerste reizigers zijn tevreden", "Ontdek de zomerfestivals in de regio"),
            "$site/regio/" to listOf("Stad", "Haven"),
        )
        pages.forEach { (link, titles) ->
            val activity = AppStart.launch(link)
            assertTrue(link, activity.screenShows(titles))
            assertEquals(link, R.id.gridFragment, activity.navController.currentDestination?.id)
        }
    }

    @Test
    fun podcastPlayControlOpensTheExpandedPlayerWhosePlayPauseDrivesThePlayer() {
        val activity = AppStart.launch("$site/binnenland/article1004.ece")
        assertTrue(activity.screenShows(listOf("Podcast: de week in de regio", "1800")))
        val miniPlayer = activity.findViewById<AgnoPlayerMiniPlayerView>(R.id.podcast_mini_player)!!
        assertFalse(miniPlayer.isShown)
        activity.tap("1800")
        val player = miniPlayer.player!!
        // PodcastService fetches the podcast's item from the video platform (the stand-in) and plays it.
        repeat(20) { if (player.playerItem == null) AppStart.settle(Duration.ofMillis(500)) }
        assertEquals("file:///pod-1004.mp3", player.playerItem?.playerItemSource?.src)
        assertTrue(player.exoPlayer.playWhenReady)

        // The mini player shows the item's title between the page and the tabs; its toggle pauses and plays.
        AppStart.settle(Duration.ofMillis(500))
        assertEquals(listOf("De week in de regio"), ScreenReader.texts(miniPlayer))
        assertTrue(miniPlayer.height > 0)
        val shapes = listOf(false, true).map { playing ->
            miniPlayer.playPauseButton.performClick()
            AppStart.settle(Duration.ofMillis(300))
            assertEquals(playing, player.exoPlayer.playWhenReady)
            assertEquals(playing, miniPlayer.playPauseButton.isChecked)
            miniPlayer.playPauseButton.drawable.current
        }
        assertNotSame(shapes[0], shapes[1])
        // A tap on its title opens the expanded player, whose play/pause sets the player playing or paused.
        activity.tap("De week in de regio")
        AppStart.settle(Duration.ofMillis(500))
        val expanded = activity.supportFragmentManager.findFragmentByTag(AgnoMediaPlayerFactory.EXPANDED_VIEW_TAG) as AgnoPlayerExpandedView
        val playPause = expanded.requireView().findViewById<CheckableImageView>(R.id.play_pause_button)!!
        repeat(2) {
            playPause.performClick()
            AppStart.settle(Duration.ofMillis(300))
            assertEquals(playPause.isChecked, player.exoPlayer.playWhenReady)
        }
    }
}
