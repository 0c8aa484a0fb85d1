/*
 * Shows the given grid ad above the announcements, handing the ad view the fragment's callbacks
 * and the list's scroll state.
 */
package be.velmevo.one.ui.features.familyannouncements

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import be.velmevo.core.data.models.grid.GridAdvertisement
import be.velmevo.core.ui.advertisement.AdvertisementItemData
import be.velmevo.core.ui.advertisement.AdvertisementItemView

/**
 * The leaderboard ad above the announcements, shown through the screen's ad callbacks.
 */
@Composable
internal fun FamilyAnnouncementTopAdvertisementContent(
    gridAdvertisement: GridAdvertisement,
    fragment: FamilyAnnouncementFragment,
    listState: LazyListState,
    isDarkMode: State<Boolean>,
) {
    // Reading isDarkMode.value here makes this composable recompose when dark mode changes.
    AdvertisementItemView(
        data = AdvertisementItemData(gridAdvertisement, fragment.callbacks),
        lazyListState = listState,
        lastRefreshIndex = null,
        isDarkMode = isDarkMode.value
    )
}
