/*
 * Rebuilds the deletion option list each time a value arrives, marking as selected the option
 * whose day count equals that value.
 */
package be.velmevo.one.ui.features.epaper.settings

import kotlinx.coroutines.flow.FlowCollector

class EpaperAutomaticDeletionOptionStateCollector<T>(
    private val collector: FlowCollector<List<EpaperAutomaticDeletionViewModel.OptionState>>,
    private val model: EpaperAutomaticDeletionViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The value is cast to Int?, so a null selects no option and any non-Int value throws
        // ClassCastException.
        val days = value as Int?
        val tabs = model.options.map { tab ->
            EpaperAutomaticDeletionViewModel.OptionState(tab, days != null && tab.days == days)
        }

        collector.emit(tabs)
    }
}
