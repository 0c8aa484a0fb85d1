/*
 * Offers the automatic-deletion choices and reports which one is current, as a stream of view
 * states, and saves a new choice through the set use case. The option list is built once from
 * resources. The current days value comes from the get use case's stream; a collector turns it
 * into lists of option states, and each list is wrapped in a ViewState. Dark mode is exposed both
 * as a Flow and as LiveData built from that Flow.
 */
package be.velmevo.one.ui.features.epaper.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.usecases.epaper.GetEpaperAutomaticDeletionDaysStreamUseCase
import be.velmevo.core.domain.usecases.epaper.SetEpaperAutomaticDeletionDaysUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The choice of after how many days downloaded issues are deleted.
 */
@HiltViewModel
class EpaperAutomaticDeletionViewModel @Inject constructor(
    application: Application,
    darkModeRepository: DarkModeRepository,
    getEpaperAutomaticDeletionDaysStreamUseCase: GetEpaperAutomaticDeletionDaysStreamUseCase,
    private val setEpaperAutomaticDeletionDaysUseCase: SetEpaperAutomaticDeletionDaysUseCase,
) : AndroidViewModel(application) {

    data class OptionState(val option: EpaperDeletionOption, val isSelected: Boolean)

    data class ViewState(val options: List<OptionState>)

    val options: List<EpaperDeletionOption> = epaperDeletionOptions(application)

    val isDarkModeStream: Flow<Boolean> = darkModeRepository.isDarkModeStream(application)
    val isDarkModeLiveData: LiveData<Boolean> = isDarkModeStream.asLiveData()

    /**
     * This is a cold flow, so each collector of viewStateStream starts its own collection of the
     * days stream.
     */
    val viewStateStream: Flow<ViewState> = flow {
        getEpaperAutomaticDeletionDaysStreamUseCase.execute()
            .collect(EpaperAutomaticDeletionOptionStateCollector(this, this@EpaperAutomaticDeletionViewModel))
    }.map { ViewState(it) }

    fun optionSelected(option: EpaperDeletionOption) {
        setEpaperAutomaticDeletionDaysUseCase.execute(option.days)
    }
}
