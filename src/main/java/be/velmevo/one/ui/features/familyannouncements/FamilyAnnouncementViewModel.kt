/*
 * Loads a family announcements page for a requested type and exposes it as a StateFlow, with top
 * and bottom leaderboard ads as LiveData and a paywall visibility flag. fetchGridModel does the
 * work: it calls the use case, wraps the model's two leaderboards, hands them to adManager,
 * publishes the model, tracks a page view and stores the page context on the user repository.
 * latestType remembers the last requested type, so every refresh path and the resume after a
 * paywall link click repeat that same fetch. The scrolling, swipe-loading, cells and sub-level
 * navigation hooks required by BaseContentViewModel are fixed values here.
 */
package be.velmevo.one.ui.features.familyannouncements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.advertisement.DisplayAdParameters
import be.velmevo.core.data.mappers.ArticleModelMapper
import be.velmevo.core.data.models.grid.GridAdvertisement
import be.velmevo.core.data.models.grid.MAX_SPAN
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.location.LocationService
import be.velmevo.core.domain.services.media.PodcastService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.domain.services.weather.WeatherService
import be.velmevo.core.domain.usecases.advertising.AdaptNativeAdsDividersUseCase
import be.velmevo.core.domain.usecases.advertising.CellsStreamFlowItem
import be.velmevo.core.domain.usecases.advertising.GetAdvertisementCorrelatorUseCase
import be.velmevo.core.domain.usecases.advertising.GetDefaultKachingParametersUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.utils.debug.RemoteLogsReporter
import be.velmevo.one.ui.features.grid.BaseContentViewModel
import be.velmevo.one.ui.features.grid.SubLevelNavigationBottomSheetState
import com.velmevo.oneapps.cueappsdk.data.components.models.Event
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.familyannouncements.usecases.GetFamilyAnnouncementsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PaywallContext
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.BinaryRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.FamilyAnnouncementsModel
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Only the first six dependencies are kept as properties of this class; every other one is passed
 * straight through to BaseContentViewModel.
 */
@HiltViewModel
class FamilyAnnouncementViewModel @Inject constructor(
    val remoteConfigRepository: RemoteConfigRepository,
    val articleModelMapper: ArticleModelMapper,
    private val userRepository: UserRepository,
    private val trackingService: TrackingService,
    private val getFamilyAnnouncementsUseCase: GetFamilyAnnouncementsUseCase,
    private val getDefaultKachingParametersUseCase: GetDefaultKachingParametersUseCase,
    brandInfo: BrandInfo,
    podcastService: PodcastService,
    weatherService: WeatherService,
    locationService: LocationService,
    fullScreenVideoService: FullScreenVideoService,
    pictureInPictureVideoService: PictureInPictureVideoService,
    navigateToUrlUseCase: NavigateToUrlUseCase,
    navigateToContentUseCase: NavigateToContentUseCase,
    navigateToGridUseCase: NavigateToGridUseCase,
    navigateToImageViewerUseCase: NavigateToImageViewerUseCase,
    adaptNativeAdsDividersUseCase: AdaptNativeAdsDividersUseCase,
    consentService: ConsentService,
    extractIdFromUrlUseCase: ExtractIdFromUrlUseCase,
    getEventContextsFromZephrClickEventUseCase: GetEventContextsFromZephrClickEventUseCase,
    darkModeRepository: DarkModeRepository,
    downloadService: DownloadService,
    performanceMeasurementService: PerformanceMeasurementService,
    agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory,
    getAdvertisementCorrelatorUseCase: GetAdvertisementCorrelatorUseCase
) : BaseContentViewModel(
    brandInfo,
    fullScreenVideoService,
    pictureInPictureVideoService,
    podcastService,
    weatherService,
    locationService,
    trackingService,
    consentService,
    navigateToUrlUseCase,
    navigateToContentUseCase,
    navigateToGridUseCase,
    navigateToImageViewerUseCase,
    adaptNativeAdsDividersUseCase,
    extractIdFromUrlUseCase,
    getEventContextsFromZephrClickEventUseCase,
    remoteConfigRepository,
    darkModeRepository,
    downloadService,
    performanceMeasurementService,
    userRepository,
    agnoPlayerTrackingHelperFactory,
    getAdvertisementCorrelatorUseCase
) {
    // Null until the first fetchGridModel call, and while it is null, refresh, refreshFromSwipe
    // and the refetch in onResume do nothing.
    private var latestType: String? = null

    // Set by onPaywallLinkClicked and read and reset by the next onResume.
    private var urlClicked: Boolean = false

    // Starts false and is written only through setPaywallVisible.
    private val _showPayWallLiveData = MutableLiveData<Boolean>(false)
    val showPayWallLiveData: LiveData<Boolean> = _showPayWallLiveData

    // Null before the first successful fetch and again after onResume clears it, so getPageContext
    // and getPaywallContext return null in those windows.
    private val _gridModelStream = MutableStateFlow<FamilyAnnouncementsModel?>(null)
    val gridModelStream: StateFlow<FamilyAnnouncementsModel?> = _gridModelStream

    // Has no initial value, so before a successful fetch listOfNotNull in displayAd drops it from
    // the ad list.
    private val _topAdvertisementLiveData = MutableLiveData<GridAdvertisement>()
    val topAdvertisementLiveData: LiveData<GridAdvertisement> = _topAdvertisementLiveData

    private val _bottomAdvertisementLiveData = MutableLiveData<GridAdvertisement>()
    val bottomAdvertisementLiveData: LiveData<GridAdvertisement> = _bottomAdvertisementLiveData

    // Nothing ever emits to it: the stream holds one fixed item with a null value and two false
    // flags.
    override val internalCellsStream: StateFlow<CellsStreamFlowItem> =
        MutableStateFlow(CellsStreamFlowItem(null, false, false))

    // Scrolling is always enabled and swipe loading is never shown on this screen.
    override val isScrollingEnabledStream: Flow<Boolean> = flowOf(true)

    override val isSwipeLoadingVisibleStream: Flow<Boolean> = flowOf(false)

    // emptyFlow completes without emitting, so collectors never receive a bottom sheet state.
    override val subLevelNavigationStream: Flow<SubLevelNavigationBottomSheetState> = emptyFlow()

    override fun expandCollapsable(index: String) {
    }

    override fun subLevelNavigationBottomSheetDismissed() {
    }

    override fun teaserClicked(teaserItem: TeaserItem, navigationHost: NavigationHost?) {
    }

    // Reads the current model, so the result changes as soon as _gridModelStream is reassigned.
    override val pageContext: PageContext?
        get() = gridModelStream.value?.articleTemplate

    private fun getPaywallContext(): PaywallContext? {
        return gridModelStream.value?.paywallContext
    }

    // A new config with both flags true is built for every fetch.
    private fun fetchConfig(): DatasourceRequestConfig {
        return DatasourceRequestConfig(
            true,
            true
        )
    }

    override val articleReference: String? = null

    override val performanceMeasurementTrace: String? = null

    override val performanceMeasurementParams: Map<String, String>? = null

    // The type is stored before launching, so a failed fetch can still be retried by refresh. Each
    // call starts its own coroutine and earlier ones are not cancelled, so with overlapping calls
    // the last one to finish sets the published state.
    fun fetchGridModel(type: String) {
        latestType = type
        viewModelScope.launch {
            try {
                val result = getFamilyAnnouncementsUseCase.execute(type, fetchConfig())
                // A null result is turned into an exception so the catch block skips all
                // publishing, leaving the previous model and ads in place.
                val gridModel = result.value ?: throw Exception("gridModel is null")

                // The top and bottom wrappers differ only in adData, which comes from the model's
                // top and bottom leaderboard.
                _topAdvertisementLiveData.value = GridAdvertisement(
                    id = "leaderboard",
                    spanSize = MAX_SPAN,
                    canFillFullScreenWidth = false,
                    style = null,
                    adData = gridModel.topLeaderBoard,
                    showAdvertisementLabel = brandInfo.showAdvertisementLabel,
                    isAdInfoFeatureFlagEnabled = false
                )

                _bottomAdvertisementLiveData.value = GridAdvertisement(
                    id = "leaderboard",
                    spanSize = MAX_SPAN,
                    canFillFullScreenWidth = false,
                    style = null,
                    adData = gridModel.bottomLeaderBoard,
                    showAdvertisementLabel = brandInfo.showAdvertisementLabel,
                    isAdInfoFeatureFlagEnabled = false
                )

                // The ad list puts the bottom leaderboard first and the top one second.
                adManager.loadAds(
                    adDataList = listOfNotNull(
                        _bottomAdvertisementLiveData.value?.adData,
                        _topAdvertisementLiveData.value?.adData
                    ),
                    displayAdParameters = null,
                    url = gridModel.articleTemplate?.contentUrl,
                    kachingParameters = getDefaultKachingParametersUseCase.execute()
                )

                // Once the model is published, getPageContext below returns the new page context
                // for tracking and for the user repository.
                _gridModelStream.value = gridModel

                // Views are tracked with an empty page name, and only when the model carries a
                // page context.
                pageContext?.let { trackingService.trackView(pageContext = it, queryString = "") }

                // May pass null when the model has no page context.
                userRepository.setPageContext(pageContext)
            } catch (exception: Exception) {
                // Every failure, including a null result, is only printed, and the UI gets no
                // error state.
                exception.printStackTrace()
            }
        }
    }

    override fun onAttachmentClicked(binary: BinaryRepresentation) {
        downloadService.downloadFile(binary)
    }

    // A page view is tracked on every resume once a model is loaded, whether or not a paywall link
    // was clicked.
    override fun onResume() {
        pageContext?.let { trackingService.trackView(pageContext = it, queryString = "") }
        if (urlClicked) {
            // Clearing the model and hiding the paywall happen right away, before the refetch
            // starts.
            _gridModelStream.value = null
            setPaywallVisible(false)
            viewModelScope.launch {
                // Wait until the authentication task has been completed
                userRepository.isLoggingIn.first { isLoggingIn -> !isLoggingIn }
                RemoteLogsReporter.log("Force refreshing auth tokens from FamilyAnnouncementViewModel.onResume")
                userRepository.refreshAuthTokens()
                // fetchGridModel launches its own coroutine, so this one finishes without waiting
                // for the new model.
                latestType?.let { fetchGridModel(it) }
            }
            // Reset right away rather than after the refetch, so a second resume before the fetch
            // ends does not start another refresh.
            urlClicked = false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    // urlClicked is set before the navHost check, so returning to the screen refetches even when
    // no navigation happened.
    fun onPaywallLinkClicked(url: String?, event: Event?, navHost: NavigationHost?) {
        urlClicked = true
        if (navHost == null) return
        handleUrl(url, navHost)
        // The click is tracked only when both a paywall context and an event are present.
        getPaywallContext()?.let { pc -> event?.run { trackingService.trackPayWallViewClick(pc, this) } }
    }

    fun setPaywallVisible(visible: Boolean) {
        _showPayWallLiveData.value = visible
    }

    // The swipe, inline-error and plain refresh paths all repeat fetchGridModel with latestType.
    override fun refreshFromSwipe() {
        latestType?.let { fetchGridModel(it) }
    }

    override fun refreshFromInlineErrorView() {
        refresh()
    }

    fun refresh() {
        latestType?.let { fetchGridModel(it) }
    }

    // Both leaderboards are requested again with null parameters, and only then are the given
    // parameters passed to adManager.displayAd.
    override fun displayAd(displayAdParameters: DisplayAdParameters) {
        adManager.loadAds(
            adDataList = listOfNotNull(
                _bottomAdvertisementLiveData.value?.adData,
                _topAdvertisementLiveData.value?.adData
            ),
            displayAdParameters = null,
            url = pageContext?.contentUrl,
            kachingParameters = getDefaultKachingParametersUseCase.execute()
        )
        adManager.displayAd(displayAdParameters)
    }
}
