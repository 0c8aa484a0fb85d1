/*
 * Drives an article detail screen. fetchArticle sets a Loading state, cancels any earlier fetch
 * and runs an ArticleFetcher on the default dispatcher. handleArticleModel maps a received model
 * into an ArticleEntity, loads ads and publishes a Loaded state. Every stream the UI reads comes
 * from the single _stateStream: the LiveData state, cells, scrolling, swipe loading, and the
 * readout and commenting icons. finalStateStream lays the user's paywall dismissal over that
 * state. onArticleResume and onArticlePause set the flags that gate view tracking and the icons,
 * and a clicked link or login makes the next resume invalidate the cache, wait for login to end,
 * refresh tokens and refetch.
 */
package be.velmevo.one.ui.features.article

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.mappers.ArticleModelMapper
import be.velmevo.core.data.models.article.ArticleEntity
import be.velmevo.core.data.models.grid.HtmlEmbedBlock
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.location.LocationService
import be.velmevo.core.domain.services.media.PodcastService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementArticleDetailSubSpan
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementState
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementTrace
import be.velmevo.core.domain.services.performance.manualtrace.DataMeasurementLocation
import be.velmevo.core.domain.services.performance.manualtrace.DefaultPerformanceMonitorService
import be.velmevo.core.domain.services.tracking.GoogleAnalyticsTrackingService
import be.velmevo.core.domain.services.tracking.NMOTrackingService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.domain.services.weather.WeatherService
import be.velmevo.core.domain.usecases.advertising.AdaptNativeAdsDividersUseCase
import be.velmevo.core.domain.usecases.advertising.CellsStreamFlowItem
import be.velmevo.core.domain.usecases.advertising.GetAdvertisementCorrelatorUseCase
import be.velmevo.core.domain.usecases.advertising.GetKachingParametersFromPageContextUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToCommentingUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToMailUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.state.CommentingIconState
import be.velmevo.core.state.ReadoutIconState
import be.velmevo.core.utils.debug.RemoteLogsReporter
import be.velmevo.featureflag.FeatureFlag
import be.velmevo.featureflag.FeatureFlagsManager
import be.velmevo.kaching.Kaching
import be.velmevo.one.R
import be.velmevo.one.ui.features.article.state.ArticleDetailState
import be.velmevo.one.ui.features.grid.BaseContentViewModel
import be.velmevo.one.ui.features.grid.SubLevelNavigationBottomSheetState
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.data.components.models.Event
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetArticleContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.InvalidateArticleCacheUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.commenting.CommentingAction
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logDebug
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.BinaryRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Constructor parameters without val are not stored by this class. They are forwarded to
 * BaseContentViewModel or, like darkModeRepository, read only in init. The private and internal
 * vals are the ones this class uses for fetching, mapping, tracking, consent and navigation.
 */
abstract class BaseArticleDetailViewModel(
    private val app: Application,
    private val userRepository: UserRepository,
    private val trackingService: TrackingService,
    private val consentService: ConsentService,
    private val articleModelMapper: ArticleModelMapper,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val featureFlagsManager: FeatureFlagsManager,
    private val navigateToContentUseCase: NavigateToContentUseCase,
    internal val getArticleContentUseCase: GetArticleContentUseCase,
    private val invalidateArticleCacheUseCase: InvalidateArticleCacheUseCase,
    private val navigateToCommentingUseCase: NavigateToCommentingUseCase,
    private val getKachingParametersFromPageContextUseCase: GetKachingParametersFromPageContextUseCase,
    private val navigateToMailUseCase: NavigateToMailUseCase,
    googleAnalyticsTrackingService: GoogleAnalyticsTrackingService,
    nmoTrackingService: NMOTrackingService,
    mapSecondsToStringUseCase: MapSecondsToStringUseCase,
    brandInfo: BrandInfo,
    podcastService: PodcastService,
    weatherService: WeatherService,
    locationService: LocationService,
    fullScreenVideoService: FullScreenVideoService,
    pictureInPictureVideoService: PictureInPictureVideoService,
    navigateToUrlUseCase: NavigateToUrlUseCase,
    navigateToGridUseCase: NavigateToGridUseCase,
    navigateToImageViewerUseCase: NavigateToImageViewerUseCase,
    adaptNativeAdsDividersUseCase: AdaptNativeAdsDividersUseCase,
    extractIdFromUrlUseCase: ExtractIdFromUrlUseCase,
    getEventContextsFromZephrClickEventUseCase: GetEventContextsFromZephrClickEventUseCase,
    darkModeRepository: DarkModeRepository,
    downloadService: DownloadService,
    performanceMeasurementService: PerformanceMeasurementService,
    agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory,
    getAdvertisementCorrelatorUseCase: GetAdvertisementCorrelatorUseCase,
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

    // Passed unchanged to trackArticleView; it stays null until setQueryString gives a value.
    private var queryString: String? = null
    // Chooses the article that fetchArticle loads. While it is null, fetchArticle still restarts
    // the measurement but then returns without touching the state.
    final override var articleReference: String? = null
        private set
    // True between onArticleResume and onArticlePause; tryTrackArticleDetailView does nothing
    // while it is false.
    private var fragmentIsActive = false
    // Set by every fetch and every resume and cleared after one tracked view, so a view is
    // reported at most once per fetch or resume.
    private var needsToBeTracked = false
    // Holds what Kaching.trackPage returned during the last tracked view. It is used as the ad id
    // in loadAds and as kachingRnd when the next article model is mapped. It stays null until a
    // view with a contentUrl is tracked.
    private var pageContextRnd: String? = null
    // Forwarded into every request config; null is sent as an empty list.
    private var eventContext: List<EventContext>? = null
    // Set to true by the consent listener in init; this class never sets it back to false.
    internal var didomiConsentChanged = false

    // Marks that the user left through a link or the login flow; the next onArticleResume clears
    // it and forces a full reload.
    private var urlClicked = false
    // One-shot suppression of a single view track. It is consumed only when additional tracking is
    // enabled in remote config and all the other tracking guards have passed.
    private var avoidTrackView = false
    // A new fetchArticle cancels this job before launching its own, so the job of at most one
    // fetch is kept.
    private var fetchArticleJob: Job? = null
    // Id of the current manual performance measurement. It is replaced on each fetch only when the
    // Measurements flag is on; otherwise it keeps its previous value, possibly null, for the
    // record calls.
    var measurementId: String? = null

    // Used in internalCellsStream only as a trigger; this class never reads the contents of the
    // set.
    private val expandedCollapsables = MutableStateFlow<Set<String>>(setOf())
    // Once hidePaywall sets it, it stays true for the life of the view model. Every later Loaded
    // state therefore also comes out with the paywall hidden.
    private val paywallCloseClickedStream = MutableStateFlow(false)
    // Mirrors resume and pause; while it is false, the idle readout icon and the commenting icon
    // are hidden.
    private val isResumedStream = MutableStateFlow(false)
    // Single source of truth for the screen. It starts as a Loading state built with default
    // arguments.
    internal val _stateStream = MutableStateFlow<ArticleDetailState>(
        ArticleDetailState.Loading()
    )
    // The dismissal is an overlay, so _stateStream keeps the server's paywallVisible. For example,
    // Loaded(paywallVisible = true) with closed = true is emitted as a copy with false, while
    // Loading and Error pass through unchanged.
    protected val finalStateStream: Flow<ArticleDetailState> =
        _stateStream.combine(paywallCloseClickedStream) { state, isPaywallClosed ->
            when (isPaywallClosed && state is ArticleDetailState.Loaded && state.paywallVisible) {
                true -> state.copy(paywallVisible = false)
                false -> state
            }
        }
    // asLiveData collects only while the LiveData is active, so stateLiveData.value, which
    // handleCommenting reads, can be null before anything observes it.
    val stateLiveData: LiveData<ArticleDetailState> =
        finalStateStream.asLiveData()

    /**
     * Playing when the player's current podcast is this article's read-out (its cdn id).
     */
    private fun getPlayingPodcastStream(): Flow<PlayingPodcastState> =
        combine(playingPodcastStream, _stateStream) { podcastId, state ->
            val cdnId = ((state as? ArticleDetailState.Loaded)?.contentSpecificData as? PodcastData)?.cdnId
            // If the player holds id "abc" and the article's cdnId is "abc", the result is
            // Playing("abc"). A null player id, a state that is not Loaded, or data that is not
            // PodcastData gives NotPlaying.
            if (podcastId != null && podcastId == cdnId) PlayingPodcastState.Playing(podcastId) else PlayingPodcastState.NotPlaying
        }
    // Loading and Error map to null and are dropped, so the icon keeps its last value during a
    // reload. The stream is shared eagerly with HIDDEN as its start value, so triggerReadout can
    // read .value synchronously.
    val readoutIconStateStream: StateFlow<ReadoutIconState> =
        combine(
            getPlayingPodcastStream(),
            stateLiveData.asFlow(),
            isResumedStream
        ) { playingPodcastState, state, isResumed ->
            when (state) {
                is ArticleDetailState.Loading, is ArticleDetailState.Error -> null
                is ArticleDetailState.Loaded -> {
                    // Order matters here. A playing readout shows PLAYING even while the screen is
                    // paused, whereas the idle icon is hidden until the screen is resumed.
                    when {
                        state.readoutEnabled.not() -> ReadoutIconState.HIDDEN
                        playingPodcastState is PlayingPodcastState.Playing -> ReadoutIconState.PLAYING
                        isResumed.not() -> ReadoutIconState.HIDDEN
                        else -> ReadoutIconState.NOT_PLAYING
                    }
                }
            }
        }.filterNotNull()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                ReadoutIconState.HIDDEN
            )

    // As with the readout icon, Loading and Error are dropped, so a reload keeps the last icon.
    // The icon is VISIBLE only for a Loaded state that has commenting enabled while the screen is
    // resumed.
    val commentingIconStateStream: StateFlow<CommentingIconState> =
        stateLiveData.asFlow().combine(isResumedStream) { state, isResumed ->
            when (state) {
                is ArticleDetailState.Loading, is ArticleDetailState.Error -> null
                is ArticleDetailState.Loaded -> {
                    when {
                        state.commentingEnabled.not() -> CommentingIconState.HIDDEN
                        isResumed.not() -> CommentingIconState.HIDDEN
                        else -> CommentingIconState.VISIBLE
                    }
                }
            }
        }.filterNotNull()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                CommentingIconState.HIDDEN
            )

    // Raised by handleCommenting for the Login action and lowered only by
    // hideCommentingLoginDialog.
    private val _showCommentingLoginDialogStream = MutableStateFlow(false)
    val showCommentingLoginDialogStream: StateFlow<Boolean> = _showCommentingLoginDialogStream

    // Article screens offer no sub-level navigation, so this stream never emits.
    override val subLevelNavigationStream: Flow<SubLevelNavigationBottomSheetState> = emptyFlow()

    override fun expandCollapsable(index: String) {
        // The set is copied so that the StateFlow receives a new value. Adding an index that is
        // already present gives an equal set, which the StateFlow does not emit again.
        expandedCollapsables.value = expandedCollapsables.value.toMutableSet().apply {
            add(index)
        }
    }

    // Returns an empty string when there is no entity or no article URL, so tracking calls get ""
    // rather than null.
    private fun getTrackingArticleReference(): String {
        val articleEntity = _stateStream.value.articleEntity
        return articleEntity?.articleUrl ?: ""
    }

    // The same id is sent as the performance transaction name in getRequestConfig.
    override val performanceMeasurementTrace: String = PerformanceMeasurementTrace.ARTICLE_DETAIL.id

    override val performanceMeasurementParams: Map<String, String>? = null

    // Cells are read from finalStateStream, so a Loading state built with keepExistingContent
    // keeps the old cells on screen. A null content list becomes an empty list. The first
    // distinctUntilChanged skips unchanged content, and the second drops equal items produced by
    // the combine.
    protected override val internalCellsStream: StateFlow<CellsStreamFlowItem> =
        finalStateStream
            .map { state -> state.articleContent }
            .distinctUntilChanged()
            .combine(expandedCollapsables) { cells, _ ->
                CellsStreamFlowItem(
                    cells.orEmpty(),
                    true,
                    false
                )
            }
            .distinctUntilChanged()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                CellsStreamFlowItem(
                    listOf(),
                    true,
                    false
                )
            )

    // Scrolling is allowed only in a Loaded state that has scrollingEnabled; Loading and Error
    // always give false.
    override val isScrollingEnabledStream: Flow<Boolean> = finalStateStream
        .map { state -> (state as? ArticleDetailState.Loaded)?.scrollingEnabled ?: false }
        .distinctUntilChanged()

    // True only while the state is Loading with isSwipeLoadingVisible set, so Loaded and Error
    // states hide the swipe indicator.
    override val isSwipeLoadingVisibleStream: Flow<Boolean> = finalStateStream
        .map { state -> state is ArticleDetailState.Loading && state.isSwipeLoadingVisible }
        .distinctUntilChanged()

    // Handle returned by addConsentChangedListener, kept so that onCleared can unregister the same
    // listener.
    private var consentEventListener: Int? = null

    init {
        // A consent change forces a reload that drops the current content and bypasses the article
        // teaser cache.
        consentEventListener =
            consentService.addConsentChangedListener {
                didomiConsentChanged = true
                fetchArticle(false, ignoreArticleTeaserCache = true)
            }
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            DarkModeObserver(darkModeRepository, this@BaseArticleDetailViewModel).observe()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the consent service would keep a listener that calls fetchArticle on a
        // cleared view model.
        consentEventListener?.let { consentService.removeConsentChangedListener(it) }
    }

    // Affects only the next tracking attempt that gets past the other guards, and only when
    // additional tracking is enabled.
    fun avoidTrackView() {
        avoidTrackView = true
    }

    // Does not start a fetch; it must be called before fetchArticle, which returns early while the
    // reference is null.
    fun setArticleReference(articleReference: String) {
        this.articleReference = articleReference
    }

    fun setEventContext(eventContexts: List<EventContext>) {
        eventContext = eventContexts
    }

    // Sends the device UUID and session id as ext-cid and ext-prsid. Setting urlClicked makes the
    // next resume reload the article, so it reflects the new login.
    fun triggerLogin(activity: Activity) {
        val params = mapOf(
            "ext-cid" to trackingService.deviceInfo.deviceUuid,
            "ext-prsid" to trackingService.sessionId
        )
        urlClicked = true
        viewModelScope.launch { userRepository.login(activity, urlParams = params) }
    }

    fun hideCommentingLoginDialog() {
        _showCommentingLoginDialogStream.value = false
    }

    /**
     * Fetches the article and updates the state.
     * @param keepExistingContent if true, the collection of ArticleCells will not be replaced.
     * @param fromSwipeRefresh Article is being refreshed from swipe refresh
     */
    fun fetchArticle(
        keepExistingContent: Boolean,
        fromSwipeRefresh: Boolean = false,
        ignoreArticleTeaserCache: Boolean = false,
    ) {
        // This block runs before the null check on articleReference, so the measurement restarts
        // even when no fetch follows. When the reference is null, the label is "Article".
        if (featureFlagsManager.isFeatureFlagEnabled(FeatureFlag.Measurements)) {
            DefaultPerformanceMonitorService.clearMeasurement(measurementId)
            measurementId =
                DefaultPerformanceMonitorService.startMeasurement(articleReference ?: "Article")
            DefaultPerformanceMonitorService.recordMeasurement(
                measurementId,
                DataMeasurementLocation.Request
            )
        }
        // This non-null local shadows the property, so the launched fetch uses the reference that
        // was current at call time.
        val articleReference = articleReference ?: return
        // Carrying the entity, cells and paywall over lets a refresh keep its content on screen.
        // getArticleTitle, getArticleShareUrl and pageContext also keep answering during the
        // reload.
        if (keepExistingContent) {
            _stateStream.value =
                ArticleDetailState.Loading(
                    fromSwipeRefresh,
                    articleEntity = _stateStream.value.articleEntity,
                    articleContent = _stateStream.value.articleContent,
                    paywall = _stateStream.value.paywall
                )
        } else {
            _stateStream.value = ArticleDetailState.Loading(fromSwipeRefresh)
        }
        // Ensures the result of this fetch produces a tracked view once the screen is active.
        needsToBeTracked = true

        // A cold flow that sends a single true to each collector; it is passed to ArticleFetcher.
        val callback = channelFlow<Boolean> { send(true) }

        // Ads for the current content are dropped before new content arrives. handleArticleModel
        // loads them again for the new entity.
        adManager.clear()
        fetchArticleJob?.cancel()

        fetchArticleJob =
            viewModelScope.launch {
                // The whole fetch runs on Dispatchers.Default inside a job in viewModelScope, so
                // clearing the view model also cancels it.
                withContext(Dispatchers.Default) {
                    ArticleFetcher(
                        this@BaseArticleDetailViewModel,
                        ignoreArticleTeaserCache,
                        articleReference,
                        callback,
                        keepExistingContent
                    ).fetch()
                }
            }
    }

    // Order of steps: start the render span, record measurements, map the model with the current
    // pageContextRnd and pageUuid, and pass the page context to player tracking and the user
    // repository. Then load ads, publish Loaded and track. Tracking must come after the state is
    // published, because tryTrackArticleDetailView reads the entity from _stateStream.value.
    internal fun handleArticleModel(articleModel: ArticleModel) {
        measureChildPerformance(
            state = PerformanceMeasurementState.START,
            subLocation = PerformanceMeasurementArticleDetailSubSpan.RENDER_UI
        )

        logMeasurementsSC(articleModel.measurements)
        DefaultPerformanceMonitorService.recordMeasurement(
            measurementId,
            DataMeasurementLocation.Received
        )
        val articleEntity = articleModelMapper.articleModelToArticleEntity(
            articleModel = articleModel,
            kachingRnd = pageContextRnd,
            pageUuid = pageUuid
        )

        agnoPlayerTrackingHelperFactory.apply {
            setPageContext(pageContext = articleEntity.pageContext)
            setPageUrl(pageUrl = articleEntity.pageContext?.contentUrl)
        }

        userRepository.setPageContext(pageContext = articleEntity.pageContext)

        loadAds(articleEntity)

        // Only a CueCustomPaywall carries a model. Any other paywall type leaves paywallEntity
        // null, which makes paywallVisible false.
        val paywallModel = (articleModel.paywall as? Paywall.CueCustomPaywall)?.paywallModel
        val paywallEntity = paywallModel?.let { mapPaywallToArticleEntity(it) }
        // The paywall cells and style come from the separately mapped paywall model, while paywall
        // holds the article's own paywallEntity. That paywallEntity, not the custom paywall, is
        // what disables scrolling.
        _stateStream.value = ArticleDetailState.Loaded(
            articleEntity = articleEntity,
            articleContent = articleEntity.cells,
            paywallContent = paywallEntity?.cells,
            paywallVisible = paywallEntity != null,
            paywallStyle = paywallEntity?.style as? ViewStyle,
            paywall = articleEntity.paywallEntity,
            scrollingEnabled = !shouldScrollingBeDisabledForContent(articleEntity),
            readoutEnabled = articleModel.readoutEnabled,
            contentSpecificData = articleModel.readoutData,
            commentingEnabled = articleModel.commentingEnabled,
            commentingAction = articleModel.commentingAction
        )
        tryTrackArticleDetailView()
    }

    // The paywall model is mapped without a kaching rnd or page uuid, so it is not tied to this
    // page's ad or view ids.
    private fun mapPaywallToArticleEntity(paywallModel: ArticleModel): ArticleEntity {
        return articleModelMapper.articleModelToArticleEntity(
            articleModel = paywallModel,
            kachingRnd = null,
            pageUuid = null,
        )
    }

    private fun logMeasurementsSC(measurements: List<Double>?) {
        // Models without measurements add nothing to the current measurement.
        measurements ?: return
        DefaultPerformanceMonitorService.addMeasurements(measurementId, measurements)
    }

    fun getArticleShareUrl(): String? = _stateStream.value.articleEntity?.shareUrl

    fun getArticleTitle(): String? = _stateStream.value.articleEntity?.articleTitle

    // In the link-clicked branch, the state is reset to a plain Loading and the article cache is
    // invalidated. The coroutine then waits until isLoggingIn emits false and refreshes the auth
    // tokens before refetching, so the new request carries the new tokens.
    fun onArticleResume() {
        // If the User clicked on a URL we need to refresh the content
        if (urlClicked) {
            _stateStream.value = ArticleDetailState.Loading()
            urlClicked = false
            invalidateArticleCacheUseCase.execute(null)
            viewModelScope.launch {
                userRepository
                    .isLoggingIn
                    .first { it.not() }
                RemoteLogsReporter.log("Force refreshing auth tokens from BaseArticleDetailViewModel.onArticleResume")
                userRepository.refreshAuthTokens()
                fetchArticle(false, ignoreArticleTeaserCache = true)
            }
        }
        needsToBeTracked = true
        fragmentIsActive = true
        // A view is tracked here only if content is already shown. While loading, the call in
        // handleArticleModel tracks it when the model arrives; this includes the reload started
        // just above.
        if (_stateStream.value !is ArticleDetailState.Loading) {
            tryTrackArticleDetailView()
        }
        isResumedStream.value = true
    }

    // isDigipaperContext is read by the request config, view tracking and teaser navigation.
    fun setIsDigipaperContext(isDigipaperContext: Boolean) {
        this.isDigipaperContext = isDigipaperContext
    }

    fun setQueryString(queryString: String?) {
        this.queryString = queryString
    }

    // Stops view tracking and hides the idle readout icon and the commenting icon until the next
    // resume.
    fun onArticlePause() {
        fragmentIsActive = false
        isResumedStream.value = false
    }

    fun onShareClicked() {
        // Nothing is tracked before an article entity exists.
        val articleEntity = _stateStream.value.articleEntity ?: return
        trackingService.trackArticleShareEvent(
            url = getTrackingArticleReference(),
            pageContext = articleEntity.pageContext,
        )
    }

    fun onBackButtonClicked() {
        trackingService.eventTracker.articleDetailTapBackArrow(getTrackingArticleReference())
    }

    override fun handleCommenting(navController: NavController) {
        // Reads the LiveData value, so before it has a value, or when the state carries no action,
        // the action is null and nothing happens.
        when (stateLiveData.value?.commentingAction) {
            CommentingAction.Login -> {
                _showCommentingLoginDialogStream.value = true
            }
            CommentingAction.NoCommenting -> { /* NOOP */ }
            is CommentingAction.Commenting -> {
                navigateToCommentingUseCase.execute(
                    navController = navController,
                    commentingApiUrl = (stateLiveData.value?.commentingAction as CommentingAction.Commenting).url,
                    headers = HeadersWrapper((stateLiveData.value?.commentingAction as CommentingAction.Commenting).headers),
                    houseRulesUrl = (stateLiveData.value?.commentingAction as CommentingAction.Commenting).houseRulesUrl
                )
            }
            null -> { /* Do nothing */ }
        }
    }

    // Acts on the cached icon state. PLAYING pauses, and NOT_PLAYING starts text-to-speech from
    // the loaded PodcastData without ads, using "" when no ad unit is set. HIDDEN, or data that is
    // not PodcastData, does nothing.
    fun triggerReadout() {
        when (readoutIconStateStream.value) {
            ReadoutIconState.PLAYING -> {
                pausePodcast()
            }
            ReadoutIconState.NOT_PLAYING -> {
                (_stateStream.value as? ArticleDetailState.Loaded)
                    ?.contentSpecificData?.let {
                        val podcastData = it as? PodcastData ?: return@let
                        playTextToSpeech(
                            brandId = podcastData.brand,
                            mediaId = podcastData.cdnId,
                            adUnit = podcastData.adUnit ?: "",
                            noAds = true,
                            autoPlay = true,
                            fullScreen = false,
                            contentId = podcastData.cdnId,
                            href = podcastData.href,
                            posterUrl = podcastData.posterUrl
                        )
                    }
            }
            else -> {
                //NOOP
            }
        }
    }

    fun onPaywallLinkClicked(
        url: String?,
        event: Event?,
        navHost: NavigationHost,
    ) {
        // The link is handled first, which also sets urlClicked through the override below. A
        // click is tracked only when an event is given and a page context exists.
        handleUrl(url, navHost)
        event ?: return

        _stateStream.value.articleEntity?.pageContext?.let { pageContext ->
            trackingService.trackPayWallViewClick(pageContext, event)
        }
    }

    fun hidePaywall() {
        // This cannot be undone within this view model; see paywallCloseClickedStream.
        paywallCloseClickedStream.value = true
    }

    override fun handleUrl(
        url: String?,
        navHost: NavigationHost?,
    ) {
        // Every handled URL, including paywall links, makes the next onArticleResume reload the
        // article.
        super.handleUrl(url, navHost)
        urlClicked = true
    }

    override fun refreshFromSwipe() {
        // A swipe keeps the current content, shows the swipe indicator and bypasses the article
        // teaser cache.
        fetchArticle(keepExistingContent = true,
            fromSwipeRefresh = true,
            ignoreArticleTeaserCache = true)
    }

    override fun refreshFromInlineErrorView() {
        // Keeps the current content but, unlike a swipe, uses the default cache settings.
        fetchArticle(true)
    }

    override fun onResume() {
        // Does nothing unless a view is pending and the screen is active.
        tryTrackArticleDetailView()

        // Reload the ads.
        adManager.clear()
        // Ads are reloaded only for a Loaded state; during Loading or Error the ad manager stays
        // cleared.
        val articleEntity = (_stateStream.value as? ArticleDetailState.Loaded)?.articleEntity
        if (articleEntity != null) {
            loadAds(articleEntity)
        }
    }

    override fun onPause() {
        super.onPause()
        adManager.clear()
    }

    // The eventContexts default to an empty list. disablePaywall is the inverse of the remote
    // config paywall switch, and the performance trace id doubles as the transaction name.
    internal fun getRequestConfig(
        ignoreCache: Boolean = false,
        ignoreArticleTeaserCache: Boolean = false,
    ): DatasourceRequestConfig =
        DatasourceRequestConfig(
            false,
            ignoreCache = ignoreCache,
            ignoreArticleTeaserCache = ignoreArticleTeaserCache,
            eventContexts = eventContext ?: emptyList(),
            isDigipaperContext = isDigipaperContext,
            disablePaywall = !remoteConfigRepository.isPaywallEnabled(),
            performanceMeasurementTransactionName = performanceMeasurementTrace
        )

    // Worked cases: an entity with a paywallEntity gives true. A single full-screen HtmlEmbedBlock
    // cell gives true. Two cells, or one cell of another type, give false. A null entity gives
    // false.
    internal fun shouldScrollingBeDisabledForContent(articleEntity: ArticleEntity?): Boolean {
        return articleEntity?.paywallEntity != null ||
            articleEntity?.cells?.singleOrNull().let { it as? HtmlEmbedBlock }?.isFullScreen == true
    }

    // Guards run in this order: entity, page context, then the pending and active flags. Only an
    // attempt that passes them can consume avoidTrackView, and that attempt then returns without
    // tracking.
    private fun tryTrackArticleDetailView() {
        val articleEntity = _stateStream.value.articleEntity ?: return
        val pageContext = articleEntity.pageContext ?: return
        if (!needsToBeTracked || !fragmentIsActive) return
        if (avoidTrackView && remoteConfigRepository.isAdditionalTrackingEnabled()) {
            avoidTrackView = false
            return
        }
        // A page context without a contentUrl sets pageContextRnd back to null.
        pageContextRnd = pageContext.contentUrl?.let { contentUrl ->
            Kaching.trackPage(contentUrl)
        }

        // Only event contexts whose type is marked trackOnPageContext are sent along with the page
        // view.
        pageContext.eventContexts
            ?.filter { it.eventType.trackOnPageContext }
            ?.forEach { trackEvent(it) }

        // Reports the copy stored by the previous tracked view when one exists, and the current
        // context only the first time.
        trackingService.trackArticleView(
            pageContext = (pageContextToBeTracked ?: pageContext),
            queryString = queryString,
            isDigipaperContext = isDigipaperContext
        )
        // Stores a copy with a fresh pageViewUuid, so each later view of this screen is reported
        // with a new UUID.
        pageContextToBeTracked = pageContext.copy(pageViewUuid = UUID.randomUUID().toString())
        needsToBeTracked = false
    }

    // Uses pageContextRnd as it stands at call time. In handleArticleModel that is the value from
    // the last tracked view, because tracking for the new model comes after this call.
    private fun loadAds(articleEntity: ArticleEntity) {
        adManager.loadAds(
            cells = articleEntity.cells,
            id = pageContextRnd,
            contentUrl = articleEntity.pageContext?.contentUrl,
            customParameters = getKachingParametersFromPageContextUseCase.execute(articleEntity.pageContext)
        )
    }


    // Null until an entity exists. A Loading state keeps the previous entity only when the fetch
    // was asked to keep existing content.
    override val pageContext: PageContext?
        get() = _stateStream.value.articleEntity?.pageContext

    override fun teaserClicked(
        teaserItem: TeaserItem,
        navigationHost: NavigationHost?,
    ) {
        logDebug("click on teaser with content ID ${teaserItem.contentId} and navType ${teaserItem.navigationType}")

        // Only CLICK event contexts are tracked, against the current page context.
        teaserItem.eventContexts?.forEach { eventContext ->
            when (eventContext.eventType) {
                EventType.CLICK -> trackingService.trackEvent(eventContext, pageContext)
                else -> { /* NOOP */
                }
            }
        }

        // When navigationHost is null, the function returns here after tracking, so no navigation
        // happens.
        navigateToContentUseCase.execute(
            navHost = navigationHost ?: return,
            id = teaserItem.contentId,
            type = teaserItem.navigationType,
            contentSpecificData = teaserItem.contentSpecificData,
            eventContexts = teaserItem.eventContexts,
            isDigipaperContext = isDigipaperContext,
        )
    }

    override fun onAttachmentClicked(binary: BinaryRepresentation) {
        downloadService.downloadFile(binary)
    }

    // Both the title and the share URL are needed; if either is missing, no mail is opened.
    fun navigateToReportErrorMail() {
        val articleTitle = getArticleTitle()
        val articleShareUrl = getArticleShareUrl()

        if (articleTitle == null || articleShareUrl == null) {
            return
        }

        // Replaces the "{article title}" and "{article link}" placeholders in the resource
        // strings. A string without its placeholder is used unchanged.
        navigateToMailUseCase.execute(
            email = app.getString(R.string.TRUST_BOX_MAIL_ADDRESS),
            subject = app.getString(R.string.TRUST_BOX_MAIL_SUBJECT).replace(
                "{article title}",
                articleTitle
            ),
            body = app.getString(R.string.TRUST_BOX_MAIL_BODY).replace(
                "{article link}",
                articleShareUrl
            ),
        )
    }
}
