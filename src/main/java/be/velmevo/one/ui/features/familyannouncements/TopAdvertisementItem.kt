/*
 * Draws the top advertisement as a lazy list item when the view model's top-advertisement LiveData
 * holds a value, and at full content alpha, overriding any dimmed alpha set by the caller.
 */
package be.velmevo.one.ui.features.familyannouncements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun LazyItemScope.TopAdvertisementItem(
    fragment: FamilyAnnouncementFragment,
    listState: LazyListState,
    isDarkMode: State<Boolean>
) {
    // The LiveData is collected as a flow, starting from its current value, so an ad posted later
    // recomposes this item.
    val topAdvertisementLiveData = fragment.viewModel.topAdvertisementLiveData
    val topAdvertisementState =
        remember { topAdvertisementLiveData.asFlow() }.collectAsStateWithLifecycle(topAdvertisementLiveData.value).value
    // A null value, before anything is posted, renders nothing.
    topAdvertisementState?.let { gridAdvertisement ->
        CompositionLocalProvider(LocalContentAlpha.provides(ContentAlpha.high)) {
            FamilyAnnouncementTopAdvertisementContent(
                gridAdvertisement = gridAdvertisement,
                fragment = fragment,
                listState = listState,
                isDarkMode = isDarkMode
            )
        }
    }
}
