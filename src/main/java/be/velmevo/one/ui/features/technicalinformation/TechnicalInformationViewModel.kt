/*
 * Backs the technical information screen: the app and device facts support asks for, with the
 * dark-mode flag the list is drawn with.
 */
package be.velmevo.one.ui.features.technicalinformation

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import be.velmevo.core.data.datasources.packageinfo.PackageInfoDataSource
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.one.R
import be.velmevo.one.ui.features.technicalinformation.adapter.TechInformationItem
import com.urbanairship.UAirship
import com.velmevo.oneapps.core.getCoreAppContext
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * Merges rows built on request with the dark-mode stream into the LiveData the screen observes.
 */
@HiltViewModel
class TechnicalInformationViewModel @Inject constructor(
    private val packageInfoDataSource: PackageInfoDataSource,
    private val trackingService: TrackingService,
    private val environment: Environment,
    darkModeRepository: DarkModeRepository,
) : ViewModel() {

    /**
     * One emission for the list: the rows plus the flag they are coloured with, so the screen
     * redraws both from a single value.
     */
    data class Data(val items: List<TechInformationItem>, val isDarkMode: Boolean)

    /**
     * Taken from the core app context and shared by both LiveData below, so the plain flag and the
     * list's flag come from the same flow.
     */
    private val isDarkModeStream = darkModeRepository.isDarkModeStream(getCoreAppContext())
    val isDarkModeLiveData: LiveData<Boolean> = isDarkModeStream.asLiveData()

    /**
     * Null until setTechnicalInformationSubItems runs; the filterNotNull below keeps
     * techInfoItemsLiveData silent until then instead of emitting an empty list.
     */
    private val items = MutableStateFlow<List<TechInformationItem>?>(null)

    /**
     * combine waits for a first value from both flows, then emits new Data whenever either
     * changes, reusing the latest value of the other.
     */
    val techInfoItemsLiveData: LiveData<Data> =
        items.filterNotNull().combine(isDarkModeStream) { items, isDarkMode -> Data(items, isDarkMode) }.asLiveData()

    fun setTechnicalInformationSubItems(context: Context) {
        // Rebuilt and swapped in whole on each call. For example, versionName 2.4.1 with
        // versionCode 310 reads "2.4.1 (310)"; a push channel with no id shows an empty value.
        items.value = listOf(
            TechInformationItem(
                context.getString(R.string.TECHNICALINFO_APP_VERSION),
                "${packageInfoDataSource.versionName} (${packageInfoDataSource.versionCode})"
            ),
            TechInformationItem(context.getString(R.string.TECHNICALINFO_OS_VERSION), "Android ${Build.VERSION.RELEASE}"),
            TechInformationItem(context.getString(R.string.TECHNICALINFO_DEVICE), "${Build.MANUFACTURER} ${Build.MODEL}"),
            TechInformationItem(context.getString(R.string.TECHNICALINFO_DEVICE_ID), trackingService.deviceInfo.deviceUuid),
            TechInformationItem(context.getString(R.string.TECHNICALINFO_PUSH_ID), UAirship.shared().channel.id.orEmpty()),
            TechInformationItem(context.getString(R.string.TECHNICALINFO_ENVIRONMENT), environment.data),
        )
    }
}
