package be.velmevo.one.ui.features

import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import be.velmevo.core.ui.article.videoblock.ArticleVideoBlockView
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.NavigationMainDirections
import be.velmevo.one.R
import be.velmevo.one.ui.features.pip.PictureInPictureActivity
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F2: a video article shows its video block, whose full-screen control shows it over the window and whose picture-in-picture control opens the PiP screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VideoBlockTest {

    @After
    fun stopSdk() = AppStart.close()

    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    private fun View.click(description: String) {
        ArrayList<View>().also { findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()
        AppStart.settle(Duration.ofMillis(500))
    }

    @Test
    fun videoBlockShowsTheVideoAndGoesPictureInPicture() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val activity = AppStart.launch(null)
        activity.navController.navigate(NavigationMainDirections.actionToArticleDetailFragment("https://www.newspaper-gva.example/binnenland/article1003.ece"))
        var block: ArticleVideoBlockView? = null
        repeat(40) { if (block == null) { AppStart.settle(Duration.ofMillis(500)); block = activity.window.decorView.find(ArticleVideoBlockView::class.java) } }
        assertNotNull(block)
        assertEquals("Rondgang over de markt Redactie", block!!.find(TextView::class.java)!!.text.toString().replace(Regex("\\s+"), " ").trim())
        val playerView = block!!.find(AgnoPlayerView::class.java)!!
        val player = playerView.player!!
        // The block's player fetches the video's item from the video platform (the stand-in).
        repeat(20) { if (player.playerItem == null) AppStart.settle(Duration.ofMillis(500)) }
        assertEquals("file:///vid-1003.mp4", player.playerItem?.playerItemSource?.src)
        // The player view lies in the block, over its placeholder. Full screen takes it over the window; its control, pressed again, hands it back.
        assertSame(block, playerView.parent)
        playerView.click("Volledig scherm")
        assertTrue(player.isFullScreen)
        assertSame(activity.window.decorView, (playerView.parent as View).parent)
        playerView.click("Volledig scherm")
        assertFalse(player.isFullScreen)
        assertSame(block, playerView.parent)
        playerView.click("Beeld in beeld")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PictureInPictureActivity::class.java.name, started.component?.className)
        assertTrue(player.isInPictureInPicture)
        // The PiP screen takes the block's player view; closing it hands the view back to the block.
        val pip = Robolectric.buildActivity(PictureInPictureActivity::class.java, started).setup()
        assertFalse(pip.get().isFinishing)
        assertSame(pip.get().findViewById<ViewGroup>(R.id.root), playerView.parent)
        pip.pause().stop().destroy()
        assertSame(block, playerView.parent)
        assertFalse(player.isInPictureInPicture)
        player.release()
    }
}
