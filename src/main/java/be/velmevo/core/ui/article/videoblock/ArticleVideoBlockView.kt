/*
 * Shows an article video block: it binds one video item to an Agno media player, sizes the player
 * for the item's aspect ratio and drives inline, fullscreen and picture-in-picture playback.
 * Players are cached in the item's video store, so `bind` either builds a new player (creating it,
 * then loading a preroll-aware player item in a coroutine) or adopts a cached wrapper and moves
 * its view into this layout. Attach and detach pair up: attach starts tracking, resumes playback
 * and begins watching fullscreen state and global layout, while detach undoes this and pauses
 * playback unless the video lives in fullscreen or PiP. When automatic PiP is enabled, each global
 * layout pass compares the placeholder's on-screen visibility to decide whether to enter or leave
 * PiP, and `pipClosed` puts the player view back.
 */
package be.velmevo.core.ui.article.videoblock

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.setCombinedTextAndStyling
import be.velmevo.core.managers.AgnoPlayContentType
import be.velmevo.core.managers.AgnoPlayerTrackingHelper
import be.velmevo.core.styling.applyViewStyle
import be.velmevo.core.ui.article.OnFontSizeChangedListener
import be.velmevo.core.ui.audiovisual.AgnoPlayerWrapper
import be.velmevo.core.utils.lifecycle.AlwaysResumedLifeCycleOwner
import be.velmevo.kaching.Kaching
import be.velmevo.kaching.advertisement.CustomParameterValue
import be.velmevo.kaching.preroll.PrerollContext
import co.novemberfive.velmevo.ui.BuildConfig
import co.novemberfive.velmevo.ui.R
import co.novemberfive.velmevo.ui.databinding.BlockVideoBinding
import com.dratarel.agno.agnoplayer.data.model.cim.CimAdData
import com.dratarel.agno.agnoplayer.data.model.cim.CimData
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayerFactory
import com.dratarel.agno.agnoplayer.player.AgnoPlayerStateListener
import com.dratarel.agno.agnoplayer.player.Environment
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData.AudioVisualOrientation
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData.AudioVisualRatio
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.VideoStyle
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ArticleVideoBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnFontSizeChangedListener,
    PictureInPictureVideoService.PipClosedListener {

    /**
     * The current wrapper; it is also kept in the video store, so it can outlive this view and be
     * adopted by another block.
     */
    private var playerWrapper: AgnoPlayerWrapper? = null

    private val coroutineMainScope = MainScope()
    /**
     * Assigned only in `onFinishInflate`, so the view must be inflated from XML; any earlier
     * access throws because the property is `lateinit`.
     */
    private lateinit var binding: BlockVideoBinding
    /**
     * Tracking helper; a new one is created on each attach, so the old one must be stopped first.
     */
    private var listener: AgnoPlayerTrackingHelper? = null
    private var data: ArticleVideoBlockData? = null
    /**
     * Collector of the fullscreen state stream; cancelled before relaunching so only one collector
     * runs.
     */
    private var fullScreenStateListenerJob: Job? = null

    /**
     * False whenever no data is bound.
     */
    private val autoPictureInPicture: Boolean
        get() = data?.item?.autoPictureInPicture == true

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BlockVideoBinding.bind(this)
        // The placeholder always keeps the player's size, so a black box holds the slot while the
        // player view is elsewhere.
        binding.agnoPlayerViewPlaceholder.setBackgroundColor(Color.BLACK)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerOnFontSizeChangedChangedListener(context)
        playerAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterOnFontSizeChangedChangedListener(context)
        fullScreenStateListenerJob?.cancel()
        data?.pictureInPictureVideoService?.removePipClosedListener(this)

        // Runs before `clearPlayer` so a playing video can move into automatic PiP; `clearPlayer`
        // then sees the view in PiP and skips pausing it.
        if (autoPictureInPicture) {
            checkAutomaticPip()
        }
        stopObservingGlobalLayout()
        clearPlayer()
        listener?.stopTracking()
    }

    fun bind(data: ArticleVideoBlockData) {
        // Rebinding equal data returns early, so the running player is neither paused nor
        // reloaded.
        if (this.data == data) {
            return
        }
        this.data = data

        val agnoPlayerWrapper = data.agnoVideoStore.getAgnoPlayerWrapper(data.item)
        if (agnoPlayerWrapper == null) {
            clearPlayer()
            createPlayer(data)
            // the view may already be attached before bind, so run the attach logic for the new player
            if (isAttachedToWindow) {
                // Stops the helper from the previous attach, because `playerAttached` replaces it
                // with a new one.
                listener?.stopTracking()
                playerAttached()
            }
        } else {
            reusePlayer(agnoPlayerWrapper)
        }
        setFullScreenListener()
        setPipListener()
        // Only newly built players get a state listener; a wrapper taken from the store got its
        // listener when it was first created.
        if (agnoPlayerWrapper == null) {
            setStateListener()
        }

        applyStyling(data.item.style, data.isDarkMode)

        binding.caption.setCombinedTextAndStyling(
            listOf(
                Pair(data.item.caption, data.item.style?.label),
                Pair(data.item.credit, data.item.style?.credit),
            ),
            darkMode = data.isDarkMode
        )
    }

    /**
     * Sets the player and placeholder sizes from the available width before the normal constraint
     * measure, and skips both while no data is bound.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val data = data ?: return

        /*
         * Player settings and applying of videoRatio
         */
        val videoRatioWH = when (data.aspectRatio) {
            AudioVisualRatio.SixteenNine -> 16F / 9
            AudioVisualRatio.NineSixteen -> 9F / 16
        }

        val maxPlayerWidth: Int?
        val maxPlayerHeight: Int?
        val playerResizeMode: Int
        val placeHolderImageScaleType: ImageView.ScaleType
        // Horizontal and square videos fit inside the box, while vertical ones fill and crop
        // within width and height caps.
        when (data.aspectRatio.orientation) {
            AudioVisualOrientation.Horizontal,
            AudioVisualOrientation.Square -> {
                playerResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                maxPlayerWidth = null
                maxPlayerHeight = null
                placeHolderImageScaleType = ImageView.ScaleType.FIT_CENTER
            }

            AudioVisualOrientation.Vertical -> {
                playerResizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                maxPlayerWidth = resources.getDimensionPixelSize(R.dimen.max_vertical_video_width)
                // For example, a 2000px tall screen caps vertical videos at 1400px.
                maxPlayerHeight = (resources.displayMetrics.heightPixels * VERTICAL_VIDEO_HEIGHT_PERCENTAGE).toInt()
                placeHolderImageScaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        // Example: 1080px width at 16:9 gives 1080 / 1.777 = 607.5, truncated to 607. At 9:16,
        // 720px width gives 1280px height, cut to 1120 on a 1600px screen; the width stays 720, so
        // zoom mode crops the picture.
        var playerWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (maxPlayerWidth != null && maxPlayerWidth < playerWidth) {
            playerWidth = maxPlayerWidth
        }
        var playerHeight: Number = playerWidth / videoRatioWH
        if (maxPlayerHeight != null && maxPlayerHeight < playerHeight.toFloat()) {
            playerHeight = maxPlayerHeight
        }

        // A view shown fullscreen or in PiP sits in another container, so its size is left alone
        // there.
        playerWrapper?.view?.apply {
            if (!data.fullScreenVideoService.isViewFullScreen(this) &&
                !data.pictureInPictureVideoService.isViewPiP(this)
            ) {
                layoutParams?.run {
                    width = playerWidth
                    height = playerHeight.toInt()
                }
                playerWrapper?.view?.playerView?.resizeMode = playerResizeMode
                playerWrapper?.view?.playerPlaceholderImageView?.scaleType = placeHolderImageScaleType
            }
        }

        // The placeholder is sized in every case so the inline slot keeps its space while the
        // player is away.
        binding.agnoPlayerViewPlaceholder.layoutParams.run {
            width = playerWidth
            height = playerHeight.toInt()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun createPlayer(data: ArticleVideoBlockData) {
        // Any failure, including a missing ViewModelStoreOwner, is only logged; no wrapper is
        // created or stored then.
        try {
            val agnoPlayer = AgnoMediaPlayerFactory.getMediaPlayer(
                context = context,
                viewModelStoreOwner = data.viewModelStoreOwner ?: throw IllegalStateException("ViewModelStoreOwner is null"),
                lifecycleOwner = AlwaysResumedLifeCycleOwner(),
                playerView = binding.agnoPlayerView
            )

            // Only the release build uses PROD; every other build type uses ACC.
            agnoPlayer.environment = when (BuildConfig.BUILD_TYPE) {
                "release" -> Environment.PROD
                "beta" -> Environment.ACC
                else -> Environment.ACC
            }

            playMediaFromServer(
                agnoPlayer = agnoPlayer,
                brandId = data.item.brandId.orEmpty(),
                videoId = data.item.videoId.orEmpty(),
                isLive = data.item.isLiveVideo ?: false,
                playAd = data.item.hasAds ?: false,
                adUnit = data.item.adUnit,
                contentUrl = data.item.contentUrl,
                pianoRnd = data.item.pianoRnd,
                pageUuid = data.item.pageUuid,
                autoplay = !data.pictureInPictureVideoService.isInPipAndPlaying() && data.item.autoPlay == true,
                muteOnAutoplay = data.item.muteOnAutoPlay ?: false,
                customParameters = data.item.kachingParameters
            )

            playerWrapper = AgnoPlayerWrapper(
                player = agnoPlayer,
                view = binding.agnoPlayerView
            ).also {
                // Storing the wrapper under the item lets a later `bind` of the same item reuse
                // this player through `reusePlayer`.
                data.agnoVideoStore.addAgnoPlayerWrapper(data.item, it)
            }
        } catch (exception: Exception) {
            logError("Error while initializing AgnoPlayer : ${exception.message}")
        }
    }

    /**
     * Skips views that are fullscreen or in PiP so those keep playing. Otherwise it pauses and
     * records whether playback was running, so `playerAttached` can resume it later. The player is
     * not released.
     */
    private fun clearPlayer() {
        if (playerWrapper?.view?.let { data?.fullScreenVideoService?.isViewFullScreen(it) } == true) {
            return
        }
        if (playerWrapper?.view?.let { data?.pictureInPictureVideoService?.isViewPiP(it) } == true) {
            return
        }
        playerWrapper?.let { playerWrapper ->
            if (playerWrapper.player.isPlaying) {
                playerWrapper.player.pause()
                playerWrapper.wasPlayingWhenDetached = true
            } else {
                playerWrapper.wasPlayingWhenDetached = false
            }
        }
    }

    /**
     * Installs the player's fullscreen button callback; if the view is already fullscreen, the
     * callback from before stays in place.
     */
    internal fun setFullScreenListener() {
        val playerWrapper = playerWrapper ?: return
        val videoPlayer = playerWrapper.player ?: return
        val playerView = playerWrapper.view ?: return
        if (data?.fullScreenVideoService?.isViewFullScreen(playerView) == true) {
            // the view is already fullscreen, keep the existing callback
            return
        }

        videoPlayer.setFullScreenRequestedCallback { isFullScreen ->
            val pip = data?.pictureInPictureVideoService
            // While this player is in PiP, the fullscreen request closes PiP instead of opening
            // fullscreen.
            if (pip?.isPlayerInPip(videoPlayer) == true) {
                data?.pictureInPictureVideoService?.closePip()
            } else {
                data?.fullScreenVideoService?.goFullscreen(data?.item ?: return@setFullScreenRequestedCallback, playerView, videoPlayer)
            }
        }
    }

    private fun setPipListener() {
        val playerWrapper = playerWrapper ?: return
        val videoPlayer = playerWrapper.player ?: return
        val playerView = playerWrapper.view ?: return
        // Without the platform PiP feature, no PiP click callback is installed.
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return
        }
        videoPlayer.setPictureInPictureClickedCallback {
            // The player's own check can refuse the request, in which case nothing changes.
            if (!videoPlayer.canEnterPictureInPicture()) {
                return@setPictureInPictureClickedCallback
            }

            // Fullscreen and PiP are exclusive, so fullscreen is left before entering PiP.
            if (data?.fullScreenVideoService?.isViewFullScreen(playerView) == true) {
                data?.fullScreenVideoService?.leaveFullscreen()
            }
            data?.pictureInPictureVideoService?.enterPipMode(
                context,
                data?.item ?: return@setPictureInPictureClickedCallback,
                playerView,
                videoPlayer,
                false
            )
            // The closed listener is registered only while attached, matching its removal in
            // `onDetachedFromWindow`.
            if (isAttachedToWindow) {
                data?.pictureInPictureVideoService?.setPipClosedListener(this)
            }
        }
    }

    /**
     * On state 3, PiP is closed unless this player is the one shown in PiP.
     */
    private fun setStateListener() {
        val videoPlayer = playerWrapper?.player ?: return
        val pip = data?.pictureInPictureVideoService ?: return

        videoPlayer.addPlayerStateListener(object : AgnoPlayerStateListener {
            override fun onPlayerStateChange(state: Int) {
                if (state == 3) {
                    if (pip.isPlayerInPip(videoPlayer)) {
                        return
                    }
                    pip.closePip()
                }
            }
        })
    }

    /**
     * Called on attach, and from `bind` when a new player arrives on an attached view; the steps
     * below assume `data` and `playerWrapper` are already set where available.
     */
    private fun playerAttached() {
        listener = data?.agnoPlayerTrackingHelperFactory?.create(
            if (data?.item?.isLive == true) AgnoPlayContentType.Live else AgnoPlayContentType.Video
        )
        playerWrapper?.player?.let { videoPlayer ->
            listener?.startTracking(videoPlayer)
        }

        // Resumes only what `clearPlayer` paused on detach.
        playerWrapper?.apply {
            if (wasPlayingWhenDetached) {
                player.play()
                wasPlayingWhenDetached = false
            }
        }

        fullScreenStateListenerJob?.cancel()
        fullScreenStateListenerJob = coroutineMainScope.launch {
            data?.fullScreenVideoService?.stateStream?.collect {
                // re-measure so the inline player gets its size back after a fullscreen change
                requestLayout()
            }
        }

        // If the view is still in PiP from before, re-register so `pipClosed` can put it back into
        // this layout.
        playerWrapper?.view?.apply {
            if (data?.pictureInPictureVideoService?.isViewPiP(this) == true) {
                data?.pictureInPictureVideoService?.setPipClosedListener(this@ArticleVideoBlockView)
            }
        }
        startObservingGlobalLayout()
    }

    /**
     * Removing first keeps repeated attaches from registering the listener twice.
     */
    private fun startObservingGlobalLayout() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun stopObservingGlobalLayout() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (!autoPictureInPicture) {
            return@OnGlobalLayoutListener
        }
        checkAutomaticPip()
    }

    /**
     * Compares on-screen visibility of the placeholder and the player view: a visible slot closes
     * only automatic PiP, while an off-screen slot moves a playing video into PiP. It runs on
     * every global layout pass and once on detach.
     */
    private fun checkAutomaticPip() {
        val playerWrapper = playerWrapper ?: return
        val videoPlayerView = playerWrapper.view ?: return
        val videoPlayer = playerWrapper.player ?: return

        val pictureInPictureService = data?.pictureInPictureVideoService ?: return

        val placeHolderView = binding.agnoPlayerViewPlaceholder
        val placeHolderIsPartiallyVisible = placeHolderView.getGlobalVisibleRect(Rect())
        val videoPlayerViewIsPartiallyVisible = videoPlayerView.getGlobalVisibleRect(Rect())

        // Manually entered PiP is left open even when the slot scrolls back into view.
        if (placeHolderView.isShown && placeHolderIsPartiallyVisible) {
            // item is visible, no need for automatic pip
            // check if item is in pip and clean up if so
            // pipclosed callback will make sure view added back
            if (!pictureInPictureService.isViewInAutomaticPip(videoPlayerView)) return
            pictureInPictureService.closePip()
        } else if (!placeHolderIsPartiallyVisible || !videoPlayerViewIsPartiallyVisible) {
            // item is scrolled out of view, enter automatic pip if allowed
            if (data?.fullScreenVideoService?.isViewFullScreen(videoPlayerView) == true) return
            // Any PiP session, from this or another player, blocks a new automatic one.
            if (pictureInPictureService.isInPip()) return

            if (!videoPlayer.isPlaying) return
            // The final argument is true here and false for the button path in `setPipListener`.
            pictureInPictureService.enterPipMode(
                context,
                data?.item ?: return,
                videoPlayerView,
                videoPlayer,
                true
            )
            data?.pictureInPictureVideoService?.setPipClosedListener(this)
        }
    }

    /**
     * Runs when PiP closes; it re-adds the player view only if it has no parent, then reinstalls
     * the PiP click callback for the restored view.
     */
    override fun pipClosed() {
        if (!isAttachedToWindow) return
        playerWrapper?.view?.apply {
            if (this.parent != null) {
                return
            }
            binding.root.addView(this)
            setPipListener()
        }
    }

    /**
     * Takes the cached wrapper in place of this layout's own inflated player view and any
     * previously adopted view. A view can have only one parent, so the wrapper's view is first
     * removed from its old container (for example another block that showed the same item) before
     * `addView`.
     */
    private fun reusePlayer(wrapper: AgnoPlayerWrapper) {
        binding.root.removeView(binding.agnoPlayerView)
        playerWrapper?.view?.let {
            if (it.parent == binding.root) {
                binding.root.removeView(it)
            }
        }

        playerWrapper = wrapper

        // Views in fullscreen or PiP stay where they are; the fullscreen layout pass or
        // `pipClosed` brings them back.
        if (data?.fullScreenVideoService?.isViewFullScreen(wrapper.view) == true) { return }
        if (data?.pictureInPictureVideoService?.isViewPiP(wrapper.view) == true) {
            return
        }
        wrapper.view.parent?.let { (it as? ViewGroup)?.removeView(wrapper.view) }

        binding.root.addView(wrapper.view)
    }

    /**
     * Each style part is applied only when present; missing parts leave the current look
     * unchanged.
     */
    private fun applyStyling(style: VideoStyle?, isDarkMode: Boolean) {
        style?.label?.let {
            binding.caption.applyLabelStyle(
                labelStyle = it,
                isDarkMode = isDarkMode,
                bold = true
            )
        }
        style?.container?.let {
            binding.root.applyViewStyle(
                style = it,
                isDarkMode = isDarkMode
            )
        }
    }

    override fun onFontSizeChanged() {
        val style = data?.item?.style
        // Without bound data this reapplies nothing, and dark mode counts as false.
        applyStyling(style, data?.isDarkMode == true)
    }

    private fun playMediaFromServer(
        agnoPlayer: AgnoMediaPlayer,
        brandId: String,
        videoId: String = "",
        isLive: Boolean,
        preferredProtocol: String? = null,
        playAd: Boolean,
        adUnit: String?,
        contentUrl: String?,
        pianoRnd: String?,
        pageUuid: String?,
        autoplay: Boolean = false,
        muteOnAutoplay: Boolean = true,
        customParameters: Map<String, CustomParameterValue>
    ) {
        // Runs on the main scope: the preroll URL is fetched first, then the player item is built
        // and loaded.
        coroutineMainScope.launch {
            val prerollUrlResult: Result<String> = Kaching.getVideoPrerollUrl(
                PrerollContext(
                    adUnit = adUnit,
                    contentUrl = contentUrl,
                    videoId = videoId,
                    isLive = isLive,
                    pianoRnd = pianoRnd,
                    pageUuid = pageUuid,
                    customParameters = customParameters
                )
            )
            val contentType = if (isLive) AgnoPlayContentType.Live else AgnoPlayContentType.Video
            val playerItem = agnoPlayer.getPlayerItem(
                brandId = brandId,
                null,
                videoId = videoId,
                preferredProtocol = preferredProtocol,
                playAd = playAd && prerollUrlResult.getOrNull() != null,
                prerollUrl = prerollUrlResult.getOrNull()
            )
            val cimData = playerItem?.cimData
            // The copied item takes its live flag, autoplay, mute settings and a rebuilt CIM block
            // from this call, and always shows the mute button.
            val item = playerItem?.copy(
                isLive = isLive,
                cimData = CimData(
                    cimData?.playerData,
                    CimAdData(
                        cimData?.adData?.adType,
                        cimData?.adData?.campaignClassification,
                        cimData?.adData?.resolution,
                        buildMap {
                            cimData?.adData?.customParameters?.let { putAll(it) }
                            // Added last, so content-type keys override ad parameters with the
                            // same key.
                            putAll(contentType.toCimParams())
                        }
                    )
                ),
                autoPlay = autoplay,
                showMuteButton = true,
                muteOnAutoplay = muteOnAutoplay
            )

            agnoPlayer.load(item)
        }
    }

    companion object {
        // Height of vertical videos is capped at 70% of the device screen height.
        const val VERTICAL_VIDEO_HEIGHT_PERCENTAGE = 0.7
    }
}
