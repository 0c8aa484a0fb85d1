/*
 * Builds OnboardingViewModel instances for Dagger from fourteen providers, one per constructor
 * argument. The static create method wraps the providers in a factory. Each call to get asks every
 * provider for a value and passes the results to newInstance, which calls the view model
 * constructor directly. The factory holds only providers, so whether a dependency is shared or
 * built anew on each get depends on how that provider was bound elsewhere in the graph. The
 * argument order is the same in the constructor, create, get and newInstance, and it follows the
 * OnboardingViewModel constructor's parameter order.
 */
package be.velmevo.core.ui.onboarding;

import android.app.Application;

import be.velmevo.core.data.datasources.settings.SettingsDataSource;
import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository;
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository;
import be.velmevo.core.domain.services.consent.AccountConsentService;
import be.velmevo.core.domain.services.push.PushNotificationsService;
import be.velmevo.core.domain.services.tracking.TrackingService;
import be.velmevo.core.domain.usecases.authentication.IsLoginEnabledUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToOnboardingUseCase;

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingLoginConfigUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingStepsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.CreateEventContextUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the graph can pass this object wherever
 * a Provider of OnboardingViewModel is needed. No view model is cached here, so every get yields a
 * separate instance.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Providers are kept unresolved. None of them is called until get runs, so creating the factory
   * does not build any of the dependencies.
   */
  private final Provider<PushNotificationsService> pushNotificationsServiceProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider;

  private final Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider;

  private final Provider<GetOnboardingLoginConfigUseCase> getOnboardingLoginConfigUseCaseProvider;

  private final Provider<CreateEventContextUseCase> createEventContextUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<AccountConsentService> accountConsentServiceProvider;

  private final Provider<Application> appProvider;

  private final Provider<IsLoginEnabledUseCase> isLoginEnabledUseCaseProvider;

  /**
   * Only stores the fourteen providers and checks none of them. A null provider is not noticed
   * until get calls it, where it throws a NullPointerException.
   */
  public OnboardingViewModel_Factory(Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<GetOnboardingLoginConfigUseCase> getOnboardingLoginConfigUseCaseProvider,
      Provider<CreateEventContextUseCase> createEventContextUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<AccountConsentService> accountConsentServiceProvider,
      Provider<Application> appProvider, Provider<IsLoginEnabledUseCase> isLoginEnabledUseCaseProvider) {
    this.pushNotificationsServiceProvider = pushNotificationsServiceProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.navigateToOnboardingUseCaseProvider = navigateToOnboardingUseCaseProvider;
    this.getOnboardingStepsUseCaseProvider = getOnboardingStepsUseCaseProvider;
    this.getOnboardingLoginConfigUseCaseProvider = getOnboardingLoginConfigUseCaseProvider;
    this.createEventContextUseCaseProvider = createEventContextUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.brandInfoProvider = brandInfoProvider;
    this.accountConsentServiceProvider = accountConsentServiceProvider;
    this.appProvider = appProvider;
    this.isLoginEnabledUseCaseProvider = isLoginEnabledUseCaseProvider;
  }

  /**
   * Each call resolves all fourteen providers again, so a provider bound without a scope hands
   * this view model its own new dependency every time.
   */
  @Override
  public OnboardingViewModel get() {
    // Java evaluates arguments left to right. The providers are therefore asked in constructor
    // order, and if one throws, the later providers are never called and no view model is created.
    return newInstance(pushNotificationsServiceProvider.get(), darkModeRepositoryProvider.get(), userRepositoryProvider.get(), settingsDataSourceProvider.get(), trackingServiceProvider.get(), navigateToOnboardingUseCaseProvider.get(), getOnboardingStepsUseCaseProvider.get(), getOnboardingLoginConfigUseCaseProvider.get(), createEventContextUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), brandInfoProvider.get(), accountConsentServiceProvider.get(), appProvider.get(), isLoginEnabledUseCaseProvider.get());
  }

  /**
   * The dependency graph uses this static entry point to get the factory. It passes the same
   * fourteen providers, in the same order, straight to the constructor, with no caching or
   * wrapping added.
   */
  public static OnboardingViewModel_Factory create(
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<GetOnboardingLoginConfigUseCase> getOnboardingLoginConfigUseCaseProvider,
      Provider<CreateEventContextUseCase> createEventContextUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<AccountConsentService> accountConsentServiceProvider,
      Provider<Application> appProvider, Provider<IsLoginEnabledUseCase> isLoginEnabledUseCaseProvider) {
    return new OnboardingViewModel_Factory(pushNotificationsServiceProvider, darkModeRepositoryProvider, userRepositoryProvider, settingsDataSourceProvider, trackingServiceProvider, navigateToOnboardingUseCaseProvider, getOnboardingStepsUseCaseProvider, getOnboardingLoginConfigUseCaseProvider, createEventContextUseCaseProvider, remoteConfigRepositoryProvider, brandInfoProvider, accountConsentServiceProvider, appProvider, isLoginEnabledUseCaseProvider);
  }

  /**
   * Public and static, so any caller that already holds the fourteen values can build the view
   * model without providers. Nothing is checked or copied; each argument is passed as given.
   */
  public static OnboardingViewModel newInstance(
      PushNotificationsService pushNotificationsService, DarkModeRepository darkModeRepository,
      UserRepository userRepository, SettingsDataSource settingsDataSource,
      TrackingService trackingService, NavigateToOnboardingUseCase navigateToOnboardingUseCase,
      GetOnboardingStepsUseCase getOnboardingStepsUseCase,
      GetOnboardingLoginConfigUseCase getOnboardingLoginConfigUseCase,
      CreateEventContextUseCase createEventContextUseCase,
      RemoteConfigRepository remoteConfigRepository, BrandInfo brandInfo,
      AccountConsentService accountConsentService, Application app,
      IsLoginEnabledUseCase isLoginEnabledUseCase) {
    // Every call constructs a new OnboardingViewModel. Because all fourteen parameter types
    // differ, passing an argument in the wrong position fails to compile rather than wiring the
    // wrong dependency.
    return new OnboardingViewModel(pushNotificationsService, darkModeRepository, userRepository, settingsDataSource, trackingService, navigateToOnboardingUseCase, getOnboardingStepsUseCase, getOnboardingLoginConfigUseCase, createEventContextUseCase, remoteConfigRepository, brandInfo, accountConsentService, app, isLoginEnabledUseCase);
  }
}
