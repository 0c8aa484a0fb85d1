/*
 * Builds FamilyAnnouncementViewModel instances for Dagger. It holds one javax.inject Provider per
 * constructor dependency and resolves none of them until an instance is requested. Wiring code
 * calls create with the twenty-five providers, then calls get each time a view model is needed.
 * get pulls a current value from every provider and hands them to newInstance, which calls the
 * view model constructor directly. newInstance can also be called on its own with ready-made
 * dependencies, skipping the providers entirely. No state is kept between calls apart from the
 * provider references, which are fixed at construction.
 */
package be.velmevo.one.ui.features.familyannouncements;

import be.velmevo.core.data.mappers.ArticleModelMapper;
import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository;
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository;
import be.velmevo.core.domain.services.consent.ConsentService;
import be.velmevo.core.domain.services.files.DownloadService;
import be.velmevo.core.domain.services.location.LocationService;
import be.velmevo.core.domain.services.media.PodcastService;
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService;
import be.velmevo.core.domain.services.tracking.TrackingService;
import be.velmevo.core.domain.services.video.FullScreenVideoService;
import be.velmevo.core.domain.services.video.PictureInPictureVideoService;
import be.velmevo.core.domain.services.weather.WeatherService;
import be.velmevo.core.domain.usecases.advertising.AdaptNativeAdsDividersUseCase;
import be.velmevo.core.domain.usecases.advertising.GetAdvertisementCorrelatorUseCase;
import be.velmevo.core.domain.usecases.advertising.GetDefaultKachingParametersUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase;
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory;

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo;
import com.velmevo.oneapps.cueappsdk.domain.external.familyannouncements.usecases.GetFamilyAnnouncementsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase;
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider. Anything that accepts a Provider of
 * FamilyAnnouncementViewModel can therefore take this object directly.
 */
public final class FamilyAnnouncementViewModel_Factory implements Factory<FamilyAnnouncementViewModel> {
  /**
   * Every field holds a provider rather than the dependency itself, so nothing is resolved when
   * the factory is built. Each get call asks these providers afresh. Whether that yields a shared
   * or a new object depends on how each type is bound, not on this class.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ArticleModelMapper> articleModelMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<GetFamilyAnnouncementsUseCase> getFamilyAnnouncementsUseCaseProvider;

  private final Provider<GetDefaultKachingParametersUseCase> getDefaultKachingParametersUseCaseProvider;

  /**
   * BrandInfo is supplied through a provider like the services are, so each view model sees
   * whatever BrandInfo its provider returns at the moment get runs.
   */
  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<PodcastService> podcastServiceProvider;

  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<FullScreenVideoService> fullScreenVideoServiceProvider;

  private final Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider;

  private final Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider;

  private final Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider;

  private final Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider;

  private final Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider;

  private final Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider;

  private final Provider<ConsentService> consentServiceProvider;

  private final Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider;

  private final Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider;

  private final Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider;

  /**
   * This provider is last in the list and must stay last in the constructor, create, get and
   * newInstance alike, because all four pass arguments by position.
   */
  private final Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider;

  /**
   * Stores the providers unchanged and performs no null checks. A null provider is only noticed
   * later, when get dereferences it and throws NullPointerException. The parameter order mirrors
   * the field order and the order newInstance expects.
   */
  public FamilyAnnouncementViewModel_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ArticleModelMapper> articleModelMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<GetFamilyAnnouncementsUseCase> getFamilyAnnouncementsUseCaseProvider,
      Provider<GetDefaultKachingParametersUseCase> getDefaultKachingParametersUseCaseProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<PodcastService> podcastServiceProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider,
      Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider,
      Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider,
      Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider,
      Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider,
      Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider) {
    // These are plain assignments to final fields, so the references never change after
    // construction and one factory always draws from the same set of providers.
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.articleModelMapperProvider = articleModelMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.getFamilyAnnouncementsUseCaseProvider = getFamilyAnnouncementsUseCaseProvider;
    this.getDefaultKachingParametersUseCaseProvider = getDefaultKachingParametersUseCaseProvider;
    this.brandInfoProvider = brandInfoProvider;
    this.podcastServiceProvider = podcastServiceProvider;
    this.weatherServiceProvider = weatherServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.fullScreenVideoServiceProvider = fullScreenVideoServiceProvider;
    this.pictureInPictureVideoServiceProvider = pictureInPictureVideoServiceProvider;
    this.navigateToUrlUseCaseProvider = navigateToUrlUseCaseProvider;
    this.navigateToContentUseCaseProvider = navigateToContentUseCaseProvider;
    this.navigateToGridUseCaseProvider = navigateToGridUseCaseProvider;
    this.navigateToImageViewerUseCaseProvider = navigateToImageViewerUseCaseProvider;
    this.adaptNativeAdsDividersUseCaseProvider = adaptNativeAdsDividersUseCaseProvider;
    this.consentServiceProvider = consentServiceProvider;
    this.extractIdFromUrlUseCaseProvider = extractIdFromUrlUseCaseProvider;
    this.getEventContextsFromZephrClickEventUseCaseProvider = getEventContextsFromZephrClickEventUseCaseProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.performanceMeasurementServiceProvider = performanceMeasurementServiceProvider;
    this.agnoPlayerTrackingHelperFactoryProvider = agnoPlayerTrackingHelperFactoryProvider;
    this.getAdvertisementCorrelatorUseCaseProvider = getAdvertisementCorrelatorUseCaseProvider;
  }

  /**
   * Returns a brand-new view model on every call, because newInstance always uses new. Callers
   * that want to reuse one view model must keep the returned object themselves.
   */
  @Override
  public FamilyAnnouncementViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // remote config first and advertisement correlator last. If any provider throws, the later
    // ones are never called and no view model is created. Example: a failure in the weather
    // provider, ninth in line, leaves the eight before it already resolved and the remaining
    // sixteen untouched.
    return newInstance(remoteConfigRepositoryProvider.get(), articleModelMapperProvider.get(), userRepositoryProvider.get(), trackingServiceProvider.get(), getFamilyAnnouncementsUseCaseProvider.get(), getDefaultKachingParametersUseCaseProvider.get(), brandInfoProvider.get(), podcastServiceProvider.get(), weatherServiceProvider.get(), locationServiceProvider.get(), fullScreenVideoServiceProvider.get(), pictureInPictureVideoServiceProvider.get(), navigateToUrlUseCaseProvider.get(), navigateToContentUseCaseProvider.get(), navigateToGridUseCaseProvider.get(), navigateToImageViewerUseCaseProvider.get(), adaptNativeAdsDividersUseCaseProvider.get(), consentServiceProvider.get(), extractIdFromUrlUseCaseProvider.get(), getEventContextsFromZephrClickEventUseCaseProvider.get(), darkModeRepositoryProvider.get(), downloadServiceProvider.get(), performanceMeasurementServiceProvider.get(), agnoPlayerTrackingHelperFactoryProvider.get(), getAdvertisementCorrelatorUseCaseProvider.get());
  }

  /**
   * Static entry point that wiring code uses instead of the constructor. It only forwards the
   * twenty-five providers, in the same order, to a new factory, so each call yields a separate
   * factory object over the same providers.
   */
  public static FamilyAnnouncementViewModel_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ArticleModelMapper> articleModelMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<GetFamilyAnnouncementsUseCase> getFamilyAnnouncementsUseCaseProvider,
      Provider<GetDefaultKachingParametersUseCase> getDefaultKachingParametersUseCaseProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<PodcastService> podcastServiceProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider,
      Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider,
      Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider,
      Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider,
      Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider,
      Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider) {
    // Arguments are passed by position. Since all twenty-five parameter types differ, getting the
    // order wrong here would fail to compile rather than silently swap two dependencies.
    return new FamilyAnnouncementViewModel_Factory(remoteConfigRepositoryProvider, articleModelMapperProvider, userRepositoryProvider, trackingServiceProvider, getFamilyAnnouncementsUseCaseProvider, getDefaultKachingParametersUseCaseProvider, brandInfoProvider, podcastServiceProvider, weatherServiceProvider, locationServiceProvider, fullScreenVideoServiceProvider, pictureInPictureVideoServiceProvider, navigateToUrlUseCaseProvider, navigateToContentUseCaseProvider, navigateToGridUseCaseProvider, navigateToImageViewerUseCaseProvider, adaptNativeAdsDividersUseCaseProvider, consentServiceProvider, extractIdFromUrlUseCaseProvider, getEventContextsFromZephrClickEventUseCaseProvider, darkModeRepositoryProvider, downloadServiceProvider, performanceMeasurementServiceProvider, agnoPlayerTrackingHelperFactoryProvider, getAdvertisementCorrelatorUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so it can build a view model without
   * any Dagger wiring, for example from hand-made objects in a test. get uses it too, which keeps
   * a single place that calls the view model constructor.
   */
  public static FamilyAnnouncementViewModel newInstance(
      RemoteConfigRepository remoteConfigRepository, ArticleModelMapper articleModelMapper,
      UserRepository userRepository, TrackingService trackingService,
      GetFamilyAnnouncementsUseCase getFamilyAnnouncementsUseCase,
      GetDefaultKachingParametersUseCase getDefaultKachingParametersUseCase, BrandInfo brandInfo,
      PodcastService podcastService, WeatherService weatherService,
      LocationService locationService, FullScreenVideoService fullScreenVideoService,
      PictureInPictureVideoService pictureInPictureVideoService,
      NavigateToUrlUseCase navigateToUrlUseCase, NavigateToContentUseCase navigateToContentUseCase,
      NavigateToGridUseCase navigateToGridUseCase,
      NavigateToImageViewerUseCase navigateToImageViewerUseCase,
      AdaptNativeAdsDividersUseCase adaptNativeAdsDividersUseCase, ConsentService consentService,
      ExtractIdFromUrlUseCase extractIdFromUrlUseCase,
      GetEventContextsFromZephrClickEventUseCase getEventContextsFromZephrClickEventUseCase,
      DarkModeRepository darkModeRepository, DownloadService downloadService,
      PerformanceMeasurementService performanceMeasurementService,
      AgnoPlayerTrackingHelperFactory agnoPlayerTrackingHelperFactory,
      GetAdvertisementCorrelatorUseCase getAdvertisementCorrelatorUseCase) {
    // This class adds no checks of its own, so arguments reach the view model constructor exactly
    // as given, nulls included, and in the same order as the parameter list above.
    return new FamilyAnnouncementViewModel(remoteConfigRepository, articleModelMapper, userRepository, trackingService, getFamilyAnnouncementsUseCase, getDefaultKachingParametersUseCase, brandInfo, podcastService, weatherService, locationService, fullScreenVideoService, pictureInPictureVideoService, navigateToUrlUseCase, navigateToContentUseCase, navigateToGridUseCase, navigateToImageViewerUseCase, adaptNativeAdsDividersUseCase, consentService, extractIdFromUrlUseCase, getEventContextsFromZephrClickEventUseCase, darkModeRepository, downloadService, performanceMeasurementService, agnoPlayerTrackingHelperFactory, getAdvertisementCorrelatorUseCase);
  }
}
