/*
 * Shows one PlayerItem in a full-screen bottom sheet that cannot be dragged, and controls its
 * playback through the AgnoServiceConnection, either locally or on a cast device. onViewCreated
 * applies the skin colors and the first text, then observes the connection's playback, cast, ad,
 * now-playing and chapter LiveData. Most of these updates call updateSeekBar, which redraws
 * progress and times and re-posts a one-second tick on the main handler so the bar keeps moving
 * while media plays. A drag is tracked in isManualSeek and lastManualSeek: the drag pauses the
 * ticks, and the seek is sent on release and sent again once no ad blocks it. A CastStateListener
 * copies the playback position between the local and cast players, and onDestroyView cancels
 * pending callbacks and removes that listener.
 */
package com.dratarel.agno.agnoplayer.player.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.dratarel.agno.agnoplayer.R
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.databinding.LayoutAgnoExpandedViewBinding
import com.dratarel.agno.agnoplayer.extensions.metaDataDurationMs
import com.dratarel.agno.agnoplayer.player.exoplayer.AgnoExoMediaPlayerViewModel
import com.dratarel.agno.agnoplayer.service.AgnoServiceConnection
import com.dratarel.agno.agnoplayer.util.CheckableImageView
import com.dratarel.agno.agnoplayer.util.imageutil.DefaultImageLoader
import com.dratarel.agno.agnoplayer.util.imageutil.ImageLoader
import com.dratarel.agno.agnoplayer.util.observeOnce
import com.dratarel.agno.agnoplayer.util.toFormattedTime
import com.google.android.exoplayer2.C
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The fragment manager rebuilds a shown sheet (after a rotation or a process restore) without
 * arguments; such a sheet has no player and closes in onCreate.
 */
class AgnoPlayerExpandedView(
    activity: Activity? = null,
    val viewAction: ViewAction? = null,
    serviceConnection: AgnoServiceConnection? = null,
    private val currentPlayerItem: PlayerItem? = null,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val shareCallback: ((PlayerItem?) -> Unit)? = null,
    private val exoMediaPlayerViewModel: AgnoExoMediaPlayerViewModel? = null,
) : BottomSheetDialogFragment() {

    /**
     * Lazy, so the nullable constructor argument is only unwrapped on first use. That first access
     * throws if the sheet was created without a connection.
     */
    private val serviceConnection by lazy { serviceConnection!! }

    /**
     * Set in onCreateView. Every use goes through safe calls, so a late callback that finds no
     * binding does nothing.
     */
    private var binding: LayoutAgnoExpandedViewBinding? = null
    /**
     * Runs updateProgressAction. updateSeekBar removes any pending tick before it posts a new one,
     * so at most one tick is queued at a time.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Position in ms chosen by the last drag. While it is set, the tick and the playing-state
     * observer show it instead of the player's position. It is cleared on a playing or buffering
     * state once the ad has completed, or at once for items without a VAST URL.
     */
    private var lastManualSeek: Long? = null
    private val imageLoader: ImageLoader by lazy { DefaultImageLoader(activity!!) }
    /**
     * Kept as a Lazy so that dialog is read on first access, not at construction. onStart is the
     * first reader, after the dialog exists.
     */
    private val bottomSheetDelegate = lazy { dialog as? BottomSheetDialog }
    private val bottomSheet by bottomSheetDelegate
    private var castStateListener: CastStateListener? = null
    /**
     * Saved positions keyed by PlayerItem.identifier. The play button reads them as the start
     * position and falls back to startOffset, then 0.
     */
    private val progressPrefs by lazy { activity!!.getSharedPreferences("progress_prefs", Context.MODE_PRIVATE) }
    /**
     * Resolved at construction. A sheet built without an activity gets no cast context. When the
     * shared instance cannot be obtained, a toast is shown and the field stays null.
     */
    private var castContext: CastContext? = if (activity == null) null else try {
        CastContext.getSharedInstance(activity)
    } catch (e: Exception) {
        Toast.makeText(
            activity,
            "Failed to initialize Chrome Cast, please update Google Play Services",
            Toast.LENGTH_SHORT,
        ).show()
        null
    }
    /**
     * Pending task that hides the chapter label one second after a drag leaves every chapter
     * window. It is kept so that a later drag or onDestroyView can cancel it.
     */
    private var hideChapterRunnable: Runnable? = null
    private val chapterHideHandler = Handler(Looper.getMainLooper())
    /**
     * Ad cue positions in ms. When non-null, updateSeekBar scales each one onto the bar's range as
     * an ad marker.
     */
    private var currentAdCuePoints: List<Long>? = null

    /**
     * One-second tick. It redraws with the pending manual seek if there is one, otherwise with the
     * playback state's position. updateSeekBar re-posts it, which forms a loop. During an ad or a
     * drag the redraw is skipped and no tick is posted, so the loop stops until another state
     * change calls updateSeekBar.
     */
    private val updateProgressAction = Runnable {
        updateSeekBar(lastManualSeek ?: this.serviceConnection.getCurrentPositionFromPlaybackState(), false)
    }

    /**
     * True while the seek bar is being touched or dragged. updateSeekBar ignores player positions
     * while it is set, so ticks cannot move the thumb away from the finger.
     */
    private var isManualSeek: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the fragment manager recreates has no constructor arguments. Allowing state loss
        // lets the dismiss go through even after the state has already been saved.
        if (exoMediaPlayerViewModel == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutAgnoExpandedViewBinding.inflate(inflater, container, false)
        // Lets the dialog window extend under the system bars. setupInsets pads the content back
        // by the bar heights.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        return this.binding!!.root
    }

    override fun onStart() {
        // The sheet container is this view's parent. Without a parent, the early return also skips
        // the status bar styling below.
        super.onStart()
        (this.requireView().parent as? ViewGroup).let { parent ->
            if (parent == null) {
                return
            }
            parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            parent.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Fully expanded and not draggable, so a swipe cannot collapse the sheet. The minimize
            // button dismisses it.
            bottomSheet?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }

        // Makes the host activity's status bar transparent. On API 30 and up, the light-status-bar
        // appearance is cleared so the icons draw light. Older versions use layout flags to draw
        // content behind the status bar.
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= 30) {
                insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                )
            } else {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // style colors the controls and sets up the cast button. init then writes the text, the
        // controls and the first seek position. init passes firstSetup, so the bar is drawn even
        // if an ad is flagged.
        style()
        init()

        // Observers are bound to this fragment's view lifecycle, so they are removed when the
        // view is destroyed.
        serviceConnection.playbackState.observe(viewLifecycleOwner) {
            // States are only applied while the service's now-playing media ID matches this item,
            // so another item's state cannot toggle this sheet's button.
            if (serviceConnection.nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == currentPlayerItem?.mediaId) {
                when (it.state) {
                    PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING -> {
                        binding?.playPauseButton?.isChecked = true
                        updateSeekBar(
                            lastManualSeek ?: serviceConnection.getCurrentPositionFromPlaybackState(),
                            false,
                        )

                        // A drag made during an ad is sent again here once the ad has completed,
                        // or at once for items with no VAST URL, and is then forgotten. While the
                        // ad still runs, the value is kept so the tick keeps showing it.
                        if (serviceConnection.adCompleted.value == true || currentPlayerItem?.vastUrl == null) {
                            lastManualSeek?.let { seekTo ->
                                serviceConnection.transportControls?.seekTo(seekTo)
                            }
                            lastManualSeek = null
                        }
                    }

                    PlaybackStateCompat.STATE_PAUSED -> {
                        binding?.playPauseButton?.isChecked = false
                    }

                    PlaybackStateCompat.STATE_STOPPED -> {
                        binding?.playPauseButton?.isChecked = false
                        // Stopping cancels the tick. A later playing state restarts it through
                        // updateSeekBar.
                        mainHandler.removeCallbacks(updateProgressAction)
                    }
                    else -> {
                        Unit
                    }
                }
            }
        }

        // Cast states are not filtered by media ID. The position comes from castPlayer and is 0
        // when there is none.
        serviceConnection.castPlaybackState.observe(viewLifecycleOwner) { state ->
            when (state) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    binding?.playPauseButton?.isChecked = true
                    updateSeekBar(serviceConnection.castPlayer?.currentPosition ?: 0)
                }

                PlaybackStateCompat.STATE_PAUSED -> {
                    binding?.playPauseButton?.isChecked = false
                }

                else -> {
                    // Do nothing
                }
            }
        }

        // An ad counts as playing when the pair's first value is above zero. In that case the skip
        // buttons and the bar are disabled or hidden and the ad label replaces the title. A first
        // value of 0 restores the normal controls and text.
        serviceConnection.playingAds.observe(viewLifecycleOwner) { ad ->
            ad?.let {
                updateControls(ad.first.toDouble() > 0)
                setText(ad.first.toDouble() > 0)
            }
        }

        serviceConnection.nowPlaying.observe(viewLifecycleOwner) { nowPlaying ->
            if (nowPlaying == null) {
                return@observe
            }
            // If duration is Unknwon or we had no duration to begin with, check for updates
            if (currentPlayerItem?.mediaData?.metadata?.duration == C.TIME_UNSET) {
                // Draws the bar once with the current position, then cancels the tick so an
                // unknown duration is not advanced every second.
                updateSeekBar(serviceConnection.getCurrentPositionFromPlaybackState())
                mainHandler.removeCallbacks(updateProgressAction)
            } else if (currentPlayerItem?.mediaData?.metadata?.duration == null) {
                    // updateSeekBar keeps or stops the tick itself; removing it here would freeze
                    // the bar when nowPlaying is re-published with the known duration.
                    updateSeekBar(serviceConnection.getCurrentPositionFromPlaybackState())
                }

            // When the service has moved to another media ID and nothing is casting, this sheet
            // shows paused and its tick stops.
            if (nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != (currentPlayerItem?.mediaId) && serviceConnection.castPlayer == null) {
                binding?.playPauseButton?.isChecked = false
                mainHandler.removeCallbacks(updateProgressAction)
            }
        }

        serviceConnection.chapters.observe(viewLifecycleOwner) { chapters ->
            val chapterTimes = chapters?.map { it.startTimeUs.fromMicroSeconds().toInt() } ?: emptyList()
            binding?.seekBar?.setChapterMarkers(chapterTimes.toIntArray())
        }

        binding?.playPauseButton?.onCheckedChangeListener = (object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(checkableImageView: CheckableImageView, isChecked: Boolean) {
                if (isChecked) {
                    // The resume position is the saved progress for identifier, else startOffset,
                    // else 0.
                    serviceConnection.playMediaIdForCastOrLocal(
                        currentPlayerItem?.mediaId,
                        progressPrefs.getLong(currentPlayerItem?.identifier, currentPlayerItem?.startOffset ?: 0),
                    )
                    // Starts the tick at once instead of waiting for the next playback state.
                    updateSeekBar(serviceConnection.getCurrentPositionFromPlaybackState())
                } else {
                    serviceConnection.pauseMediaIdForCastOrLocal(
                        currentPlayerItem?.mediaId,
                    )
                }
            }
        })

        binding?.infoText?.movementMethod = ScrollingMovementMethod()
        // The info button appears only when the description is placed behind it. Toggling the
        // button shows or hides infoText.
        binding?.infoButton?.visibility =
            if (currentPlayerItem?.podcastExpandedShowDescriptionBehindButton == true) View.VISIBLE else View.GONE
        binding?.infoButton?.onCheckedChangeListener = (object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(checkableImageView: CheckableImageView, isChecked: Boolean) {
                binding?.infoText?.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        })

        binding?.descriptionText?.movementMethod = ScrollingMovementMethod()

        binding?.minimizeButton?.setOnClickListener {
            viewAction?.closeExpandedOverlay()
            dismiss()
        }
        binding?.fastBackwardButton?.setOnClickListener {
            // Rewind by 10 s and forward by 30 s, given in ms.
            serviceConnection.rewind(10 * 1000)
        }
        binding?.fastForwardButton?.setOnClickListener {
            serviceConnection.forward(30 * 1000)
        }
        // Shown only when a share callback was passed and the item asks for the button.
        binding?.shareButton?.visibility = if (shareCallback != null && currentPlayerItem?.showShareButton == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.shareButton?.setOnClickListener {
            shareCallback?.invoke(currentPlayerItem)
        }
        binding?.seekBar?.listener = (
            object : TempAgnoplaySeekBar.SeekBarListener {
                override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        isManualSeek = true
                        // Only the time labels follow the dragged seconds. The player is not
                        // sought until the finger lifts.
                        updateSeekBarWith(progress.toLong())

                        // Finds the last chapter whose window holds the dragged second. A window
                        // starts at the chapter start and lasts the seconds of gaps the seek bar
                        // reports between 0 and the media duration. For example, a chapter at 120
                        // s with 30 s of gaps matches progress 120..150; with no gaps it matches
                        // only 120.
                        val chapter = serviceConnection.chapters.value?.findLast { chapter ->
                            val chapterStartTimeSeconds = (chapter.startTimeUs / 1_000_000).toInt()
                            val currentMediaItemDuration = serviceConnection.nowPlaying.value?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.toInt() ?: 0
                            val adDuration = binding?.seekBar?.getGapDurationInMsBetween(0, currentMediaItemDuration / 1000) ?: 0
                            val adDurationSeconds = adDuration / 1_000
                            progress in chapterStartTimeSeconds..chapterStartTimeSeconds + adDurationSeconds
                        }

                        // A matched chapter cancels any pending hide. Leaving all chapters while
                        // the label is visible schedules a hide after 1000 ms, replacing any hide
                        // already pending.
                        if (chapter != null) {
                            binding?.currentChapter?.text = chapter.cue.text
                            binding?.currentChapter?.visibility = View.VISIBLE
                            hideChapterRunnable?.let { chapterHideHandler.removeCallbacks(it) }
                        } else if (binding?.currentChapter?.visibility == View.VISIBLE) {
                            hideChapterRunnable?.let { chapterHideHandler.removeCallbacks(it) }
                            hideChapterRunnable = Runnable {
                                binding?.currentChapter?.visibility = View.GONE
                            }
                            chapterHideHandler.postDelayed(hideChapterRunnable!!, 1000)
                        }
                    }
                }

                override fun onStartTrackingTouch() {
                    isManualSeek = true
                }

                override fun onStopTrackingTouch() {
                    // isManualSeek is cleared before seek because updateSeekBar ignores positions
                    // during a drag. The bar value is in seconds and becomes ms, so 95 becomes
                    // 95_000.
                    isManualSeek = false
                    binding?.seekBar?.getProgress()?.let {
                        lastManualSeek = it.toLong() * 1000
                        lastManualSeek?.let(::seek)
                    }
                }
            }
        )

        updateChromeCastSupport()
        setupInsets()
    }

    /**
     * Computes the top and bottom padding that offsets FLAG_LAYOUT_NO_LIMITS. For each bar, the
     * platform dimen is used when it resolves to a non-zero size; otherwise the app's own padding
     * dimen is used.
     */
    private fun setupInsets() {
        // Only above API 30, that is 31 and up. On 30 and below the top padding is 0.
        val statusBarPadding = if (Build.VERSION.SDK_INT > 30) {
            val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (statusBarHeightId > 0) {
                resources.getDimensionPixelSize(statusBarHeightId)
            } else 0
            if (statusBarHeight == 0) {
                resources.getDimension(R.dimen.status_bar_padding).toInt()
            } else {
                statusBarHeight
            }
        } else {
            0
        }

        // Navigation bar height, falling back to a fixed padding when unknown
        val navBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navBarFallbackHeight = if (navBarHeightId > 0) {
            resources.getDimensionPixelSize(navBarHeightId)
        } else 0

        val navBarPadding = if (navBarFallbackHeight == 0) {
            resources.getDimension(R.dimen.nav_bar_padding).toInt()
        } else {
            navBarFallbackHeight
        }

        // Apply the paddings
        binding?.holder?.setPadding(
            0,
            statusBarPadding,
            0,
            navBarPadding,
        )
    }

    /**
     * Shows the cast button and registers a state listener only when the cast state is not
     * NO_DEVICES_AVAILABLE and the item enables Chromecast. Otherwise it hides the button and ends
     * the current session with stopCasting set to false.
     */
    private fun updateChromeCastSupport() {
        if (castContext?.castState != CastState.NO_DEVICES_AVAILABLE) {
            val playerItem = currentPlayerItem
            if (playerItem?.chromecastEnabled == true) {
                updateChromeCastAvailability(true)
                // Removing the previous listener first keeps a single listener registered if this
                // runs again.
                castStateListener?.let { castContext?.removeCastStateListener(it) }
                castStateListener = CastStateListener { castState ->
                    if (castState != CastState.NO_DEVICES_AVAILABLE && currentPlayerItem?.chromecastEnabled == true) {
                        updateChromeCastAvailability(true)
                    } else {
                        updateChromeCastAvailability(false)
                    }
                    // On CONNECTED, the extrapolated local position is copied into startOffset and
                    // the player settings. On any other state, the cast player's position is
                    // copied back (0 in the settings, possibly null in startOffset) and the
                    // casting state is cleared.
                    if (castState == CastState.CONNECTED) {
                        playerItem.startOffset = positionFromPlaybackState()
                        exoMediaPlayerViewModel?.agnoMediaPlayerSettings?.playbackPosition =
                            positionFromPlaybackState()
                    } else {
                        exoMediaPlayerViewModel?.agnoMediaPlayerSettings?.playbackPosition =
                            this.serviceConnection.castPlayer?.currentPosition ?: 0
                        playerItem.startOffset =
                            this.serviceConnection.castPlayer?.currentPosition
                        this.serviceConnection.setCasting(null)
                    }
                }.also { castContext?.addCastStateListener(it) }
                return
            }
        }
        updateChromeCastAvailability(false)
        castContext?.sessionManager?.endCurrentSession(false)
    }

    // Current position in ms, extrapolated from the last update while playing
    private fun positionFromPlaybackState(): Long {
        // With no state the result is 0. While playing, the result is position + elapsed × speed,
        // for example 10_000 + 2_000 × 1.5 = 13_000. Other states return the stored position
        // unchanged.
        val state = serviceConnection.playbackState.value ?: return 0L
        return if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            val elapsed = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
            (state.position + elapsed * state.playbackSpeed).toLong()
        } else {
            state.position
        }
    }

    /**
     * Shows or hides the media route button. Safe calls make this do nothing before the view
     * exists.
     */
    internal fun updateChromeCastAvailability(chromeCastAvailable: Boolean) {
        binding?.castMediaRouteButton?.visibility = if (chromeCastAvailable) View.VISIBLE else View.GONE
    }

    /**
     * Each color group has its own try block, so a color that fails to parse only leaves its own
     * group unstyled and is logged.
     */
    private fun style() {
        try {
            val playerSkinColor = Color.parseColor(this.currentPlayerItem?.playerSkinColor)
            val chaptersCuesColor = Color.parseColor(this.currentPlayerItem?.chaptersCuesColor)

            binding?.seekBar?.setProgressColor(playerSkinColor)
            binding?.seekBar?.setChaptersColor(chaptersCuesColor)
            binding?.seekBar?.setThumbColor(playerSkinColor)
            binding?.infoButton?.checkedColorFilter = playerSkinColor
        } catch (e: Exception) {
            Log.e(AgnoPlayerExpandedView::class.simpleName, "Error while parsing skin color", e)
        }

        try {
            val controlsColor = Color.parseColor(this.currentPlayerItem?.playButtonBackgroundColor)
            binding?.playPauseButton?.checkedColorFilter = controlsColor
            binding?.playPauseButton?.defaultColorFilter = controlsColor
            binding?.infoButton?.defaultColorFilter = controlsColor
            binding?.minimizeButton?.setColorFilter(controlsColor, PorterDuff.Mode.MULTIPLY)
            binding?.shareButton?.setColorFilter(controlsColor, PorterDuff.Mode.MULTIPLY)
            binding?.fastBackwardButton?.setColorFilter(controlsColor, PorterDuff.Mode.MULTIPLY)
            binding?.fastForwardButton?.setColorFilter(controlsColor, PorterDuff.Mode.MULTIPLY)
        } catch (e: Exception) {
            Log.e(AgnoPlayerExpandedView::class.simpleName, "Error while parsing skin color", e)
        }

        try {
            val playerBackgroundColor =
                Color.parseColor(this.currentPlayerItem?.podcastPlayerBackgroundColor)
            binding?.holder?.setBackgroundColor(playerBackgroundColor)
            binding?.infoText?.setBackgroundColor(playerBackgroundColor)
        } catch (e: Exception) {
            Log.e(AgnoPlayerExpandedView::class.simpleName, "Error while parsing skin color", e)
        }

        // Binds the route button to the cast framework, outside the try blocks, so it is set up
        // even when colors fail.
        binding?.castMediaRouteButton?.let { CastButtonFactory.setUpMediaRouteButton(requireContext(), it) }
    }

    /**
     * Locally, the seek goes through the transport controls and the bar is redrawn at once. On
     * cast, only castPlayer is sought, and the bar follows the cast state and the tick.
     */
    private fun seek(newPosition: Long) {
        if (serviceConnection.castPlayer == null) {
            serviceConnection.transportControls?.seekTo(newPosition)
            updateSeekBar(newPosition, false)
        } else {
            (serviceConnection.castPlayer)?.seekTo(newPosition)
        }
    }

    /**
     * During an ad, the skip buttons are dimmed to 70% and disabled. The bar and times become
     * INVISIBLE, so they keep their layout space, and the chapter label is GONE. Afterwards
     * everything returns except the chapter label, which updateCurrentChapter controls.
     */
    private fun updateControls(isPlayingAd: Boolean) {
        binding?.fastBackwardButton?.alpha = if (isPlayingAd) 0.7f else 1f
        binding?.fastBackwardButton?.isEnabled = !isPlayingAd
        binding?.fastForwardButton?.alpha = if (isPlayingAd) 0.7f else 1f
        binding?.fastForwardButton?.isEnabled = !isPlayingAd
        binding?.seekBar?.visibility = if (isPlayingAd) View.INVISIBLE else View.VISIBLE
        binding?.timePassed?.visibility = if (isPlayingAd) View.INVISIBLE else View.VISIBLE
        binding?.timeRemaining?.visibility = if (isPlayingAd) View.INVISIBLE else View.VISIBLE
        if (isPlayingAd) {
            binding?.currentChapter?.visibility = View.GONE
        }
    }

    /**
     * During an ad, the title and subtitle are hidden behind the ad label. The inline description
     * is hidden only when it is not behind the info button. Otherwise, a blank title or subtitle
     * becomes INVISIBLE, and the description goes to both text views.
     */
    private fun setText(isPlayingAd: Boolean) {
        val description = currentPlayerItem?.description
        val showDescriptionBehindButton = currentPlayerItem?.podcastExpandedShowDescriptionBehindButton == true
        if (isPlayingAd) {
            binding?.adPlaying?.visibility = View.VISIBLE
            binding?.mediaTitle?.visibility = View.INVISIBLE
            binding?.mediaSubtitle?.visibility = View.INVISIBLE
            if (!showDescriptionBehindButton) {
                binding?.descriptionText?.visibility = View.INVISIBLE
            }
        } else {
            binding?.adPlaying?.visibility = View.INVISIBLE
            val title = this.currentPlayerItem?.podcastExpandedPlayerTitle ?: ""
            val subtitle = this.currentPlayerItem?.podcastExpandedPlayerSubTitle ?: ""
            binding?.mediaTitle?.text = title
            binding?.mediaTitle?.visibility = if (title.isBlank()) View.INVISIBLE else View.VISIBLE
            binding?.mediaSubtitle?.text = subtitle
            binding?.mediaSubtitle?.visibility = if (subtitle.isBlank()) View.INVISIBLE else View.VISIBLE
            binding?.infoText?.text = description
            binding?.descriptionText?.text = description
            binding?.descriptionText?.visibility =
                if (showDescriptionBehindButton) View.GONE else View.VISIBLE
        }
    }

    private fun init() {
        setText(false)
        updateControls(false)
        // firstSetup bypasses the ad and drag check, so the start offset is always drawn once.
        updateSeekBar(currentPlayerItem?.startOffset ?: 0, true)

        // Without a poster, the placeholder is shown directly. With one, the loader's result is
        // observed once for the view lifecycle; the placeholder is set, then replaced by the
        // bitmap and center-cropped.
        ContextCompat.getDrawable(requireContext(), R.drawable.missing_thumbnail_center)
            .also { placeholder ->
                val poster = currentPlayerItem?.posterURL
                if (!poster.isNullOrBlank()) {
                    imageLoader.loadImage(
                        data = poster,
                        fallback = placeholder,
                    ).observeOnce(viewLifecycleOwner) {
                        binding?.imageView?.setImageDrawable(placeholder)
                        binding?.imageView?.setImageBitmap(it?.bitmap)
                        binding?.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                } else {
                    binding?.imageView?.setImageDrawable(placeholder)
                }
            }
    }

    /**
     * Remaining time is the duration in whole seconds minus the progress. The duration comes from
     * nowPlaying locally and from castPlayer when casting. For example, 600_000 ms and progress 95
     * give 505 s.
     */
    private fun updateSeekBarWith(progressSec: Long) {
        binding?.timePassed?.text = progressSec.toFormattedTime()
        if (serviceConnection.castPlayer == null) {
            binding?.timeRemaining?.text =
                requireContext().getString(
                    R.string.agno_text_remaining_time,
                    ((serviceConnection.nowPlaying.value?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                        ?: 0) / 1000 - progressSec).toFormattedTime(),
                )
        } else {
            binding?.timeRemaining?.text =
                requireContext().getString(
                    R.string.agno_text_remaining_time,
                    ((serviceConnection.castPlayer?.duration ?: 0) / 1000 - progressSec).toFormattedTime(),
                )
        }
    }

    private fun updateSeekBar(currentPositionMs: Long, firstSetup: Boolean = false) {
        // Redraws only when no ad is playing and no drag is active, or on first setup. The chapter
        // label is updated either way.
        if ((serviceConnection.isNotPlayingAds() && !isManualSeek) || firstSetup) {
            binding?.seekBar?.isEnabled = true
            // Locally, the duration is the item's metadata duration, else the connection's current
            // media duration. On cast, it is castPlayer.duration when positive, else the metadata
            // duration multiplied by 1000, else 0.
            val duration = if (serviceConnection.castPlayer == null) {
                currentPlayerItem?.let {
                    it.metaDataDurationMs() ?: serviceConnection.currentMediaDuration
                } ?: serviceConnection.currentMediaDuration
            } else {
                if ((serviceConnection.castPlayer?.duration ?: 0) > 0) {
                    serviceConnection.castPlayer?.duration ?: 0
                } else {
                    (currentPlayerItem?.mediaData?.metadata?.duration)?.times(1000) ?: 0
                }
            }
            // The bar counts whole seconds, for example 605_400 ms gives a max of 605.
            binding?.seekBar?.max = (duration / 1000).toInt()
            val duInSec = (duration / 1000.0f)
            // Without a bound seek bar, the method returns here and skips the labels, the tick and
            // the chapter update.
            binding?.seekBar?.let { seekBar ->
                val scaledMax = seekBar.max.toFloat()

                currentAdCuePoints?.let { adCues ->
                    val adMarkers = adCues.map { seeker -> seeker / 1000f / duInSec * scaledMax }
                    binding?.seekBar?.setAdMarkers(adMarkers)
                }

                seekBar.setProgress((currentPositionMs / 1000).toInt())
            } ?: return

            // With an unknown or zero duration the time labels keep their old text.
            if (duration > 0) {
                binding?.timePassed?.text = (currentPositionMs / 1000).toFormattedTime()
                binding?.timeRemaining?.text = context?.getString(
                    R.string.agno_text_remaining_time,
                    ((duration - currentPositionMs) / 1000).toFormattedTime(),
                )
            }

            mainHandler.removeCallbacks(updateProgressAction)

            // The tick is re-posted only once media has started or paused, or while casting. Until
            // then the bar stays static.
            if (serviceConnection.mediaStartedPlayingOrPaused() || serviceConnection.castPlayer != null) {
                mainHandler.postDelayed(updateProgressAction, 1000)
            }
        }

        updateCurrentChapter(currentPositionMs)
    }

    private fun updateCurrentChapter(currentPositionMs: Long) {
        // Uses the same window match as a drag, but on whole seconds of the given position. The
        // label is shown only while no ad plays.
        if (serviceConnection.chapters.value == null) return
        val chapter = serviceConnection.chapters.value?.findLast { chapter ->
            val chapterStartTimeSeconds = chapter.startTimeUs / 1_000_000
            val currentTimeSeconds = currentPositionMs / 1000
            val currentMediaItemDuration = serviceConnection.nowPlaying.value?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.toInt() ?: 0
            val adDuration = binding?.seekBar?.getGapDurationInMsBetween(0, currentMediaItemDuration / 1000) ?: 0
            val adDurationSeconds = adDuration / 1_000
            currentTimeSeconds in chapterStartTimeSeconds..chapterStartTimeSeconds + adDurationSeconds
        }
        if (chapter != null && serviceConnection.isNotPlayingAds()) {
            binding?.currentChapter?.text = chapter.cue.text
            binding?.currentChapter?.visibility = View.VISIBLE
        } else {
            binding?.currentChapter?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Cancels the tick and any pending hide, and unregisters the cast listener, so no callback
        // reaches a released view. LiveData observers end with viewLifecycleOwner.
        mainHandler.removeCallbacks(updateProgressAction)
        hideChapterRunnable?.let { chapterHideHandler.removeCallbacks(it) }
        castStateListener?.let { castContext?.removeCastStateListener(it) }
        castStateListener = null
        super.onDestroyView()
    }

    fun isExpanded(): Boolean {
        // Reads the sheet state only when the root view is a CoordinatorLayout; any other view
        // gives false.
        return (view as? CoordinatorLayout)?.let {
            BottomSheetBehavior.from(it).state == BottomSheetBehavior.STATE_EXPANDED
        } ?: false
    }
}

/**
 * Integer division truncates, for example 1_999_999 gives 1.
 */
private fun Long.fromMicroSeconds(): Long {
    return (this / 1_000_000)
}
