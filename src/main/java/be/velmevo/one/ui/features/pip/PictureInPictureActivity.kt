/*
 * Moves a video player view, taken from the injected service, out of its current screen and into
 * this activity, then switches the activity into Android picture-in-picture mode. handleVideo runs
 * on create and on each new intent. It reparents the view into the root, sizes it to the service's
 * ratio at its old on-screen top, and requests PiP with a source rect hint. If the same view comes
 * back, it only requests PiP again. onPictureInPictureModeChanged keeps a flag that gates the
 * service's close callback, and decides between ending the task and handing back to full screen.
 * onDestroy always reports the close to the service.
 */
package be.velmevo.one.ui.features.pip

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.one.R
import be.velmevo.one.databinding.ActivityPipBinding
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import androidx.activity.ComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class PictureInPictureActivity : Hilt_PictureInPictureActivity() {

    @Inject
    lateinit var pictureInPictureVideoService: PictureInPictureVideoService

    private var videoView: AgnoPlayerView? = null
    private lateinit var binding: ActivityPipBinding
    /**
     * Written only by onPictureInPictureModeChanged and read by the close listener, so a close
     * request has effect only while the PiP window is showing.
     */
    private var isInPictureInPictureMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityPipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleVideo()
        // A close request that arrives while the activity is full screen is ignored, so it does
        // not remove the task the user is looking at.
        pictureInPictureVideoService.setClosePipListener {
            if (!isInPictureInPictureMode) return@setClosePipListener
            finishAndRemoveTask()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleVideo()
    }

    private fun handleVideo() {
        val pipVideoView = pictureInPictureVideoService.getPipVideoView()
        // With no view to show there is nothing to host, so the activity logs, ends its task and
        // stops before touching the layout.
        if (pipVideoView == null) {
            logError("Tried to start PIP activity without a video view")
            finishAndRemoveTask()
            return
        }
        // The same instance is already attached to this root, so it is not removed and re-added;
        // only the PiP request is repeated.
        if (videoView == pipVideoView) {
            restartPipWithSameView()
            return
        }
        videoView = pipVideoView
        // Clears any earlier player so the root holds only the new view.
        removeVideos()
        val videoWidth = pipVideoView.width
        val pipRatio = pictureInPictureVideoService.getPipRatio()
        // The height follows the width and the ratio and is truncated by toInt; for example, width
        // 1080 with ratio 16:9 gives 1080 / 16 * 9 = 607.5, which becomes 607.
        val videoHeight = (videoWidth.toFloat() / pipRatio.numerator * pipRatio.denominator).toInt()
        val rect = Rect()
        // The on-screen bounds are read before removeView, while the view is still attached where
        // the user saw it.
        pipVideoView.getGlobalVisibleRect(rect, Point())
        (pipVideoView.parent as? ViewGroup)?.removeView(pipVideoView)
        // A negative top, from a view scrolled partly off screen, is clamped to 0 so the margin is
        // never negative.
        val topMargin: Int = if (rect.top >= 0) rect.top else 0
        val layoutParams = FrameLayout.LayoutParams(videoWidth, videoHeight).apply {
            setMargins(0, topMargin, 0, 0)
        }
        pipVideoView.layoutParams = layoutParams
        binding.root.addView(pipVideoView)

        // The hint matches the new layout position: with top margin 200 and height 607 it is
        // Rect(0, 200, width, 807).
        val rectAfterTransition: Rect = Rect(0, (((pipVideoView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)), pipVideoView.width, (((pipVideoView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + videoHeight))
        val params = PictureInPictureParams.Builder().setSourceRectHint(rectAfterTransition).setAspectRatio(
            pictureInPictureVideoService.getPipRatio()).build()
        // enterPictureInPictureMode returns false when the system refuses, and the activity then
        // ends rather than staying on screen without PiP.
        val pipHasStarted = enterPictureInPictureMode(params)
        if (!pipHasStarted) {
            logError("Failed to enter PIP mode")
            finishAndRemoveTask()
        }
    }

    /**
     * The view is already laid out here, so the live on-screen bounds of the player's
     * exo_content_frame serve as the hint instead of a computed rect.
     */
    private fun restartPipWithSameView() {
        val pipVideoView = videoView ?: return
        val videoContent = pipVideoView.playerView.findViewById<View>(R.id.exo_content_frame)!!
        val rect = Rect()
        videoContent.getGlobalVisibleRect(rect)
        val params = PictureInPictureParams.Builder().setSourceRectHint(rect).setAspectRatio(
            pictureInPictureVideoService.getPipRatio()).build()
        val pipHasStarted = enterPictureInPictureMode(params)
        if (!pipHasStarted) {
            logError("Failed to enter PIP mode")
            finishAndRemoveTask()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        this.isInPictureInPictureMode = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            // Make sure the video view fills the PIP window
            videoView?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        } else if (lifecycle.currentState == Lifecycle.State.CREATED) {
            // Leaving PiP while the lifecycle is only CREATED, so the activity is not started,
            // ends the task instead of showing it.
            finishAndRemoveTask()
        } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
            // Still STARTED after leaving PiP means the window is expanded, so the activity
            // becomes a black full-screen player that follows the sensor for orientation.
            findViewById<FrameLayout>(R.id.root)!!.fitsSystemWindows = true
            pictureInPictureVideoService.goFullScreenFromPip()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            binding.root.setBackgroundColor(Color.BLACK)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after every exit path, including the finishAndRemoveTask calls above, so the
        // service always learns that PiP has ended.
        pictureInPictureVideoService.pipClosed()
    }

    private fun removeVideos() {
        binding.root.removeAllViews()
    }
}
