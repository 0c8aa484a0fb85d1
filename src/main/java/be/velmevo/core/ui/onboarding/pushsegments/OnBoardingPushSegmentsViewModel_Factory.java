/*
 * Builds the onboarding push segments view model from sixteen dependencies, each obtained through
 * a javax.inject Provider. create wraps the providers in a factory, get resolves them one by one
 * in declaration order, and newInstance feeds the resolved values to the view model constructor.
 * Apart from the final fields holding the providers, the factory has no state. Repeated get calls
 * each produce a new view model, while the scoping of each provider decides whether the
 * dependencies behind it are shared.
 */
package be.velmevo.core.ui.onboarding.pushsegments;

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
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.GetSelectedMyRegionPushSegmentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingLoginConfigUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingStepsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetPushSegmentsForOnboardingUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.CreateEventContextUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Dagger Factory for the view model, so the graph can treat it as a Provider. Values go
 * from the providers to the constructor with no null checks or substitutions on the way.
 */
public final class OnBoardingPushSegmentsViewModel_Factory implements Factory<OnBoardingPushSegmentsViewModel> {
  /**
   * Every field keeps a provider, not a value, so resolution is postponed until get and happens
   * again on each call.
   */
  private final Provider<PushNotificationsService> pushNotificationsServiceProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider;

  /**
   * This push segments use case and the selected my-region push segment use case further down
   * stand where the my-region factory takes a my-region elements use case and a region service.
   * The other fourteen inputs are the same types in both factories.
   */
  private final Provider<GetPushSegmentsForOnboardingUseCase> getPushSegmentsForOnboardingUseCaseProvider;

  private final Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider;

  private final Provider<GetOnboardingLoginConfigUseCase> getOnboardingLoginConfigUseCaseProvider;

  private final Provider<CreateEventContextUseCase> createEventContextUseCaseProvider;

  private final Provider<GetSelectedMyRegionPushSegmentUseCase> getSelectedMyRegionPushSegmentUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<AccountConsentService> accountConsentServiceProvider;

  /**
   * Hands the view model the Android Application, an application-wide context, rather than one
   * bound to a single screen.
   */
  private final Provider<Application> appProvider;

  private final Provider<IsLoginEnabledUseCase> isLoginEnabledUseCaseProvider;

  /**
   * Stores the providers only and calls none of them, so constructing the factory does not resolve
   * any dependency.
   */
  public OnBoardingPushSegmentsViewModel_Factory(
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider,
      Provider<GetPushSegmentsForOnboardingUseCase> getPushSegmentsForOnboardingUseCaseProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<GetOnboardingLoginConfigUseCase> getOnboardingLoginConfigUseCaseProvider,
      Provider<CreateEventContextUseCase> createEventContextUseCaseProvider,
      Provider<GetSelectedMyRegionPushSegmentUseCase> getSelectedMyRegionPushSegmentUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BrandInfo> brandInfoProvider,
      Provider<AccountConsentService> accountConsentServiceProvider, Provider<Application> appProvider,
      Provider<IsLoginEnabledUseCase> isLoginEnabledUseCaseProvider) {
    // Assigned once into final fields, so the providers cannot be replaced after construction.
    this.pushNotificationsServiceProvider = pushNotificationsServiceProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.navigateToOnboardingUseCaseProvider = navigateToOnboardingUseCaseProvider;
    this.getPushSegmentsForOnboardingUseCaseProvider = getPushSegmentsForOnboardingUseCaseProvider;
    this.getOnboardingStepsUseCaseProvider = getOnboardingStepsUseCaseProvider;
    this.getOnboardingLoginConfigUseCaseProvider = getOnboardingLoginConfigUseCaseProvider;
    this.createEventContextUseCaseProvider = createEventContextUseCaseProvider;
    this.getSelectedMyRegionPushSegmentUseCaseProvider = getSelectedMyRegionPushSegmentUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.brandInfoProvider = brandInfoProvider;
    this.accountConsentServiceProvider = accountConsentServiceProvider;
    this.appProvider = appProvider;
    this.isLoginEnabledUseCaseProvider = isLoginEnabledUseCaseProvider;
  }

  /**
   * Returns a new view model each time because newInstance always calls the constructor; whether
   * the services inside are shared depends on each provider.
   */
  @Override
  public OnBoardingPushSegmentsViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in field order. Of the
    // sixteen calls, the eleventh goes to the selected my-region push segment provider; if it
    // throws, the ten providers before it have already run and no view model is built.
    return newInstance(pushNotificationsServiceProvider.get(), darkModeRepositoryProvider.get(), userRepositoryProvider.get(), settingsDataSourceProvider.get(), trackingServiceProvider.get(), navigateToOnboardingUseCaseProvider.get(), getPushSegmentsForOnboardingUseCaseProvider.get(), getOnboardingStepsUseCaseProvider.get(), getOnboardingLoginConfigUseCaseProvider.get(), createEventContextUseCaseProvider.get(), getSelectedMyRegionPushSegmentUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), brandInfoProvider.get(), accountConsentServiceProvider.get(), appProvider.get(), isLoginEnabledUseCaseProvider.get());
  }

  /**
   * Static way to obtain the factory; it forwards all sixteen providers to the constructor
   * unchanged.
   */
  public static OnBoardingPushSegmentsViewModel_Factory create(
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider,
      Provider<GetPushSegmentsForOnboardingUseCase> getPushSegmentsForOnboardingUseCaseProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<GetOnboardingLoginConfigUseCase> getOnboardingLoginConfigUseCaseProvider,
      Provider<CreateEventContextUseCase> createEventContextUseCaseProvider,
      Provider<GetSelectedMyRegionPushSegmentUseCase> getSelectedMyRegionPushSegmentUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BrandInfo> brandInfoProvider,
      Provider<AccountConsentService> accountConsentServiceProvider, Provider<Application> appProvider,
      Provider<IsLoginEnabledUseCase> isLoginEnabledUseCaseProvider) {
    // All sixteen constructor parameters have distinct types, so two swapped arguments here would
    // fail to compile instead of wiring the wrong provider.
    return new OnBoardingPushSegmentsViewModel_Factory(pushNotificationsServiceProvider, darkModeRepositoryProvider, userRepositoryProvider, settingsDataSourceProvider, trackingServiceProvider, navigateToOnboardingUseCaseProvider, getPushSegmentsForOnboardingUseCaseProvider, getOnboardingStepsUseCaseProvider, getOnboardingLoginConfigUseCaseProvider, createEventContextUseCaseProvider, getSelectedMyRegionPushSegmentUseCaseProvider, remoteConfigRepositoryProvider, brandInfoProvider, accountConsentServiceProvider, appProvider, isLoginEnabledUseCaseProvider);
  }

  /**
   * Creates the view model straight from ready values, with no providers involved and no
   * validation or defaults added.
   */
  public static OnBoardingPushSegmentsViewModel newInstance(
      PushNotificationsService pushNotificationsService, DarkModeRepository darkModeRepository,
      UserRepository userRepository, SettingsDataSource settingsDataSource,
      TrackingService trackingService, NavigateToOnboardingUseCase navigateToOnboardingUseCase,
      GetPushSegmentsForOnboardingUseCase getPushSegmentsForOnboardingUseCase,
      GetOnboardingStepsUseCase getOnboardingStepsUseCase,
      GetOnboardingLoginConfigUseCase getOnboardingLoginConfigUseCase,
      CreateEventContextUseCase createEventContextUseCase,
      GetSelectedMyRegionPushSegmentUseCase getSelectedMyRegionPushSegmentUseCase,
      RemoteConfigRepository remoteConfigRepository, BrandInfo brandInfo,
      AccountConsentService accountConsentService, Application app,
      IsLoginEnabledUseCase isLoginEnabledUseCase) {
    // Values are passed by position, so this order must track the view model constructor; for
    // example the eleventh value, the selected my-region push segment use case, has to be its
    // eleventh parameter.
    return new OnBoardingPushSegmentsViewModel(pushNotificationsService, darkModeRepository, userRepository, settingsDataSource, trackingService, navigateToOnboardingUseCase, getPushSegmentsForOnboardingUseCase, getOnboardingStepsUseCase, getOnboardingLoginConfigUseCase, createEventContextUseCase, getSelectedMyRegionPushSegmentUseCase, remoteConfigRepository, brandInfo, accountConsentService, app, isLoginEnabledUseCase);
  }
}
