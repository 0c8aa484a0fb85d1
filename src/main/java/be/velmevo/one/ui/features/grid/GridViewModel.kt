/*
 * Drives a content grid screen by loading a grid model for a content id or a search query, turning
 * its component items into cells for the current screen layout, and publishing them as GridState.
 * Results from getContentUseCase or searchContentUseCase go into currentGridModelStateStream.
 * observeGridModelWithScreenSize combines that stream with the screen layout type, and
 * handleGridModel maps items to cells, merges paged results, loads ads and writes stateStream,
 * which feeds the LiveData and the cells stream. On a root tab, fetched models are kept per
 * content id and reused unless a swipe refresh asks for fresh data. Callers set contentId, type
 * and the root-tab flag before fetchGridCells, because the fetch reads them.
 */
package be.velmevo.one.ui.features.grid

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.mappers.ComponentItemMapper
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.GridQueryType
import be.velmevo.core.data.models.grid.GridShimmerTeaser
import be.velmevo.core.data.models.grid.MAX_SPAN
import be.velmevo.core.data.models.grid.TYPE_GRID_SHIMMER_TEASER
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.data.models.grid.WeatherBlock
import be.velmevo.core.data.models.subscription.UserData
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.device.AndroidScreenInformationService
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.location.LocationService
import be.velmevo.core.domain.services.media.PodcastService
import be.velmevo.core.domain.services.mysection.MySectionService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementGridSubSpan
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementState
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementTrace
import be.velmevo.core.domain.services.performance.manualtrace.DataMeasurementLocation
import be.velmevo.core.domain.services.performance.manualtrace.DefaultPerformanceMonitorService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.domain.services.weather.WeatherService
import be.velmevo.core.domain.usecases.advertising.AdaptNativeAdsDividersUseCase
import be.velmevo.core.domain.usecases.advertising.CellsStreamFlowItem
import be.velmevo.core.domain.usecases.advertising.GetAdvertisementCorrelatorUseCase
import be.velmevo.core.domain.usecases.advertising.GetKachingParametersFromPageContextUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.states.GridState
import be.velmevo.featureflag.FeatureFlag
import be.velmevo.featureflag.FeatureFlagsManager
import be.velmevo.kaching.Kaching
import be.velmevo.one.data.RootTabsGridModelCacheRepository
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.SearchContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.GridPageContext
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkInfo
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkType
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.ShimmerTeaserStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.BinaryRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationBehaviour
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SearchPageContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * Hilt view model for a grid or search page. Most constructor arguments are handed on to
 * BaseContentViewModel. The ones it keeps are used for fetching, caching, navigation and tracking
 * here.
 */
@HiltViewModel
open class GridViewModel @Inject constructor(
    private val userRepository: UserRepository,
    internal val trackingService: TrackingService,
	private val componentItemMapper: ComponentItemMapper,
	private val featureFlagsManager: FeatureFlagsManager,
    private val navigateToContentUseCase: NavigateToContentUseCase,
    internal val remoteConfigRepository: RemoteConfigRepository,
    private val consentService: ConsentService,
    private val navigateToGridUseCase: NavigateToGridUseCase,
    internal val getContentUseCase: GetContentUseCase,
    internal val searchContentUseCase: SearchContentUseCase,
    private val mySectionService: MySectionService,
    private val screenInformationService: AndroidScreenInformationService,
    private val getUrlInfoUseCase: GetUrlInfoUseCase,
    private val getKachingParametersFromPageContextUseCase: GetKachingParametersFromPageContextUseCase,
    agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory,
    brandInfo: BrandInfo,
    weatherService: WeatherService,
    locationService: LocationService,
    podcastService: PodcastService,
    fullScreenVideoService: FullScreenVideoService,
    pictureInPictureVideoService: PictureInPictureVideoService,
    navigateToUrlUseCase: NavigateToUrlUseCase,
    navigateToImageViewerUseCase: NavigateToImageViewerUseCase,
    adaptNativeAdsDividersUseCase: AdaptNativeAdsDividersUseCase,
    extractIdFromUrlUseCase: ExtractIdFromUrlUseCase,
    getEventContextsFromZephrClickEventUseCase: GetEventContextsFromZephrClickEventUseCase,
    darkModeRepository: DarkModeRepository,
    performanceMeasurementService: PerformanceMeasurementService,
	internal val rootTabsGridModelCacheRepository: RootTabsGridModelCacheRepository,
    downloadService: DownloadService,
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

	// Constants for grid screens; DEBOUNCE_TIME is expressed in milliseconds.
	companion object {
        const val HOME_CONTENT_ID = "/"

        /**
         * Time in ms.
         */
        const val DEBOUNCE_TIME: Long = 100
    }

	// Handle returned by addConsentChangedListener in init. onCleared passes it back to unregister
	// the listener; it stays null until that coroutine has run.
	private var onConsentChangedListener: Int? = null
    override var pageContext: PageContext? = null

    /**
     * Kaching page identifier returned by Kaching.trackPage for the current page.
     */
    private var pageContextRnd: String? = null

    // Requests ads for the given cells using the page context of the current model state, not of
    // the cells. When no model state is set yet, nothing is requested. The list is passed as a
    // copy, and pageContextRnd from Kaching.trackPage serves as the ad page id.
    private fun loadAds(gridList: List<GridCellNew>) {
        currentGridModelStateStream.value?.gridModel?.let { data ->
            adManager.loadAds(
                cells = gridList.toList(),
                id = pageContextRnd,
                contentUrl = data.pageContext?.contentUrl,
                customParameters =
                getKachingParametersFromPageContextUseCase.execute(data.pageContext),
            )
        }
    }

    // Content id fetched by fetchGridCells and used as the key for the root-tab cache.
    // Sub-navigation with Replace and setMySection overwrite it before a refetch.
    internal var contentId: String? = null

    // Content URL of the last non-paging model. init compares it with sections from
    // sectionChangedFlow to decide whether to refetch.
    private var currentContentUrl: String? = null
    // Raw query string that is passed along with each view tracking call. It is cleared on Replace
    // sub-navigation and by setMySection.
    internal var queryString: String? = null

    // Stores the query string and applies its screen parameter. Each "&"-separated pair is split
    // at the first "=" only. For example, "screen=news&a=b=c&flag" gives screen to news, a to b=c
    // and flag to null, and then setScreen("news") is called.
    fun setQueryString(queryString: String?) {
        this.queryString = queryString

        queryString?.let {
            val params: Map<String?, String?> = it.split("&").associate { param ->
                val parts = param.split("=", limit = 2)
                parts.firstOrNull() to parts.getOrNull(1)
            }

            params["screen"]?.let { screenParam ->
                setScreen(screenParam)
            }
        }
    }

    // Screen name reported as the "name" performance parameter.
    internal var screen: String? = null

    fun setScreen(screen: String?) {
        this.screen = screen
    }

    // Chooses how paging and the two refresh paths fetch: by grid id or by search query. While it
    // is null, both refreshes do nothing.
    private var type: GridQueryType? = null
    // Next-page URL from the last handled model; null means there are no more pages to fetch.
    private var nextPage: String? = null

    // Key under which request, processed and extra measurements are recorded in
    // DefaultPerformanceMonitorService.
    var measurementId: String? = null

    // True while a deeplink is being handled. Both onResume and trackView then skip sending a
    // view.
    var shouldSkipViewTracking: Boolean = false
        private set

    // Set from the fragment. Only while it is true does a newly arrived non-paging model generate
    // a view id, and so a view event.
    internal var isActive = false

    // Latest model together with its paging and completion flags. Every fetch path writes here,
    // and the two observers started in init read it.
    internal val currentGridModelStateStream = MutableStateFlow<GridModelState?>(null)

    // Single source of the UI state. It starts as Loading, is replaced by Loading, Paging, Loaded
    // or Error, and is exposed as LiveData.
    internal val stateStream = MutableStateFlow<GridState>(GridState.Loading())
    val stateLiveData: LiveData<GridState> = stateStream.asLiveData()

    // Random view id that triggers a view event. generatedViewIdStream drops null and repeated
    // values, so each new UUID tracks once and clearing it tracks nothing.
    internal val _generatedViewIdStream = MutableStateFlow<String?>(null)
    private val generatedViewIdStream = _generatedViewIdStream.mapNotNull { it }.distinctUntilChanged()

    // Keys of the collapsables the user has expanded.
    private val expandedCollapsables = MutableStateFlow<Set<String>>(emptySet())

    // Cells for the list, rebuilt whenever stateStream or the expanded set changes. The set itself
    // is not read here; a change to it only reruns the combine. Null cells become an empty list,
    // and sharing starts eagerly with an empty item.
    override val internalCellsStream = stateStream.combine(expandedCollapsables) { state, _ ->
        CellsStreamFlowItem(state.cells ?: emptyList(), toolbarVisible = false, fabVisible = false)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        CellsStreamFlowItem(emptyList(), toolbarVisible = false, fabVisible = false)
    )

    override val isScrollingEnabledStream = flowOf(true)
    // The swipe spinner shows only for a Loading state created with fromSwipeRefresh set to true.
    override val isSwipeLoadingVisibleStream = stateStream
        .map { state -> state is GridState.Loading && state.isSwipeLoadingVisible }
        .distinctUntilChanged()

    // State of the sub-level bottom sheet. It starts hidden and empty, is opened by More items in
    // handleSubNavigation and is reset when the sheet is dismissed.
    private val _subLevelNavigationStream = MutableStateFlow(
        SubLevelNavigationBottomSheetState(
        isVisible = false,
        items = emptyList(),
        headerText = null
    ))
    override val subLevelNavigationStream: Flow<SubLevelNavigationBottomSheetState> = _subLevelNavigationStream

    // Title of the current model, or null before any model has arrived.
    val gridTitle: LiveData<String?> = currentGridModelStateStream.map { it?.gridModel?.title }.asLiveData()

    // Emits true while the user is not subscribed; see createSubscribeButtonVisibleFlow.
    val subscribeButtonVisibleLiveData = createSubscribeButtonVisibleFlow().asLiveData()

    // Content ids of all pages loaded so far, in order. teaserClicked hands them to navigation.
    private var contentIdsList: List<String> = emptyList()

    // For root tabs, fetched models are cached and reused by fetchGridCells.
    internal var isRootTab = false
    fun setIsRootTab(isRootTab: Boolean) {
        this.isRootTab = isRootTab
    }

    // Trace name used for this screen and for the request config in fetchConfig.
    override val performanceMeasurementTrace: String get() = PerformanceMeasurementTrace.GRID_PAGE.id
    // For example, a null screen gives the map name to unknown.
    override val performanceMeasurementParams: Map<String, String>? get() {
        return mapOf("name" to (screen ?: "unknown"))
    }

    // Starts the listeners and observers for the life of the view model.
    init {
        viewModelScope.launch {
            // A consent change reloads the grid from scratch. collect below suspends this
            // coroutine, so the listener is registered before section changes are watched.
            onConsentChangedListener = consentService.addConsentChangedListener {
                fetchGridCells(keepExistingContent = false, fromSwipeRefresh = false)
            }
            // A changed section that matches the URL of the page on display is reloaded while the
            // old cells stay visible.
            mySectionService.sectionChangedFlow.collect { changedSection ->
                if (changedSection.contentUrl == currentContentUrl) {
                    fetchGridCells(keepExistingContent = true, fromSwipeRefresh = false)
                }
            }
        }
        // Each new view id sends a view event, but only when additional tracking is enabled.
        // Otherwise onResume tracks directly, so just one of the two paths is active.
        viewModelScope.launch {
            generatedViewIdStream.collect {
                if (remoteConfigRepository.isAdditionalTrackingEnabled()) {
                    pageContext?.let { context -> trackView(context) }
                }
            }
        }

        // Both observers collect currentGridModelStateStream: one builds cells, the other
        // generates view ids.
        observeGridModelWithScreenSize()
        observeGridModel()
    }


    // The shimmer style comes from a safe cast and may be null.
    fun getSkeletonProgressViewConfiguration(): GridSkeletonProgressViewConfiguration {
        val style = ThemeManager.styleFactory.gridStyle(StyleType.Grid.Shimmer) as ShimmerTeaserStyle?
        return GridSkeletonProgressViewConfiguration(style, isDarkMode)
    }

    // Builds a new request config on each call, tagged with this screen's performance trace.
    internal fun fetchConfig() = DatasourceRequestConfig(
        true,
        true,
        performanceMeasurementTransactionName = performanceMeasurementTrace
    )

    fun setType(gridQueryType: GridQueryType) {
        type = gridQueryType
    }

    fun setContentId(contentId: String?) {
        this.contentId = contentId
    }

    /**
     * Fetch the grid. For a root tab (not on pull-to-refresh) a cached gridModel is shown
     * without querying the backend.
     * @param keepExistingContent keep the current cells while loading
     * @param fromSwipeRefresh whether called from UI pull-to-refresh swipe
     */
    fun fetchGridCells(keepExistingContent: Boolean, fromSwipeRefresh: Boolean) {
        // With keepExistingContent the current cells stay visible during loading; otherwise the
        // list is emptied.
        stateStream.value =
            GridState.Loading(fromSwipeRefresh, if (keepExistingContent) stateStream.value.cells else null)

        // A cache hit on a root tab ends the fetch without a network request. A swipe refresh
        // always goes to the network.
        if (isRootTab && fromSwipeRefresh.not()) {
            contentId?.let { contentId ->
                rootTabsGridModelCacheRepository.getGridModel(contentId)?.let { gridModel ->
                    currentGridModelStateStream.value = GridModelState(gridModel, false, true)
                    stateStream.value = GridState.Loaded(
                        stateStream.value.cells ?: emptyList(),
                        hasFlowEnded = true,
                        isPaging = false
                    )

                    return
                }
            }
        }

        // Without a contentId nothing is requested, and the state stays Loading.
        contentId?.let { contentId ->
            internalFetchGridCells(contentId, keepExistingContent)
        }
    }

    override fun fetchNextPage() {
        super.fetchNextPage()

        // A page request is already running, so a second scroll trigger does not start a duplicate
        // one.
        if (stateStream.value is GridState.Paging) return

        nextPage?.let {
            Timber.d("fetching next page $it")
            stateStream.value = GridState.Paging(stateStream.value.cells, stateStream.value.toolbarAction)

            // Search pages are fetched by the "q" parameter of the next-page URL. If that
            // parameter is missing, no request is made.
            if (type == GridQueryType.Search) {
                val uri = Uri.parse(it)
                uri.getQueryParameter("q")
                    ?.let { query -> searchContent(query, it) }
            } else {
                // Grid pages fetch the next-page URL in paging mode, so handleGridModel appends
                // the new cells instead of replacing them.
                internalFetchGridCells(it, true, true)
            }
        }
    }

    override fun onResume() {
        // Nothing runs until a page context exists, that is, until a model has been handled.
        pageContext?.let {
            // Direct view tracking, used only when additional tracking is disabled. Each resume
            // gets a copy of the context with a new pageViewUuid.
            if (!shouldSkipViewTracking) {
                (it as? GridPageContext)?.copy(pageViewUuid = UUID.randomUUID().toString())
				?.takeIf { !remoteConfigRepository.isAdditionalTrackingEnabled() }
				?.let {
                    trackingService.trackView(it, queryString)
                }
            }

            // Page context for the next view tracking, with a fresh segmentationPageId
			pageContextToBeTracked = (pageContext as? GridPageContext)?.copy(pageViewUuid = UUID.randomUUID().toString())

			// Only generate a new viewId when one is already set and view tracking isn't skipped
            if ((_generatedViewIdStream.value != null) && !shouldSkipViewTracking) _generatedViewIdStream.value = UUID.randomUUID().toString()

            // Ads are cleared and then requested again for the cells currently loaded.
            adManager.clear()

            (stateStream.value as? GridState.Loaded)?.cells?.let { gridList -> loadAds(gridList) }
        }
    }

    override fun onPause() {
        super.onPause()

        // Clears ads while the screen is paused; onResume loads them again.
        adManager.clear()
    }

    /**
     * Fetch the grid on the default dispatcher.
     */
    private fun internalFetchGridCells(
        id: String,
        refreshCache: Boolean,
        isPaging: Boolean = false,
    ) {
        // Marks the start of the request for this screen's measurement.
        DefaultPerformanceMonitorService.recordMeasurement(measurementId, DataMeasurementLocation.Request)

		// Paging keeps the ads of earlier pages; a full load drops them.
		if (!isPaging) {
			adManager.clear()
		}

		viewModelScope.launch {
        	withContext(Dispatchers.Default) {
            	// The use case may emit more than once. Each emission replaces the current model
            	// and, for a root tab, the cached one; a failure (a page the server lacks) shows
            	// its error, as FetchGridCellsResultCollector does.
            	getContentUseCase.execute(id, fetchConfig())
                    .onEach { result -> result.onFailure { stateStream.value = GridState.Error(it.error) } }
                    .mapNotNull { it.getOrNull() }.collect { gridModel ->
                    if (isRootTab) {
                        // The cache key is the id that was fetched, which for paging is the
                        // next-page URL.
                        rootTabsGridModelCacheRepository.saveGridModel(id, gridModel)
                    }
                    // Every successful emission replaces the model state. Errors only set
                    // GridState.Error and leave the model as it was.
                    currentGridModelStateStream.value = GridModelState(gridModel, isPaging, true)
                }
        	}
        }
    }

    /**
     * Tracks the view unless view tracking is skipped for deeplink handling.
     */
    private fun trackView(it: PageContext) {
        // Guard used by the view-id path in init; onResume applies the same check itself.
        if (shouldSkipViewTracking) {
            Timber.d("Skipping view tracking due to deeplink handling")
        } else {
            trackingService.trackView(it, queryString)
        }
    }

	/**
	 * Clears the generated viewId, so no new viewId is generated in onResume().
	 */
	fun avoidTrackView() {
		// Null is filtered out downstream, so this sends no event. onResume only replaces a
		// non-null id, so it also stops regenerating one until observeGridModel or forceTrackView
		// sets a new id.
		_generatedViewIdStream.value = null
	}

	/**
	 * @param isHandlingDeeplink whether a deeplink is being handled; in that case no view is tracked on onResume()
	 *
	 * For more characteristics see avoidTrackView()
	 */
	fun setDeeplinkHandling(isHandlingDeeplink: Boolean) {
		// While true, onResume and trackView send no view events.
		shouldSkipViewTracking = isHandlingDeeplink
	}

	// Ends deeplink skipping and emits a new id. The random UUID passes distinctUntilChanged, so a
	// view is tracked when additional tracking is enabled.
	fun forceTrackView() {
		shouldSkipViewTracking = false
		_generatedViewIdStream.value = UUID.randomUUID().toString()
	}

	// Starts the render-UI sub-span; each model emission calls it just before handling.
	internal fun measureStartListProcessing() {
        measureChildPerformance(PerformanceMeasurementState.START, PerformanceMeasurementGridSubSpan.RENDER_UI)
	}

    // A first search resets the screen to Loading, while a next-page search keeps the cells and
    // toolbar action in a Paging state.
    fun searchContent(query: String, nextPageUrl: String? = null, fromSwipeRefresh: Boolean = false) {
        stateStream.value = if (nextPageUrl == null) GridState.Loading(fromSwipeRefresh) else GridState.Paging(stateStream.value.cells, stateStream.value.toolbarAction)

        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Each result is marked as paging exactly when a next-page URL was given. A search
                // page context also updates pageContext and the header data.
                searchContentUseCase.execute(query, nextPageUrl, fetchConfig()).collect { gridModel ->
                    (gridModel.pageContext as? SearchPageContext)?.let { handleSearchContext(it) }
                    currentGridModelStateStream.value = GridModelState(gridModel, nextPageUrl != null, true)
                }
            }
        }
    }

    // Latest query typed by the user; both refresh paths prefer it to queryString.
    private val _searchQuery = MutableLiveData<String?>(null)
    // Result count and texts for the search header, built from the search page context.
    private val _searchContext = MutableLiveData<GridSearchContext?>(null)
    val searchContext: MutableLiveData<GridSearchContext?> get() = _searchContext
    val searchQuery: LiveData<String?> get() = _searchQuery

    /**
     * Trigger a new search request.
     * @param query the search query
     */
    fun searchQueryUpdated(query: String) {
        // postValue updates observers asynchronously; the search itself starts right away.
        _searchQuery.postValue(query)
        // Dropped so that an older next page is not fetched; handleGridModel sets it again from
        // the new results.
        nextPage = null
        searchContent(query)
    }

    internal fun handleSearchContext(it: SearchPageContext) {
        // This search context also becomes the context used by tracking and sub-navigation.
        pageContext = it
        val pageContext = GridSearchContext(
            it.resultAmount,
            it.resultText,
            it.placeholderText
        )
        _searchContext.postValue(pageContext)
    }

    // Recomputes the cells whenever the model or the screen layout type changes. A rotation, for
    // example, reruns handleGridModel on the same model with layout-specific items.
    private fun observeGridModelWithScreenSize() {
        viewModelScope.launch {
            combine(
                currentGridModelStateStream,
                screenInformationService.currentScreenLayoutTypeFlow
            ) { gridModelState, screenLayoutType ->
                gridModelState?.let { state ->
                    measureStartListProcessing()
                    handleGridModel(
                        state.gridModel,
                        state.gridModel.getComponentItems(screenLayoutType),
                        state.gridModel.contentIds,
                        state.isPaging,
                        state.hasFlowCompleted
                    )
                }
            }.collect()
        }
    }

    // A non-paging model that arrives while the fragment is active gets a new view id, and with it
    // a view event. Appended pages do not.
    private fun observeGridModel() {
        viewModelScope.launch {
            currentGridModelStateStream.collect { gridModelState ->
                if (gridModelState != null && !gridModelState.isPaging && isActive) {
                    _generatedViewIdStream.value = UUID.randomUUID().toString()
                }
            }
        }
    }

    // Turns one model into the published Loaded state. It maps items to cells, merges them with
    // earlier pages when paging, loads ads and adds a loading teaser when more pages exist.
    internal fun handleGridModel(
        gridModel: GridModel,
        componentItems: List<ComponentItem>,
        contentIds: List<String>,
        isPaging: Boolean,
        hasFlowCompleted: Boolean
    ) {
        // Read by fetchNextPage; a null value stops paging.
        nextPage = gridModel.nextPage
        // Page-level state is set only for a first page, so appended pages do not reset the page
        // context or the Kaching page id.
        if (!isPaging) {
            currentContentUrl = gridModel.pageContext?.contentUrl

            // A failure to set the user's page context is logged and does not stop the grid from
            // being shown.
            try {
                userRepository.setPageContext(gridModel.pageContext)
            } catch (error: Exception) {
                logError(
                    "Error while parsing subscription status",
                    mapOf(
                        "error" to error.toString(),
                        "location" to "GridViewModel.handleGridModel",
                        "url" to gridModel.pageContext?.contentUrl.toString()
                    )
                )
            }
            // Kaching page id used for ads and cell mapping. Without a content URL it becomes
            // null.
            pageContextRnd = gridModel.pageContext?.contentUrl?.let { Kaching.trackPage(it) }
            pageContext = gridModel.pageContext
        }

        val kachingParameters = getKachingParametersFromPageContextUseCase.execute(gridModel.pageContext)

        // Items for which the mapper returns null are dropped.
        val componentItemGridList = componentItems.mapNotNull { componentItem ->
            componentItemMapper.componentItemToCell(
                componentItem,
                gridModel.pageContext?.contentUrl,
                pageContextRnd,
                pageUuid,
                kachingParameters,
                gridModel.pageContext
            )
        }.toMutableList()

        // Ads are requested for this page's cells only, before earlier pages are added.
        loadAds(componentItemGridList)

        // Check if we have a weather block in the list
        // If so we need to fetch the weather
        if (componentItemGridList.filterIsInstance<WeatherBlock>().isNotEmpty()){
            // Runs once per handled model that has at least one weather cell.
            weatherService.fetchWeather()
        }

        val contentIdsList = contentIds.toMutableList()
        // Example: previous cells [A, B, shimmer] and a new page [C, D] give [A, B, C, D], and ids
        // are merged the same way. The old loading teaser is removed so that only one remains, at
        // the end.
        if (isPaging) {
            stateStream.value.cells?.let {
                // Keep the previous cells, except the shimmer (loading) teasers
                componentItemGridList.addAll(
                    0,
                    it.filter { teaser -> teaser.itemViewType != TYPE_GRID_SHIMMER_TEASER }
                )
            }
            contentIdsList.addAll(0, this.contentIdsList)

            // Each appended page sets furthestScroll back to 0.
            furthestScroll = 0
        }

        // The loading teaser is added only when there is a next page and the flow has completed.
        // MAX_SPAN makes it fill a whole row.
        if (gridModel.nextPage != null && hasFlowCompleted) {
            (ThemeManager.styleFactory.gridStyle(StyleType.Grid.Shimmer, null) as ShimmerTeaserStyle?)?.let { style ->
                componentItemGridList.add(
                    GridShimmerTeaser(
                        id = "grid_shimmer_teaser",
                        spanSize = MAX_SPAN,
                        canFillFullScreenWidth = false,
                        style = style
                    )
                )
            }
        }

        // Stored before publishing, so clicks on the new cells navigate with the full list of ids.
        this.contentIdsList = contentIdsList
        stateStream.value = GridState.Loaded(
            cells = componentItemGridList,
            toolbarAction = gridModel.toolBarAction,
            subNavigation = gridModel.subLevelNavigation,
            hasFlowEnded = hasFlowCompleted,
            isPaging = isPaging
        )

        // Marks processing as done for this screen's measurement.
        DefaultPerformanceMonitorService.recordMeasurement(measurementId, DataMeasurementLocation.Processed)
    }

    // Adds the measurements only when they are present and the Measurements feature flag is on.
    private fun logMeasurementsSC(measurements: List<Double>?) {
        if (measurements != null && featureFlagsManager.isFeatureFlagEnabled(FeatureFlag.Measurements)) {
            DefaultPerformanceMonitorService.addMeasurements(measurementId, measurements)
        }
    }


    // A grid has no single article, so this is always null.
    override val articleReference: String? = null

    // Click events are tracked even when there is no navigation host. Navigation then receives the
    // ids of all loaded pages.
    override fun teaserClicked(teaserItem: TeaserItem, navigationHost: NavigationHost?) {
        teaserItem.eventContexts
            .filter { it.eventType == EventType.CLICK }
            .forEach { trackingService.trackEvent(it, pageContext) }

        navigationHost?.let { safeNavigationHost ->
            navigateToContentUseCase.execute(
                safeNavigationHost,
                teaserItem.contentId,
                teaserItem.navigationType,
                teaserItem.contentSpecificData,
                this.contentIdsList,
                teaserItem.eventContexts,
            )
        }
    }

    override fun refreshFromSwipe() {
        when (type) {
            // A swipe keeps the cells on screen and skips the root-tab cache, so the data is
            // always fresh.
            GridQueryType.Grid, GridQueryType.Home -> fetchGridCells(true, true)
            // For a search, the latest search query is used, else queryString.
            GridQueryType.Search -> (_searchQuery.value ?: queryString)?.let { id ->
                searchContent(id, null, true)
            }
            null -> Unit
        }
    }

    override fun refreshFromInlineErrorView() {
        when (type) {
            // Unlike a swipe, this clears the cells and may use the root-tab cache.
            GridQueryType.Grid, GridQueryType.Home -> fetchGridCells(false, false)
            GridQueryType.Search -> (_searchQuery.value ?: queryString)?.let { id ->
                searchContent(id, null, false)
            }
            null -> Unit
        }
    }

    override fun subLevelNavigationBottomSheetDismissed() {
        // Hides the sheet and clears its items and styles.
        _subLevelNavigationStream.value = SubLevelNavigationBottomSheetState(
            isVisible = false,
            items = emptyList(),
            headerText = null,
            bottomSheetItemStyle = null
        )
    }

    // Points the screen at the section's href and clears the query string without fetching. A
    // section change reported by the service with a URL equal to currentContentUrl makes the init
    // collector reload.
    override fun setMySection(section: GridData.MySectionItem) {
        contentId = section.href
        contentId = section.href
        queryString = null
        pageContext?.contentUrl?.let {
            mySectionService.setMySection(it, section)
        }
    }

    // Visible exactly while the user is not subscribed.
    private fun createSubscribeButtonVisibleFlow(): Flow<Boolean> {
        val userDataStream = userRepository.userDataStream
        return userDataStream.map { userData: UserData -> !userData.isSubscribed }
    }

	// Special action when clicking on a toolbar button (home, help, ...)
	fun onToolbarActionClicked(navHost: NavigationHost) {
        // Uses the toolbar action of the current state; with none, the click does nothing.
        val toolbarAction = stateStream.value.toolbarAction
		toolbarAction?.let { action ->
			navigateToGridUseCase.execute(
				navController = navHost.navController,
				uri = action.url,
                queryParams = null
			)
		}
	}

    // The sheet is closed first. subNavigation is passed as null, so a More item opened from
    // inside the sheet shows no header style or item style.
    fun handleSubLevelBottomSheetClick(
        subNavigationBehaviour: NavigationBehaviour?,
        subLevelNavigationItem: SubLevelNavigation.Item,
        navigationHost: NavigationHost
    ) {
        subLevelNavigationBottomSheetDismissed()
        handleSubNavigation(
            subNavigation = null,
            subNavigationBehaviour = subNavigationBehaviour,
            item = subLevelNavigationItem,
            navigationHost = navigationHost
        )
    }

	// Special action when clicking on a toolbar tab
    fun handleToolbarTabClick(
        subNavigation: SubLevelNavigation?,
        subLevelNavigationItem: SubLevelNavigation.Item,
        navigationHost: NavigationHost
    ) {
        // The navigation behaviour is taken from the tab bar's own sub-navigation.
        handleSubNavigation(
            subNavigation = subNavigation,
            subNavigationBehaviour = subNavigation?.navigationBehaviour,
            item = subLevelNavigationItem,
            navigationHost = navigationHost
        )
    }

    // Acts on a sub-navigation item: it opens a More sheet, navigates elsewhere, or for Replace
    // reloads this grid in place.
    private fun handleSubNavigation(
        subNavigation: SubLevelNavigation?,
        subNavigationBehaviour: NavigationBehaviour?,
        item: SubLevelNavigation.Item,
        navigationHost: NavigationHost
    ) {
        // A plain item is ignored when it is the current page or has no href; More items always go
        // through. For example, an item with id equal to contentId does nothing.
        if ((item.id != contentId && item.href != null) || item.menuType == MenuType.More) {
            val urlInfo: HyperlinkInfo = getUrlInfoUseCase.execute(item.href ?: "")
            when (subNavigationBehaviour) {
                // Push and Modal open new screens and leave this grid as it is, except that a More
                // item also changes contentId.
                NavigationBehaviour.Push, NavigationBehaviour.Modal -> {
                    if (item.menuType == MenuType.More) {
                        _subLevelNavigationStream.value = SubLevelNavigationBottomSheetState(
                            isVisible = true,
                            items = item.moreItems ?: emptyList(),
                            headerStyle = subNavigation?.moreHeaderStyle,
                            headerText = item.label,
                            bottomSheetItemStyle = subNavigation?.bottomSheetItemStyle,
                        )
                        contentId = item.id
                    } else {
                        when (urlInfo.type) {
                            // External links navigate by href with the External type.
                            HyperlinkType.ExternalUrl, HyperlinkType.ExternallyHandledInternalUrl -> {
                                navigateToContentUseCase.execute(
                                    navHost = navigationHost,
                                    id = item.href,
                                    type = NavigationType.External,
                                )
                            }

                            HyperlinkType.Bundle -> {
                                navigateToContentUseCase.execute(
                                    navHost = navigationHost,
                                    id = item.href,
                                    type = NavigationType.Bundle,
                                )
                            }

                            else -> {
                                navigateToContentUseCase.execute(
                                    navHost = navigationHost,
                                    id = item.id,
                                    type = NavigationType.Section,
                                )
                            }
                        }
                    }
                }
                // Replace swaps the content of this screen instead of opening a new one.
                NavigationBehaviour.Replace -> {
                    // clear querystring on replace
                    queryString = null
                    if (item.menuType == MenuType.More) {
                        _subLevelNavigationStream.value = SubLevelNavigationBottomSheetState(
                            isVisible = true,
                            items = item.moreItems ?: emptyList(),
                            headerStyle = subNavigation?.moreHeaderStyle,
                            headerText = item.label,
                            bottomSheetItemStyle = subNavigation?.bottomSheetItemStyle,
                        )
                        contentId = item.id
                    } else {
                        if (urlInfo.type == HyperlinkType.ExternalUrl || urlInfo.type == HyperlinkType.ExternallyHandledInternalUrl) {
                            navigateToContentUseCase.execute(
                                navHost = navigationHost,
                                id = item.href,
                                type = NavigationType.External,
                            )
                        } else {
                            contentId = item.id
                            fetchGridCells(
                                keepExistingContent = false,
                                fromSwipeRefresh = false
                            )
                        }
                    }
                }
                else -> {
                    // No navigation behaviour: nothing to do
                }
            }
        }
    }

    // Adding a key that is already present leaves an equal set, and MutableStateFlow does not emit
    // equal values.
    override fun expandCollapsable(index: String) {
        val updatedExpandedCollapsables = expandedCollapsables.value.toMutableSet()
        updatedExpandedCollapsables.add(index)

        expandedCollapsables.value = updatedExpandedCollapsables
    }

    // One model emission, with the flags that handleGridModel needs: whether it is an appended
    // page and whether the fetch flow has completed.
    internal data class GridModelState(
        val gridModel: GridModel,
        val isPaging: Boolean,
        val hasFlowCompleted: Boolean
    )

    override fun onCleared() {
        /**
         * Removes the consent listener registered in init; when the handle is null, nothing is
         * removed.
         */
        onConsentChangedListener?.let { consentService.removeConsentChangedListener(it) }
        super.onCleared()
    }

    override fun onAttachmentClicked(binary: BinaryRepresentation) {
        // The attachment is handed to the download service.
        downloadService.downloadFile(binary)
    }

    fun setFragmentActive(isActive: Boolean) {
        // Read by observeGridModel when it decides whether to generate a view id.
        this.isActive = isActive
    }

    /**
     * Clear the cache of the root tabs grid model.
     */
    fun clearRootTabsGridModelCacheRepository() {
        // Removes the cached model for the current contentId, so the next fetchGridCells on a root
        // tab queries the network.
        contentId?.let { contentId ->
            rootTabsGridModelCacheRepository.clearGridModel(contentId)
        }
    }
}
