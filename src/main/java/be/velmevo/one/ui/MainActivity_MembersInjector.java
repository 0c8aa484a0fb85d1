/*
 * Fills the injected fields of an already created MainActivity from twelve javax.inject providers,
 * as a Dagger MembersInjector. The providers are stored when the injector is built and are called
 * only inside injectMembers, once each per call. The first seven values are passed to the static
 * setters of BottomNavigationActivity_MembersInjector. The remaining five are written to
 * MainActivity fields by this class's own public static inject methods, which can also be called
 * one at a time with a ready value instead of a provider.
 */
package be.velmevo.one.ui;

import be.velmevo.core.data.repositories.darkmode.DarkModeRepository;
import be.velmevo.core.domain.services.consent.ConsentService;
import be.velmevo.core.domain.services.device.AndroidScreenInformationService;
import be.velmevo.core.domain.services.media.PodcastService;
import be.velmevo.core.domain.services.navigation.NavigationService;
import be.velmevo.core.domain.services.splash.SplashService;
import be.velmevo.core.domain.services.tracking.TrackingService;
import be.velmevo.core.domain.services.updates.CueAppUpdateService;
import be.velmevo.core.domain.services.video.FullScreenVideoService;
import be.velmevo.core.domain.usecases.navigation.NavigateToSettingsUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateWithInternalDeeplinkUseCase;
import be.velmevo.core.domain.usecases.ui.GetBottomTabsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike a Factory, this type never creates the activity: it works on an instance constructed
 * elsewhere, and fills none of its fields until injectMembers runs.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Provider fields are read only in injectMembers; each one maps to the constructor parameter of
   * the same name and to exactly one step there.
   */
  private final Provider<GetBottomTabsUseCase> getBottomTabsUseCaseProvider;

  private final Provider<NavigateWithInternalDeeplinkUseCase> navigateWithInternalDeeplinkUseCaseProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<NavigateToSettingsUseCase> navigateToSettingsUseCaseProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FullScreenVideoService> fullScreenVideoServiceProvider;

  private final Provider<ConsentService> consentServiceProvider;

  private final Provider<PodcastService> podcastServiceProvider;

  private final Provider<CueAppUpdateService> appUpdateManagerProvider;

  private final Provider<AndroidScreenInformationService> screenInformationServiceProvider;

  private final Provider<SplashService> splashServiceProvider;

  /**
   * Only keeps references and calls no provider, so a failing or null provider shows up only when
   * injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<GetBottomTabsUseCase> getBottomTabsUseCaseProvider,
      Provider<NavigateWithInternalDeeplinkUseCase> navigateWithInternalDeeplinkUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<NavigateToSettingsUseCase> navigateToSettingsUseCaseProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<PodcastService> podcastServiceProvider,
      Provider<CueAppUpdateService> appUpdateManagerProvider,
      Provider<AndroidScreenInformationService> screenInformationServiceProvider,
      Provider<SplashService> splashServiceProvider) {
    this.getBottomTabsUseCaseProvider = getBottomTabsUseCaseProvider;
    this.navigateWithInternalDeeplinkUseCaseProvider = navigateWithInternalDeeplinkUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.navigateToSettingsUseCaseProvider = navigateToSettingsUseCaseProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.fullScreenVideoServiceProvider = fullScreenVideoServiceProvider;
    this.consentServiceProvider = consentServiceProvider;
    this.podcastServiceProvider = podcastServiceProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.screenInformationServiceProvider = screenInformationServiceProvider;
    this.splashServiceProvider = splashServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the parameter order must match
   * the constructor, and the distinct provider types let the compiler check it.
   */
  public static MembersInjector<MainActivity> create(
      Provider<GetBottomTabsUseCase> getBottomTabsUseCaseProvider,
      Provider<NavigateWithInternalDeeplinkUseCase> navigateWithInternalDeeplinkUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<NavigateToSettingsUseCase> navigateToSettingsUseCaseProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<PodcastService> podcastServiceProvider,
      Provider<CueAppUpdateService> appUpdateManagerProvider,
      Provider<AndroidScreenInformationService> screenInformationServiceProvider,
      Provider<SplashService> splashServiceProvider) {
    return new MainActivity_MembersInjector(getBottomTabsUseCaseProvider, navigateWithInternalDeeplinkUseCaseProvider, trackingServiceProvider, darkModeRepositoryProvider, navigateToSettingsUseCaseProvider, navigationServiceProvider, fullScreenVideoServiceProvider, consentServiceProvider, podcastServiceProvider, appUpdateManagerProvider, screenInformationServiceProvider, splashServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Runs top to bottom and calls each provider exactly once per injectMembers call; if one
    // throws, the steps after it do not run and their fields keep whatever value they had.
    BottomNavigationActivity_MembersInjector.injectGetBottomTabsUseCase(instance, getBottomTabsUseCaseProvider.get());
    BottomNavigationActivity_MembersInjector.injectNavigateWithInternalDeeplinkUseCase(instance, navigateWithInternalDeeplinkUseCaseProvider.get());
    BottomNavigationActivity_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BottomNavigationActivity_MembersInjector.injectDarkModeRepository(instance, darkModeRepositoryProvider.get());
    BottomNavigationActivity_MembersInjector.injectNavigateToSettingsUseCase(instance, navigateToSettingsUseCaseProvider.get());
    BottomNavigationActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BottomNavigationActivity_MembersInjector.injectFullScreenVideoService(instance, fullScreenVideoServiceProvider.get());
    // From this step on, the fields are set by this class's own static methods below rather than
    // by the BottomNavigationActivity_MembersInjector setters.
    injectConsentService(instance, consentServiceProvider.get());
    injectPodcastService(instance, podcastServiceProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectScreenInformationService(instance, screenInformationServiceProvider.get());
    injectSplashService(instance, splashServiceProvider.get());
  }

  /**
   * Plain assignment with no null check that overwrites any earlier value; since this class writes
   * the field directly from the same package, the field cannot be private in MainActivity.
   */
  public static void injectConsentService(MainActivity instance, ConsentService consentService) {
    instance.consentService = consentService;
  }

  public static void injectPodcastService(MainActivity instance, PodcastService podcastService) {
    instance.podcastService = podcastService;
  }

  /**
   * Same pattern as the other setters: the value is stored as given, and a second call replaces
   * the first.
   */
  public static void injectAppUpdateManager(MainActivity instance,
      CueAppUpdateService appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectScreenInformationService(MainActivity instance,
      AndroidScreenInformationService screenInformationService) {
    instance.screenInformationService = screenInformationService;
  }

  /**
   * Last step of injectMembers, so the splash service is set only after every other field has been
   * filled.
   */
  public static void injectSplashService(MainActivity instance, SplashService splashService) {
    instance.splashService = splashService;
  }
}
