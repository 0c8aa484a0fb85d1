/*
 * Builds ArticleDetailViewModel instances from 33 dependency providers, following Dagger's Factory
 * contract so the injection graph can ask for a view model whenever one is needed. The
 * constructor, or the static create method, only stores the providers. Each later call to get
 * resolves all 33 in a fixed order and hands the results to newInstance, which calls the view
 * model constructor. No state is kept beyond the final provider fields and no view model is
 * cached, so every get call yields a new ArticleDetailViewModel. The constructor, create, get and
 * newInstance share one parameter order, which must stay aligned with the view model's
 * constructor.
 */
package be.velmevo.one.ui.features.article;

import android.app.Application;

import be.velmevo.core.data.mappers.ArticleModelMapper;
import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository;
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository;
import be.velmevo.core.domain.services.consent.ConsentService;
import be.velmevo.core.domain.services.files.DownloadService;
import be.velmevo.core.domain.services.location.LocationService;
import be.velmevo.core.domain.services.media.PodcastService;
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService;
import be.velmevo.core.domain.services.tracking.GoogleAnalyticsTrackingService;
import be.velmevo.core.domain.services.tracking.NMOTrackingService;
import be.velmevo.core.domain.services.tracking.TrackingService;
import be.velmevo.core.domain.services.video.FullScreenVideoService;
import be.velmevo.core.domain.services.video.PictureInPictureVideoService;
import be.velmevo.core.domain.services.weather.WeatherService;
import be.velmevo.core.domain.usecases.advertising.AdaptNativeAdsDividersUseCase;
import be.velmevo.core.domain.usecases.advertising.GetAdvertisementCorrelatorUseCase;
import be.velmevo.core.domain.usecases.advertising.GetKachingParametersFromPageContextUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToCommentingUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToMailUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase;
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory;
import be.velmevo.featureflag.FeatureFlagsManager;

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetArticleContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.InvalidateArticleCacheUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase;
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, whose get method is the single place where a view model
 * is assembled from the stored providers; because the class is final, that assembly cannot be
 * changed by subclassing.
 */
public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  /**
   * Holding providers rather than the objects themselves delays every lookup until get runs, so
   * building this factory creates none of the 33 dependencies; this provider is the first argument
   * in get, so it is resolved first.
   */
  private final Provider<Application> appProvider;

  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ConsentService> consentServiceProvider;

  private final Provider<ArticleModelMapper> articleModelMapperProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  private final Provider<PodcastService> podcastServiceProvider;

  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<FullScreenVideoService> fullScreenVideoServiceProvider;

  private final Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider;

  private final Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider;

  private final Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider;

  private final Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider;

  private final Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider;

  private final Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider;

  private final Provider<GetArticleContentUseCase> getArticleContentUseCaseProvider;

  private final Provider<InvalidateArticleCacheUseCase> invalidateArticleCacheUseCaseProvider;

  private final Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider;

  private final Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider;

  private final Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider;

  private final Provider<NavigateToMailUseCase> navigateToMailUseCaseProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider;

  private final Provider<NavigateToCommentingUseCase> navigateToCommentingUseCaseProvider;

  private final Provider<GoogleAnalyticsTrackingService> googleAnalyticsTrackingServiceProvider;

  private final Provider<NMOTrackingService> nmoTrackingServiceProvider;

  private final Provider<MapSecondsToStringUseCase> mapSecondsToStringUseCaseProvider;

  private final Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider;

  /**
   * This is the last provider resolved in get; a dependency added after it must also be appended
   * at the end of the constructor, create, get and newInstance parameter lists, in the same
   * position it takes in the view model constructor.
   */
  private final Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider;

  /**
   * Stores each provider as given, with no null checks, so a null provider is only noticed as a
   * NullPointerException when get first dereferences it, not when the factory is built.
   */
  public ArticleDetailViewModel_Factory(Provider<Application> appProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<ArticleModelMapper> articleModelMapperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<PodcastService> podcastServiceProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider,
      Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider,
      Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider,
      Provider<GetArticleContentUseCase> getArticleContentUseCaseProvider,
      Provider<InvalidateArticleCacheUseCase> invalidateArticleCacheUseCaseProvider,
      Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider,
      Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider,
      Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider,
      Provider<NavigateToMailUseCase> navigateToMailUseCaseProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider,
      Provider<NavigateToCommentingUseCase> navigateToCommentingUseCaseProvider,
      Provider<GoogleAnalyticsTrackingService> googleAnalyticsTrackingServiceProvider,
      Provider<NMOTrackingService> nmoTrackingServiceProvider,
      Provider<MapSecondsToStringUseCase> mapSecondsToStringUseCaseProvider,
      Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider,
      Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider) {
    // Each assignment copies a reference only; calling get on a provider here instead would make
    // every view model built by this factory share one set of dependency objects, even for
    // bindings that are meant to hand out fresh instances.
    this.appProvider = appProvider;
    this.brandInfoProvider = brandInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.consentServiceProvider = consentServiceProvider;
    this.articleModelMapperProvider = articleModelMapperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.podcastServiceProvider = podcastServiceProvider;
    this.weatherServiceProvider = weatherServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.fullScreenVideoServiceProvider = fullScreenVideoServiceProvider;
    this.pictureInPictureVideoServiceProvider = pictureInPictureVideoServiceProvider;
    this.navigateToGridUseCaseProvider = navigateToGridUseCaseProvider;
    this.navigateToUrlUseCaseProvider = navigateToUrlUseCaseProvider;
    this.navigateToContentUseCaseProvider = navigateToContentUseCaseProvider;
    this.navigateToImageViewerUseCaseProvider = navigateToImageViewerUseCaseProvider;
    this.adaptNativeAdsDividersUseCaseProvider = adaptNativeAdsDividersUseCaseProvider;
    this.getArticleContentUseCaseProvider = getArticleContentUseCaseProvider;
    this.invalidateArticleCacheUseCaseProvider = invalidateArticleCacheUseCaseProvider;
    this.extractIdFromUrlUseCaseProvider = extractIdFromUrlUseCaseProvider;
    this.getEventContextsFromZephrClickEventUseCaseProvider = getEventContextsFromZephrClickEventUseCaseProvider;
    this.getKachingParametersFromPageContextUseCaseProvider = getKachingParametersFromPageContextUseCaseProvider;
    this.navigateToMailUseCaseProvider = navigateToMailUseCaseProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.performanceMeasurementServiceProvider = performanceMeasurementServiceProvider;
    this.navigateToCommentingUseCaseProvider = navigateToCommentingUseCaseProvider;
    this.googleAnalyticsTrackingServiceProvider = googleAnalyticsTrackingServiceProvider;
    this.nmoTrackingServiceProvider = nmoTrackingServiceProvider;
    this.mapSecondsToStringUseCaseProvider = mapSecondsToStringUseCaseProvider;
    this.agnoPlayerTrackingHelperFactoryProvider = agnoPlayerTrackingHelperFactoryProvider;
    // The field declarations, these assignments and the parameter list all follow one order; the
    // assignments themselves match by name, so that order only matters where arguments are passed
    // by position, in get, create and newInstance.
    this.getAdvertisementCorrelatorUseCaseProvider = getAdvertisementCorrelatorUseCaseProvider;
  }

  /**
   * Runs once per requested view model and memoizes nothing, so two calls return two distinct
   * ArticleDetailViewModel objects; the dependencies inside them are shared only when their
   * providers return the same object each time, as a scoped binding does.
   */
  @Override
  public ArticleDetailViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in order from
    // appProvider to getAdvertisementCorrelatorUseCaseProvider. If, for example, the tenth
    // provider throws, the first nine have already been resolved and any side effects they had
    // remain, yet no view model is created and the exception reaches the caller of get. The
    // resolved objects are passed straight on and not kept by the factory.
    return newInstance(appProvider.get(), brandInfoProvider.get(), userRepositoryProvider.get(), trackingServiceProvider.get(), consentServiceProvider.get(), articleModelMapperProvider.get(), remoteConfigRepositoryProvider.get(), featureFlagsManagerProvider.get(), podcastServiceProvider.get(), weatherServiceProvider.get(), locationServiceProvider.get(), fullScreenVideoServiceProvider.get(), pictureInPictureVideoServiceProvider.get(), navigateToGridUseCaseProvider.get(), navigateToUrlUseCaseProvider.get(), navigateToContentUseCaseProvider.get(), navigateToImageViewerUseCaseProvider.get(), adaptNativeAdsDividersUseCaseProvider.get(), getArticleContentUseCaseProvider.get(), invalidateArticleCacheUseCaseProvider.get(), extractIdFromUrlUseCaseProvider.get(), getEventContextsFromZephrClickEventUseCaseProvider.get(), getKachingParametersFromPageContextUseCaseProvider.get(), navigateToMailUseCaseProvider.get(), darkModeRepositoryProvider.get(), downloadServiceProvider.get(), performanceMeasurementServiceProvider.get(), navigateToCommentingUseCaseProvider.get(), googleAnalyticsTrackingServiceProvider.get(), nmoTrackingServiceProvider.get(), mapSecondsToStringUseCaseProvider.get(), agnoPlayerTrackingHelperFactoryProvider.get(), getAdvertisementCorrelatorUseCaseProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor and resolves nothing, so it is cheap
   * to call while the graph is being wired; the returned factory can serve any number of get
   * calls.
   */
  public static ArticleDetailViewModel_Factory create(Provider<Application> appProvider,
      Provider<BrandInfo> brandInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<ArticleModelMapper> articleModelMapperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<PodcastService> podcastServiceProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider,
      Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<NavigateToImageViewerUseCase> navigateToImageViewerUseCaseProvider,
      Provider<AdaptNativeAdsDividersUseCase> adaptNativeAdsDividersUseCaseProvider,
      Provider<GetArticleContentUseCase> getArticleContentUseCaseProvider,
      Provider<InvalidateArticleCacheUseCase> invalidateArticleCacheUseCaseProvider,
      Provider<ExtractIdFromUrlUseCase> extractIdFromUrlUseCaseProvider,
      Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider,
      Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider,
      Provider<NavigateToMailUseCase> navigateToMailUseCaseProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<PerformanceMeasurementService> performanceMeasurementServiceProvider,
      Provider<NavigateToCommentingUseCase> navigateToCommentingUseCaseProvider,
      Provider<GoogleAnalyticsTrackingService> googleAnalyticsTrackingServiceProvider,
      Provider<NMOTrackingService> nmoTrackingServiceProvider,
      Provider<MapSecondsToStringUseCase> mapSecondsToStringUseCaseProvider,
      Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider,
      Provider<GetAdvertisementCorrelatorUseCase> getAdvertisementCorrelatorUseCaseProvider) {
    // Every call to create makes a new factory object. Nothing is pooled, so two calls with the
    // same providers give two independent factories that behave identically.
    return new ArticleDetailViewModel_Factory(appProvider, brandInfoProvider, userRepositoryProvider, trackingServiceProvider, consentServiceProvider, articleModelMapperProvider, remoteConfigRepositoryProvider, featureFlagsManagerProvider, podcastServiceProvider, weatherServiceProvider, locationServiceProvider, fullScreenVideoServiceProvider, pictureInPictureVideoServiceProvider, navigateToGridUseCaseProvider, navigateToUrlUseCaseProvider, navigateToContentUseCaseProvider, navigateToImageViewerUseCaseProvider, adaptNativeAdsDividersUseCaseProvider, getArticleContentUseCaseProvider, invalidateArticleCacheUseCaseProvider, extractIdFromUrlUseCaseProvider, getEventContextsFromZephrClickEventUseCaseProvider, getKachingParametersFromPageContextUseCaseProvider, navigateToMailUseCaseProvider, darkModeRepositoryProvider, downloadServiceProvider, performanceMeasurementServiceProvider, navigateToCommentingUseCaseProvider, googleAnalyticsTrackingServiceProvider, nmoTrackingServiceProvider, mapSecondsToStringUseCaseProvider, agnoPlayerTrackingHelperFactoryProvider, getAdvertisementCorrelatorUseCaseProvider);
  }

  /**
   * Builds a view model from objects that are already resolved, bypassing providers entirely. get
   * uses it after resolving, and a caller that already holds the instances can call it directly
   * without wrapping them. It performs no checks of its own, so null arguments reach the
   * ArticleDetailViewModel constructor unchanged and are dealt with, or not, there.
   */
  public static ArticleDetailViewModel newInstance(Application app, BrandInfo brandInfo,
      UserRepository userRepository, TrackingService trackingService,
      ConsentService consentService, ArticleModelMapper articleModelMapper,
      RemoteConfigRepository remoteConfigRepository, FeatureFlagsManager featureFlagsManager,
      PodcastService podcastService, WeatherService weatherService,
      LocationService locationService, FullScreenVideoService fullScreenVideoService,
      PictureInPictureVideoService pictureInPictureVideoService,
      NavigateToGridUseCase navigateToGridUseCase, NavigateToUrlUseCase navigateToUrlUseCase,
      NavigateToContentUseCase navigateToContentUseCase,
      NavigateToImageViewerUseCase navigateToImageViewerUseCase,
      AdaptNativeAdsDividersUseCase adaptNativeAdsDividersUseCase,
      GetArticleContentUseCase getArticleContentUseCase,
      InvalidateArticleCacheUseCase invalidateArticleCacheUseCase,
      ExtractIdFromUrlUseCase extractIdFromUrlUseCase,
      GetEventContextsFromZephrClickEventUseCase getEventContextsFromZephrClickEventUseCase,
      GetKachingParametersFromPageContextUseCase getKachingParametersFromPageContextUseCase,
      NavigateToMailUseCase navigateToMailUseCase, DarkModeRepository darkModeRepository,
      DownloadService downloadService, PerformanceMeasurementService performanceMeasurementService,
      NavigateToCommentingUseCase navigateToCommentingUseCase,
      GoogleAnalyticsTrackingService googleAnalyticsTrackingService,
      NMOTrackingService nmoTrackingService, MapSecondsToStringUseCase mapSecondsToStringUseCase,
      AgnoPlayerTrackingHelperFactory agnoPlayerTrackingHelperFactory,
      GetAdvertisementCorrelatorUseCase getAdvertisementCorrelatorUseCase) {
    // The argument order here must match ArticleDetailViewModel's constructor parameter by
    // parameter. When that constructor gains, loses or reorders a dependency, this call,
    // newInstance's parameters, the argument list in get, create, the constructor and the set of
    // fields must all change together.
    return new ArticleDetailViewModel(app, brandInfo, userRepository, trackingService, consentService, articleModelMapper, remoteConfigRepository, featureFlagsManager, podcastService, weatherService, locationService, fullScreenVideoService, pictureInPictureVideoService, navigateToGridUseCase, navigateToUrlUseCase, navigateToContentUseCase, navigateToImageViewerUseCase, adaptNativeAdsDividersUseCase, getArticleContentUseCase, invalidateArticleCacheUseCase, extractIdFromUrlUseCase, getEventContextsFromZephrClickEventUseCase, getKachingParametersFromPageContextUseCase, navigateToMailUseCase, darkModeRepository, downloadService, performanceMeasurementService, navigateToCommentingUseCase, googleAnalyticsTrackingService, nmoTrackingService, mapSecondsToStringUseCase, agnoPlayerTrackingHelperFactory, getAdvertisementCorrelatorUseCase);
  }
}
