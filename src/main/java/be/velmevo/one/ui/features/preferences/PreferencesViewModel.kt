/*
 * Backs the push preferences screen: one switch per push segment of the brand, checked when the
 * push channel carries the segment's tag. Switching adds or removes the tag and reloads the list.
 */
package be.velmevo.one.ui.features.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.services.push.PushNotificationsService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.one.ui.features.preferences.adapter.SegmentItem
import com.urbanairship.UAirship
import com.velmevo.oneapps.core.getCoreAppContext
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

@HiltViewModel
class PreferencesViewModel @Inject constructor(
    private val brandInfo: BrandInfo,
    private val pushNotificationsService: PushNotificationsService,
    private val trackingService: TrackingService,
    darkModeRepository: DarkModeRepository,
) : ViewModel() {

    data class Data(val items: List<SegmentItem>, val isDarkMode: Boolean)

    private val isDarkModeStream = darkModeRepository.isDarkModeStream(getCoreAppContext())
    val isDarkModeLiveData: LiveData<Boolean> = isDarkModeStream.asLiveData()

    private val items = MutableStateFlow<List<SegmentItem>?>(null)

    val preferencesDataLiveData: LiveData<Data> =
        items.filterNotNull().combine(isDarkModeStream) { items, isDarkMode -> Data(items, isDarkMode) }.asLiveData()

    fun loadPreferencesItems() {
        val enabledTags = UAirship.shared().channel.tags
        items.value = brandInfo.notificationSegments.map {
            SegmentItem(it.key, it.name, it.description, enabledTags.contains(it.key))
        }
    }

    fun setChecked(item: SegmentItem, isChecked: Boolean) {
        if (isChecked) {
            pushNotificationsService.addChannelTags(setOf(item.key))
        } else {
            pushNotificationsService.removeChannelTags(setOf(item.key))
        }
        loadPreferencesItems()
    }

    /**
     * item is the row as it was before the switch, so the new state is its opposite.
     */
    fun trackSettingsClick(item: SegmentItem, screenName: String) {
        trackingService.trackSettingsClick(item.title, !item.isChecked, screenName)
    }
}
