/*
 * Builds OnboardingMyRegionSearchViewModel instances for Dagger from sixteen providers, one per
 * constructor argument. They are the same fourteen dependencies the onboarding view model factory
 * uses, plus a use case for region elements and a region service. The static create method wraps
 * the providers in a factory. Each call to get resolves all of them, in constructor order, and
 * hands the values to newInstance, which calls the constructor. The factory keeps no view model
 * between calls, and whether a dependency is shared depends only on how its provider is bound.
 */
package be.velmevo.core.ui.onboarding.myregion;

import android.app.Application;

import be.velmevo.core.data.datasources.settings.SettingsDataSource;
import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository;
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository;
import be.velmevo.core.domain.services.consent.AccountConsentService;
import be.velmevo.core.domain.services.mysection.MyRegionService;
import be.velmevo.core.domain.services.push.PushNotificationsService;
import be.velmevo.core.domain.services.tracking.TrackingService;
import be.velmevo.core.domain.usecases.authentication.IsLoginEnabledUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToOnboardingUseCase;

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingLoginConfigUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingMyRegionElementsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingStepsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.CreateEventContextUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Provider of OnboardingMyRegionSearchViewModel for the graph. Nothing is cached, so
 * each get creates a separate view model that holds whatever instances the providers return at
 * that moment.
 */
public final class OnboardingMyRegionSearchViewModel_Factory implements Factory<OnboardingMyRegionSearchViewModel> {
  /**
   * All sixteen fields are providers rather than resolved values, so no dependency is built while
   * the factory is being set up.
   */
  private final Provider<PushNotificationsService> pushNotificationsServiceProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider;

  /**
   * The region elements use case sits seventh in every argument list, between the navigation use
   * case and the steps use case. The constructor, create, get and newInstance must all keep it in
   * that position.
   */
  private final Provider<GetOnboardingMyRegionElementsUseCase> getOnboardingMyRegionElementsUseCaseProvider;

  private final Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider;

  private final Provider<GetOnboardingLoginConfigUseCase> getOnboardingLoginConfigUseCaseProvider;

  private final Provider<CreateEventContextUseCase> createEventContextUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<AccountConsentService> accountConsentServiceProvider;

  private final Provider<Application> appProvider;

  private final Provider<IsLoginEnabledUseCase> isLoginEnabledUseCaseProvider;

  /**
   * The region service comes last in every argument list, after the login-enabled use case. This
   * is the only place where the order differs from the plain onboarding factory apart from the
   * seventh slot.
   */
  private final Provider<MyRegionService> myRegionServiceProvider;

  /**
   * Stores the sixteen providers and does not check any of them. A null provider only fails later,
   * when get calls it and throws a NullPointerException.
   */
  public OnboardingMyRegionSearchViewModel_Factory(
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider,
      Provider<GetOnboardingMyRegionElementsUseCase> getOnboardingMyRegionElementsUseCaseProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<GetOnboardingLoginConfigUseCase> getOnboardingLoginConfigUseCaseProvider,
      Provider<CreateEventContextUseCase> createEventContextUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<AccountConsentService> accountConsentServiceProvider,
      Provider<Application> appProvider, Provider<IsLoginEnabledUseCase> isLoginEnabledUseCaseProvider,
      Provider<MyRegionService> myRegionServiceProvider) {
    this.pushNotificationsServiceProvider = pushNotificationsServiceProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.navigateToOnboardingUseCaseProvider = navigateToOnboardingUseCaseProvider;
    this.getOnboardingMyRegionElementsUseCaseProvider = getOnboardingMyRegionElementsUseCaseProvider;
    this.getOnboardingStepsUseCaseProvider = getOnboardingStepsUseCaseProvider;
    this.getOnboardingLoginConfigUseCaseProvider = getOnboardingLoginConfigUseCaseProvider;
    this.createEventContextUseCaseProvider = createEventContextUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.brandInfoProvider = brandInfoProvider;
    this.accountConsentServiceProvider = accountConsentServiceProvider;
    this.appProvider = appProvider;
    this.isLoginEnabledUseCaseProvider = isLoginEnabledUseCaseProvider;
    this.myRegionServiceProvider = myRegionServiceProvider;
  }

  /**
   * Each call resolves every provider again. An unscoped binding therefore gives each new view
   * model its own instance, while a scoped binding gives every view model the same shared object.
   */
  @Override
  public OnboardingMyRegionSearchViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order. If
    // one throws, for example while the region service is being built last, the fifteen values
    // already resolved are discarded and no view model is returned.
    return newInstance(pushNotificationsServiceProvider.get(), darkModeRepositoryProvider.get(), userRepositoryProvider.get(), settingsDataSourceProvider.get(), trackingServiceProvider.get(), navigateToOnboardingUseCaseProvider.get(), getOnboardingMyRegionElementsUseCaseProvider.get(), getOnboardingStepsUseCaseProvider.get(), getOnboardingLoginConfigUseCaseProvider.get(), createEventContextUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), brandInfoProvider.get(), accountConsentServiceProvider.get(), appProvider.get(), isLoginEnabledUseCaseProvider.get(), myRegionServiceProvider.get());
  }

  /**
   * The graph uses this static entry point to get the factory. It forwards the sixteen providers
   * unchanged, in the same order as the constructor, and adds no caching of its own.
   */
  public static OnboardingMyRegionSearchViewModel_Factory create(
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider,
      Provider<GetOnboardingMyRegionElementsUseCase> getOnboardingMyRegionElementsUseCaseProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<GetOnboardingLoginConfigUseCase> getOnboardingLoginConfigUseCaseProvider,
      Provider<CreateEventContextUseCase> createEventContextUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<AccountConsentService> accountConsentServiceProvider,
      Provider<Application> appProvider, Provider<IsLoginEnabledUseCase> isLoginEnabledUseCaseProvider,
      Provider<MyRegionService> myRegionServiceProvider) {
    return new OnboardingMyRegionSearchViewModel_Factory(pushNotificationsServiceProvider, darkModeRepositoryProvider, userRepositoryProvider, settingsDataSourceProvider, trackingServiceProvider, navigateToOnboardingUseCaseProvider, getOnboardingMyRegionElementsUseCaseProvider, getOnboardingStepsUseCaseProvider, getOnboardingLoginConfigUseCaseProvider, createEventContextUseCaseProvider, remoteConfigRepositoryProvider, brandInfoProvider, accountConsentServiceProvider, appProvider, isLoginEnabledUseCaseProvider, myRegionServiceProvider);
  }

  /**
   * Public and static, so code that already holds all sixteen values can build the view model
   * directly without providers. Arguments are neither checked nor copied.
   */
  public static OnboardingMyRegionSearchViewModel newInstance(
      PushNotificationsService pushNotificationsService, DarkModeRepository darkModeRepository,
      UserRepository userRepository, SettingsDataSource settingsDataSource,
      TrackingService trackingService, NavigateToOnboardingUseCase navigateToOnboardingUseCase,
      GetOnboardingMyRegionElementsUseCase getOnboardingMyRegionElementsUseCase,
      GetOnboardingStepsUseCase getOnboardingStepsUseCase,
      GetOnboardingLoginConfigUseCase getOnboardingLoginConfigUseCase,
      CreateEventContextUseCase createEventContextUseCase,
      RemoteConfigRepository remoteConfigRepository, BrandInfo brandInfo,
      AccountConsentService accountConsentService, Application app,
      IsLoginEnabledUseCase isLoginEnabledUseCase, MyRegionService myRegionService) {
    // Every call constructs a new OnboardingMyRegionSearchViewModel. All sixteen parameter types
    // are distinct, so putting an argument in the wrong slot fails to compile instead of silently
    // wiring the wrong dependency.
    return new OnboardingMyRegionSearchViewModel(pushNotificationsService, darkModeRepository, userRepository, settingsDataSource, trackingService, navigateToOnboardingUseCase, getOnboardingMyRegionElementsUseCase, getOnboardingStepsUseCase, getOnboardingLoginConfigUseCase, createEventContextUseCase, remoteConfigRepository, brandInfo, accountConsentService, app, isLoginEnabledUseCase, myRegionService);
  }
}
