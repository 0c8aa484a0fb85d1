/*
 * Lets the user pick which push-notification segments to follow during onboarding and, once
 * notifications are accepted, registers those picks as channel tags on the push service. The init
 * block fetches the offered segments once, publishes them, and seeds the selection from each
 * segment's isSelected flag. togglePushTag edits the selection; setNotificationsAccepted reads
 * both the offered list and the selection. Until the initial load finishes, both flows hold empty
 * lists, so accepting before then registers no segment tags.
 */
package be.velmevo.core.ui.onboarding.pushsegments

import android.app.Application

import androidx.lifecycle.viewModelScope

import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.AccountConsentService
import be.velmevo.core.domain.services.push.PushNotificationsService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.authentication.IsLoginEnabledUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToOnboardingUseCase
import be.velmevo.core.ui.onboarding.OnboardingViewModel

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.GetSelectedMyRegionPushSegmentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingLoginConfigUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingStepsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetPushSegmentsForOnboardingUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.CreateEventContextUseCase
import com.velmevo.oneapps.remotenotifications.models.OnboardingPushTag

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Extends OnboardingViewModel and passes most dependencies straight through to it. It also keeps
 * its own private references to the push, tracking and segment use cases that this screen needs.
 */
@HiltViewModel
class OnBoardingPushSegmentsViewModel @Inject constructor(
    private val pushNotificationsService: PushNotificationsService,
    darkModeRepository: DarkModeRepository,
    userRepository: UserRepository,
    settingsDataSource: SettingsDataSource,
    private val trackingService: TrackingService,
    navigateToOnboardingUseCase: NavigateToOnboardingUseCase,
    private val getPushSegmentsForOnboardingUseCase: GetPushSegmentsForOnboardingUseCase,
    getOnboardingStepsUseCase: GetOnboardingStepsUseCase,
    getOnboardingLoginConfigUseCase: GetOnboardingLoginConfigUseCase,
    createEventContextUseCase: CreateEventContextUseCase,
    private val getSelectedMyRegionPushSegmentUseCase: GetSelectedMyRegionPushSegmentUseCase,
    remoteConfigRepository: RemoteConfigRepository,
    brandInfo: BrandInfo,
    accountConsentService: AccountConsentService,
    app: Application,
    isLoginEnabledUseCase: IsLoginEnabledUseCase
) : OnboardingViewModel(
    pushNotificationsService = pushNotificationsService,
    darkModeRepository = darkModeRepository,
    userRepository = userRepository,
    settingsDataSource = settingsDataSource,
    trackingService = trackingService,
    navigateToOnboardingUseCase = navigateToOnboardingUseCase,
    getOnboardingStepsUseCase = getOnboardingStepsUseCase,
    getOnboardingLoginConfigUseCase = getOnboardingLoginConfigUseCase,
    createEventContextUseCase = createEventContextUseCase,
    remoteConfigRepository = remoteConfigRepository,
    brandInfo = brandInfo,
    accountConsentService = accountConsentService,
    app = app,
    isLoginEnabledUseCase = isLoginEnabledUseCase
) {
    // Offered segments, filled only by the init block and not changed afterwards.
    private val _pushTags = MutableStateFlow<List<OnboardingPushTag>>(emptyList())
    val pushTags: StateFlow<List<OnboardingPushTag>> = _pushTags

    // The user's current choice, compared by OnboardingPushTag equality when toggling.
    private val _selectedTags = MutableStateFlow<List<OnboardingPushTag>>(emptyList())
    val selectedTags: StateFlow<List<OnboardingPushTag>> = _selectedTags

    // Read once from BrandInfo when the view model is built, so later changes to that object are
    // not reflected.
    val showSkipButton = brandInfo.canSkipOnboardingPushNotification

    init {
        viewModelScope.launch {
            val tags = getPushSegmentsForOnboardingUseCase.execute()
            _pushTags.emit(tags)

            // A segment arriving with isSelected true starts out selected. For example, fetched
            // [A(true), B(false)] gives a selection of [A].
            val selectedTags = _pushTags.value.filter { it.isSelected }
            _selectedTags.emit(selectedTags)
        }
    }

    fun togglePushTag(pushTag: OnboardingPushTag) {
        // The new list is built synchronously from the current value. Toggling A on [A] yields [],
        // and toggling B on [A] yields [A, B]. The minus operator removes only the first equal
        // element.
        val updatedTags = if (_selectedTags.value.contains(pushTag)) {
            _selectedTags.value - pushTag
        } else {
            _selectedTags.value + pushTag
        }

        // Emitting on a MutableStateFlow does not suspend, so the launch only defers the update to
        // the view model scope.
        viewModelScope.launch {
            _selectedTags.emit(updatedTags)
        }
    }

    // The permission choice is stored before any tags are added, whether the user accepted or
    // declined.
    override fun setNotificationsAccepted(notificationsAccepted: Boolean) {
        pushNotificationsService.setNotificationsPermissionsAccepted(notificationsAccepted)
        if (notificationsAccepted) {
            // The selected segments' keys are collected into a set, so duplicate keys are added
            // only once.
            val key = _selectedTags.value.map { it.key }.toSet()
            pushNotificationsService.addChannelTags(key)

            // The region segment is only added separately when it is not one of the offered push tags
            getSelectedMyRegionPushSegmentUseCase.execute()?.let { region ->
                val hasRegionBeenSelectedFromUi = _pushTags.value.any { it.key == region }

                if (!hasRegionBeenSelectedFromUi) pushNotificationsService.addChannelTags(setOf(region))
                else {
                    // The early return skips the call at the end. Together, the two calls mean
                    // trackOptinPush runs exactly once on every path.
                    trackingService.trackOptinPush()
                    return
                }
            }
        }
        // This call is reached when notifications are declined, when no region is returned, or
        // after the region tag has been added.
        trackingService.trackOptinPush()
    }
}
