/*
 * Holds the main activity's screen state and routes its incoming links. It exposes connectivity,
 * consent, dark mode and fullscreen video flows as LiveData. Incoming intents and clicked links
 * are sent either to the browser or to in-app navigation through the use cases. Account consent
 * choices are recorded on a background scope, while tracking and hiding of the consent screen
 * happen at once. On creation it starts watching connectivity, refreshes account info and keeps
 * the flattened menu flow collected for the view model's lifetime. The deeplink flag is set by
 * handleIntent and cleared only by onDeeplinkClosed.
 */
package be.velmevo.one.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.datasources.authentication.UserIdentityDataSource
import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.data.models.consent.AccountConsentScreenInfo
import be.velmevo.core.data.models.consent.ConsentScreenInfo
import be.velmevo.core.data.repositories.authentication.NewsLetterUserRepository
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.services.consent.AccountConsentService
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.media.PodcastService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.usecases.connectivity.ObserveInternetConnectivityUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.domain.usecases.navigation.RedirectAppLinkToBrowserUseCase
import be.velmevo.core.utils.debug.RemoteLogsReporter
import be.velmevo.one.R
import be.velmevo.one.extensions.isStaleIntentFromHistory
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetMenuItemsFlattenedUseCase
import com.velmevo.oneapps.sharedsdk.accountconsent.AccountConsent
import com.velmevo.oneapps.sharedsdk.accountconsent.model.ConsentStatus
import com.velmevo.oneapps.sharedsdk.accountconsent.model.PopupInfoGrouped
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val newsLetterUserRepository: NewsLetterUserRepository,
    private val userIdentityDataSource: UserIdentityDataSource,
    private val consentService: ConsentService,
    private val observeInternetConnectivityUseCase: ObserveInternetConnectivityUseCase,
    private val navigateToUrlUseCase: NavigateToUrlUseCase,
    private val redirectAppLinkToBrowserUseCase: RedirectAppLinkToBrowserUseCase,
    private val brandInfo: BrandInfo,
    private val getMenuItemsFlattenedUseCase: GetMenuItemsFlattenedUseCase,
    private val accountConsent: AccountConsent,
    private val trackingService: TrackingService,
    private val accountConsentService: AccountConsentService,
    private val fullScreenVideoService: FullScreenVideoService,
    private val darkModeRepository: DarkModeRepository,
    private val settingsDataSource: SettingsDataSource
) : ViewModel() {

    @Inject
    lateinit var podcastService: PodcastService

    companion object {
        /**
         * Value in milliseconds: the splash is hidden after at most 5 seconds, even when no
         * consent condition has fired.
         */
        private const val SPLASH_SCREEN_TIMEOUT = 5000L
        /**
         * Name of the query parameter whose value, when present on an incoming deeplink, is stored
         * in newsLetterUserRepository.
         */
        private const val NEWSLETTER_EMAIL_QUERY_PARAMETER = "emailsk"
    }

    /**
     * True while the connectivity error banner should show; observeConnectivity sets it and
     * closeConnectivityErrorClicked clears it until the next connectivity emission.
     */
    @VisibleForTesting
    internal val connectivityErrorVisibleStream = MutableStateFlow(false)
    /**
     * Set to true by handleIntent just before deeplink navigation, and reset only by
     * onDeeplinkClosed.
     */
    var handlingDeeplink = false
        private set
    /**
     * Records whether the nav controller was on gridHomeFragment when the deeplink arrived.
     */
    private var wasHomePageTrackedBeforeDeeplink = false

    /**
     * Path prefixes matched with startsWith, so a path such as "/auth/login" matches "/auth/" and
     * the intent goes to the browser instead of in-app navigation.
     */
    private val intentPathsToRedirectToBrowser = listOf(
        "/auth/",
        "/bundle-auth/",
        brandInfo.searchUrlPath
    )

    val connectivityErrorVisibleLiveData: LiveData<Boolean> =
        connectivityErrorVisibleStream.asLiveData()

    val twoWayConsentState: LiveData<ConsentScreenInfo> =
        consentService.twoWayConsentScreenStateStream.asLiveData()

    val accountConsentState: LiveData<AccountConsentScreenInfo> =
        accountConsentService.accountConsentScreenInfo.asLiveData()

    val isDarkModeLiveData: LiveData<Boolean> =
        darkModeRepository.isDarkModeStream(coreAppContext).asLiveData()

    val fullscreenVideoStateLiveData: LiveData<FullScreenVideoService.State> =
        fullScreenVideoService.stateStream.asLiveData()

    /**
     * Three coroutines start in viewModelScope, so all are cancelled when the view model is
     * cleared.
     */
    init {
        observeConnectivity()
        viewModelScope.launch {
            RemoteLogsReporter.log("MainViewModel init calling updateAccountInfo")
            userRepository.updateAccountInfo()
        }
        viewModelScope.launch {
            // The empty collector discards values and only keeps the upstream flow running.
            getMenuItemsFlattenedUseCase.execute().collect { }
        }
    }

    private fun observeConnectivity() {
        viewModelScope.launch {
            observeInternetConnectivityUseCase
                .execute()
                .collect { isConnected ->
                    connectivityErrorVisibleStream.value = !isConnected
                }
        }
    }

    fun closeConnectivityErrorClicked() {
        connectivityErrorVisibleStream.value = false
    }

    @Suppress("ComplexCondition", "IfThenToElvis")
    fun handleIntent(navHost: NavigationHost, intent: Intent?, referrer: String?) {
        // A null intent, a stale intent relaunched from history, or an intent without a data URI
        // has nothing to route.
        if (intent == null) return
        if (intent.isStaleIntentFromHistory()) return
        val data: Uri? = intent.data
        if (data == null) return

        // The first matching prefix redirects to the browser and returns from handleIntent,
        // because forEach and run are inline. The email is then not stored and the deeplink flag
        // is not set; a null path skips the check.
        intentPathsToRedirectToBrowser.forEach {
            data.path?.run {
                if (this.startsWith(it)) {
                    redirectAppLinkToBrowserUseCase.execute(intent, navHost.activity)
                    return
                }
            }
        }

        // The newsletter email is stored before navigation, whatever the target URL is.
        val emailParam = data.getQueryParameter(NEWSLETTER_EMAIL_QUERY_PARAMETER)
        emailParam?.let {
            newsLetterUserRepository.setValue(it)
        }

        // This is read before navigation changes the current destination.
        wasHomePageTrackedBeforeDeeplink =
            navHost.navController.currentDestination?.id == R.id.gridHomeFragment
        handlingDeeplink = true

        // The full URI string, the referrer and the intent extras go to the shared navigation use
        // case.
        navigateToUrlUseCase
            .execute(
                data.toString(),
                referrer,
                intent.extras,
                navHost
            )
    }

    /**
     * Clicked links use the same navigation path, without referrer or extras, and leave
     * handlingDeeplink unchanged.
     */
    fun linkClicked(url: String, navHost: NavigationHost) {
        navigateToUrlUseCase
            .execute(
                url,
                navHost = navHost
            )
    }

    fun twoWayConsentAcceptAllClicked() {
        consentService.acceptAllConsent()
        consentService.tryHideTwoWayConsent()

    }

    /**
     * With null popup info, nothing is recorded, tracked or hidden.
     */
    fun accountConsentAccepted(popupInfoGrouped: PopupInfoGrouped?) {
        if (popupInfoGrouped == null) return

        // The consent write runs on a new IO scope that is not tied to viewModelScope, so clearing
        // the view model does not cancel it. The tracking and hiding below run without waiting for
        // it. With no user, the id and token sent are empty strings.
        CoroutineScope(Dispatchers.IO).launch {
            RemoteLogsReporter.log("MainActivityViewModel accountConsentAccepted called, calling getUserInfo")
            val user = userIdentityDataSource.getUserInfo()
            accountConsent.setConsent(
                user?.id.orEmpty(),
                popupInfoGrouped.consentId,
                ConsentStatus.ACCEPTED,
                consentVersion = popupInfoGrouped.consentVersion,
                token = user?.accessToken.orEmpty()
            )
        }

        trackingService.trackAccountConsentAccept(popupInfoGrouped.consentId)
        accountConsentService.tryHideAccountConsentScreen()
    }

    /**
     * Mirrors accountConsentAccepted but records DECLINED and tracks a deny event.
     */
    fun accountConsentDenied(popupInfoGrouped: PopupInfoGrouped?) {
        if (popupInfoGrouped == null) return

        CoroutineScope(Dispatchers.IO).launch {
            RemoteLogsReporter.log("MainActivityViewModel accountConsentDenied called, calling getUserInfo")
            val user = userIdentityDataSource.getUserInfo()
            accountConsent.setConsent(
                user?.id.orEmpty(),
                popupInfoGrouped.consentId,
                ConsentStatus.DECLINED,
                consentVersion = popupInfoGrouped.consentVersion,
                token = user?.accessToken.orEmpty()
            )
        }
        trackingService.trackAccountConsentDeny(popupInfoGrouped.consentId)
        accountConsentService.tryHideAccountConsentScreen()
    }

    fun systemConfigurationChanged(context: Context) {
        darkModeRepository.systemConfigurationChanged(context)
    }

    fun tryHideTwoWayConsent() {
        consentService.tryHideTwoWayConsent()
    }

    fun closeFullScreenVideo() {
        fullScreenVideoService.leaveFullscreen()
    }

    /**
     * The callback runs at most once, on the main scope; if the view model is cleared first, it
     * never runs.
     */
    fun setShouldHideSplashScreenListener(callback: () -> Unit) {
        viewModelScope.launch {
            // Emits true once the splash screen has been shown for SPLASH_SCREEN_TIMEOUT
            val splashTimeoutStream = channelFlow {
                // The initial false is needed because combine emits nothing until every source has
                // emitted once.
                send(false)
                delay(SPLASH_SCREEN_TIMEOUT)
                send(true)
            }

            // Any one condition hides the splash. For example, at 2 s with the consent tool view
            // visible, the result is true without waiting for the timeout; consent still
            // uncollected and nothing visible gives false until 5 s.
            combine(
                splashTimeoutStream,
                consentService.didomiConsentNeedsToBeCollectedStream,
                consentService.didomiViewIsVisibleStream,
                consentService.twoWayConsentScreenStateStream
            ) { isTimeout, consentNeedsToBeCollected, didomiViewIsVisible, twoWayConsentScreenInfo ->
                isTimeout || didomiViewIsVisible || twoWayConsentScreenInfo.visible || consentNeedsToBeCollected == ConsentService.ConsentCollectedState.Collected
            }
                .distinctUntilChanged()
                .first { shouldHide -> shouldHide }

            callback()
        }
    }

    /**
     * Only brand Ds shows the coach mark. Onboarding must be completed, the mark not dismissed,
     * and the account consent screen known and not visible. If accountConsentState has no value
     * yet, the elvis gives false.
     */
    fun shouldShowCoachMark(): Boolean {
        if (brandInfo.brand != Brand.Ds) return false

        return settingsDataSource.run {
            onboardingCompleted && coachMarkDismissed.not()
        } && accountConsentState.value?.visible?.not() ?: false
    }

    /**
     * This is persisted through settingsDataSource, so shouldShowCoachMark returns false from now
     * on.
     */
    fun dismissCoachMark() {
        settingsDataSource.coachMarkDismissed = true
    }

    fun isDarkMode(): Boolean {
        return darkModeRepository.isDarkMode(coreAppContext)
    }

    fun onDeeplinkClosed(navHost: NavigationHost) {
        // Does nothing unless a deeplink started by handleIntent is still active.
        if (handlingDeeplink.not()) return

        handlingDeeplink = false
    }

    /**
     * Read-only alias for handlingDeeplink.
     */
    val isHandlingDeeplink get() = handlingDeeplink
}
