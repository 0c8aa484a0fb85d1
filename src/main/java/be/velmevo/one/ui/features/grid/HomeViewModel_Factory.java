/*
 * Builds HomeViewModel instances for Dagger dependency injection. It holds one javax.inject
 * Provider per constructor dependency and resolves the providers only when an instance is
 * requested. Wiring code obtains the factory through create or the constructor, which store 36
 * providers in final fields. Each later call to get pulls one value from every provider and passes
 * them to newInstance, which invokes the HomeViewModel constructor. The providers are read-only
 * state kept for the factory's lifetime, while every get call yields a separate HomeViewModel; the
 * parameter order is identical in the constructor, create, get and newInstance and must stay
 * aligned.
 */
package be.velmevo.one.ui.features.grid;

import be.velmevo.core.data.datasources.settings.SettingsDataSource;
import be.velmevo.core.data.mappers.ComponentItemMapper;
import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository;
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository;
import be.velmevo.core.domain.services.consent.ConsentService;
import be.velmevo.core.domain.services.device.AndroidScreenInformationService;
import be.velmevo.core.domain.services.files.DownloadService;
import be.velmevo.core.domain.services.location.LocationService;
import be.velmevo.core.domain.services.media.PodcastService;
import be.velmevo.core.domain.services.mysection.MySectionService;
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService;
import be.velmevo.core.domain.services.tracking.TrackingService;
import be.velmevo.core.domain.services.video.FullScreenVideoService;
import be.velmevo.core.domain.services.video.PictureInPictureVideoService;
import be.velmevo.core.domain.services.weather.WeatherService;
import be.velmevo.core.domain.usecases.advertising.AdaptNativeAdsDividersUseCase;
import be.velmevo.core.domain.usecases.advertising.GetAdvertisementCorrelatorUseCase;
import be.velmevo.core.domain.usecases.advertising.GetKachingParametersFromPageContextUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToOnboardingUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase;
import be.velmevo.core.domain.usecases.navigation.OpenSubscriptionShopUrlUseCase;
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory;
import be.velmevo.featureflag.FeatureFlagsManager;
import be.velmevo.one.data.RootTabsGridModelCacheRepository;

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.SearchContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase;
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase;
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetUserMenuStreamUseCase;
import com.velmevo.oneapps.cueappsdk.toclean.usecases.HandleMenuItemClickUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get method is the single entry point for producing a
 * HomeViewModel. The class is final and keeps no mutable state, so each request only resolves
 * providers and runs the view model constructor. Because the fields hold providers rather than
 * resolved objects, building the factory does not require any dependency to exist yet.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field below holds a provider, not the dependency itself, and is assigned exactly once in
   * the constructor. This one is asked first when get runs, since it feeds the first argument of
   * the newInstance call.
   */
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider;

  private final Provider<OpenSubscriptionShopUrlUseCase> openSubscriptionShopUrlUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Resolved fifth in get, after the settings, onboarding, subscription shop and remote
   * configuration providers. The position is the same in all four parameter lists of this class.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<GetUserMenuStreamUseCase> getUserMenuStreamUseCaseProvider;

  private final Provider<HandleMenuItemClickUseCase> handleMenuItemClickUseCaseProvider;

  /**
   * BrandInfo is injected through a provider like the services around it. Whatever value its
   * binding supplies at the moment get runs is what the new view model receives, not a value
   * captured when the factory was built.
   */
  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ComponentItemMapper> componentItemMapperProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  private final Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider;

  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<PodcastService> podcastServiceProvider;

  private final Provider<FullScreenVideoService> fullScreenVideoServiceProvider;

  private final Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider;

  private final Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider;

  private final Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider;

  private final Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider;

  private final Provider<MySectionService> mySectionServiceProvider;

  private final Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider;

  private final Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider;

  /**
   * Sits 24th in every parameter list. Any reordering here has to be repeated in the constructor,
   * create, get and newInstance, or the call chain stops compiling.
   */
  private final Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider;

  private final Provider<GetContentUseCase> getContentUseCaseProvider;

  private final Provider<SearchContentUseCase> searchContentUseCaseProvider;

  private final Provider<ConsentService> consentServiceProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  /**
   * The field name drops the Android prefix of its type AndroidScreenInformationService. The same
   * shortened name is used for the parameter in the constructor, create and newInstance, so a
   * search for the type-based name will not find it.
   */
  private final Provider<AndroidScreenInformationService> screenInformationServiceProvider;

  private final Provider<GetUrlInfoUseCase> getUrlInfoUseCaseProvider;

  private final Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider;

  private final Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider;

  /**
   * Like the others, this provider is invoked once per get call. Each view model therefore
   * receives whatever repository instance the binding yields at that moment.
   */
  private final Provider<RootTabsGridModelCacheRepository> rootTabsGridModelCacheRepositoryProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  /**
   * Although its type is itself a factory, this provider is handled like every other dependency:
   * its get result is passed straight into the view model, and this class makes no further calls
   * on it.
   */
  private final Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider;

  /**
   * Last provider in every parameter list. A new dependency added after it must also be appended
   * at the end of the constructor, create, get and newInstance to keep positions aligned across
   * all four.
   */
  private final Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider;

  /**
   * Stores the 36 providers without calling any of them and without null checks. A null provider
   * is accepted here and only fails later, with a NullPointerException, when get calls its get
   * method. Argument positions matter, but every parameter type is distinct, so a misplaced
   * argument is rejected at compile time rather than silently wired to the wrong field.
   */
  public HomeViewModel_Factory(Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider,
      Provider<OpenSubscriptionShopUrlUseCase> openSubscriptionShopUrlUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<GetUserMenuStreamUseCase> getUserMenuStreamUseCaseProvider,
      Provider<HandleMenuItemClickUseCase> handleMenuItemClickUseCaseProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ComponentItemMapper> componentItemMapperProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PodcastService> podcastServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider,
      Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider,
      Provider<MySectionService> mySectionServiceProvider,
      Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider,
      Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider,
      Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider,
      Provider<GetContentUseCase> getContentUseCaseProvider,
      Provider<SearchContentUseCase> searchContentUseCaseProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<AndroidScreenInformationService> screenInformationServiceProvider,
      Provider<GetUrlInfoUseCase> getUrlInfoUseCaseProvider,
      Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider,
      Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider,
      Provider<RootTabsGridModelCacheRepository> rootTabsGridModelCacheRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider,
      Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider) {
    // Plain field assignments in declaration order. No dependency is resolved during construction,
    // so creating the factory triggers no work in any provider.
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.navigateToOnboardingUseCaseProvider = navigateToOnboardingUseCaseProvider;
    this.openSubscriptionShopUrlUseCaseProvider = openSubscriptionShopUrlUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.getUserMenuStreamUseCaseProvider = getUserMenuStreamUseCaseProvider;
    this.handleMenuItemClickUseCaseProvider = handleMenuItemClickUseCaseProvider;
    this.brandInfoProvider = brandInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.componentItemMapperProvider = componentItemMapperProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.navigateToContentUseCaseProvider = navigateToContentUseCaseProvider;
    this.weatherServiceProvider = weatherServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.podcastServiceProvider = podcastServiceProvider;
    this.fullScreenVideoServiceProvider = fullScreenVideoServiceProvider;
    this.pictureInPictureVideoServiceProvider = pictureInPictureVideoServiceProvider;
    this.navigateToUrlUseCaseProvider = navigateToUrlUseCaseProvider;
    this.navigateToGridUseCaseProvider = navigateToGridUseCaseProvider;
    this.navigateToImageViewerUseCaseProvider = navigateToImageViewerUseCaseProvider;
    this.mySectionServiceProvider = mySectionServiceProvider;
    this.adaptNativeAdsDividersUseCaseProvider = adaptNativeAdsDividersUseCaseProvider;
    this.extractIdFromUrlUseCaseProvider = extractIdFromUrlUseCaseProvider;
    this.getEventContextsFromZephrClickEventUseCaseProvider = getEventContextsFromZephrClickEventUseCaseProvider;
    this.getContentUseCaseProvider = getContentUseCaseProvider;
    this.searchContentUseCaseProvider = searchContentUseCaseProvider;
    this.consentServiceProvider = consentServiceProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.screenInformationServiceProvider = screenInformationServiceProvider;
    this.getUrlInfoUseCaseProvider = getUrlInfoUseCaseProvider;
    this.getKachingParametersFromPageContextUseCaseProvider = getKachingParametersFromPageContextUseCaseProvider;
    this.performanceMeasurementServiceProvider = performanceMeasurementServiceProvider;
    this.rootTabsGridModelCacheRepositoryProvider = rootTabsGridModelCacheRepositoryProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.agnoPlayerTrackingHelperFactoryProvider = agnoPlayerTrackingHelperFactoryProvider;
    // After this assignment every field is set. Field count and parameter count must stay equal,
    // because a provider accepted here but left out of the get call would never be consulted.
    this.getAdvertisementCorrelatorUseCaseProvider = getAdvertisementCorrelatorUseCaseProvider;
  }

  /**
   * Overrides Factory.get. This is the path the injector takes each time a HomeViewModel is
   * needed.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates the 36 provider calls left to right before newInstance runs. If the 12th,
    // navigateToContentUseCaseProvider, throws, then the first 11 have already been called, the
    // remaining 24 are not, and no view model is created. Whether repeated calls return shared or
    // new dependency objects depends on each binding behind its provider. newInstance, however,
    // always constructs a new HomeViewModel, so two calls to get give two distinct view models.
    return newInstance(settingsDataSourceProvider.get(), navigateToOnboardingUseCaseProvider.get(), openSubscriptionShopUrlUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), trackingServiceProvider.get(), getUserMenuStreamUseCaseProvider.get(), handleMenuItemClickUseCaseProvider.get(), brandInfoProvider.get(), userRepositoryProvider.get(), componentItemMapperProvider.get(), featureFlagsManagerProvider.get(), navigateToContentUseCaseProvider.get(), weatherServiceProvider.get(), locationServiceProvider.get(), podcastServiceProvider.get(), fullScreenVideoServiceProvider.get(), pictureInPictureVideoServiceProvider.get(), navigateToUrlUseCaseProvider.get(), navigateToGridUseCaseProvider.get(), navigateToImageViewerUseCaseProvider.get(), mySectionServiceProvider.get(), adaptNativeAdsDividersUseCaseProvider.get(), extractIdFromUrlUseCaseProvider.get(), getEventContextsFromZephrClickEventUseCaseProvider.get(), getContentUseCaseProvider.get(), searchContentUseCaseProvider.get(), consentServiceProvider.get(), darkModeRepositoryProvider.get(), screenInformationServiceProvider.get(), getUrlInfoUseCaseProvider.get(), getKachingParametersFromPageContextUseCaseProvider.get(), performanceMeasurementServiceProvider.get(), rootTabsGridModelCacheRepositoryProvider.get(), downloadServiceProvider.get(), agnoPlayerTrackingHelperFactoryProvider.get(), getAdvertisementCorrelatorUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same 36 providers in the same order and
   * returns a new factory on every call, adding no caching, validation or reordering of its own.
   */
  public static HomeViewModel_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<NavigateToOnboardingUseCase> navigateToOnboardingUseCaseProvider,
      Provider<OpenSubscriptionShopUrlUseCase> openSubscriptionShopUrlUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<GetUserMenuStreamUseCase> getUserMenuStreamUseCaseProvider,
      Provider<HandleMenuItemClickUseCase> handleMenuItemClickUseCaseProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ComponentItemMapper> componentItemMapperProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PodcastService> podcastServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider,
      Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider,
      Provider<MySectionService> mySectionServiceProvider,
      Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider,
      Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider,
      Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider,
      Provider<GetContentUseCase> getContentUseCaseProvider,
      Provider<SearchContentUseCase> searchContentUseCaseProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<AndroidScreenInformationService> screenInformationServiceProvider,
      Provider<GetUrlInfoUseCase> getUrlInfoUseCaseProvider,
      Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider,
      Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider,
      Provider<RootTabsGridModelCacheRepository> rootTabsGridModelCacheRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider,
      Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider) {
    // Forwards every argument unchanged and in position, so the order here has to mirror the
    // constructor signature exactly.
    return new HomeViewModel_Factory(settingsDataSourceProvider, navigateToOnboardingUseCaseProvider, openSubscriptionShopUrlUseCaseProvider, remoteConfigRepositoryProvider, trackingServiceProvider, getUserMenuStreamUseCaseProvider, handleMenuItemClickUseCaseProvider, brandInfoProvider, userRepositoryProvider, componentItemMapperProvider, featureFlagsManagerProvider, navigateToContentUseCaseProvider, weatherServiceProvider, locationServiceProvider, podcastServiceProvider, fullScreenVideoServiceProvider, pictureInPictureVideoServiceProvider, navigateToUrlUseCaseProvider, navigateToGridUseCaseProvider, navigateToImageViewerUseCaseProvider, mySectionServiceProvider, adaptNativeAdsDividersUseCaseProvider, extractIdFromUrlUseCaseProvider, getEventContextsFromZephrClickEventUseCaseProvider, getContentUseCaseProvider, searchContentUseCaseProvider, consentServiceProvider, darkModeRepositoryProvider, screenInformationServiceProvider, getUrlInfoUseCaseProvider, getKachingParametersFromPageContextUseCaseProvider, performanceMeasurementServiceProvider, rootTabsGridModelCacheRepositoryProvider, downloadServiceProvider, agnoPlayerTrackingHelperFactoryProvider, getAdvertisementCorrelatorUseCaseProvider);
  }

  /**
   * Builds a HomeViewModel directly from already resolved dependencies, bypassing the providers
   * entirely. get funnels through this method, and any caller that already holds all 36 objects
   * can use it without a factory instance. Nothing is checked or wrapped here, so null arguments
   * reach the HomeViewModel constructor as they are.
   */
  public static HomeViewModel newInstance(SettingsDataSource settingsDataSource,
      NavigateToOnboardingUseCase navigateToOnboardingUseCase,
      OpenSubscriptionShopUrlUseCase openSubscriptionShopUrlUseCase,
      RemoteConfigRepository remoteConfigRepository, TrackingService trackingService,
      GetUserMenuStreamUseCase getUserMenuStreamUseCase,
      HandleMenuItemClickUseCase handleMenuItemClickUseCase, BrandInfo brandInfo,
      UserRepository userRepository, ComponentItemMapper componentItemMapper,
      FeatureFlagsManager featureFlagsManager, NavigateToContentUseCase navigateToContentUseCase,
      WeatherService weatherService, LocationService locationService,
      PodcastService podcastService, FullScreenVideoService fullScreenVideoService,
      PictureInPictureVideoService pictureInPictureVideoService,
      NavigateToUrlUseCase navigateToUrlUseCase, NavigateToGridUseCase navigateToGridUseCase,
      NavigateToImageViewerUseCase navigateToImageViewerUseCase,
      MySectionService mySectionService, AdaptNativeAdsDividersUseCase adaptNativeAdsDividersUseCase,
      ExtractIdFromUrlUseCase extractIdFromUrlUseCase,
      GetEventContextsFromZephrClickEventUseCase getEventContextsFromZephrClickEventUseCase,
      GetContentUseCase getContentUseCase, SearchContentUseCase searchContentUseCase,
      ConsentService consentService, DarkModeRepository darkModeRepository,
      AndroidScreenInformationService screenInformationService, GetUrlInfoUseCase getUrlInfoUseCase,
      GetKachingParametersFromPageContextUseCase getKachingParametersFromPageContextUseCase,
      PerformanceMeasurementService performanceMeasurementService,
      RootTabsGridModelCacheRepository rootTabsGridModelCacheRepository, DownloadService downloadService,
      AgnoPlayerTrackingHelperFactory agnoPlayerTrackingHelperFactory,
      GetAdvertisementCorrelatorUseCase getAdvertisementCorrelatorUseCase) {
    // The only place in this class where a HomeViewModel is instantiated. Whatever work the view
    // model's constructor performs happens here, once per call to get or newInstance.
    return new HomeViewModel(settingsDataSource, navigateToOnboardingUseCase, openSubscriptionShopUrlUseCase, remoteConfigRepository, trackingService, getUserMenuStreamUseCase, handleMenuItemClickUseCase, brandInfo, userRepository, componentItemMapper, featureFlagsManager, navigateToContentUseCase, weatherService, locationService, podcastService, fullScreenVideoService, pictureInPictureVideoService, navigateToUrlUseCase, navigateToGridUseCase, navigateToImageViewerUseCase, mySectionService, adaptNativeAdsDividersUseCase, extractIdFromUrlUseCase, getEventContextsFromZephrClickEventUseCase, getContentUseCase, searchContentUseCase, consentService, darkModeRepository, screenInformationService, getUrlInfoUseCase, getKachingParametersFromPageContextUseCase, performanceMeasurementService, rootTabsGridModelCacheRepository, downloadService, agnoPlayerTrackingHelperFactory, getAdvertisementCorrelatorUseCase);
  }
}
