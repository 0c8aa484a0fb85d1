/*
 * Drives a podcast through the media player factory under Robolectric and checks the fullscreen
 * player fragment that load opens. The first test loads an item, idles the looper, finds the
 * fragment by its tag, then clicks its play/pause button, drags its seek bar and minimizes it.
 * After each step it checks the player and the service connection's playback state. The second
 * test recreates the activity while that fragment is shown and expects it gone afterwards. Every
 * step that posts work to the main looper is followed by idling that looper, so fragment
 * transactions and state updates land before the next assertion.
 */
package com.dratarel.agno.agnoplayer

import android.app.Application
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import androidx.fragment.app.FragmentActivity
import com.dratarel.agno.agnoplayer.data.model.MediaData
import com.dratarel.agno.agnoplayer.data.model.MediaMetadata
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.data.model.PlayerItemSource
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayerFactory
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerExpandedView
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView
import com.dratarel.agno.agnoplayer.player.ui.TempAgnoplaySeekBar
import com.dratarel.agno.agnoplayer.util.CheckableImageView
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgnoPlayerExpandedViewTest {

    @Test
    fun aPodcastOpensTheExpandedPlayerWhosePlayPauseAndSeekDriveThePlayer() {
        // A media host that takes the connection and never answers keeps the item loading.
        ServerSocket(0).use { mediaHost ->
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val player = AgnoMediaPlayerFactory.getMediaPlayer(activity, activity, activity, AgnoPlayerView(activity))
            val connection = player.serviceConnection
            val item = PlayerItem(
                mediaId = "podcast-1",
                playerItemSource = PlayerItemSource("http://localhost:${mediaHost.localPort}/podcast-1.mp3"),
                mediaData = MediaData(metadata = MediaMetadata(title = "Podcast", duration = 600)),
                podcastExpandedPlayerTitle = "De podcast",
            )
            // Set before load: with this true, loading the audio item opens the expanded fragment,
            // which the lookup by tag below relies on.
            player.audioPlayerStartsFullscreen = true
            player.load(item)
            // Commits the fragment transaction that load posts; without this idle,
            // findFragmentByTag returns null and the cast below throws.
            shadowOf(Looper.getMainLooper()).idle()
            val expanded = activity.supportFragmentManager.findFragmentByTag(AgnoMediaPlayerFactory.EXPANDED_VIEW_TAG) as AgnoPlayerExpandedView
            val root = expanded.requireView()
            val playPause = root.findViewById<CheckableImageView>(R.id.play_pause_button)!!
            val seekBar = root.findViewById<TempAgnoplaySeekBar>(R.id.seek_bar)!!
            // The seek bar range follows the metadata duration, 600 here, in the same unit as the
            // progress set further down.
            assertEquals(600, seekBar.max)

            // Play sets playWhenReady, but the host never sends data, so the published state stays
            // buffering instead of playing.
            playPause.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(player.exoPlayer.playWhenReady)
            assertEquals(PlaybackStateCompat.STATE_BUFFERING, connection.playbackState.value!!.state)
            assertTrue(playPause.isChecked)

            // Mimics a drag by the user: start tracking, move to 120, release. The seek is only
            // expected to take effect once tracking stops.
            seekBar.listener!!.onStartTrackingTouch()
            seekBar.setProgress(120)
            seekBar.listener!!.onStopTrackingTouch()
            shadowOf(Looper.getMainLooper()).idle()
            // The bar counts seconds and the player milliseconds: progress 120 becomes 120 000 ms,
            // both on the player and in the published playback state.
            assertEquals(120_000L, player.currentPosition)
            assertEquals(120_000L, connection.playbackState.value!!.position)

            // A second click on the same checkable button toggles back to pause.
            playPause.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(player.exoPlayer.playWhenReady)
            assertEquals(PlaybackStateCompat.STATE_PAUSED, connection.playbackState.value!!.state)

            root.findViewById<android.view.View>(R.id.minimize_button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // After minimizing, the fragment may still be mid-removal when the looper goes idle,
            // so either a removing or a detached fragment passes.
            assertTrue(expanded.isRemoving || !expanded.isAdded)
            player.release()
        }
    }

    @Test
    fun theExpandedPlayerShownAtARotationClosesInsteadOfCrashing() {
        ServerSocket(0).use { mediaHost ->
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val activity = controller.get()
            val player = AgnoMediaPlayerFactory.getMediaPlayer(activity, activity, activity, AgnoPlayerView(activity))
            player.audioPlayerStartsFullscreen = true
            player.load(
                PlayerItem(
                    mediaId = "podcast-1",
                    playerItemSource = PlayerItemSource("http://localhost:${mediaHost.localPort}/podcast-1.mp3"),
                    mediaData = MediaData(metadata = MediaMetadata(title = "Podcast", duration = 600)),
                )
            )
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.findFragmentByTag(AgnoMediaPlayerFactory.EXPANDED_VIEW_TAG) != null)

            // recreate destroys the activity and builds a new one, whose fragment manager restores
            // saved fragments; the expanded view must not come back under its tag in the new
            // activity.
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(controller.get().supportFragmentManager.findFragmentByTag(AgnoMediaPlayerFactory.EXPANDED_VIEW_TAG))
        }
    }
}
