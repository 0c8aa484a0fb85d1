package be.velmevo.one.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.device.AndroidScreenInformationService
import be.velmevo.core.domain.services.media.PodcastService
import be.velmevo.core.domain.services.splash.SplashService
import be.velmevo.core.domain.services.updates.CueAppUpdateService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.ui.accountconsent.AccountConsentComposeView
import be.velmevo.core.ui.consent.twoway.TwoWayConsentView
import be.velmevo.one.R
import be.velmevo.one.extensions.getReferrerFromIntent
import androidx.lifecycle.asFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The app's only launcher screen. The splash stays up until [MainActivityViewModel] says consent
 * allows hiding it (or its timeout passes); links in the starting intent and in later intents are
 * handed to [MainActivityViewModel.handleIntent]. Above the navigation host it shows the
 * connectivity error, the two-way consent screen and the account-consent popup; [CueAppUpdateService] shows the forced-update
 * overlay. A full-screen video's player view is shown over the window until full screen ends.
 */
@AndroidEntryPoint(BottomNavigationActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var consentService: ConsentService

    @Inject
    lateinit var podcastService: PodcastService

    @Inject
    lateinit var appUpdateManager: CueAppUpdateService

    @Inject
    lateinit var screenInformationService: AndroidScreenInformationService

    @Inject
    lateinit var splashService: SplashService

    private val viewModel: MainActivityViewModel by viewModels()

    private var keepSplashScreen = true

    /** Hands the full-screen player view back to its block. */
    private var leaveFullScreenVideo: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen().setKeepOnScreenCondition { keepSplashScreen }
        // The link is followed once, by handleIntent above the start destination: the nav host gets the intent without it.
        val link = intent.also { intent = Intent(it).setData(null) }
        super.onCreate(savedInstanceState)
        viewModel.setShouldHideSplashScreenListener {
            keepSplashScreen = false
            splashService.hide()
        }
        consentService.collectConsentIfNeeded(this)
        appUpdateManager.checkForcedUpdate(this)
        findViewById<ComposeView>(R.id.main_overlay)!!.setContent { Overlays() }
        podcastService.init(this, findViewById(R.id.podcast_player_view)!!, findViewById(R.id.podcast_mini_player)!!, this, this)
        viewModel.fullscreenVideoStateLiveData.observe(this, ::showFullScreenVideo)
        if (savedInstanceState == null) handleIntent(link)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** A toolbar's up arrow goes back to the page the current one was opened from. */
    override fun onSupportNavigateUp() = navController.navigateUp() || super.onSupportNavigateUp()

    /** The manifest keeps this activity through night-mode changes; the dark-mode streams re-read the system's mode. */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.systemConfigurationChanged(this)
    }

    /**
     * Moves the player view from its block into a black container over the window; there its
     * full-screen control and back leave full screen, which puts the view back in its slot.
     */
    private fun showFullScreenVideo(state: FullScreenVideoService.State) {
        leaveFullScreenVideo?.invoke()
        leaveFullScreenVideo = null
        val (_, view, player) = state as? FullScreenVideoService.State.FullScreen ?: return
        val block = view.parent as? ViewGroup ?: return
        val index = block.indexOfChild(view)
        val params = view.layoutParams
        val blockCallback = player.fullScreenRequestedCallback
        val container = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        block.removeView(view)
        container.addView(view, MATCH_PARENT, MATCH_PARENT)
        (window.decorView as ViewGroup).addView(container, MATCH_PARENT, MATCH_PARENT)
        player.onFullScreenChanged(true)
        player.setFullScreenRequestedCallback { viewModel.closeFullScreenVideo() }
        val back = onBackPressedDispatcher.addCallback(this) { viewModel.closeFullScreenVideo() }
        leaveFullScreenVideo = {
            back.remove()
            player.setFullScreenRequestedCallback(blockCallback)
            player.onFullScreenChanged(false)
            (window.decorView as ViewGroup).removeView(container)
            // A view that went on to picture-in-picture stays there.
            if (view.parent === container) {
                container.removeView(view)
                block.addView(view, index, params)
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        viewModel.handleIntent(this, intent, intent?.getReferrerFromIntent()?.toString() ?: referrer?.toString())
    }

    @androidx.compose.runtime.Composable
    private fun Overlays() {
        val connectivityError by viewModel.connectivityErrorVisibleLiveData.asFlow().collectAsState(false)
        val accountConsent by viewModel.accountConsentState.asFlow().collectAsState(null)
        val twoWayConsent by viewModel.twoWayConsentState.asFlow().collectAsState(null)
        Column {
            if (connectivityError) Row(verticalAlignment = Alignment.CenterVertically) {
                Text(getString(R.string.connectivity_error), Modifier.weight(1f))
                TextButton(viewModel::closeConnectivityErrorClicked) { Text(getString(R.string.connectivity_error_close)) }
            }
            if (twoWayConsent?.visible == true) {
                TwoWayConsentView(
                    onLinkClick = { viewModel.linkClicked(it, this@MainActivity) },
                    onAcceptAllClick = viewModel::twoWayConsentAcceptAllClicked,
                    onCloseClick = viewModel::tryHideTwoWayConsent,
                    closeButtonVisibleFlow = viewModel.twoWayConsentState.asFlow().map { it.isCloseButtonVisible },
                    headerVisibleFlow = viewModel.twoWayConsentState.asFlow().map { !it.isLoggedIn },
                    isDarkModeFlow = darkModeRepository.isDarkModeStream(this@MainActivity),
                )
            }
            if (accountConsent?.visible == true) {
                AccountConsentComposeView(
                    popupInfoFlow = viewModel.accountConsentState.asFlow().map { it.popupInfoGrouped }.filterNotNull(),
                    acceptListener = viewModel::accountConsentAccepted,
                    denyListener = viewModel::accountConsentDenied,
                    linkClickListener = { viewModel.linkClicked(it, this@MainActivity) },
                    isDarkModeFlow = darkModeRepository.isDarkModeStream(this@MainActivity),
                )
            }
        }
    }
}
