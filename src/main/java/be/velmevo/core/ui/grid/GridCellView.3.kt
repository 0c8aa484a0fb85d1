/*
 * Renders one grid cell in Compose by checking the runtime type of the cell model and routing it
 * to one of three kinds of output: a Compose teaser, a WebView-backed composable, or a classic
 * Android View hosted through ReusableAndroidView. The caller supplies every service, store and
 * flow, and each branch takes only the ones it needs. The subgrid state flow is collected on every
 * call whatever the branch, but only the SubGrid branch reads it. The index i marks the first cell
 * through isStartCell and also stands in as the reported position when positionAction is null. Any
 * cell type not matched falls through to a plain text line.
 */
package be.velmevo.core.ui.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelStoreOwner
import be.velmevo.core.R
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.SubGrid
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.ui.audiovisual.AgnoVideoStore
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.htmlblock.WebViewStore
import be.velmevo.core.ui.teasers.subgrid.SubGridView
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Keep
@Composable
fun GridCellView(
    modifier: Modifier,
    gcn: GridCellNew,
    i: Int,
    inflater: LayoutInflater,
    callbacks: BaseCallbacks,
    viewModelStoreOwner: ViewModelStoreOwner,
    agnoVideoStore: AgnoVideoStore,
    fullScreenVideoService: FullScreenVideoService,
    pictureInPictureVideoService: PictureInPictureVideoService,
    webViewStore: WebViewStore,
    agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory,
    brandInfo: BrandInfo,
    featureFlagFlow: Flow<Feature>,
    subGridStateFlow: Flow<String>,
    isPipEnabled: StateFlow<Boolean>,
    isCastEnabled: StateFlow<Boolean>,
    showArticleRecyclerViewAsRow: Boolean,
    showArticleRecyclerViewWithLargeButton: Boolean,
    downloadService: DownloadService,
    listState: LazyListState,
    positionAction: Int?
) {
    // Collected before the when, so every branch subscribes to the flow. Each emission recomposes
    // this cell, which reruns the SubGridView update block with the new value.
    val subGridState by subGridStateFlow.collectAsState(initial = "")
    // An explicit positionAction overrides the index for click reporting only. For example,
    // positionAction 7 with i 2 reports 7, and null with i 2 reports 2. isStartCell still compares
    // i itself.
    val actualPositionAction = (positionAction ?: i)
    return when (gcn) {
        is ArticleGrid -> {
            // The flag is nullable, so comparing with true sends both null and false to the
            // View-based branch.
            if (gcn.hasCustomContactPhoneNumberFormat == true) {
                CustomArticleTeaserBase(
                    modifier = modifier.fillMaxSize(),
                    gridCellNew = gcn,
                    isStartCell = i == 0,
                    callbacks = callbacks,
                    teaserType = "H5",
                    imagePath = gcn.teaser?.copymaatHash,
                    position = actualPositionAction,
                    brandInfo = brandInfo,
                    listState = listState
                )
            } else {
                // teaserType is set once at creation. update sets imagePath, rebinds and replaces
                // the click listener on every call so it uses the current gcn and position.
                ReusableAndroidView(
                    modifier = modifier,
                    factory = { context ->
                        ArticleTeaserView(context, brandInfo = brandInfo).apply {
                            // The update block assigns imagePath again, so a reused view still
                            // picks up a changed copymaatHash.
                            imagePath = gcn.teaser?.copymaatHash
                            teaserType = "H5"
                        }
                    },
                    update = { teaserView ->
                        teaserView.imagePath = gcn.teaser?.copymaatHash
                        teaserView.bind(gcn, i, callbacks)
                        teaserView.teaserClickListener = {
                            callbacks.onGridTeaserAction(TeaserAction(TeaserAction.ArticleTeaserActionType, gcn, actualPositionAction), brandInfo)
                        }
                    },
                )
            }
        }
        is DfpGridNew -> {
            // Inflated with no parent, so the root's XML layout params are not generated; the
            // view's size comes from the fillMaxSize modifier.
            dfpView(
                modifier = modifier.fillMaxSize(),
                view = inflater.inflate(R.layout.dfp_layout, null, false),
                dfp = gcn
            )

        }
        is FreeHtmlGrid -> {
            // html is force-unwrapped, so this cell type needs non-null html; a null value throws
            // NullPointerException during composition.
            WebViewHtmlCountdown(
                webViewStore = webViewStore,
                data = gcn.html!!,
                webViewClientName = "HTMLRegistrationTeaser",
                isStartCell = i == 0,
                brandInfo = brandInfo,
                modifier = modifier.fillMaxSize()
            )
        }
        is InstaTeaser -> {
            // The Instagram URL and id are passed through unchanged; loading them is left to
            // WebViewInsta and the shared webViewStore.
            WebViewInsta(
                webViewStore = webViewStore,
                instaUrl = gcn.instaUrl,
                instaId = gcn.instaId,
                isStartCell = i == 0,
                brandInfo = brandInfo,
                modifier = modifier.fillMaxSize()
            )
        }
        is PollGrid -> {
            // Remembered per cell composition, so the chosen label survives recomposition but
            // starts again at null if the cell leaves composition. For example, picking label "A"
            // makes the listener write "A", which triggers recomposition, and update then passes
            // "A" back into bind.
            var rowLevelState: MutableState<String?> = remember {
                mutableStateOf(null)
            }

            ReusableAndroidView(
                modifier = modifier,
                factory = {
                    context -> PollView(context).apply {
                        this.brandInfo = brandInfo
                        // Installed here so the view has a listener from creation. update replaces
                        // it on every pass so it always writes to this composition's
                        // rowLevelState.
                        this.optionLabelSelectedListener = { _, label ->
                            rowLevelState.value = label
                        }
                    }
                },
                update = { pollView ->
                    pollView.optionLabelSelectedListener = { _, label ->
                        rowLevelState.value = label
                    }
                    pollView.bind(gcn, i, callbacks, rowLevelState.value)
                },
            )
        }
        is DefaultCta -> {
            // Only the cell's action and the first-cell flag reach CustomCta; the other services
            // are unused in this branch.
            CustomCta(
                action = gcn.action,
                isStartCell = i == 0,
                callbacks = callbacks,
                modifier = modifier.fillMaxSize()
            )
        }
        is AudiovisualGridNew -> {
            // Gets the full set of video, tracking, feature-flag, PiP and cast inputs.
            // noAudioVisualEnabled is fixed to false for grid cells.
            AudioVisual(
                gcn = gcn,
                cellIndex = i,
                callbacks = callbacks,
                viewModelStoreOwner = viewModelStoreOwner,
                agnoVideoStore = agnoVideoStore,
                modifier = modifier.fillMaxSize(),
                isStartCell = i == 0,
                brandInfo = brandInfo,
                fullScreenVideoService = fullScreenVideoService,
                pictureInPictureVideoService = pictureInPictureVideoService,
                agnoPlayerTrackingHelperFactory = agnoPlayerTrackingHelperFactory,
                noAudioVisualEnabled = false,
                featureFlagFlow = featureFlagFlow,
                isPipEnabled = isPipEnabled,
                isCastEnabled = isCastEnabled,
                downloadService = downloadService
            )
        }
        is AnalyticsGridNew -> {
            // Renders the wrapped contentGrid rather than the analytics cell itself. The teaser
            // type falls back to DEFAULT_ARTICLE_TEASER_TYPE when type is null, and testTag is
            // forwarded for UI tests.
            CustomArticleTeaserBase(
                modifier = modifier.fillMaxSize(),
                gridCellNew = gcn.contentGrid,
                isStartCell = (i == 0),
                callbacks = callbacks,
                teaserType = gcn.type ?: DEFAULT_ARTICLE_TEASER_TYPE,
                imagePath = gcn.contentGrid.teaser?.copymaatHash,
                position = actualPositionAction,
                brandInfo = brandInfo,
                listState = listState,
                testTag = gcn.testTag
            )
        }

        is SubGrid -> {
            // Inside this branch showArticleRecyclerViewAsRow is always false, and
            // SubGridView.bind still receives it. When the flag is true, the cell renders
            // ArticleRecyclerView instead.
            if (!showArticleRecyclerViewAsRow) {
                // Holds the last measured size of the cell. It stays IntSize.Zero until the first
                // layout pass reports a size.
                var size by remember { mutableStateOf(IntSize.Zero) }

                // The factory reads size, shouldLimitItemWidth and columnCount only when it
                // creates the view. On first composition size is still IntSize.Zero, so the view
                // is keyed on the width: the measured width builds a new SubGridView with it.
                var shouldLimitItemWidth by remember {
                    // Starts true; in this function it is only read when the factory creates the
                    // view.
                    mutableStateOf(true)
                }

                var columnCount by remember {
                    // Column count handed to SubGridView at creation; a later change would reach
                    // only a view built after the next width change.
                    mutableIntStateOf(2)
                }

               // For example, the first pass creates a SubGridView with screenWidth 0.
               // onSizeChanged then reports a width such as 1080, the key changes, and a new view
               // is built with screenWidth 1080. A change in height only keeps the same key and
               // the same view.
               key(size.width) { ReusableAndroidView(
                   modifier = modifier
                       .onSizeChanged {
                           // Writing the size state recomposes this cell, and a new width runs
                           // the factory again.
                           size = it
                       }
                       .fillMaxWidth()
                       .wrapContentHeight(),
                   factory = {
                       context -> SubGridView(
                           context = context,
                           colsToShow = columnCount,
                           screenWidth = size.width,
                           limit_itemWidth = shouldLimitItemWidth
                       ).apply { this.brandInfo = brandInfo }

                   },
                   update = { subGridView ->
                       subGridView.bind(
                           gcn as SubGrid,
                           showArticleRecyclerViewAsRow,
                           callbacks,
                           subGridState
                       )
                   }
               ) }
            } else {
                // Uses the brand's background color when it is set and falls back to opaque white
                // as ARGB. articlesFetched is passed as false and the list is fed directly from
                // gcn.items.
                ArticleRecyclerView(
                    backgroundColor = brandInfo.settings.colors.background?.toInt() ?: Color.White.toArgb(),
                    articleRecyclerViewAdapter = ArticleRecyclerViewAdapter(brandInfo),
                    gridCells = gcn.items,
                    callbacks = callbacks,
                    articlesFetched = false,
                    showArticleRecyclerViewWithLargeButton = showArticleRecyclerViewWithLargeButton,
                )
            }
        }
        else -> Text(text = "Unknown $gcn")
    }
}
