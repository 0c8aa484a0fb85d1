/*
 * Lays out the cells of a span grid in two equal-width columns with Jetpack Compose and hands each
 * cell to GridCellView for drawing. The style's horizontal and vertical distances set both the
 * outer padding and the gaps between cells and rows. Every parameter beyond the grid data and
 * modifier is passed unchanged into each cell, under GridCellView's own parameter names. There is
 * no state of its own, so the layout depends only on the item list and the style.
 */
package be.velmevo.core.ui.spangrid

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.grid.SpanGrid
import be.velmevo.core.data.models.weather.WeatherState
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.ui.audiovisual.AgnoVideoStore
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.htmlblock.WebViewStore
import be.velmevo.core.ui.grid.GridCellView
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.styling.SpanGridStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun SpanGridView(
    modifier: Modifier = Modifier,
    spanGridData: SpanGrid,
    position: Int,
    layoutInflater: LayoutInflater,
    callbacks: BaseCallbacks,
    viewModelStoreOwner: ViewModelStoreOwner?,
    agnoVideoStore: AgnoVideoStore,
    fullScreenVideoService: FullScreenVideoService,
    pictureInPictureVideoService: PictureInPictureVideoService,
    webViewStore: WebViewStore,
    trackingHelperFactory: AgnoPlayerTrackingHelperFactory?,
    brandInfo: BrandInfo,
    weatherStateStream: Flow<WeatherState>,
    locationPermissionStream: Flow<Boolean>,
    playingPodcastStream: StateFlow<String?>,
    userStateStream: StateFlow<UserState>,
    enabled: Boolean,
    downloadService: DownloadService,
    lazyListState: LazyListState?,
    gridId: Int?
    ) {
    // The style must be a SpanGridStyle; any other type makes the cast throw during composition,
    // and so does a null style.
    val style = spanGridData.style as SpanGridStyle
    // Cells are laid out two per row
    val rows = spanGridData.items.chunked(2)
    // Padding uses the same distances as the gaps, so the outer margin equals the space between
    // cells. If the item list is empty, only this padded, empty column is shown.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = style.horizontalDistance.dp,
                vertical = style.verticalDistance.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For example, five items give the rows [0, 1], [2, 3] and [4]. Only the last row can hold
        // a single item.
        rows.forEachIndexed { rowIndex, spans ->
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(style.horizontalDistance.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each Box takes weight 1, so two cells share the row width evenly after the
                // horizontal spacing is taken out.
                spans.forEach { gcn ->
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // Every cell gets the grid's own position as its index, not its place
                        // within the grid, so all cells of one grid report the same index.
                        GridCellView(
                            cell = gcn,
                            index = position,
                            layoutInflater = layoutInflater,
                            callbacks = callbacks,
                            viewModelStoreOwner = viewModelStoreOwner,
                            agnoVideoStore = agnoVideoStore,
                            fullScreenVideoService = fullScreenVideoService,
                            pictureInPictureVideoService = pictureInPictureVideoService,
                            webViewStore = webViewStore,
                            agnoPlayerTrackingHelperFactory = trackingHelperFactory,
                            brandInfo = brandInfo,
                            weatherStateStream = weatherStateStream,
                            locationPermissionStream = locationPermissionStream,
                            playingPodcastStream = playingPodcastStream,
                            userStateStream = userStateStream,
                            isDarkMode = enabled,
                            downloadService = downloadService,
                            lazyListState = lazyListState,
                            lastRefreshIndex = gridId
                        )
                    }
                }
                // Fill the empty half of an incomplete last row
                if (spans.size < 2) {
                    // Without this weighted spacer, a lone last cell would stretch across the full
                    // row instead of keeping its half width.
                    Spacer(Modifier.weight(1f))
                }
            }
            // The gap goes only between rows, so three rows get two spacers. The bottom edge
            // relies on the column's vertical padding.
            if (rowIndex < rows.size - 1)
                Spacer(Modifier.height(style.verticalDistance.dp))
        }
    }
}
