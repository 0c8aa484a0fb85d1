/*
 * Renders one layout row as a horizontal group of grid cells, with a separator line between
 * neighbouring cells. The row style supplies both the container styling and the separator line
 * style, and the dark-mode flag is passed to each of them. Every service, store and stream the
 * function receives is handed unchanged to each cell, and the row keeps no state of its own.
 */
package be.velmevo.core.ui.common.layout

import android.view.LayoutInflater
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.grid.LayoutRowBlock
import be.velmevo.core.data.models.weather.WeatherState
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.extensions.style
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.ui.audiovisual.AgnoVideoStore
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.htmlblock.WebViewStore
import be.velmevo.core.ui.compose.CustomSpanWidthHorizontalGroupType
import be.velmevo.core.ui.compose.CustomSpanWidthHorizontalGroupView
import be.velmevo.core.ui.compose.spanSizeData
import be.velmevo.core.ui.grid.GridCellView
import be.velmevo.core.ui.teasers.spacer.TwoDimensionalSpacerView
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.styling.RowStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The row's position in the enclosing list is forwarded to every cell. When style is null, both
 * the container and the separator get a null style.
 */
@Composable
internal fun RowView(modifier: Modifier = Modifier, data: LayoutRowBlock, style: RowStyle?, label: String? = null,
                     position: Int, layoutInflater: LayoutInflater, callbacks: BaseCallbacks, viewModelStoreOwner: ViewModelStoreOwner?,
                     agnoVideoStore: AgnoVideoStore, fullScreenVideoService: FullScreenVideoService, pictureInPictureVideoService: PictureInPictureVideoService,
                     webViewStore: WebViewStore, agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory?, brandInfo: BrandInfo, weatherStateStream: Flow<WeatherState>,
                     locationPermissionStream: Flow<Boolean>, playingPodcastStream: StateFlow<String?>, userStateStream: StateFlow<UserState>, isDarkMode: Boolean,
                     downloadService: DownloadService, listState: LazyListState?, listIndex: Int?
) {
    // The group fills the available width. IntrinsicSize.Max sets its height to the largest
    // maximum intrinsic height among its children, so cells and separators share one height.
    CustomSpanWidthHorizontalGroupView(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .style(
                style = style?.container,
                label,
                isDarkMode = isDarkMode
            ),
    ) {
        // A separator goes only before cells after the first. Three cells give cell, separator,
        // cell, separator, cell, and an empty item list renders an empty group.
        data.items.forEachIndexed { index, gridCell ->
            if (index > 0) {
                // The separator carries the Fixed span type and no span size. Cells instead carry
                // SpanRemaining with their own spanSize.
                TwoDimensionalSpacerView(
                    modifier = Modifier.spanSizeData(spanType = CustomSpanWidthHorizontalGroupType.Fixed),
                    null,
                    1.0,
                    lineStyle = style?.separator,
                    isDarkMode = isDarkMode
                )
            }
            // Each cell gets the row's position as its index, not its loop index, so all cells in
            // a row report the same index. listIndex is passed on as lastRefreshIndex, together
            // with the list state.
            GridCellView(
                modifier = Modifier.spanSizeData(
                    spanType = CustomSpanWidthHorizontalGroupType.SpanRemaining,
                    spanSize = gridCell.spanSize
                ),
                cell = gridCell,
                index = position,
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
                isDarkMode = isDarkMode,
                downloadService = downloadService,
                lazyListState = listState,
                lastRefreshIndex = listIndex,
            )
        }
    }
}
