/*
 * Drives the onboarding flow: it builds the list of onboarding screens to show and moves the user
 * through them until onboarding is marked complete. The step list is computed lazily from the
 * configured steps, and the screens that don't apply are filtered out. navigateToNextStep finds
 * the position of currentStep in that list, so the screen must call setCurrentStep with its own id
 * first. Otherwise the flow restarts from the first step. Login and register record click tracking
 * events, open the account flow with identifying URL parameters, and advance only when the
 * callback reports success.
 */
package be.velmevo.core.ui.onboarding

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.data.models.settings.OnboardingScreenId
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.AccountConsentService
import be.velmevo.core.domain.services.push.PushNotificationsService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.authentication.IsLoginEnabledUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToOnboardingUseCase
import be.velmevo.core.utils.debug.RemoteLogsReporter
import co.novemberfive.velmevo.ui.R
import com.velmevo.oneapps.core.getCoreAppContext
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.models.OnboardingLoginConfig
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingLoginConfigUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingStepsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.models.Event
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.CreateEventContextUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class OnboardingViewModel @Inject constructor(
    private val pushNotificationsService: PushNotificationsService,
    private val darkModeRepository: DarkModeRepository,
    private val userRepository: UserRepository,
    private val settingsDataSource: SettingsDataSource,
    private val trackingService: TrackingService,
    private val navigateToOnboardingUseCase: NavigateToOnboardingUseCase,
    private val getOnboardingStepsUseCase: GetOnboardingStepsUseCase,
    getOnboardingLoginConfigUseCase: GetOnboardingLoginConfigUseCase,
    private val createEventContextUseCase: CreateEventContextUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val brandInfo: BrandInfo,
    private val accountConsentService: AccountConsentService,
    private val app: Application,
    private val isLoginEnabledUseCase: IsLoginEnabledUseCase
) : ViewModel() {
    /**
     * A null value means "before the first step", so navigateToNextStep returns the first entry of
     * onboardingIds.
     */
    private var currentStep: OnboardingScreenId? = null

    /**
     * Read once at construction from the core app context; the LiveData below wraps this same flow
     * rather than a second repository stream.
     */
    val isDarkModeStream: Flow<Boolean> = darkModeRepository.isDarkModeStream(getCoreAppContext())

    val isDarkModeLiveData = isDarkModeStream.asLiveData()

    fun setCurrentStep(initId: String?) {
        // A null id leaves the current step unchanged, but an id that matches no entry resets
        // currentStep to null.
        initId ?: return
        currentStep = OnboardingScreenId.entries.firstOrNull { it.value == initId }
    }

    // Steps that are unknown, already satisfied or not applicable to this brand are skipped
    val onboardingIds: List<OnboardingScreenId> by lazy {
        // The list is computed once, on first access, so permission state and the login-enabled
        // flag are read at that moment and later changes are not reflected. An unknown
        // styleIdentifier gives a null id, which falls through to else and is dropped by
        // mapNotNull.
        getOnboardingStepsUseCase.execute().mapNotNull {
            val id = OnboardingScreenId.entries.firstOrNull { step -> step.value == it.styleIdentifier }
            when {
                // On API levels below 33 this is always true, so the notification step never
                // appears there.
                id == OnboardingScreenId.NOTIFICATION && alreadyHasNotificationPermissions() -> null
                id == OnboardingScreenId.LOGIN && !isLoginEnabledUseCase.execute() -> null
                (id == OnboardingScreenId.MY_REGION || id == OnboardingScreenId.MY_REGION_SEARCH) && brandInfo.myRegionUrlPath.isNullOrEmpty() -> null
                else -> id
            }
        }
    }

    fun updateAccountInfo() {
        // Runs in viewModelScope, so the update is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            RemoteLogsReporter.log("OnboardingViewModel updateAccountInfo called")
            userRepository.updateAccountInfo()
        }
    }

    open fun setNotificationsAccepted(notificationsAccepted: Boolean) {
        // The user's choice is always stored and the opt-in is tracked either way; the initial
        // tags are enabled only when the user accepts.
        pushNotificationsService.setNotificationsPermissionsAccepted(notificationsAccepted)
        if (notificationsAccepted) {
            pushNotificationsService.enableInitialPushNotificationTags()
        }
        trackingService.trackOptinPush()
    }

    fun login(activity: Activity, navController: NavController) {
        createEventContextUseCase.execute(
            Event.ONBOARDING_LOGIN_CLICK, glitrAdditionalParameters = emptyMap(), ga4AdditionalParameters = mapOf(
                EventParameters.ITEM_NAME to app.resources.getString(R.string.ONBOARDING_LOGIN_BUTTON),
                EventParameters.ITEM_URL to userRepository.getLoginUrl()
            )
        ).forEach { trackingService.trackEvent(it, null) }
        // These parameters identify the device, the tracking session and the entry point. Only the
        // ext-internal value differs from the register flow.
        val urlParams = mapOf(
            "ext-cid" to trackingService.deviceInfo.deviceUuid,
            "ext-prsid" to trackingService.sessionId,
            "ext-internal" to "onboarding-news-app-btnlogin"
        )
        viewModelScope.launch {
            userRepository.login(
                activity,
                {
                    // On failure or cancellation the user stays on the current screen.
                    if (it)
                        navigateToNextStep(navController)
                },
                urlParams
            )
        }
    }

    fun register(activity: Activity, navController: NavController) {
        createEventContextUseCase.execute(
            Event.ONBOARDING_REGISTER_CLICK, glitrAdditionalParameters = emptyMap(), ga4AdditionalParameters = mapOf(
                EventParameters.ITEM_NAME to app.resources.getString(R.string.ONBOARDING_REGISTER_BUTTON),
                EventParameters.ITEM_URL to userRepository.getRegisterUrl()
            )
        ).forEach { trackingService.trackEvent(it, null) }
        val urlParams = mapOf(
            "ext-cid" to trackingService.deviceInfo.deviceUuid,
            "ext-prsid" to trackingService.sessionId,
            "ext-internal" to "onboarding-news-app-btnsignup"
        )
        viewModelScope.launch {
            userRepository.register(
                activity,
                {
                    if (it)
                        navigateToNextStep(navController)
                },
                urlParams
            )
        }
    }

    fun trackPageView() = trackingService.trackOnboardingView()

    fun navigateToNextStep(navController: NavController) {
        // Example: with onboardingIds [NOTIFICATION, LOGIN] and currentStep LOGIN, indexOf gives 1
        // and inc gives 2. Since size 2 is not greater than 2, next is null and onboarding
        // completes. A currentStep missing from the list gives indexOf −1, which inc turns into 0,
        // so the first step is shown. This method never updates currentStep itself.
        currentStep.let {
            val next: OnboardingScreenId? = if (it == null) onboardingIds.firstOrNull()
                else onboardingIds.indexOf(it).inc().takeIf { index -> onboardingIds.size > index }?.let { index -> onboardingIds[index] }

            if (next != null) {
                navigateToOnboardingUseCase.execute(next.value, navController)
            } else {
                // The flag is set before navigating. The inclusive popBackStack removes the main
                // destination and everything above it, so the following navigate builds a fresh
                // main screen with onboarding gone from the back stack.
                settingsDataSource.onboardingCompleted = true
                navController.popBackStack(R.id.navigation_main, true)
                navController.navigate(R.id.navigation_main)
                accountConsentService.triggerUpdateAccountConsentInfo()
            }
        }
    }

    /**
     * Below API 33 notifications need no runtime permission, so they count as granted. If the core
     * context is null, hasPermission is null and the result is false.
     */
    fun alreadyHasNotificationPermissions() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true else {
        val hasPermission = getCoreAppContext()?.let {
            ContextCompat.checkSelfPermission(
                it, Manifest.permission.POST_NOTIFICATIONS
            )
        }
        hasPermission == PackageManager.PERMISSION_GRANTED
    }

    fun isDarkMode() = darkModeRepository.isDarkMode(getCoreAppContext())
    /**
     * Fetched once when the ViewModel is constructed; later config changes are not picked up.
     */
    val onboardingLoginConfig: OnboardingLoginConfig = getOnboardingLoginConfigUseCase.execute()
}
