/*
 * Turns each emitted day count into a freshly built option list and passes that list on to the
 * wrapped collector.
 */
package be.velmevo.one.ui.features.epaper.settings

import be.velmevo.one.ui.features.epaper.settings.EpaperSettingsViewModel.OptionState
import kotlinx.coroutines.flow.FlowCollector

// Maps the selected number of days to the list of options, marking the matching one as selected.
class EpaperSettingsOptionCollector(
    private val collector: FlowCollector<List<OptionState>>,
    private val model: EpaperSettingsViewModel
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        val options = model.options.map {
            // A null value selects nothing; a value of 7 selects only the options whose days equal
            // 7.
            OptionState(it, value != null && it.days == value)
        }

        collector.emit(options)
    }

}
