/*
 * Supplies a SharedBootstrap to the dependency graph by collecting eighteen service and
 * configuration dependencies and handing them to CoreModule's provideSharedBootstrap. The
 * constructor, or the equivalent static create, only stores the module and one Provider per
 * dependency, and nothing is resolved until get() is called. Each get() then pulls one value from
 * every Provider, left to right, and routes them through the static provideSharedBootstrap. That
 * method calls the module method and rejects a null result. The static method can also be called
 * directly with values that are already resolved, which skips the Providers entirely.
 */
package be.velmevo.core.di;

import android.app.Application;

import be.velmevo.core.data.mappers.ComponentItemMapper;
import be.velmevo.core.domain.services.appearance.SharedCodeBaseAppearanceService;
import be.velmevo.core.domain.services.authentication.SharedCodebaseAuthenticationService;
import be.velmevo.core.domain.services.cheatcodes.SharedCodeBaseCheatCodeService;
import be.velmevo.core.domain.services.consent.SharedCodeBaseConsentService;
import be.velmevo.core.domain.services.consent.SharedCodebaseSecureStorageService;
import be.velmevo.core.domain.services.device.SharedCodebaseScreenInformationService;
import be.velmevo.core.domain.services.glitr.SharedCodebaseGlitrValuesService;
import be.velmevo.core.domain.services.logging.CueAppSdkLoggingService;
import be.velmevo.core.domain.services.navigation.SharedCodebaseNavigationService;
import be.velmevo.core.domain.services.performance.datadog.SharedCodeBasePerformanceTrackerService;
import be.velmevo.core.domain.services.push.SharedCodebasePushNotificationsService;
import be.velmevo.core.domain.services.remoteconfig.CueRemoteConfig;
import be.velmevo.core.domain.services.theming.SharedCodebaseThemingService;
import be.velmevo.core.domain.services.tracking.SharedCodebaseTrackingService;

import com.velmevo.oneapps.cueappsdk.SharedBootstrap;
import com.velmevo.oneapps.cueappsdk.config.Brand;
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached SharedBootstrap, because every get() calls through to the module again. Whether
 * repeated calls yield the same object therefore depends only on what
 * CoreModule.provideSharedBootstrap and the supplied Providers return.
 */
public final class CoreModule_ProvideSharedBootstrapFactory implements Factory<SharedBootstrap> {
  /**
   * The module instance whose provideSharedBootstrap method does the actual construction; get()
   * passes it as the first argument of the static helper.
   */
  private final CoreModule module;

  /**
   * Each Provider field is resolved only inside get(), once per call. Storing them costs nothing
   * up front and defers creation of the Application, Brand, AppInfo and service objects until a
   * SharedBootstrap is requested.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Brand> brandProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Feeds the parameter named loggingProvider in provideSharedBootstrap. The names differ, so
   * match fields to parameters by position and type, not by name.
   */
  private final Provider<CueAppSdkLoggingService> loggingServiceProvider;

  private final Provider<SharedCodebaseAuthenticationService>
      sharedCodebaseAuthenticationServiceProvider;

  private final Provider<SharedCodeBaseConsentService> consentServiceProvider;

  private final Provider<SharedCodebaseGlitrValuesService> glitrValuesServiceProvider;

  private final Provider<SharedCodebasePushNotificationsService> pushNotificationsServiceProvider;

  /**
   * Resolved into the parameter named secureStorageManager; here too only position and type tie
   * the field to its parameter.
   */
  private final Provider<SharedCodebaseSecureStorageService> secureStorageServiceProvider;

  private final Provider<SharedCodebaseScreenInformationService> screenInformationServiceProvider;

  private final Provider<SharedCodebaseNavigationService> navigationServiceProvider;

  private final Provider<SharedCodebaseTrackingService> trackingServiceProvider;

  private final Provider<SharedCodebaseThemingService> themingServiceProvider;

  /**
   * This field is a Provider of CueRemoteConfig, while the static provideSharedBootstrap has a
   * plain CueRemoteConfig parameter with the same name, remoteConfigProvider. Keep the two apart
   * when editing either signature.
   */
  private final Provider<CueRemoteConfig> remoteConfigProvider;

  private final Provider<ComponentItemMapper> componentItemMapperProvider;

  private final Provider<SharedCodeBaseCheatCodeService> sharedCodeBaseCheatCodeServiceProvider;

  private final Provider<SharedCodeBaseAppearanceService> sharedCodeBaseAppearanceServiceProvider;

  private final Provider<SharedCodeBasePerformanceTrackerService>
      sharedCodeBasePerformanceTrackerServiceProvider;

  /**
   * Stores every argument as given, with no null checks and no calls to get(). A null Provider
   * therefore only shows up later, as a NullPointerException when get() dereferences it.
   */
  public CoreModule_ProvideSharedBootstrapFactory(CoreModule module,
      Provider<Application> applicationProvider, Provider<Brand> brandProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<CueAppSdkLoggingService> loggingServiceProvider,
      Provider<SharedCodebaseAuthenticationService> sharedCodebaseAuthenticationServiceProvider,
      Provider<SharedCodeBaseConsentService> consentServiceProvider,
      Provider<SharedCodebaseGlitrValuesService> glitrValuesServiceProvider,
      Provider<SharedCodebasePushNotificationsService> pushNotificationsServiceProvider,
      Provider<SharedCodebaseSecureStorageService> secureStorageServiceProvider,
      Provider<SharedCodebaseScreenInformationService> screenInformationServiceProvider,
      Provider<SharedCodebaseNavigationService> navigationServiceProvider,
      Provider<SharedCodebaseTrackingService> trackingServiceProvider,
      Provider<SharedCodebaseThemingService> themingServiceProvider,
      Provider<CueRemoteConfig> remoteConfigProvider,
      Provider<ComponentItemMapper> componentItemMapperProvider,
      Provider<SharedCodeBaseCheatCodeService> sharedCodeBaseCheatCodeServiceProvider,
      Provider<SharedCodeBaseAppearanceService> sharedCodeBaseAppearanceServiceProvider,
      Provider<SharedCodeBasePerformanceTrackerService> sharedCodeBasePerformanceTrackerServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.brandProvider = brandProvider;
    this.appInfoProvider = appInfoProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.sharedCodebaseAuthenticationServiceProvider = sharedCodebaseAuthenticationServiceProvider;
    this.consentServiceProvider = consentServiceProvider;
    this.glitrValuesServiceProvider = glitrValuesServiceProvider;
    this.pushNotificationsServiceProvider = pushNotificationsServiceProvider;
    this.secureStorageServiceProvider = secureStorageServiceProvider;
    this.screenInformationServiceProvider = screenInformationServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.themingServiceProvider = themingServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.componentItemMapperProvider = componentItemMapperProvider;
    this.sharedCodeBaseCheatCodeServiceProvider = sharedCodeBaseCheatCodeServiceProvider;
    this.sharedCodeBaseAppearanceServiceProvider = sharedCodeBaseAppearanceServiceProvider;
    this.sharedCodeBasePerformanceTrackerServiceProvider = sharedCodeBasePerformanceTrackerServiceProvider;
  }

  @Override
  public SharedBootstrap get() {
    // Java evaluates the arguments left to right, so the Providers are asked for values in exactly
    // the listed order. If one throws, the later ones are never resolved and no SharedBootstrap is
    // produced. The argument order must mirror the parameter list of the static helper, because
    // only position and type connect each value to its parameter.
    return provideSharedBootstrap(module, applicationProvider.get(), brandProvider.get(), appInfoProvider.get(), loggingServiceProvider.get(), sharedCodebaseAuthenticationServiceProvider.get(), consentServiceProvider.get(), glitrValuesServiceProvider.get(), pushNotificationsServiceProvider.get(), secureStorageServiceProvider.get(), screenInformationServiceProvider.get(), navigationServiceProvider.get(), trackingServiceProvider.get(), themingServiceProvider.get(), remoteConfigProvider.get(), componentItemMapperProvider.get(), sharedCodeBaseCheatCodeServiceProvider.get(), sharedCodeBaseAppearanceServiceProvider.get(), sharedCodeBasePerformanceTrackerServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same nineteen arguments in the same order
   * and returns a new factory on each call.
   */
  public static CoreModule_ProvideSharedBootstrapFactory create(CoreModule module,
      Provider<Application> applicationProvider, Provider<Brand> brandProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<CueAppSdkLoggingService> loggingServiceProvider,
      Provider<SharedCodebaseAuthenticationService> sharedCodebaseAuthenticationServiceProvider,
      Provider<SharedCodeBaseConsentService> consentServiceProvider,
      Provider<SharedCodebaseGlitrValuesService> glitrValuesServiceProvider,
      Provider<SharedCodebasePushNotificationsService> pushNotificationsServiceProvider,
      Provider<SharedCodebaseSecureStorageService> secureStorageServiceProvider,
      Provider<SharedCodebaseScreenInformationService> screenInformationServiceProvider,
      Provider<SharedCodebaseNavigationService> navigationServiceProvider,
      Provider<SharedCodebaseTrackingService> trackingServiceProvider,
      Provider<SharedCodebaseThemingService> themingServiceProvider,
      Provider<CueRemoteConfig> remoteConfigProvider,
      Provider<ComponentItemMapper> componentItemMapperProvider,
      Provider<SharedCodeBaseCheatCodeService> sharedCodeBaseCheatCodeServiceProvider,
      Provider<SharedCodeBaseAppearanceService> sharedCodeBaseAppearanceServiceProvider,
      Provider<SharedCodeBasePerformanceTrackerService> sharedCodeBasePerformanceTrackerServiceProvider) {
    return new CoreModule_ProvideSharedBootstrapFactory(module, applicationProvider, brandProvider, appInfoProvider, loggingServiceProvider, sharedCodebaseAuthenticationServiceProvider, consentServiceProvider, glitrValuesServiceProvider, pushNotificationsServiceProvider, secureStorageServiceProvider, screenInformationServiceProvider, navigationServiceProvider, trackingServiceProvider, themingServiceProvider, remoteConfigProvider, componentItemMapperProvider, sharedCodeBaseCheatCodeServiceProvider, sharedCodeBaseAppearanceServiceProvider, sharedCodeBasePerformanceTrackerServiceProvider);
  }

  /**
   * Takes resolved values instead of Providers, so it can be called without a factory instance,
   * for example with hand-built test objects. It forwards them unchanged, and in the same order,
   * to the module's instance method.
   */
  public static SharedBootstrap provideSharedBootstrap(CoreModule instance,
      Application application, Brand brand, AppInfo appInfo, CueAppSdkLoggingService loggingProvider,
      SharedCodebaseAuthenticationService authenticationService,
      SharedCodeBaseConsentService consentProvider, SharedCodebaseGlitrValuesService glitrValues,
      SharedCodebasePushNotificationsService pushNotificationsService,
      SharedCodebaseSecureStorageService secureStorageManager,
      SharedCodebaseScreenInformationService screenInformationService,
      SharedCodebaseNavigationService navigationService,
      SharedCodebaseTrackingService trackingService,
      SharedCodebaseThemingService themingService, CueRemoteConfig remoteConfigProvider,
      ComponentItemMapper componentItemMapper,
      SharedCodeBaseCheatCodeService sharedCodeBaseCheatCodeService,
      SharedCodeBaseAppearanceService sharedCodeBaseAppearanceService,
      SharedCodeBasePerformanceTrackerService sharedCodeBasePerformanceTrackerService) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so callers of get() never receive a null SharedBootstrap. A non-null result is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedBootstrap(application, brand, appInfo, loggingProvider, authenticationService, consentProvider, glitrValues, pushNotificationsService, secureStorageManager, screenInformationService, navigationService, trackingService, themingService, remoteConfigProvider, componentItemMapper, sharedCodeBaseCheatCodeService, sharedCodeBaseAppearanceService, sharedCodeBasePerformanceTrackerService));
  }
}
