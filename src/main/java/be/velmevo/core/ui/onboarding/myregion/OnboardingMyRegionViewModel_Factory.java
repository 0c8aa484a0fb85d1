/*
 * Builds the onboarding my-region view model from sixteen dependencies, each reached through a
 * javax.inject Provider. The static create method wraps a set of providers in a factory. Each
 * later get call asks every provider for a value, in declaration order, and passes the results to
 * newInstance, which calls the view model constructor. The factory keeps no state besides the
 * providers, so one instance can serve any number of get calls. Whether those calls share
 * dependency objects depends only on how each provider is scoped.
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
 * Implements Dagger's Factory, so the dependency graph can ask it for the view model like any
 * other Provider. It does no checks of its own and passes every value through unchanged, null
 * included.
 */
public final class OnboardingMyRegionViewModel_Factory implements Factory<OnboardingMyRegionViewModel> {
  /**
   * Stores the provider itself rather than a resolved service, so nothing is resolved when the
   * factory is built. Resolution waits until get runs and happens again on every get call.
   */
  private final Provider<PushNotificationsService> pushNotificationsServiceProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider;

  /**
   * This use case and the region service at the end of the list are what set this factory's inputs
   * apart from the push segments factory, which takes a push segments use case and a selected push
   * segment use case instead.
   */
  private final Provider<GetOnboardingMyRegionElementsUseCase> getOnboardingMyRegionElementsUseCaseProvider;

  private final Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider;

  private final Provider<GetOnboardingLoginConfigUseCase> getOnboardingLoginConfigUseCaseProvider;

  private final Provider<CreateEventContextUseCase> createEventContextUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<AccountConsentService> accountConsentServiceProvider;

  /**
   * The Android Application is injected like any other dependency, so the view model gets an
   * application-wide context rather than one tied to a single screen.
   */
  private final Provider<Application> appProvider;

  private final Provider<IsLoginEnabledUseCase> isLoginEnabledUseCaseProvider;

  private final Provider<MyRegionService> myRegionServiceProvider;

  /**
   * Only stores the sixteen providers and calls none of them, so a dependency that cannot yet be
   * supplied does not stop the factory from being built.
   */
  public OnboardingMyRegionViewModel_Factory(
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
    // Each assignment keeps the provider for later get calls. The fields are final, so the set of
    // providers is fixed for the factory's lifetime.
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
   * Produces a fresh view model on every call, since newInstance always runs the constructor. The
   * dependencies inside may still be shared if their providers return the same object each time.
   */
  @Override
  public OnboardingMyRegionViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the listed
    // order. If, say, the fifth one, the tracking service provider, throws, the first four have
    // already run and no view model is created.
    return newInstance(pushNotificationsServiceProvider.get(), darkModeRepositoryProvider.get(), userRepositoryProvider.get(), settingsDataSourceProvider.get(), trackingServiceProvider.get(), navigateToOnboardingUseCaseProvider.get(), getOnboardingMyRegionElementsUseCaseProvider.get(), getOnboardingStepsUseCaseProvider.get(), getOnboardingLoginConfigUseCaseProvider.get(), createEventContextUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), brandInfoProvider.get(), accountConsentServiceProvider.get(), appProvider.get(), isLoginEnabledUseCaseProvider.get(), myRegionServiceProvider.get());
  }

  /**
   * Static entry point for building the factory; it forwards the sixteen providers to the
   * constructor in the same order.
   */
  public static OnboardingMyRegionViewModel_Factory create(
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
    // Every parameter type in the constructor is different, so swapping two of these arguments
    // would not compile instead of silently storing a provider in the wrong field.
    return new OnboardingMyRegionViewModel_Factory(pushNotificationsServiceProvider, darkModeRepositoryProvider, userRepositoryProvider, settingsDataSourceProvider, trackingServiceProvider, navigateToOnboardingUseCaseProvider, getOnboardingMyRegionElementsUseCaseProvider, getOnboardingStepsUseCaseProvider, getOnboardingLoginConfigUseCaseProvider, createEventContextUseCaseProvider, remoteConfigRepositoryProvider, brandInfoProvider, accountConsentServiceProvider, appProvider, isLoginEnabledUseCaseProvider, myRegionServiceProvider);
  }

  /**
   * Builds the view model directly from ready values and is usable without any providers. It adds
   * no defaulting or validation.
   */
  public static OnboardingMyRegionViewModel newInstance(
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
    // Passes the sixteen values by position, so this list has to follow the view model
    // constructor's parameter order; for example the fourteenth value, app, must fill its
    // fourteenth parameter.
    return new OnboardingMyRegionViewModel(pushNotificationsService, darkModeRepository, userRepository, settingsDataSource, trackingService, navigateToOnboardingUseCase, getOnboardingMyRegionElementsUseCase, getOnboardingStepsUseCase, getOnboardingLoginConfigUseCase, createEventContextUseCase, remoteConfigRepository, brandInfo, accountConsentService, app, isLoginEnabledUseCase, myRegionService);
  }
}
