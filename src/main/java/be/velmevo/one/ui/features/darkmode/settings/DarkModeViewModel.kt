/*
 * Backs the dark mode settings screen by turning the stored dark mode preference into a fixed list
 * of options with the matching one marked selected. The data source flow feeds optionsStream,
 * which viewStateStream wraps into ViewState for the UI. When the user chooses an option, it is
 * written back through the same data source. The repository stream that reports whether dark mode
 * is active is separate, and it is also exposed as LiveData.
 */
package be.velmevo.one.ui.features.darkmode.settings

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import be.velmevo.core.data.datasources.darkmode.DarkModeDataSource
import be.velmevo.core.data.models.darkmode.DarkModeType
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.extensions.clearTextStyleCache
import be.velmevo.one.R

import com.velmevo.oneapps.core.getCoreAppContext

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class DarkModeViewModel @Inject constructor(
  application: Application,
  private val darkModeDataSource: DarkModeDataSource,
  darkModeRepository: DarkModeRepository
) : ViewModel() {
  /**
   * Uses the core app context, not the injected application.
   */
  val isDarkModeStream: Flow<Boolean> = darkModeRepository.isDarkModeStream(getCoreAppContext())
  val isDarkModeLiveData: LiveData<Boolean> = isDarkModeStream.asLiveData()

  /**
   * The list order sets the display order: Light, Dark, then System. Only System has a sublabel.
   */
  private val options: List<Option> = listOf(
    Option(application.getString(R.string.SETTINGS_DARKMODE_OPTION_LIGHT), value =
    DarkModeType.Light),
    Option(application.getString(R.string.SETTINGS_DARKMODE_OPTION_DARK), value =
    DarkModeType.Dark),
    Option(application.getString(R.string.SETTINGS_DARKMODE_OPTION_SYSTEM), application.getString(R.string.SETTINGS_DARKMODE_OPTION_SYSTEM_SUBLABEL), DarkModeType.System),
  )

  /**
   * A stored value that matches none of the three options leaves every option unselected. A null
   * value selects System only.
   */
  private val optionsStream = darkModeDataSource.darkModeFlow.map(transform = {
    // No stored preference means the system setting is in effect
    val optionValue = it ?: DarkModeType.System.value
    options.map { option ->
      OptionState(option, option.value.value == optionValue)
    }
  })

  val viewStateStream = optionsStream.map(transform = {
    ViewState(it)
  })

  /**
   * The chosen DarkModeType is written even if it matches the current one. The text style cache is
   * cleared before the write.
   */
  fun optionSelected(option: Option) {
    clearTextStyleCache()
    darkModeDataSource.setDarkMode(option.value)
  }

  data class Option(
    val label: String,
    val subLabel: String? = null,
    val value: DarkModeType
  )

  data class OptionState(
    val option: Option,
    val isSelected: Boolean
  )

  data class ViewState(val options: List<OptionState>)
}
