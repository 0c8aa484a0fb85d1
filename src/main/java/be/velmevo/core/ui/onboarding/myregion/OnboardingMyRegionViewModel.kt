/*
 * Drives the onboarding step where the user picks a region, reusing the shared onboarding view
 * model for everything else. On creation it marks the region step as current and then loads the
 * region elements asynchronously. The loaded list is combined with the current selection to build
 * styled option models, and each model carries a callback that records its item as the selection.
 * The next button turns on once any selection exists. Calling setSelectionAsMySection then passes
 * that item to MyRegionService.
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
import com.velmevo.oneapps.cueappsdk.styling.OnboardingRegionElementStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingMyRegionViewModel @Inject constructor(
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
    private val myRegionService: MyRegionService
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

  init {
    // Init blocks and property initializers run in declaration order, so this runs before the
    // fields below exist and must not use them.
    setCurrentStep(OnboardingScreenId.MY_REGION.value)
  }

  /**
   * This is null when the style factory returns null, and every option then gets a null style.
   */
  private val myRegionStyle =
    ThemeManager.styleFactory.coreStyle(StyleType.Core.OnboardingRegionElement) as OnboardingRegionElementStyle?

  private val _currentSelection = MutableStateFlow<GridData.MySectionItem?>(null)
  val currentSelection: Flow<GridData.MySectionItem?> = _currentSelection

  private val _myRegionOptions = MutableStateFlow(emptyList<GridItem>())
  /**
   * The combine re-runs whenever either the loaded items or the selection changes. Grid items
   * whose data is not a MySectionItem are dropped. For example, three region items with the second
   * one selected give three models, and only the second uses the selected style.
   */
  val myRegionOptions: Flow<List<MyRegionOptionModel>> = _myRegionOptions.combine(_currentSelection) { state, selected ->
    state.mapNotNull { it.data as? GridData.MySectionItem }
      .map {
        // The selection is matched to each item with equals. The callback captures this item, so a
        // tap records exactly the item it was built from.
        MyRegionOptionModel(it,
          if (selected == it) myRegionStyle?.selected else myRegionStyle?.default,
          { setSelectedRegion(it) })
      }
  }

  /**
   * This is reached only through the option callbacks. It replaces any earlier selection, and it
   * never clears it.
   */
  private fun setSelectedRegion(section: GridData.MySectionItem) {
    _currentSelection.value = section
  }

  fun setSelectionAsMySection() {
    // With no selection this does nothing, so MyRegionService is called only after the user has
    // picked an item.
    _currentSelection.value?.let { myRegionService.setMyRegion(it) }
  }

  /**
   * The distinctUntilChanged stops a re-emit of true when the user switches from one region to
   * another.
   */
  val nextButtonEnabled: Flow<Boolean> = _currentSelection.map { it != null }.distinctUntilChanged()

  // Runs after all properties are initialized, since the launch may start immediately
  init {
    viewModelScope.launch {
      // A null result becomes an empty list, so the options flow then emits an empty list rather
      // than nothing.
      _myRegionOptions.emit(getOnboardingMyRegionElementsUseCase.execute().orEmpty())
    }
  }
}
