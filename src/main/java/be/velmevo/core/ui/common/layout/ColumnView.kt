/*
 * Lays out a column block's cells as a vertical stack, drawing each one through GridCellView.
 * Every service, store and stream parameter goes to each cell as is, so the column itself handles
 * only layout: the styled container, how tall each cell may grow, and the gaps between cells.
 */
package be.velmevo.core.ui.common.layout

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.grid.LayoutColumnBlock
import be.velmevo.core.data.models.weather.WeatherState
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.extensions.style
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.ui.audiovisual.AgnoVideoStore
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.htmlblock.WebViewStore
import be.velmevo.core.ui.grid.GridCellView
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.styling.ColumnStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The caller's modifier applies only to the outer Column and never reaches the cells. When style
 * is null, null is passed as the container style.
 */
@Composable
fun ColumnView(
    modifier: Modifier = Modifier,
    data: LayoutColumnBlock,
    style: ColumnStyle?,
    styleName: String? = null,
    index: Int,
    layoutInflater: LayoutInflater,
    callbacks: BaseCallbacks,
    viewModelStoreOwner: ViewModelStoreOwner?,
    agnoVideoStore: AgnoVideoStore,
    fullScreenVideoService: FullScreenVideoService,
    pictureInPictureVideoService: PictureInPictureVideoService,
    webViewStore: WebViewStore,
    agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory?,
    brandInfo: BrandInfo,
    weatherStateStream: Flow<WeatherState>,
    locationPermissionStream: Flow<Boolean>,
    playingPodcastStream: StateFlow<String?>,
    userStateStream: StateFlow<UserState>,
    enabled: Boolean,
    downloadService: DownloadService,
    lazyListState: LazyListState?,
    parentResId: Int?
) {
    // Cells are pinned to the top and start edges. Unless cells take weight, any spare height
    // collects at the bottom.
    Column(
        modifier = modifier.style(style = style?.container, styleName, enabled),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With fillAvailableHeight, weight(1f) makes the cells share the column's remaining height
        // equally, so three cells in 300dp of free space get 100dp each. Otherwise each cell takes
        // its minimum intrinsic height. An empty items list draws nothing, so last() below never
        // runs on an empty list.
        data.items.forEach { cell ->

            GridCellView(
                modifier = if (data.fillAvailableHeight)
                    Modifier.weight(1f) else Modifier.height(IntrinsicSize.Min),
                cell = cell,
                index = index,
                layoutInflater = layoutInflater,
                callbacks = callbacks,
                viewModelStoreOwner = viewModelStoreOwner,
                agnoVideoStore = agnoVideoStore,
                fullScreenVideoService = fullScreenVideoService,
                pictureInPictureVideoService = pictureInPictureVideoService,
                webViewStore = webViewStore,
                agnoPlayerTrackingHelperFactory = agnoPlayerTrackingHelperFactory,
                brandInfo = brandInfo,
                weatherStateStream = weatherStateStream,
                locationPermissionStream = locationPermissionStream,
                playingPodcastStream = playingPodcastStream,
                userStateStream = userStateStream,
                isDarkMode = enabled,
                downloadService = downloadService,
                lazyListState = lazyListState,
                lastRefreshIndex = parentResId
            )

            // Vertical gap between cells, not after the last one
            if (cell != data.items.last() && style != null) {
                // Three cells with verticalDistance 8 get two 8dp spacers, 16dp in all, and a null
                // style draws no gaps. The check compares by equality, so any cell equal to the
                // last item also gets no gap after it.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(height = style.verticalDistance.dp)
                )
            }
        }
    }
}
