/*
 * Emits the view model's whole tab list each time, with every tab marked by whether its type
 * equals the current selected tab type.
 */
package be.velmevo.one.ui.features.epaper

import kotlinx.coroutines.flow.FlowCollector

class EpaperViewModelTabStateCollector<T>(
    private val collector: FlowCollector<List<EpaperViewModel.TabViewState>>,
    private val model: EpaperViewModel
) : FlowCollector<T> {

    /**
     * The incoming value only triggers a rebuild, and the selection is read from selectedTabStream
     * at that moment.
     */
    override suspend fun emit(value: T) {
        val tabs = model.tabs.map { tab ->
            EpaperViewModel.TabViewState(tab, tab.type == model.selectedTabStream.value)
        }

        collector.emit(tabs)
    }
}
