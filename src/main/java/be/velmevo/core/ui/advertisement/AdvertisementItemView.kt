package be.velmevo.core.ui.advertisement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import be.velmevo.core.data.advertisement.DisplayAdParameters
import be.velmevo.core.extensions.style
import co.novemberfive.velmevo.ui.R
import com.velmevo.oneapps.core.models.ViewStyle

/**
 * An ad slot in the grid: an optional "advertisement" label above the frame the ad is shown in.
 * The frame is handed to the screen's ad display once it exists; the label shows only when the
 * brand asks for it.
 */
@Composable
fun AdvertisementItemView(
    modifier: Modifier = Modifier,
    data: AdvertisementItemData,
    lazyListState: LazyListState?,
    lastRefreshIndex: Int?,
    isDarkMode: Boolean,
) {
    val item = data.item
    val adData = item.adData ?: return
    Column(modifier.fillMaxWidth().style(item.style as? ViewStyle, isDarkMode = isDarkMode)) {
        if (item.showAdvertisementLabel) {
            Text(text = stringResource(R.string.screens_advertisement))
        }
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                AdContainer(context).also { container ->
                    data.callbacks.displayAd?.invoke(
                        DisplayAdParameters(adData, container, isDarkMode, lazyListState?.firstVisibleItemIndex, lastRefreshIndex)
                    )
                }
            }
        )
    }
}
