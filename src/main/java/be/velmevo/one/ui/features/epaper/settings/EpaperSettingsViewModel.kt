/*
 * Drives the e-paper settings screen by merging the current deletion choice and the mobile-data
 * flag into one ViewState stream, and writes changes back through the two set use cases. The
 * deletion options come from resources once. The current days value flows from the get use case
 * into a collector that emits option states. The mobile-data flag is read and written under the
 * same preference key, EpaperViewModel.KEY_EPAPER_MOBILE_DATA.
 */
package be.velmevo.one.ui.features.epaper.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.usecases.epaper.GetEpaperAutomaticDeletionDaysStreamUseCase
import be.velmevo.core.domain.usecases.epaper.SetEpaperAutomaticDeletionDaysUseCase
import be.velmevo.core.domain.usecases.preferences.GetBooleanPreferenceStreamUseCase
import be.velmevo.core.domain.usecases.preferences.SetBooleanPreferenceUseCase
import be.velmevo.one.ui.features.epaper.EpaperViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * The e-paper settings: how long downloads are kept, and whether issues may download over mobile
 * data.
 */
@HiltViewModel
class EpaperSettingsViewModel @Inject constructor(
    application: Application,
    darkModeRepository: DarkModeRepository,
    getEpaperAutomaticDeletionDaysStreamUseCase: GetEpaperAutomaticDeletionDaysStreamUseCase,
    private val setEpaperAutomaticDeletionDaysUseCase: SetEpaperAutomaticDeletionDaysUseCase,
    getBooleanPreferenceStreamUseCase: GetBooleanPreferenceStreamUseCase,
    private val setBooleanPreferenceUseCase: SetBooleanPreferenceUseCase,
) : AndroidViewModel(application) {

    data class OptionState(val option: EpaperDeletionOption, val isSelected: Boolean)

    data class ViewState(
        val options: List<OptionState>,
        val showMobileDataOption: Boolean,
        val isMobileDataEnabled: Boolean,
    )

    val options: List<EpaperDeletionOption> = epaperDeletionOptions(application)

    val isDarkModeStream: Flow<Boolean> = darkModeRepository.isDarkModeStream(application)
    val isDarkModeLiveData: LiveData<Boolean> = isDarkModeStream.asLiveData()

    /**
     * This is a cold flow, and each list of option states that the collector emits becomes the
     * options of the ViewState below.
     */
    private val optionsStream: Flow<List<OptionState>> = flow {
        getEpaperAutomaticDeletionDaysStreamUseCase.execute().collect(EpaperSettingsOptionCollector(this, this@EpaperSettingsViewModel))
    }

    /**
     * combine waits until both streams have emitted once, then emits again whenever either one
     * does; showMobileDataOption is always true here.
     */
    val viewStateStream: Flow<ViewState> = combine(
        optionsStream,
        getBooleanPreferenceStreamUseCase.execute(EpaperViewModel.KEY_EPAPER_MOBILE_DATA, false),
    ) { options, mobileData ->
        ViewState(options = options, showMobileDataOption = true, isMobileDataEnabled = mobileData)
    }

    fun optionSelected(option: EpaperDeletionOption) {
        setEpaperAutomaticDeletionDaysUseCase.execute(option.days)
    }

    /**
     * Nothing is changed locally, so the ViewState changes only through the preference stream read
     * above.
     */
    fun toggleMobileDownload(enabled: Boolean) {
        setBooleanPreferenceUseCase.execute(EpaperViewModel.KEY_EPAPER_MOBILE_DATA, enabled)
    }
}
