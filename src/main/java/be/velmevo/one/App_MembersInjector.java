/*
 * Fills the injectable members of an App instance from nine Dagger providers. A caller builds the
 * injector once through create, handing over one provider per dependency, and then calls
 * injectMembers on an App that already exists. Each provider is asked for its value at that
 * moment, not when the injector is built. Seven dependencies are written straight into App fields,
 * and the last two are passed through App setters. The public static inject methods let a caller
 * set one member from a value it already holds, without going through a provider.
 */
package be.velmevo.one;

import be.velmevo.core.data.datasources.packageinfo.PackageInfoDataSource;
import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.domain.services.device.AndroidScreenInformationService;
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService;
import be.velmevo.core.domain.services.tracking.TrackingService;
import be.velmevo.core.domain.usecases.thirdparties.InitializeThirdPartySdksUseCase;
import be.velmevo.core.styling.ChameleonStyling;
import be.velmevo.core.theming.ThemeManager;
import be.velmevo.one.domain.usecases.kaching.InitializeKachingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected member rather than the values themselves, so each injectMembers
 * call resolves fresh values; for an unscoped binding that means a new object on every call.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<InitializeThirdPartySdksUseCase> initializeThirdPartySdksUseCaseProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider;

  private final Provider<PackageInfoDataSource> packageInfoDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InitializeKachingUseCase> initizalizeKachingUseCaseProvider;

  private final Provider<AndroidScreenInformationService> screenInformationServiceProvider;

  private final Provider<ChameleonStyling> chameleonStylingProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  /**
   * Stores the providers unchanged and calls none of them, so building the injector never triggers
   * construction of any dependency.
   */
  public App_MembersInjector(
      Provider<InitializeThirdPartySdksUseCase> initializeThirdPartySdksUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider,
      Provider<PackageInfoDataSource> packageInfoDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InitializeKachingUseCase> initizalizeKachingUseCaseProvider,
      Provider<AndroidScreenInformationService> screenInformationServiceProvider,
      Provider<ChameleonStyling> chameleonStylingProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.initializeThirdPartySdksUseCaseProvider = initializeThirdPartySdksUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.performanceMeasurementServiceProvider = performanceMeasurementServiceProvider;
    this.packageInfoDataSourceProvider = packageInfoDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.initizalizeKachingUseCaseProvider = initizalizeKachingUseCaseProvider;
    this.screenInformationServiceProvider = screenInformationServiceProvider;
    this.chameleonStylingProvider = chameleonStylingProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, passing each of the nine providers
   * in the same position it received it.
   */
  public static MembersInjector<App> create(
      Provider<InitializeThirdPartySdksUseCase> initializeThirdPartySdksUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider,
      Provider<PackageInfoDataSource> packageInfoDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InitializeKachingUseCase> initizalizeKachingUseCaseProvider,
      Provider<AndroidScreenInformationService> screenInformationServiceProvider,
      Provider<ChameleonStyling> chameleonStylingProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new App_MembersInjector(initializeThirdPartySdksUseCaseProvider, trackingServiceProvider, performanceMeasurementServiceProvider, packageInfoDataSourceProvider, userRepositoryProvider, initizalizeKachingUseCaseProvider, screenInformationServiceProvider, chameleonStylingProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Members are resolved and assigned one at a time in this order. If a provider throws
    // part-way, the earlier fields stay set and the later ones are left untouched. The two setter
    // calls come last, so by the time they run, the seven fields above already hold their values.
    injectInitializeThirdPartySdksUseCase(instance, initializeThirdPartySdksUseCaseProvider.get());
    injectTrackingService(instance, trackingServiceProvider.get());
    injectPerformanceMeasurementService(instance, performanceMeasurementServiceProvider.get());
    injectPackageInfoDataSource(instance, packageInfoDataSourceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectInitizalizeKachingUseCase(instance, initizalizeKachingUseCaseProvider.get());
    injectScreenInformationService(instance, screenInformationServiceProvider.get());
    injectSetChameleonStyling(instance, chameleonStylingProvider.get());
    injectSetThemeManager(instance, themeManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires that field on App to be visible from this package;
   * the same holds for the other direct-field inject methods below.
   */
  public static void injectInitializeThirdPartySdksUseCase(App instance,
      InitializeThirdPartySdksUseCase initializeThirdPartySdksUseCase) {
    instance.initializeThirdPartySdksUseCase = initializeThirdPartySdksUseCase;
  }

  public static void injectTrackingService(App instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectPerformanceMeasurementService(App instance,
      PerformanceMeasurementService performanceMeasurementService) {
    instance.performanceMeasurementService = performanceMeasurementService;
  }

  public static void injectPackageInfoDataSource(App instance,
      PackageInfoDataSource packageInfoDataSource) {
    instance.packageInfoDataSource = packageInfoDataSource;
  }

  public static void injectUserRepository(App instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectInitizalizeKachingUseCase(App instance,
      InitializeKachingUseCase initizalizeKachingUseCase) {
    instance.initizalizeKachingUseCase = initizalizeKachingUseCase;
  }

  public static void injectScreenInformationService(App instance,
      AndroidScreenInformationService screenInformationService) {
    instance.screenInformationService = screenInformationService;
  }

  /**
   * Unlike the direct-field methods, this one and injectSetThemeManager call a setter on App, so
   * whatever that setter does beyond storing the value runs during injection.
   */
  public static void injectSetChameleonStyling(App instance, ChameleonStyling chameleonStyling) {
    instance.setChameleonStyling(chameleonStyling);
  }

  public static void injectSetThemeManager(App instance, ThemeManager themeManager) {
    instance.setThemeManager(themeManager);
  }
}
