/*
 * Backs the shared screen state for content grids and articles. Subclasses supply the page
 * context, the raw cell stream and the performance trace; the base class adds native-ad dividers
 * to the cells and passes clicks to the navigation use cases. It forwards events to tracking,
 * where some events wait a threshold delay as cancellable jobs, and it pairs START and STOP
 * performance spans under one location name. It also bridges podcast, weather, location and
 * dark-mode services to the UI. Cached web views are cleared when consent or dark mode changes,
 * and ads, listeners and pending jobs are released in onCleared.
 */
package be.velmevo.one.ui.features.grid

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.advertisement.DisplayAdParameters
import be.velmevo.core.data.models.grid.ArticleAuthorBlock
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.Image
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.data.models.weather.WeatherState
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.location.LocationService
import be.velmevo.core.domain.services.media.PodcastService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementGridSubSpan
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementItem
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementState
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementSubSpan
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.domain.services.weather.WeatherService
import be.velmevo.core.domain.usecases.advertising.AdaptNativeAdsDividersUseCase
import be.velmevo.core.domain.usecases.advertising.CellsStreamFlowItem
import be.velmevo.core.domain.usecases.advertising.GetAdvertisementCorrelatorUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.managers.AdManager
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.ui.common.htmlblock.WebViewStore

import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.GridPageContext
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.BinaryRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.PlaceHolder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase

import java.util.UUID

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Abstract base for grid and article view models; each instance owns its own AdManager,
 * WebViewStore, page UUID and pending tracking jobs, so nothing here is shared between screens.
 */
@SuppressLint("CheckResult")
abstract class BaseContentViewModel(
    val brandInfo: BrandInfo,
    val fullScreenVideoService: FullScreenVideoService,
    val pictureInPictureVideoService: PictureInPictureVideoService,
    private val podcastService: PodcastService,
    protected val weatherService: WeatherService,
    private val locationService: LocationService,
    private val trackingService: TrackingService,
    private val consentService: ConsentService,
    private val navigateToUrlUseCase: NavigateToUrlUseCase,
    private val navigateToContentUseCase: NavigateToContentUseCase,
    private val navigateToGridUseCase: NavigateToGridUseCase,
    private val navigateToImageViewerUseCase: NavigateToImageViewerUseCase,
    private val adaptNativeAdsDividersUseCase: AdaptNativeAdsDividersUseCase,
    private val extractIdFromUrlUseCase: ExtractIdFromUrlUseCase,
    private val getEventContextsFromZephrClickEventUseCase: GetEventContextsFromZephrClickEventUseCase,
    remoteConfigRepository: RemoteConfigRepository,
    private val darkModeRepository: DarkModeRepository,
    internal val downloadService: DownloadService,
    private val performanceMeasurementService: PerformanceMeasurementService,
    userRepository: UserRepository,
    internal val agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory,
    getAdvertisementCorrelatorUseCase: GetAdvertisementCorrelatorUseCase
) : ViewModel() {
    /**
     * Built from constructor arguments, so it exists before any subclass code runs; onScroll,
     * setLastVisibleItemIndex and displayAd all feed this one instance, and onCleared clears it.
     */
    protected val adManager = AdManager(remoteConfigRepository, darkModeRepository, getAdvertisementCorrelatorUseCase)

    /**
     * Left for subclasses and their collectors to set and read; the base class itself only ever uses pageContext.
     */
    internal var pageContextToBeTracked : PageContext? = null

    val playingPodcastStream = podcastService.currentlyPlayingPodcast
    val weatherStateStream = weatherService.weatherStateStream
    val locationPermissionStream = locationService.locationPermissionStream
    val userStateStream = userRepository.userStateStream

    /**
     * Each service stream is exposed as-is; the LiveData variants let views observe without
     * managing coroutines.
     */
    val isDarkModeStream = darkModeRepository.isDarkModeStream(coreAppContext)
    val isDarkModeLiveData = isDarkModeStream.asLiveData()

    val rotationAllowedLiveData = fullScreenVideoService.isFullscreenStream.asLiveData()
    val systemUiHiddenLiveData = fullScreenVideoService.isFullscreenStream.asLiveData()

    /**
     * Carries (index, offset) pairs with no replay, so a request emitted while nobody collects is
     * dropped rather than delivered later.
     */
    private val _requestScrollToIndex = MutableSharedFlow<Pair<Int, Int>>()

    val requestScrollToIndex = _requestScrollToIndex.asSharedFlow()

    protected abstract val pageContext : PageContext?

    abstract val performanceMeasurementParams : Map<String, String>?

    abstract val performanceMeasurementTrace : String?

    protected abstract val internalCellsStream: StateFlow<CellsStreamFlowItem>

    /**
     * Lazy because internalCellsStream is an abstract property whose override is not yet
     * initialized while this base constructor runs; reading it eagerly here would see the subclass
     * field before it is set. The divider use case combines the cells with the ad manager, and
     * distinctUntilChanged stops equal lists from re-wrapping and redrawing.
     */
    val cellsStream: Flow<CellsStreamFlowGridCellItem> by lazy {
        adaptNativeAdsDividersUseCase.execute(internalCellsStream, adManager)
            .distinctUntilChanged()
            .map { CellsStreamFlowGridCellItem(it) }
    }

    /**
     * Lazy for the same reason as cellsStream; only emits when the flag actually flips.
     */
    val isFullScreenHtmlBlock: Flow<Boolean> by lazy {
        internalCellsStream
            .map { it.isFullScreenHtmlBlock }
            .distinctUntilChanged()
    }

    /**
     * Reads the current setting on each access, unlike isDarkModeStream, which pushes changes.
     */
    val isDarkMode: Boolean
        get() = darkModeRepository.isDarkMode(coreAppContext)

    /**
     * Random per view model instance and passed to every podcast and text-to-speech call, so
     * playback is tied to this page instance.
     */
    protected val pageUuid: String = UUID.randomUUID().toString()
    internal val pageContextStream = MutableStateFlow<GridPageContext?>(null)

    abstract val subLevelNavigationStream : Flow<SubLevelNavigationBottomSheetState>

    abstract val articleReference : String?

    abstract val isScrollingEnabledStream : Flow<Boolean>
    abstract val isSwipeLoadingVisibleStream : Flow<Boolean>

    val webViewStore = WebViewStore()

    protected var isDigipaperContext = false
    /**
     * Highest scroll percentage seen so far, maintained by onScrolled.
     */
    protected var furthestScroll: Int = 0
    /**
     * Guards articleEndReached so the end-of-article event is sent at most once per view model.
     */
    private var articleEndTracked = false

    /**
     * Kept beside activeJobs; the list itself is read and written under synchronized(activeJobs).
     */
    private val jobsMutex = Mutex()
    private val activeJobs = mutableListOf<Job>()

    abstract fun expandCollapsable(index: String)
    abstract fun onResume()

    abstract fun refreshFromInlineErrorView()
    abstract fun refreshFromSwipe()

    abstract fun subLevelNavigationBottomSheetDismissed()

    /**
     * Starts the parent span under the location suffix "gridPageNextPage";
     * onListFullyLoaded(isPaging = true) stops the span with the same suffix, so overrides should
     * call super to keep START and STOP paired.
     */
    open fun fetchNextPage() {
        measureParentPerformance(PerformanceMeasurementState.START, mainLocationAdditionalInfo = "gridPageNextPage")
    }

    abstract fun teaserClicked(teaserItem: TeaserItem, navigationHost: NavigationHost?)

    open fun displayAd(displayAdParameters: DisplayAdParameters) {
        adManager.displayAd(displayAdParameters)
    }

    fun showAdInfo(adData: AdData, context: Context) =
        adManager.showAdInfo(adData, context)

    /**
     * Declared after webViewStore so the store exists before the callback can run; the returned
     * Int is kept only to unregister the listener in onCleared.
     */
    private var consentChangedListener: Int? = consentService.addConsentChangedListener {
        webViewStore.clear()
    }

    fun onScroll() {
        adManager.onScroll()
    }

    /**
     * Reorders the arguments for the service (autoPlay moves before adUnit) and adds the page URL,
     * context and pageUuid from this view model.
     */
    fun playPodcast(
        brandId: String, mediaId: String, adUnit: String, noAds: Boolean,
        autoPlay: Boolean, fullScreen: Boolean, contentId: String?, href: String?
    ) =
        podcastService.playPodcast(
            brandId, mediaId, autoPlay, adUnit, noAds, fullScreen, pageContext?.contentUrl, contentId, href, pageUuid, pageContext
        )

    /**
     * Same argument mapping as playPodcast, with posterUrl appended last.
     */
    fun playTextToSpeech(
        brandId: String, mediaId: String, adUnit: String, noAds: Boolean,
        autoPlay: Boolean, fullScreen: Boolean, contentId: String?, href: String?, posterUrl: String?
    ) =
        podcastService.playTextToSpeech(
            brandId, mediaId, autoPlay, adUnit, noAds, fullScreen, pageContext?.contentUrl, contentId, href, pageUuid, pageContext, posterUrl
        )

    fun pausePodcast() = podcastService.pausePodcast()

    /**
     * A null url or host makes this a no-op. The static-URL callback reloads the page through
     * refreshFromInlineErrorView, and the digipaper flag lets the use case pick its mode.
     */
    open fun handleUrl(
        url: String?,
        navHost: NavigationHost?
    ) {
        url ?: return
        navHost ?: return
        navigateToUrlUseCase.execute(
            url = url,
            refreshCallback = { refreshFromInlineErrorView() },
            navHost = navHost,
            isDigipaperContext = isDigipaperContext
        )
    }

    open fun handleCommenting(navController: NavController) {}

    /**
     * If weather is already Loaded, the coarse location permission is requested; otherwise weather
     * is fetched. The let returns the launcher's Unit result, which is non-null, so the elvis
     * branch runs only when the state is not Loaded.
     */
    fun weatherActionClicked(requestLocationPermissionLauncher: ActivityResultLauncher<String>) {
        (weatherService.state as? WeatherState.Loaded)?.let {
            requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        } ?: weatherService.fetchWeather()
    }

    /**
     * Records the grant first so the following fetch can use location.
     */
    fun locationPermissionGranted() {
        locationService.locationPermissionGranted()
        weatherService.fetchWeather()
    }

    /**
     * Only ArticlePageContext pages are tracked, and the flag is set only after tracking, so calls
     * on other page types do nothing and leave the flag unset.
     */
    fun articleEndReached() {
        if (articleEndTracked) return

        (pageContext as? ArticlePageContext)?.let {
            trackingService.trackArticleEndReached(it)
            articleEndTracked = true
        }
    }

    fun authorClicked(author: ArticleAuthorBlock.Author, navController: NavController) {
        // Authors without an href are not clickable targets; the call returns silently.
        val href = author.href ?: return

        navigateToGridUseCase.execute(navController, href, null)
    }

    fun tagClicked(tag: String, navigationHost: NavigationHost?) {
        navigationHost ?: return

        navigateToContentUseCase.execute(navHost = navigationHost, id = tag, type = NavigationType.TagPage)
    }

    fun linkWithNavigationTypeClicked(link: String?, navigationType: NavigationType, navigationHost: NavigationHost?) {
        navigationHost ?: return

        navigateToContentUseCase.execute(navHost = navigationHost, id = link, type = navigationType)
    }

    /**
     * Empty by default; only subclasses that support "my section" override it.
     */
    open fun setMySection(section: GridData.MySectionItem) {

    }

    fun openImageViewer(
        images: List<Image>,
        initialIndex: Int,
        navController: NavController,
    ) {
        navigateToImageViewerUseCase.execute(navController, images, initialIndex)
    }

    /**
     * Keeps the maximum, so scrolling back up never lowers it: 40 followed by 25 leaves 40.
     */
    fun onScrolled(percentage: Int) {
        furthestScroll = max(furthestScroll, percentage)
    }

    abstract fun onAttachmentClicked(binary: BinaryRepresentation)

    fun scrollToGridCell(gridCell: GridCellNew, offset: Int) {
        // Looks the cell up by equality in the current state value; if the cell list is null,
        // nothing is scrolled.
        val position = internalCellsStream.value.cells?.indexOf(gridCell) ?: return

        scrollToIndex(position, offset)
    }

    /**
     * Emitting from viewModelScope lets non-suspending UI callbacks request a scroll; the
     * collector of requestScrollToIndex performs it.
     */
    fun scrollToIndex(index: Int, offset: Int = 0) {
        viewModelScope.launch {
            _requestScrollToIndex.emit(index to offset)
        }
    }

    /**
     * Tracks every event context before navigating, so tracking never depends on navigation
     * succeeding. An ARTICLE_CLICK context whose parameters contain the article-id placeholder has
     * its first matching key replaced by the id taken from the URL, so {"id": placeholder, "x":
     * "y"} with extracted id "123" becomes {"id": "123", "x": "y"}. If no id can be extracted,
     * that context is skipped and not tracked. All other contexts are tracked unchanged.
     */
    fun handleUrlWithEventContexts(url: String?, eventContexts: List<EventContext>, navHost: NavigationHost?) {
        if (url == null) return

        if (eventContexts.isNotEmpty()) {
            eventContexts.forEach { eventContext ->
                if (eventContext.eventType == EventType.ARTICLE_CLICK && eventContext.parameters.values.any { it == PlaceHolder.ARTICLE_ID.value }) {
                    val parametersMap = eventContext.parameters.toMutableMap()
                    val articleId = extractIdFromUrlUseCase.execute(url) ?: return@forEach
                    val keyToBeUpdated =
                        parametersMap.filterValues { it == PlaceHolder.ARTICLE_ID.value }.keys.firstOrNull()

                    if (keyToBeUpdated != null) {
                        parametersMap[keyToBeUpdated] = articleId
                    }

                    trackingService.trackEvent(
                        eventContext.copy(parameters = parametersMap),
                        pageContext
                    )
                } else {
                    trackingService.trackEvent(eventContext, pageContext)
                }
            }
        }

        handleUrl(url, navHost)
    }

    fun setLastVisibleItemIndex(index: Int) {
        adManager.setLastVisibleItemIndex(index)
    }

    /**
     * Collection is bound to viewModelScope and stops when the view model is cleared.
     */
    init {
        // Cached web views are dropped whenever the dark mode setting changes
        viewModelScope.launch {
            darkModeRepository.isDarkModeStream(coreAppContext).collect {
                webViewStore.clear()
            }
        }
    }

    /**
     * Cancels delayed tracking jobs so events whose threshold has not yet elapsed are not sent
     * after the screen pauses.
     */
    open fun onPause() {
        synchronized(activeJobs) {
            activeJobs.forEach {
                it.cancel()
            }
        }
    }

    /**
     * Releases ads, removes the consent listener by its stored id and cancels pending delayed
     * events.
     */
    override fun onCleared() {
        super.onCleared()

        adManager.clear()

        consentChangedListener?.let {
            consentService.removeConsentChangedListener(it)
        }
        synchronized(activeJobs) {
            activeJobs.forEach {
                it.cancel()
            }
        }
    }

    /**
     * An event type with a non-negative seconds threshold is sent only after that many seconds and
     * only if its job has not been cancelled by onPause or onCleared; a threshold of 15 waits
     * 15000 ms, and 0 still goes through a job. A null or negative threshold tracks immediately.
     * ensureActive after the delay stops a job cancelled at the end of the wait from tracking.
     */
    fun trackEvent(event: EventContext) {
        val trackingSecondsThreshold = event.eventType.getSecondsThreshold()

        if (trackingSecondsThreshold != null && trackingSecondsThreshold >= 0) {
            val myJob = CoroutineScope(Dispatchers.IO).launch {
                delay(trackingSecondsThreshold.toLong() * 1000)
                ensureActive()

                trackingService.trackEvent(event, pageContext)
            }
            myJob.start()

            synchronized(activeJobs) {
                activeJobs.add(myJob)
            }
        } else {
            trackingService.trackEvent(event, pageContext)
        }
    }

    /**
     * As an expression, the when must be exhaustive, so these cases cover every EventType; each
     * one turns the raw data into event contexts with the same use case, and all of them are
     * tracked against the current page context.
     */
    fun trackEnrichedEvent(data : Map<String, Any>, eventType: EventType) {
        val eventContexts = when (eventType) {
            EventType.CLICK, EventType.ARTICLE_CLICK, EventType.AFTER_15_SECONDS -> {
                getEventContextsFromZephrClickEventUseCase.execute(data, pageContext)
            }
            EventType.VIEW, EventType.VIEW_AFTER_CLICK -> getEventContextsFromZephrClickEventUseCase.execute(data, pageContext)
        }

        eventContexts.forEach {
            trackingService.trackEvent(it, pageContext)
        }
    }

    /**
     * Closes the render child span first, then the parent span. When paging, the
     * "gridPageNextPage" suffix matches the START sent by fetchNextPage.
     */
    open fun onListFullyLoaded(isPaging: Boolean) {
        measureChildPerformance(
            state = PerformanceMeasurementState.STOP,
            subLocation = PerformanceMeasurementGridSubSpan.RENDER_UI
        )

        measureParentPerformance(
            state = PerformanceMeasurementState.STOP,
            mainLocationAdditionalInfo = if (isPaging) "gridPageNextPage" else null
        )
    }

    //region Performance measurement
    private fun measurePerformance(item: PerformanceMeasurementItem) {
        performanceMeasurementService.measurePerformance(item)
    }

    /**
     * An explicit customMainLocation overrides the subclass trace; if both are null, nothing is
     * measured. Parent items carry performanceMeasurementParams, while child items do not.
     */
    fun measureParentPerformance(state: PerformanceMeasurementState, customMainLocation: String? = null, mainLocationAdditionalInfo: String? = null) {
        val location = customMainLocation ?: performanceMeasurementTrace
        location?.let {
            val finalMainLocation = finalMainLocation(it, mainLocationAdditionalInfo = mainLocationAdditionalInfo)

            measurePerformance(
                item = PerformanceMeasurementItem(
                    state = state,
                    parentSpan = finalMainLocation,
                    params = performanceMeasurementParams
                )
            )
        }
    }

    /**
     * Always uses the subclass trace; child spans are skipped entirely when the trace is null.
     */
    fun measureChildPerformance(state: PerformanceMeasurementState, subLocation: PerformanceMeasurementSubSpan, mainLocationAdditionalInfo: String? = null) {
        performanceMeasurementTrace?.let {
            val finalMainLocation = finalMainLocation(it, mainLocationAdditionalInfo = mainLocationAdditionalInfo)

            measurePerformance(
                item = PerformanceMeasurementItem(
                    state = state,
                    parentSpan = finalMainLocation,
                    subSpan = subLocation
                )
            )
        }
    }

    /**
     * Appends the extra info after an underscore when present: "home" with "gridPageNextPage"
     * gives "home_gridPageNextPage", and a null extra gives "home".
     */
    private fun finalMainLocation(mainLocation: String, mainLocationAdditionalInfo: String?): String {
        return mainLocationAdditionalInfo?.let { "${mainLocation}_${mainLocationAdditionalInfo}" } ?: mainLocation
    }

    //endregion
}
