/*
 * Hosts a Compose grid of content cells inside a view-based toolbar fragment and routes every cell
 * interaction to the view model through one shared callbacks object. During the lifecycle,
 * performance measurement starts in onCreate, rotation and system-UI observers and the Compose
 * content are set up in onViewCreated, and resume/pause go to the view model while the video store
 * is paused and finally released. The Compose tree shows either a single full-screen HTML header
 * cell or a lazy scrolling list with pull-to-refresh and effects for visibility, list events and
 * page tracking, plus an optional sub-level navigation bottom sheet. File-picker and
 * location-permission results come back through launchers registered when the fragment is
 * constructed, and web view fullscreen attaches the view to the window decor and holds a
 * back-press callback until it is left.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package be.velmevo.one.ui.features.grid

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.viewbinding.ViewBinding
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementState
import be.velmevo.core.extensions.observe
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.ui.audiovisual.AgnoVideoStore
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import be.velmevo.core.ui.bottomsheet.SubLevelNavigationBottomSheet
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.rotate.RotateLayout
import be.velmevo.core.ui.grid.GridCellView
import be.velmevo.core.utils.refresh.RefreshOnResumeFragment
import be.velmevo.core.utils.trackview.TrackViewOnResumeFragment
import be.velmevo.one.R
import be.velmevo.one.ui.features.article.ArticleDetailViewModel
import com.dratarel.agno.agnoplayer.player.AgnoPlayerStateListener
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationBehaviour
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.coroutines.coroutineScope

/**
 * Subclasses supply the binding, the optional ComposeView and the view model. Everything else here
 * (callbacks, launchers, stores and the Compose tree) is built on those two abstract members.
 */
abstract class BaseContentFragment<T : ViewBinding> : BaseToolbarFragment<T>(), RefreshOnResumeFragment, TrackViewOnResumeFragment {

    /**
     * When this is null, initComposeList does nothing and no grid content is set.
     */
    protected abstract val composeList: ComposeView?

    protected abstract val viewModel: BaseContentViewModel

    /**
     * Exposes the protected abstract view model at internal visibility so other code in this
     * module can reach it through the fragment.
     */
    internal val contentViewModel: BaseContentViewModel
        get() = viewModel

    /**
     * Holds the callback from the most recent file chooser request; each new request replaces the
     * previous one before the picker launches, so the picker result reaches only the latest
     * requester.
     */
    private var filePickerActivityResultCallback: ActivityResultCallback<Uri>? = null
    private var playerStateListener: AgnoPlayerStateListener? = null
    /**
     * Set while a web view is fullscreen so that onWebViewLeftFullscreen can unregister the same
     * back handler it added.
     */
    private var webViewFullScreenOnBackPressedCallback: OnBackPressedCallback? = null

    protected val callbacks = BaseCallbacks(
        onWebViewFullscreenClick = ::onWebViewFullscreenClick,
        onWebViewLeftFullscreen = ::onWebViewLeftFullscreen,
        onPlayPodcast = { brandId, mediaId, headerText, fullScreen, launchedByUser, playFromPlaylist, playFromSuggestion, show -> viewModel.playPodcast(brandId, mediaId, headerText.orEmpty(), fullScreen, playFromPlaylist, launchedByUser, playFromSuggestion, show) },
        onPausePodcast = { viewModel.pausePodcast() },
        onNavigateToImageViewer = { images, selectedPosition -> viewModel.openImageViewer(images, selectedPosition, navController) },
        onNavigateToAuthor = { author -> viewModel.authorClicked(author, navController) },
        displayAd = { displayAdParameters -> viewModel.displayAd(displayAdParameters) },
        showAdInfo = { adData -> viewModel.showAdInfo(adData, requireContext()) },
        onLinkClicked = { url -> viewModel.handleUrl(url, navigationHost) },
        onOpenMail = { (viewModel as? ArticleDetailViewModel)?.navigateToReportErrorMail() },
        onLinkWithNavigationTypeClicked = ::onLinkWithNavigationTypeClicked,
        onTagClicked = { text ->
            text?.let {
                // Reached only for a non-null tag text; a null tag click is ignored.
                viewModel.tagClicked(text, navigationHost)
            }
        },
        onOpenFileChooserForUpload = { params, incomingActivityResultCallback ->
            val acceptTypes = params
                ?.acceptTypes
                ?.firstOrNull()
                ?.takeIf { it.isNotBlank() }
                ?: "image/*"
            filePickerActivityResultCallback = incomingActivityResultCallback
            filePickerActivityResultLauncher.launch(acceptTypes)
        },
        onItemClick = { teaserItem -> viewModel.teaserClicked(teaserItem, navigationHost) },
        onWeatherActionClicked = { viewModel.weatherActionClicked(requestLocationPermissionLauncher) },
        onArticleEndReached = { viewModel.articleEndReached() },
        onRefreshClicked = { viewModel.refreshFromInlineErrorView() },
        setMySection = { sectionId -> sectionId?.let { viewModel.setMySection(it) } },
        trackEvent = { digitalEventData -> viewModel.trackEvent(digitalEventData) },
        trackEventEnrichedWithPageContext = { enrichedDigitalEventData, context -> viewModel.trackEnrichedEvent(enrichedDigitalEventData, context) },
        onRequestScrollToCell = { cell, scrollPosition -> cell?.let { viewModel.scrollToGridCell(it, scrollPosition) } },
        expandCollapsable = { id -> viewModel.expandCollapsable(id) },
        onLinkWithEventContextsClicked = { url, eventContexts -> viewModel.handleUrlWithEventContexts(url, eventContexts, navigationHost) },
        onAttachmentClicked = { id -> id?.let { viewModel.onAttachmentClicked(it) } },
        handleCommenting = { viewModel.handleCommenting(navController) }
    )
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * while the fragment is being created. The stored callback is cast to accept a nullable Uri
     * because GetContent delivers null when the user cancels, and that null is passed on to the
     * web view's callback.
     */
    private var filePickerActivityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            @Suppress("UNCHECKED_CAST") (filePickerActivityResultCallback as ActivityResultCallback<Uri?>?)?.onActivityResult(uri)
        }
    /**
     * Registered at construction for the same reason, then handed to the view model when the
     * weather action is clicked so that it decides when to request the permission.
     */
    private val requestLocationPermissionLauncher: ActivityResultLauncher<String> =
        createLocationPermissionActivityResultLauncher()

    /**
     * Lazy so the view model is not read while the fragment is being constructed. The first access
     * comes from the Compose content or from onPause, and onDestroy releases the same instance.
     */
    private val agnoVideoStore by lazy {
        AgnoVideoStore(viewModel.pictureInPictureVideoService)
    }

    /**
     * Read once from the view model on first use, then reused by every cell.
     */
    private val webViewStore by lazy {
        viewModel.webViewStore
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the start of the parent performance measurement before any view exists.
        viewModel.measureParentPerformance(PerformanceMeasurementState.START)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the allowed screen rotation in step with the view model's current setting.
        observe(viewModel.rotationAllowedLiveData) { rotationAllowed ->
            setShouldAllowRotation(rotationAllowed)
        }

        // Hides or shows the system bars whenever the view model's flag changes, for example when
        // content requests an immersive mode.
        observe(viewModel.systemUiHiddenLiveData) { systemUiHidden ->
            if (systemUiHidden) {
                hideSystemUi()
            } else {
                showSystemUi()
            }
        }

        // Builds the Compose content after the observers are in place.
        initComposeList()
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the view model after the base fragment's own resume handling.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause to the view model and then pauses any playing video held by the shared
        // video store.
        viewModel.onPause()
        agnoVideoStore.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the video store in onDestroy rather than when the view is destroyed, so the
        // same store serves every view the fragment creates during its life.
        agnoVideoStore.release()
    }

    /**
     * Sets the whole Compose tree once per view. Every stream is collected with a lifecycle-aware
     * collector and an initial value, so the first frame renders before any emission.
     */
    private fun initComposeList() {
        composeList?.apply {
            setContent {
                MaterialTheme {
                    // Starts as false until the dark mode stream emits. The same value selects the
                    // background colours and is passed to every cell.
                    val isDarkMode = viewModel.isDarkModeStream.collectAsStateWithLifecycle(false)
                    val isSwipeLoadingVisible =
                        viewModel.isSwipeLoadingVisibleStream.collectAsStateWithLifecycle(false)
                    // The indicator's refreshing state follows the view model's swipe-loading
                    // flag, and a completed pull calls refreshFromSwipe.
                    val pullRefreshState =
                        rememberPullRefreshState(isSwipeLoadingVisible.value, { viewModel.refreshFromSwipe() })

                    // The bottom sheet starts hidden with no items until the stream provides a
                    // state.
                    val subLevelNavigation = viewModel.subLevelNavigationStream.collectAsStateWithLifecycle(
                        initialValue = SubLevelNavigationBottomSheetState(
                            isVisible = false,
                            items = emptyList()
                        )
                    )

                    // pullRefresh sits on the outer Box, so pull gestures are handled whichever
                    // content branch is shown below.
                    Box(
                        Modifier
                            .background(chameleonColors(isDarkMode.value).semanticBackgroundBaseAdaptiveDefaultFill.composeColor)
                            .fillMaxSize()
                            .pullRefresh(pullRefreshState),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Null until the first emission; both branches treat null as no cells.
                        val gridItems = viewModel.cellsStream.collectAsStateWithLifecycle(initialValue = null)
                        val isScrollingEnabled =
                            viewModel.isScrollingEnabledStream.collectAsStateWithLifecycle(initialValue = true)

                        // Compared with true because the collected value may be null; null counts
                        // as not full screen.
                        if (viewModel.isFullScreenHtmlBlock.collectAsStateWithLifecycle(false).value == true) {
                            Box(
                                modifier = Modifier
                                    .padding(top = 1.dp)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Only the first cell is rendered in this mode, with no lazy list,
                                // so none of the scroll, visibility or tracking effects below run.
                                val headerViewData = gridItems.value?.cells?.get(0)
                                headerViewData?.let {
                                    GridCellView(
                                        modifier = Modifier
                                            .wrapContentHeight()
                                            .fillMaxHeight(),
                                        cell = it.cell,
                                        index = 0,
                                        layoutInflater = layoutInflater,
                                        callbacks = callbacks,
                                        viewModelStoreOwner = this@BaseContentFragment,
                                        agnoVideoStore = agnoVideoStore,
                                        fullScreenVideoService = viewModel.fullScreenVideoService,
                                        pictureInPictureVideoService = viewModel.pictureInPictureVideoService,
                                        webViewStore = webViewStore,
                                        agnoPlayerTrackingHelperFactory = viewModel.agnoPlayerTrackingHelperFactory,
                                        brandInfo = viewModel.brandInfo,
                                        weatherStateStream = viewModel.weatherStateStream,
                                        locationPermissionStream = viewModel.locationPermissionStream,
                                        playingPodcastStream = viewModel.playingPodcastStream,
                                        userStateStream = viewModel.userStateStream,
                                        isDarkMode = isDarkMode.value ?: false,
                                        downloadService = viewModel.downloadService
                                    )
                                }
                            }
                        } else {
                            // The interop connection lets this Compose list take part in nested
                            // scrolling with a View-based scrolling parent. The remembered wrapper
                            // passes all four phases through unchanged, and remember keeps a
                            // single instance across recompositions.
                            val connection = rememberNestedScrollInteropConnection()
                            val listState = rememberLazyListState()
                            val combinedNestedScrollConnection = remember {
                                object : NestedScrollConnection {
                                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                                        connection.onPreScroll(available, source)

                                    override fun onPostScroll(
                                        consumed: Offset,
                                        available: Offset,
                                        source: NestedScrollSource
                                    ): Offset = connection.onPostScroll(consumed, available, source)

                                    override suspend fun onPreFling(available: Velocity): Velocity =
                                        connection.onPreFling(available)

                                    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
                                        connection.onPostFling(consumed, available)
                                }
                            }
                            // Restarts whenever the scrolling flag changes. When scrolling becomes
                            // disabled, scrollListState runs on the list state; coroutineScope
                            // waits for anything it launches, and a later flag change cancels it.
                            LaunchedEffect(isScrollingEnabled.value) {
                                if (!isScrollingEnabled.value) {
                                    coroutineScope {
                                        scrollListState(listState)
                                    }
                                }
                            }
                            // Re-runs whenever the cell list changes, for example after a refresh,
                            // and cancels the previous run first.
                            LaunchedEffect(gridItems.value?.cells) {
                                cellsEffect(this@BaseContentFragment, gridItems)
                            }

                            // userScrollEnabled stops only user drags and flings; programmatic
                            // scrolling of listState still works when it is off.
                            LazyColumn(
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .nestedScroll(combinedNestedScrollConnection),
                                state = listState,
                                userScrollEnabled = isScrollingEnabled.value,
                            ) {

                                // A null or not-yet-loaded grid renders as an empty list.
                                val cells = gridItems.value?.cells ?: emptyList()

                                // Keys must be unique within the list. A cell with an id is keyed
                                // by that id, and a cell with an empty id falls back to its
                                // hashCode, so cells "a", "" and "b" get keys "a", an Int hash and
                                // "b".
                                itemsIndexed(
                                    items = cells,
                                    key = { _, cell -> cell.id.ifEmpty { cell.hashCode() } }
                                ) { index, data ->
                                    val cell = data.cell
                                    // animateItem animates insertions, removals and moves between
                                    // cell lists, which relies on the stable keys above.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .animateItem(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Cells that cannot fill the full screen width are capped
                                        // at max_content_width and centred by the surrounding Box;
                                        // full-width cells take the whole row.
                                        GridCellView(
                                            modifier = if (!cell.canFillFullScreenWidth) Modifier.widthIn(max = dimensionResource(R.dimen.max_content_width)) else Modifier,
                                            cell = cell,
                                            index = index,
                                            layoutInflater = layoutInflater,
                                            callbacks = callbacks,
                                            viewModelStoreOwner = this@BaseContentFragment,
                                            agnoVideoStore = agnoVideoStore,
                                            fullScreenVideoService = viewModel.fullScreenVideoService,
                                            pictureInPictureVideoService = viewModel.pictureInPictureVideoService,
                                            webViewStore = webViewStore,
                                            agnoPlayerTrackingHelperFactory = viewModel.agnoPlayerTrackingHelperFactory,
                                            brandInfo = viewModel.brandInfo,
                                            weatherStateStream = viewModel.weatherStateStream,
                                            locationPermissionStream = viewModel.locationPermissionStream,
                                            playingPodcastStream = viewModel.playingPodcastStream,
                                            userStateStream = viewModel.userStateStream,
                                            isDarkMode = isDarkMode.value ?: false,
                                            downloadService = viewModel.downloadService,
                                            lazyListState = listState
                                        )

                                        // Overlay that blocks interaction with the cell while scrolling is disabled
                                        if (!isScrollingEnabled.value && cell.overlayStyle != null) {
                                            // Drawn over the cell at the cell's size, styled by
                                            // the overlay style when it is a ViewStyle, with a
                                            // pointerInput modifier so the overlay sits on top of
                                            // the cell for touch input.
                                            Box(
                                                modifier = Modifier
                                                    .matchParentSize()
                                                    .style(cell.overlayStyle as? ViewStyle, isDarkMode = isDarkMode.value)
                                                    .pointerInput(Unit) { }
                                            )
                                        }
                                    }
                                }
                            }

                            // Keyed on Unit, so lazyListEffect starts once when the list branch
                            // enters composition and is not restarted by recompositions.
                            LaunchedEffect(Unit) {
                                lazyListEffect(this@BaseContentFragment, listState)
                            }

                            // Given the gridItems State rather than its value, so the effect can
                            // read the latest cells without restarting. listState is remembered,
                            // so the effect runs for as long as the list branch stays composed.
                            LaunchedEffect(listState) {
                                cellsVisibilityEffect(
                                    listState = listState,
                                    lifecycleOwner = this@BaseContentFragment,
                                    cellModelsIndexed = gridItems
                                )
                            }

                            // Page tracking uses the same pattern: one long-running effect reading
                            // the live list state and the current cells.
                            LaunchedEffect(listState) {
                                pageTrackingEffect(listState, this@BaseContentFragment, gridItems)
                            }
                        }

                        // The refresh indicator is drawn only while scrolling is enabled, so it
                        // stays hidden while the list is locked.
                        if (isScrollingEnabled.value) {
                            PullRefreshIndicator(
                                refreshing = isSwipeLoadingVisible.value,
                                state = pullRefreshState,
                                modifier = Modifier.align(Alignment.TopCenter)
                            )
                        }
                        // The sheet is composed only while the stream reports it visible; a null
                        // state hides it.
                        if (subLevelNavigation.value?.isVisible == true) {
                            // Remembered per fragment so recompositions do not create a new click
                            // handler. navigationHost is read at click time, so a click is ignored
                            // when there is no host. Only a GridViewModel handles the click,
                            // always with push navigation.
                            val onSubNavItemClick = remember<(SubLevelNavigation.Item) -> Unit>(this@BaseContentFragment) {
                                { subNavItem: SubLevelNavigation.Item ->
                                    navigationHost?.let {
                                        (viewModel as? GridViewModel)?.handleSubLevelBottomSheetClick(
                                            subNavigationBehaviour = NavigationBehaviour.Push,
                                            subLevelNavigationItem = subNavItem,
                                            navigationHost = it
                                        )
                                    }
                                }
                            }
                            // Items default to an empty list when the state has none, and
                            // dismissal is reported back to the view model through a remembered
                            // lambda.
                            SubLevelNavigationBottomSheet(
                                itemClicked = onSubNavItemClick,
                                style = subLevelNavigation.value?.bottomSheetItemStyle,
                                items = subLevelNavigation.value?.items ?: emptyList(),
                                title = subLevelNavigation.value?.headerText,
                                titleStyle = subLevelNavigation.value?.headerStyle,
                                isDarkMode = isDarkMode.value ?: false,
                                onDismiss = remember(this@BaseContentFragment) { { viewModel.subLevelNavigationBottomSheetDismissed() } },
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Passes the current navigation host along with the link and navigation type.
     */
    private fun onLinkWithNavigationTypeClicked(link: String, navigationType: NavigationType) {
        viewModel.linkWithNavigationTypeClicked(link, navigationType, navigationHost)
    }

    /**
     * Hides the system bars and attaches the web view to the window's decor view so it covers the
     * whole window. On tablets the view is added as is. On other devices it is wrapped in a
     * RotateLayout turned -90 degrees so the content appears in landscape on a portrait screen.
     */
    private fun onWebViewFullscreenClick(view: View, closeFullscreenCallback: () -> Unit) {
        hideSystemUi()
        val parentView = if (resources.getBoolean(R.bool.isTablet)) {
            view
        } else {
            RotateLayout(requireContext()).apply {
                setAngle(-90)
                addView(
                    view,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
        (requireActivity().window.decorView as ViewGroup).addView(
            parentView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // An enabled back callback takes the back press while fullscreen and calls the cell's
        // close callback instead of leaving the screen.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeFullscreenCallback()
            }
        }.apply {
            // Registered with this fragment as lifecycle owner, so the dispatcher also drops it
            // when the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this@BaseContentFragment, this)
        }.also {
            // Stored so that leaving fullscreen can remove this exact callback.
            webViewFullScreenOnBackPressedCallback = it
        }
    }

    /**
     * Restores the system bars and unregisters the fullscreen back handler so back presses reach
     * normal navigation again.
     */
    private fun onWebViewLeftFullscreen() {
        showSystemUi()
        webViewFullScreenOnBackPressedCallback?.remove()
    }

    /**
     * On a grant, the view model is told. On a denial where the coarse location rationale can
     * still be shown, nothing happens, so the system may ask again. Otherwise a dialog explains
     * the denial and offers to open the app's settings page.
     */
    private fun createLocationPermissionActivityResultLauncher(): ActivityResultLauncher<String> {
        return registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                viewModel.locationPermissionGranted()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                // Do nothing, OS will give the option to "Ask me again" and on second denial, it will no longer show in the thread
            } else {
                // Handle de second denial or don't ask again
                // Usual behaviour is to give information to further navigate to the settings to enable the permissions from there
                AlertDialog.Builder(requireContext()).apply {
                    // All dialog texts come from string resources.
                    setTitle(getString(R.string.WEATHER_PERSMISSIONS_DENIED_TITLE))
                    setMessage(getString(R.string.WEATHER_PERSMISSIONS_DENIED_INFO))
                    setPositiveButton(getString(R.string.WEATHER_PERSMISSIONS_DENIED_CONFIRM)) { _, _ ->
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // A "package" URI built from this app's package name makes the
                                // settings screen open this app's details page.
                                data = Uri.fromParts("package", requireActivity().packageName, null)
                            }
                        // Opens the settings page; any change the user makes there is not reported
                        // back through this launcher.
                        startActivity(intent)
                    }
                    // Cancel only closes the dialog.
                    setNegativeButton(getString(R.string.WEATHER_PERSMISSIONS_DENIED_CANCEL)) { _, _ ->
                        // do nothing
                    }
                    // Shows the dialog from inside the permission result callback.
                    show()
                }
            }
        }
    }

}
