/*
 * Reacts to a changed section by pointing the view model at the section's href and fetching again
 * from scratch, after a 500 ms pause when the current content id is the root "/".
 */
package be.velmevo.one.ui.features.grid

import be.velmevo.core.domain.services.mysection.MySectionService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class GridViewModelSectionChangeCollector(
    private val gridViewModel: GridViewModel,
) : FlowCollector<MySectionService.ChangedSectionInformation> {

    override suspend fun emit(changedSectionInformation: MySectionService.ChangedSectionInformation) {
        if (gridViewModel.contentId == "/") {
            // Short wait before switching away from the root section.
            delay(500)
        }
        gridViewModel.contentId = changedSectionInformation.href
        // Existing content is not kept, since it belongs to the previous section.
        gridViewModel.fetchGridCells(keepExistingContent = false, fromSwipeRefresh = false)
    }
}
