/*
 * Builds GridViewModel objects for dependency injection by holding one javax.inject.Provider for
 * each of the thirty-one GridViewModel constructor arguments. create() wraps the providers in a
 * new factory, and get() asks every provider for a value and hands the results to newInstance(),
 * which calls the GridViewModel constructor. Nothing is resolved when the factory is built;
 * providers are only called inside get(). The only state is the set of final provider fields,
 * assigned once in the constructor and read on every get() call.
 */
package be.velmevo.one.ui.features.grid;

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
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase;
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory;
import be.velmevo.featureflag.FeatureFlagsManager;
import be.velmevo.one.data.RootTabsGridModelCacheRepository;

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.SearchContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase;
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can be passed wherever a
 * Provider<GridViewModel> is expected. Because newInstance always runs new, every get() returns a
 * distinct GridViewModel object even when the underlying providers hand back shared dependencies.
 */
public final class GridViewModel_Factory implements Factory<GridViewModel> {
  /**
   * The provider fields follow the GridViewModel constructor's parameter order. The same order
   * appears in the constructor, the get() argument list, create() and newInstance(). Adding a
   * dependency therefore means editing eight places at the same position: field, constructor
   * parameter, assignment, get() argument, create() parameter, create() argument, newInstance()
   * parameter and newInstance() argument.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ComponentItemMapper> componentItemMapperProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  /**
   * Each field only holds the provider. The dependency itself is fetched fresh from it on every
   * get() call, so whether two view models share an instance is decided by how that provider is
   * bound, not by this class.
   */
  private final Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ConsentService> consentServiceProvider;

  private final Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider;

  private final Provider<GetContentUseCase> getContentUseCaseProvider;

  private final Provider<SearchContentUseCase> searchContentUseCaseProvider;

  private final Provider<MySectionService> mySectionServiceProvider;

  /**
   * This field name drops the Android prefix that the matching newInstance parameter carries,
   * androidScreenInformationService. Only the argument position ties the two together, so
   * searching by name alone will not connect them.
   */
  private final Provider<AndroidScreenInformationService> screenInformationServiceProvider;

  private final Provider<GetUrlInfoUseCase> getUrlInfoUseCaseProvider;

  private final Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider;

  private final Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider;

  /**
   * BrandInfo is a value type rather than a service, but it is still injected through a provider.
   * The GridViewModel therefore receives whatever BrandInfo the binding yields at the moment get()
   * runs.
   */
  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<PodcastService> podcastServiceProvider;

  private final Provider<FullScreenVideoService> fullScreenVideoServiceProvider;

  private final Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider;

  private final Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider;

  private final Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider;

  private final Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider;

  private final Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider;

  private final Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider;

  private final Provider<RootTabsGridModelCacheRepository> rootTabsGridModelCacheRepositoryProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  /**
   * This is the last of the thirty-one providers, and its position matches the final constructor
   * argument of GridViewModel.
   */
  private final Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider;

  /**
   * The constructor only stores references and calls no get() method, so building the factory
   * never triggers any dependency graph work. It also performs no null checks, so a null provider
   * is only noticed as a NullPointerException the first time get() dereferences it.
   */
  public GridViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ComponentItemMapper> componentItemMapperProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider,
      Provider<GetContentUseCase> getContentUseCaseProvider,
      Provider<SearchContentUseCase> searchContentUseCaseProvider,
      Provider<MySectionService> mySectionServiceProvider,
      Provider<AndroidScreenInformationService> screenInformationServiceProvider,
      Provider<GetUrlInfoUseCase> getUrlInfoUseCaseProvider,
      Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider,
      Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<WeatherService> weatherServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PodcastService> podcastServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider,
      Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider,
      Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider,
      Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider,
      Provider<RootTabsGridModelCacheRepository> rootTabsGridModelCacheRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider) {
    // The fields are final and assigned exactly once here, so a given factory stays bound to the
    // same providers for its whole life.
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.componentItemMapperProvider = componentItemMapperProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.navigateToContentUseCaseProvider = navigateToContentUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.consentServiceProvider = consentServiceProvider;
    this.navigateToGridUseCaseProvider = navigateToGridUseCaseProvider;
    this.getContentUseCaseProvider = getContentUseCaseProvider;
    this.searchContentUseCaseProvider = searchContentUseCaseProvider;
    this.mySectionServiceProvider = mySectionServiceProvider;
    this.screenInformationServiceProvider = screenInformationServiceProvider;
    this.getUrlInfoUseCaseProvider = getUrlInfoUseCaseProvider;
    this.getKachingParametersFromPageContextUseCaseProvider = getKachingParametersFromPageContextUseCaseProvider;
    this.agnoPlayerTrackingHelperFactoryProvider = agnoPlayerTrackingHelperFactoryProvider;
    this.brandInfoProvider = brandInfoProvider;
    this.weatherServiceProvider = weatherServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.podcastServiceProvider = podcastServiceProvider;
    this.fullScreenVideoServiceProvider = fullScreenVideoServiceProvider;
    this.pictureInPictureVideoServiceProvider = pictureInPictureVideoServiceProvider;
    this.navigateToUrlUseCaseProvider = navigateToUrlUseCaseProvider;
    this.navigateToImageViewerUseCaseProvider = navigateToImageViewerUseCaseProvider;
    this.adaptNativeAdsDividersUseCaseProvider = adaptNativeAdsDividersUseCaseProvider;
    this.extractIdFromUrlUseCaseProvider = extractIdFromUrlUseCaseProvider;
    this.getEventContextsFromZephrClickEventUseCaseProvider = getEventContextsFromZephrClickEventUseCaseProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.performanceMeasurementServiceProvider = performanceMeasurementServiceProvider;
    this.rootTabsGridModelCacheRepositoryProvider = rootTabsGridModelCacheRepositoryProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    // After this assignment, every provider the get() call needs is in place. No other method
    // writes these fields.
    this.getAdvertisementCorrelatorUseCaseProvider = getAdvertisementCorrelatorUseCaseProvider;
  }

  /**
   * This overrides Provider.get from Dagger's Factory contract. Callers such as a view-model
   * factory invoke it each time a new GridViewModel is needed.
   */
  @Override
  public GridViewModel get() {
    // Java evaluates method arguments from left to right. userRepositoryProvider.get() therefore
    // runs first and getAdvertisementCorrelatorUseCaseProvider.get() runs last, the thirty-first
    // call. If, say, the fifth provider throws, providers six through thirty-one are never called,
    // newInstance is not reached and no partial GridViewModel exists. Two get() calls on the same
    // factory resolve all thirty-one providers twice and construct two view models.
    return newInstance(userRepositoryProvider.get(), trackingServiceProvider.get(), componentItemMapperProvider.get(), featureFlagsManagerProvider.get(), navigateToContentUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), consentServiceProvider.get(), navigateToGridUseCaseProvider.get(), getContentUseCaseProvider.get(), searchContentUseCaseProvider.get(), mySectionServiceProvider.get(), screenInformationServiceProvider.get(), getUrlInfoUseCaseProvider.get(), getKachingParametersFromPageContextUseCaseProvider.get(), agnoPlayerTrackingHelperFactoryProvider.get(), brandInfoProvider.get(), weatherServiceProvider.get(), locationServiceProvider.get(), podcastServiceProvider.get(), fullScreenVideoServiceProvider.get(), pictureInPictureVideoServiceProvider.get(), navigateToUrlUseCaseProvider.get(), navigateToImageViewerUseCaseProvider.get(), adaptNativeAdsDividersUseCaseProvider.get(), extractIdFromUrlUseCaseProvider.get(), getEventContextsFromZephrClickEventUseCaseProvider.get(), darkModeRepositoryProvider.get(), performanceMeasurementServiceProvider.get(), rootTabsGridModelCacheRepositoryProvider.get(), downloadServiceProvider.get(), getAdvertisementCorrelatorUseCaseProvider.get());
  }

  /**
   * This is a static convenience around the constructor with the identical parameter list. Each
   * call returns a new factory and no factory is cached here. Callers that want one shared factory
   * must keep the returned object themselves.
   */
  public static GridViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ComponentItemMapper> componentItemMapperProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider,
      Provider<GetContentUseCase> getContentUseCaseProvider,
      Provider<SearchContentUseCase> searchContentUseCaseProvider,
      Provider<MySectionService> mySectionServiceProvider,
      Provider<AndroidScreenInformationService> screenInformationServiceProvider,
      Provider<GetUrlInfoUseCase> getUrlInfoUseCaseProvider,
      Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider,
      Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<WeatherService> weatherServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PodcastService> podcastServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider,
      Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider,
      Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider,
      Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider,
      Provider<RootTabsGridModelCacheRepository> rootTabsGridModelCacheRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider) {
    // The providers are passed straight through in declaration order. Because every parameter has
    // a distinct generic type, a swapped pair would be rejected by the compiler instead of
    // silently cross-wiring two dependencies.
    return new GridViewModel_Factory(userRepositoryProvider, trackingServiceProvider, componentItemMapperProvider, featureFlagsManagerProvider, navigateToContentUseCaseProvider, remoteConfigRepositoryProvider, consentServiceProvider, navigateToGridUseCaseProvider, getContentUseCaseProvider, searchContentUseCaseProvider, mySectionServiceProvider, screenInformationServiceProvider, getUrlInfoUseCaseProvider, getKachingParametersFromPageContextUseCaseProvider, agnoPlayerTrackingHelperFactoryProvider, brandInfoProvider, weatherServiceProvider, locationServiceProvider, podcastServiceProvider, fullScreenVideoServiceProvider, pictureInPictureVideoServiceProvider, navigateToUrlUseCaseProvider, navigateToImageViewerUseCaseProvider, adaptNativeAdsDividersUseCaseProvider, extractIdFromUrlUseCaseProvider, getEventContextsFromZephrClickEventUseCaseProvider, darkModeRepositoryProvider, performanceMeasurementServiceProvider, rootTabsGridModelCacheRepositoryProvider, downloadServiceProvider, getAdvertisementCorrelatorUseCaseProvider);
  }

  /**
   * This static method needs no providers: it takes already-resolved dependencies, so code that
   * holds concrete instances, for example test doubles, can build a GridViewModel without going
   * through the Provider layer. get() delegates to it, which keeps the actual constructor call in
   * a single place.
   */
  public static GridViewModel newInstance(UserRepository userRepository,
      TrackingService trackingService, ComponentItemMapper componentItemMapper,
      FeatureFlagsManager featureFlagsManager, NavigateToContentUseCase navigateToContentUseCase,
      RemoteConfigRepository remoteConfigRepository, ConsentService consentService,
      NavigateToGridUseCase navigateToGridUseCase, GetContentUseCase getContentUseCase,
      SearchContentUseCase searchContentUseCase, MySectionService mySectionService,
      AndroidScreenInformationService androidScreenInformationService,
      GetUrlInfoUseCase getUrlInfoUseCase,
      GetKachingParametersFromPageContextUseCase getKachingParametersFromPageContextUseCase,
      AgnoPlayerTrackingHelperFactory agnoPlayerTrackingHelperFactory, BrandInfo brandInfo,
      WeatherService weatherService, LocationService locationService,
      PodcastService podcastService, FullScreenVideoService fullScreenVideoService,
      PictureInPictureVideoService pictureInPictureVideoService,
      NavigateToUrlUseCase navigateToUrlUseCase,
      NavigateToImageViewerUseCase navigateToImageViewerUseCase,
      AdaptNativeAdsDividersUseCase adaptNativeAdsDividersUseCase,
      ExtractIdFromUrlUseCase extractIdFromUrlUseCase,
      GetEventContextsFromZephrClickEventUseCase getEventContextsFromZephrClickEventUseCase,
      DarkModeRepository darkModeRepository,
      PerformanceMeasurementService performanceMeasurementService,
      RootTabsGridModelCacheRepository rootTabsGridModelCacheRepository,
      DownloadService downloadService,
      GetAdvertisementCorrelatorUseCase getAdvertisementCorrelatorUseCase) {
    // All thirty-one parameter types are distinct, so the compiler checks that this positional
    // call matches the GridViewModel constructor. If that constructor gains, loses or reorders a
    // parameter, this line stops compiling until the parameter list above and the get() and
    // create() methods are brought back in line.
    return new GridViewModel(userRepository, trackingService, componentItemMapper, featureFlagsManager, navigateToContentUseCase, remoteConfigRepository, consentService, navigateToGridUseCase, getContentUseCase, searchContentUseCase, mySectionService, androidScreenInformationService, getUrlInfoUseCase, getKachingParametersFromPageContextUseCase, agnoPlayerTrackingHelperFactory, brandInfo, weatherService, locationService, podcastService, fullScreenVideoService, pictureInPictureVideoService, navigateToUrlUseCase, navigateToImageViewerUseCase, adaptNativeAdsDividersUseCase, extractIdFromUrlUseCase, getEventContextsFromZephrClickEventUseCase, darkModeRepository, performanceMeasurementService, rootTabsGridModelCacheRepository, downloadService, getAdvertisementCorrelatorUseCase);
  }
}
