/*
 * Drives the onboarding step where the user searches for and picks a region, building on the
 * shared onboarding view model. On creation it marks the step, loads region elements once and
 * publishes Loading, then Success with option models, or Error. Each option carries callbacks that
 * write the shared selection. Together with the load state, that selection decides whether the
 * next button is enabled, and setSelectionAsMySection later stores it.
 */
package be.velmevo.core.ui.onboarding.myregion

import android.app.Application

import androidx.lifecycle.viewModelScope

import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.data.models.settings.OnboardingScreenId
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.AccountConsentService
import be.velmevo.core.domain.services.mysection.MyRegionService
import be.velmevo.core.domain.services.push.PushNotificationsService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.authentication.IsLoginEnabledUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToOnboardingUseCase
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.onboarding.OnboardingViewModel

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingLoginConfigUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingMyRegionElementsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingStepsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.CreateEventContextUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.OnboardingRegionElementStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingMyRegionSearchViewModel @Inject constructor(
    pushNotificationsService: PushNotificationsService,
    darkModeRepository: DarkModeRepository,
    userRepository: UserRepository,
    settingsDataSource: SettingsDataSource,
    trackingService: TrackingService,
    navigateToOnboardingUseCase: NavigateToOnboardingUseCase,
    private val getOnboardingMyRegionElementsUseCase: GetOnboardingMyRegionElementsUseCase,
    getOnboardingStepsUseCase: GetOnboardingStepsUseCase,
    getOnboardingLoginConfigUseCase: GetOnboardingLoginConfigUseCase,
    createEventContextUseCase: CreateEventContextUseCase,
    remoteConfigRepository: RemoteConfigRepository,
    brandInfo: BrandInfo,
    accountConsentService: AccountConsentService,
    app: Application,
    isLoginEnabledUseCase: IsLoginEnabledUseCase,
    private val myRegionService: MyRegionService,
) : OnboardingViewModel(
        pushNotificationsService,
        darkModeRepository,
        userRepository,
        settingsDataSource,
        trackingService,
        navigateToOnboardingUseCase,
        getOnboardingStepsUseCase,
        getOnboardingLoginConfigUseCase,
        createEventContextUseCase,
        remoteConfigRepository,
        brandInfo,
        accountConsentService,
        app,
        isLoginEnabledUseCase
    ) {

    /**
     * Resolved once in init; its default variant styles every option built from the loaded
     * regions.
     */
    private val myRegionStyle: OnboardingRegionElementStyle?

    val canSkipOnboardingMyRegion: Boolean

    /**
     * The last picked region, or null when none is picked or the pick was reset; written only
     * through the option callbacks built in init.
     */
    private val _currentSelection = MutableStateFlow<GridData.MySectionItem?>(null)
    val currentSelection: Flow<GridData.MySectionItem?> = _currentSelection

    /**
     * Changes at most once, when the load launched in init finishes.
     */
    private val _myRegionStateFlow =
        MutableStateFlow<MyRegionState>(MyRegionState.Loading)
    val myRegionStateFlow: StateFlow<MyRegionState>
        get() = _myRegionStateFlow

    private fun setSelectedRegion(section: GridData.MySectionItem) {
        _currentSelection.value = section
    }

    private fun clearSelectedRegion() {
        _currentSelection.value = null
    }

    /**
     * True only while a region is picked and the load succeeded. For example, a pick made while
     * still Loading gives false until Success arrives. distinctUntilChanged stops the same value
     * being sent twice in a row.
     */
    val nextButtonEnabled: Flow<Boolean> = combine(
        _currentSelection,
        myRegionStateFlow
    ) { selection, state ->
        selection != null && state is MyRegionState.Success
    }.distinctUntilChanged()

    /**
     * Order matters here: myRegionStyle is assigned before the coroutine starts, so the conversion
     * reads its final value. canSkipOnboardingMyRegion becomes true when the brand info gives
     * null.
     */
    init {
        setCurrentStep(OnboardingScreenId.MY_REGION_SEARCH.value)
        // A null style passes the nullable cast; a style of any other type would throw here.
        myRegionStyle = ThemeManager.styleFactory.coreStyle(
            StyleType.Core.OnboardingRegionElement
        ) as OnboardingRegionElementStyle?

        canSkipOnboardingMyRegion = brandInfo.canSkipOnboardingMyRegion ?: true

        viewModelScope.launch {
            val loadedRegions = getOnboardingMyRegionElementsUseCase.execute()

            // An empty list takes the second branch and is sent as Success with no options.
            when {
                // A null result is treated as a failed load.
                loadedRegions == null -> {
                    logError("Failed to load regions during onboarding")
                    _myRegionStateFlow.emit(MyRegionState.Error())
                }
                else -> {
                    // Elements whose data is not a MySectionItem are dropped, so five elements
                    // with two of another kind give three options. If every element is dropped,
                    // Success is sent with an empty list.
                    val convertedRegions =
                        loadedRegions
                            .mapNotNull { it.data as? GridData.MySectionItem }
                            .map {
                                // The callbacks capture this view model, so picking or resetting
                                // an option changes _currentSelection and, through it,
                                // nextButtonEnabled.
                                MyRegionSearchOptionModel(
                                    option = it,
                                    style = myRegionStyle?.default,
                                    onSelectRegion = {
                                        setSelectedRegion(it)
                                    },
                                    resetSelectedRegion = {
                                        clearSelectedRegion()
                                    }
                                )
                            }
                    _myRegionStateFlow.emit(MyRegionState.Success(convertedRegions))
                }
            }
        }
    }

    /**
     * Does nothing when no region is picked; otherwise the picked item goes to myRegionService.
     */
    fun setSelectionAsMySection() {
        _currentSelection.value?.let { myRegionService.setMyRegion(it) }
    }
}
