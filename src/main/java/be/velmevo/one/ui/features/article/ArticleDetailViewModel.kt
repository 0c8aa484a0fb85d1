/*
 * Provides the view model for a single article detail screen; it adds no behaviour of its own
 * beyond one empty override and hands every dependency to BaseArticleDetailViewModel. Hilt builds
 * it through the @Inject constructor, supplying each of the 33 parameters from its graph.
 * @HiltViewModel lets screens obtain it through Hilt's view model factory. Because the parameters
 * are plain constructor parameters rather than properties, this class keeps no references of its
 * own, and all reading, tracking and navigation work lives in the base class.
 */
package be.velmevo.one.ui.features.article

import android.app.Application

import be.velmevo.core.data.mappers.ArticleModelMapper
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.location.LocationService
import be.velmevo.core.domain.services.media.PodcastService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService
import be.velmevo.core.domain.services.tracking.GoogleAnalyticsTrackingService
import be.velmevo.core.domain.services.tracking.NMOTrackingService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.domain.services.weather.WeatherService
import be.velmevo.core.domain.usecases.advertising.AdaptNativeAdsDividersUseCase
import be.velmevo.core.domain.usecases.advertising.GetAdvertisementCorrelatorUseCase
import be.velmevo.core.domain.usecases.advertising.GetKachingParametersFromPageContextUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToCommentingUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToMailUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.featureflag.FeatureFlagsManager

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetArticleContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.InvalidateArticleCacheUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * The super call passes all 33 arguments by position, in an order that differs from this
 * constructor's. For example, brandInfo, second here, goes in seventeenth, after
 * mapSecondsToStringUseCase, and the use cases for content, commenting and mail, together with the
 * two tracking services, move ahead of podcastService. When adding, removing or reordering a
 * dependency, change both lists and match each position to the base constructor's parameter types.
 * A positional argument of the wrong type fails to compile, but two arguments of the same type
 * could be swapped without any error.
 */
@HiltViewModel
class ArticleDetailViewModel @Inject constructor(
    app: Application,
    brandInfo: BrandInfo,
    userRepository: UserRepository,
    trackingService: TrackingService,
    consentService: ConsentService,
    articleModelMapper: ArticleModelMapper,
    remoteConfigRepository: RemoteConfigRepository,
    featureFlagsManager: FeatureFlagsManager,
    podcastService: PodcastService,
    weatherService: WeatherService,
    locationService: LocationService,
    fullScreenVideoService: FullScreenVideoService,
    pictureInPictureVideoService: PictureInPictureVideoService,
    navigateToGridUseCase: NavigateToGridUseCase,
    navigateToUrlUseCase: NavigateToUrlUseCase,
    navigateToContentUseCase: NavigateToContentUseCase,
    navigateToImageViewerUseCase: NavigateToImageViewerUseCase,
    adaptNativeAdsDividersUseCase: AdaptNativeAdsDividersUseCase,
    getArticleContentUseCase: GetArticleContentUseCase,
    invalidateArticleCacheUseCase: InvalidateArticleCacheUseCase,
    extractIdFromUrlUseCase: ExtractIdFromUrlUseCase,
    getEventContextsFromZephrClickEventUseCase: GetEventContextsFromZephrClickEventUseCase,
    getKachingParametersFromPageContextUseCase: GetKachingParametersFromPageContextUseCase,
    navigateToMailUseCase: NavigateToMailUseCase,
    darkModeRepository: DarkModeRepository,
    downloadService: DownloadService,
    performanceMeasurementService: PerformanceMeasurementService,
    navigateToCommentingUseCase: NavigateToCommentingUseCase,
    googleAnalyticsTrackingService: GoogleAnalyticsTrackingService,
    nmoTrackingService: NMOTrackingService,
    mapSecondsToStringUseCase: MapSecondsToStringUseCase,
    agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory,
    getAdvertisementCorrelatorUseCase: GetAdvertisementCorrelatorUseCase,
) :
    BaseArticleDetailViewModel(
        app,
        userRepository,
        trackingService,
        consentService,
        articleModelMapper,
        remoteConfigRepository,
        featureFlagsManager,
        navigateToContentUseCase,
        getArticleContentUseCase,
        invalidateArticleCacheUseCase,
        navigateToCommentingUseCase,
        getKachingParametersFromPageContextUseCase,
        navigateToMailUseCase,
        googleAnalyticsTrackingService,
        nmoTrackingService,
        mapSecondsToStringUseCase,
        brandInfo,
        podcastService,
        weatherService,
        locationService,
        fullScreenVideoService,
        pictureInPictureVideoService,
        navigateToUrlUseCase,
        navigateToGridUseCase,
        navigateToImageViewerUseCase,
        adaptNativeAdsDividersUseCase,
        extractIdFromUrlUseCase,
        getEventContextsFromZephrClickEventUseCase,
        darkModeRepository,
        downloadService,
        performanceMeasurementService,
        agnoPlayerTrackingHelperFactory,
        getAdvertisementCorrelatorUseCase
    ) {
    // Closing the sub-level navigation bottom sheet changes nothing in this view model. The base
    // class declares this hook so that subclasses can react to the dismissal, and this class holds
    // no state of its own that the event would need to update or report.
    override fun subLevelNavigationBottomSheetDismissed() {
        // Nothing needed here
    }
}
