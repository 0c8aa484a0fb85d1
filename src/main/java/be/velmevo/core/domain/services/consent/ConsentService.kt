/*
 * Connects the Didomi consent SDK to the rest of the app. init starts the SDK, and each time it
 * becomes ready or consent changes, the service copies vendor and purpose choices into
 * SharedPreferences, sends matching consent flags to Firebase Analytics and refreshes several
 * state flows. UI code observes those flows for the two-way consent screen, notice visibility, SDK
 * readiness and whether consent still has to be collected. Query methods read live Didomi status
 * when the SDK is ready and fall back to cached preference booleans otherwise. init must run
 * first, since most other methods return early or answer from the cache until the SDK reports
 * ready.
 */
package be.velmevo.core.domain.services.consent

import android.app.Application
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit

import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.consent.ConsentScreenInfo
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.theming.ThemeManager

import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.ConsentMethod
import com.velmevo.oneapps.cueappsdk.domain.external.crypto.models.HashingAlgorithm
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.services.AndroidCryptoService

import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * One instance is shared app-wide, so the flows, listener map and cached consent state are seen by
 * every caller.
 */
@Singleton
class ConsentService @Inject constructor(
    private val application: Application,
    private val prefs: SharedPreferences,
    private val brandInfo: BrandInfo,
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val androidCryptoService: AndroidCryptoService,
) {
    /**
     * Invoked first on every consent change, before the caches and Firebase flags are refreshed,
     * so a handler reading hasVendorConsentGiven sees live SDK status rather than the cache.
     */
    var onConsentPurposesChanged: (() -> Unit)? = null
    /**
     * Last user state seen by the two-way combine. The login branch records it once the SDK is
     * ready, before it returns.
     */
    private var previousUserState: UserState? = null
    /**
     * Field-injected, so it is only usable after injection; collectConsentIfNeeded reads
     * onboardingCompleted from it.
     */
    @Inject
    lateinit var settingsDataSource: SettingsDataSource


    /**
     * Starts with both leading flags false and the login flag taken at construction time. It is
     * replaced by init's consent listener, the two-way combine, collectConsentIfNeeded,
     * changeConsent and tryHideTwoWayConsent.
     */
    private val _twoWayConsentScreenStateStream =
        MutableStateFlow(ConsentScreenInfo(false, false, userRepository.isLoggedIn))
    val twoWayConsentScreenStateStream: Flow<ConsentScreenInfo> = _twoWayConsentScreenStateStream

    private val _didomiViewIsVisibleStream = MutableStateFlow(false)
    val didomiViewIsVisibleStream: StateFlow<Boolean> = _didomiViewIsVisibleStream

    private val _isDidomiReadyStream = MutableStateFlow(false)
    val isDidomiReadyStream: StateFlow<Boolean> = _isDidomiReadyStream

    private val _didomiConsentNeedsToBeCollectedStream = MutableStateFlow(ConsentCollectedState.Unknown)
    val didomiConsentNeedsToBeCollectedStream: StateFlow<ConsentCollectedState> = _didomiConsentNeedsToBeCollectedStream

    /**
     * Records the outcome seen by onReady listeners: NotReady until a ready or error event
     * arrives. Later onReady calls use it to answer at once.
     */
    private var consentState: ConsentState = ConsentState.NotReady
    /**
     * Keyed by the listener's hashCode, which addConsentChangedListener returns as the handle for
     * removal.
     */
    private val listenersMap = mutableMapOf<Int, EventListener>()

    /**
     * SupervisorJob keeps one failing child from cancelling the others. With no dispatcher given,
     * children run on Dispatchers.Default unless a launch names one.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())

    fun init() {
        try {
            // The notice language comes from the currently selected theme, so it is fixed at
            // initialization time.
            val didomi = Didomi.getInstance().apply {
                initialize(
                    application,
                    DidomiInitializeParameters(
                        "YOUR_DIDOMI_API_KEY",
                        null,
                        null,
                        null,
                        false,
                        ThemeManager.selectedTheme.didomiLanguageCode,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false
                    )
                )
            }
            // Runs on both success and failure. When not ready, the cache updates rewrite the
            // existing preference values, and the Firebase and collected-state updates return
            // early. The readiness flag is set last, so collectors see true only after the caches
            // are written.
            onReady {
                if (!it) logError("Didomi SDK was initialized unsuccessfully")

                updateCachedVendors()
                updateCachedPurposes()
                updateFirebaseConsent()
                updateConsentCollectedState()
                listenToNotice()
                if(brandInfo.isCiamEnabled) observeUserState()

                _isDidomiReadyStream.value = it
            }
            // Order matters: the external callback runs first, then caches, Firebase consent and
            // collected state. Finally the screen info's first flag is true only while Didomi
            // still wants user status and the user is logged out.
            didomi.addEventListener(object : EventListener() {
                override fun consentChanged(event: ConsentChangedEvent) {
                    onConsentPurposesChanged?.invoke()
                    updateCachedVendors()
                    updateCachedPurposes()
                    updateFirebaseConsent()
                    updateConsentCollectedState()
                    _twoWayConsentScreenStateStream.value =
                        ConsentScreenInfo(
                            didomi.shouldUserStatusBeCollected() && !userRepository.isLoggedIn,
                            false,
                            userRepository.isLoggedIn
                        )
                }
            })
        } catch (e: Exception) {
            // Setup errors are logged and swallowed, so handleTwoWayConsentStateChanges below
            // still runs.
            logError("Error while initializing the Didomi SDK")
        }

        handleTwoWayConsentStateChanges()
    }

    private fun handleTwoWayConsentStateChanges() {
        // Active only when getConsentMethod resolves to DidomiTwoWayGermany at init time. A later
        // remote-config change does not start or stop it.
        if (getConsentMethod() != ConsentMethod.DidomiTwoWayGermany) return
        coroutineScope.launch {
            // The block re-runs whenever any of the three flows emits, including isLoggingIn and
            // readiness changes while the user state is unchanged.
            combine(
                userRepository.userStateStream,
                userRepository.isLoggingIn,
                isDidomiReadyStream
            ) { userState, isLoggingIn, isDidomiReady ->
                // User just logged out
                if (userState is UserState.NotLoggedIn) {
                    // Set on every emission while the user is not logged in, not just on the
                    // transition.
                    _twoWayConsentScreenStateStream.value =
                        ConsentScreenInfo(true, false, userRepository.isLoggedIn)
                }

                if (previousUserState != userState) {
                    // User just logged in, update consent purposes once
                    if (userState is UserState.LoggedIn) {
                        // Waits for the SDK to be ready, then records the state before applying.
                        if (!isDidomiReady) return@combine
                        previousUserState = userState
                        setTwoWayLoggedInPurposes()
                        return@combine
                    }
                }
                previousUserState = userState
            }.collect()
        }
    }

    private fun setTwoWayLoggedInPurposes() {
        // Passes the brand's logged-in purpose set twice and the SDK's required vendor ids twice,
        // with the remaining slots null. If the brand list is null, those purpose slots are null
        // too.
        Didomi.getInstance().setUserStatus(
            brandInfo.consentTwoWayPurposesWhenLoggedIn?.toSet(),
            null,
            brandInfo.consentTwoWayPurposesWhenLoggedIn?.toSet(),
            null,
            Didomi.getInstance().getRequiredVendorIds(),
            null,
            Didomi.getInstance().getRequiredVendorIds(),
            null,
        )
    }

    /**
     * If a result is already known, block runs immediately and no listener is registered.
     * Otherwise a one-shot listener is registered; the listener removes itself after the first
     * event.
     */
    fun onReady(block: (Boolean) -> Unit) {
        val ms = System.currentTimeMillis()

        if (consentState == ConsentState.Ready) {
            block(true)
            return
        } else if (consentState == ConsentState.Error) {
            block(false)
            return
        }

        Didomi.getInstance().addEventListener(object : EventListener() {
            override fun ready(event: ReadyEvent) {
                Didomi.getInstance().removeEventListener(this)
                consentState = ConsentState.Ready
                block(true)

            }

            override fun error(event: ErrorEvent) {
                Didomi.getInstance().removeEventListener(this)
                logError("Error loading Didomi: ${event.errorMessage}")
                consentState = ConsentState.Error
                block(false)

            }
        })
    }

    private fun setAccountId(accountId: String) {
        // The account id is hashed with SHA-256 before it reaches Didomi. If hashing returns null,
        // no user is set.
        androidCryptoService.hashData(accountId, HashingAlgorithm.SHA256)?.let {
            Didomi.getInstance().setUser(it)
        }
    }

    /**
     * The returned int is the listener's hashCode and is the only handle
     * removeConsentChangedListener accepts. The callback always receives true.
     */
    fun addConsentChangedListener(callback: (Boolean) -> Unit): Int {
        val listener = object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) {
                callback(true)
            }
        }

        Didomi.getInstance().addEventListener(listener)
        listenersMap[listener.hashCode()] = listener
        return listener.hashCode()
    }

    fun removeConsentChangedListener(hashCode: Int) {
        // Does nothing if the handle is unknown.
        listenersMap.remove(hashCode)?.let {
            Didomi.getInstance().removeEventListener(it)
        }
    }

    fun onConsentVendor(vendor: Vendor, callback: (Boolean) -> Unit) {
        // Calls back once with the current value (live or cached), then on every consent change.
        // This listener is not stored in listenersMap, so removeConsentChangedListener cannot
        // detach it.
        callback(hasVendorConsentGiven(vendor.vendorId))
        Didomi.getInstance().addEventListener(object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) {
                callback(hasVendorConsentGiven(vendor.vendorId))
            }
        })
    }

    fun getEnabledVendors(): List<String> {
        // Returns an empty list before the SDK is ready. A vendor with a null id appears as an
        // empty string.
        return if (isDidomiReady()) {
            Didomi.getInstance().getCurrentUserStatus().vendors
                .filter { it.value.enabled == true }
                .map { it.value.id ?: "" }
        } else {
            listOf()
        }
    }

    fun getEnabledPurposes(): List<String> {
        return if (isDidomiReady()) {
            Didomi.getInstance().getCurrentUserStatus().purposes
                .filter { it.value.enabled == true }
                .map { it.value.id ?: "" }
        } else {
            listOf()
        }
    }

    fun getDisabledPurposes(): List<String> {
        // Only purposes whose enabled flag is exactly false are returned. A null flag counts as
        // neither enabled nor disabled.
        return if (isDidomiReady()) {
            Didomi.getInstance().getCurrentUserStatus().purposes
                .filter { it.value.enabled == false }
                .map { it.value.id ?: "" }
        } else {
            listOf()
        }
    }

    fun hasVendorConsentGiven(vendorId: String): Boolean {
        // Falls back to the value cached by updateCachedVendors. If nothing was ever cached, the
        // answer is false.
        return if (isDidomiReady()) {
            Didomi.getInstance().getCurrentUserStatus().vendors[vendorId]?.enabled ?: false
        } else {
            prefs.getBoolean(getGdprLocalCacheKey(vendorId), false)
        }
    }

    fun hasPurposeConsentGiven(purpose: Purpose): Boolean {
        return if (isDidomiReady()) {
            Didomi.getInstance().getCurrentUserStatus().purposes[purpose.id]?.enabled ?: false
        } else {
            prefs.getBoolean(getGdprLocalCacheKey(purpose.id), false)
        }
    }

    fun hasVendorConfigured(vendorId: String): Boolean {
        // Unlike the consent checks, this has no cache fallback and reports false until the SDK is
        // ready.
        return if (isDidomiReady()) {
            Didomi.getInstance().getCurrentUserStatus().vendors[vendorId] != null
        } else {
            false
        }
    }

    fun hasPurposeConfigured(purposeId: String): Boolean {
        return if (isDidomiReady()) {
            Didomi.getInstance().getCurrentUserStatus().purposes[purposeId] != null
        } else {
            false
        }
    }

    fun collectConsentIfNeeded(activity: AppCompatActivity) {
        // A weak reference lets the pending ready callback run without keeping the activity alive.
        // UI setup is skipped if the activity has been collected.
        val activityReference = WeakReference(activity)
        onReady { didomiReady ->
            if (!didomiReady) return@onReady

            if (Didomi.getInstance().shouldUserStatusBeCollected()) {
                when (brandInfo.consentMethod) {
                    ConsentMethod.DidomiDefault -> {
                        // Open native consent screens
                        activityReference.get()?.let { activity ->
                            Didomi.getInstance().setupUI(activity)
                        }
                    }

                    // The brand method is only the first filter. The inner when re-resolves it
                    // after remote config arrives, because isAuthenticationEnabled can turn it
                    // into DidomiDefault.
                    ConsentMethod.DidomiTwoWayGermany -> {
                        // Open in-app with two screen flow
                        coroutineScope.launch(Dispatchers.Main) {
                            // Suspends on the main dispatcher until the stream emits true.
                            remoteConfigRepository.configHasBeenFetchedStream.first { it }

                            when (getConsentMethod()) {
                                ConsentMethod.DidomiDefault -> {
                                    // Open native consent screens
                                    activityReference.get()?.let { activity ->
                                        Didomi.getInstance().setupUI(activity)
                                    }
                                }

                                ConsentMethod.DidomiTwoWayGermany -> {
                                    // Leading flag true only for logged-out users. Logged-in users
                                    // keep the screen hidden, and their purposes are set by the
                                    // combine in handleTwoWayConsentStateChanges.
                                    _twoWayConsentScreenStateStream.value =
                                        ConsentScreenInfo(
                                            !userRepository.isLoggedIn,
                                            false,
                                            userRepository.isLoggedIn
                                        )
                                    if (!settingsDataSource.onboardingCompleted){
                                        navigateToOnboarding?.invoke()
                                    }

                                }
                            }
                        }
                    }
                }
            } else {
                // Consent is already collected, so go straight to onboarding if it is not
                // finished.
                if (!settingsDataSource.onboardingCompleted){
                    navigateToOnboarding?.invoke()
                }

            }
        }

    }

    fun changeConsent(activity: AppCompatActivity, consentMethod: ConsentMethod? = null) {
        if (!isDidomiReady()) return

        // An explicit method overrides the one derived from remote config and brand info.
        when (consentMethod ?: getConsentMethod()) {
            ConsentMethod.DidomiDefault -> Didomi.getInstance().showPreferences(activity)
            // Both leading flags true, unlike the initial-collection path, which sets the second
            // flag false.
            ConsentMethod.DidomiTwoWayGermany -> _twoWayConsentScreenStateStream.value =
                ConsentScreenInfo(
                    true,
                    true,
                    userRepository.isLoggedIn
                )
        }
    }

    fun tryHideTwoWayConsent() {
        // Hides the two-way screen only once Didomi no longer needs consent; otherwise the current
        // state is left as is.
        if (!Didomi.getInstance().shouldConsentBeCollected()) {
            _twoWayConsentScreenStateStream.value =
                ConsentScreenInfo(false, false, userRepository.isLoggedIn)
        }
    }

    fun acceptAllConsent() {
        Didomi.getInstance().setUserAgreeToAll()
    }

    private fun isDidomiReady(): Boolean {
        return Didomi.getInstance().isReady
    }

    /**
     * Writes one boolean per Vendor entry in a single edit. When the SDK is not ready, each value
     * is read back from the same key, so the stored values stay the same.
     */
    private fun updateCachedVendors() {
        prefs.edit {
            Vendor.entries.forEach {
                putBoolean(getGdprLocalCacheKey(it.vendorId), hasVendorConsentGiven(it.vendorId))
            }
        }
    }

    private fun updateCachedPurposes() {
        prefs.edit {
            Purpose.entries.forEach {
                putBoolean(getGdprLocalCacheKey(it.id), hasPurposeConsentGiven(it))
            }
        }
    }

    private fun updateFirebaseConsent() {
        // The SDK must be ready, because getEnabledVendors would return an empty list and deny
        // everything.
        if (!isDidomiReady()) return

        val enabledVendors = getEnabledVendors()

        // The Google Analytics vendor alone controls analytics storage. The Google vendor controls
        // all three ad signals. For example, if only the Analytics vendor is enabled, analytics
        // storage is GRANTED while ad storage, ad user data and ad personalization are DENIED.
        val cgAnalytics: FirebaseAnalytics.ConsentStatus =
                if (enabledVendors.contains(Vendor.GOOGLE_ANALYTICS.vendorId)) FirebaseAnalytics.ConsentStatus.GRANTED
                else FirebaseAnalytics.ConsentStatus.DENIED

        val cgAdPersonalisation : FirebaseAnalytics.ConsentStatus = if (enabledVendors.contains(Vendor.GOOGLE.vendorId)) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }

        val cb = ConsentBuilder().apply {
            setAnalyticsStorage(cgAnalytics)
            setAdStorage(cgAdPersonalisation)
            setAdUserData(cgAdPersonalisation)
            setAdPersonalization(cgAdPersonalisation)
        }

        Firebase.analytics.setConsent(cb.asMap())
    }

    private fun listenToNotice() {
        Didomi.getInstance().addEventListener(object : EventListener() {
            override fun showNotice(event: ShowNoticeEvent) {
                super.showNotice(event)
                coroutineScope.launch {
                    _didomiViewIsVisibleStream.emit(true)
                }

            }

            override fun hideNotice(event: HideNoticeEvent) {
                super.hideNotice(event)
                // Every notice dismissal triggers the onboarding hook, if it is set, before the
                // visibility flag drops to false.
                navigateToOnboarding?.invoke()
                coroutineScope.launch {
                    _didomiViewIsVisibleStream.emit(false)
                }

            }
        })
    }

    /**
     * Vendor ids and purpose ids share this key scheme, so vendor id "x" maps to "GDPR_Consent_x".
     * A purpose with the same id would share that entry.
     */
    private fun getGdprLocalCacheKey(vendorId: String) = "GDPR_Consent_$vendorId"

    /**
     * When authentication is disabled remotely, the brand's method is ignored and DidomiDefault is
     * always used.
     */
    private fun getConsentMethod(): ConsentMethod = if (remoteConfigRepository.isAuthenticationEnabled) {
        brandInfo.consentMethod
    } else {
        ConsentMethod.DidomiDefault
    }

    /**
     * Returns null before the SDK is ready, while the companion's getJavaScriptForWebView returns
     * an empty string in that case.
     */
    val didomiJavaScriptCode: String? get() {
        if (!Didomi.getInstance().isReady) return null
        return Didomi.getInstance().getJavaScriptForWebView()
    }

    enum class ConsentCollectedState {
        Unknown, Collected, NotCollected
    }

    enum class ConsentState {
        NotReady, Ready, Error
    }

    private fun updateConsentCollectedState() {
        // Leaves the stream at Unknown until the SDK is ready.
        if (!Didomi.getInstance().isReady) return

        coroutineScope.launch {
            _didomiConsentNeedsToBeCollectedStream.value =
                when (Didomi.getInstance().shouldConsentBeCollected()) {
                    true -> ConsentCollectedState.NotCollected
                    false -> ConsentCollectedState.Collected
                }
        }
    }

    private fun observeUserState() {
        // Called only from init's ready callback when brandInfo.isCiamEnabled is set. It does
        // nothing if the SDK did not become ready.
        if (!Didomi.getInstance().isReady) return

        coroutineScope.launch {
            userRepository.userStateStream.collect {
                when (it) {
                    is UserState.LoggedIn -> {
                    }

                    is UserState.NotLoggedIn -> TODO("Not yet implemented")

                    UserState.Unknown -> TODO("Not yet implemented")
                }
            }
        }
    }

    /**
     * Static hooks usable without the injected instance. navigateToOnboarding is invoked from the
     * collection flow and from notice dismissal.
     */
    companion object {
        // Navigates to the onboarding screen
        var navigateToOnboarding: (() -> Unit)? = null

        // Whether consent is shared with Chrome Custom Tabs
        var isConsentShareWithChromeTabsEnabled = false
        /**
         * Returns an empty string until the SDK is ready.
         */
        fun getJavaScriptForWebView() = Didomi.getInstance()
            .takeIf { it.isReady }
            ?.getJavaScriptForWebView()
            ?: ""

        /**
         * Appends a parameter that turns off the consent notice inside the Custom Tab, so the page
         * does not ask again. Returns an empty string before the SDK is ready.
         */
        fun getQueryStringForChromeCustomTab() =
            with(Didomi.getInstance()) {
                if (isReady) {
                    "${getQueryStringForWebView()}&didomiConfig.notice.enable=false"
                } else ""
            }


    }
}
