/*
 * Turns an exception caught in the grid fetch flow into a new grid state, either keeping the cells
 * already shown or switching to a generic error. The completion flag is shared by reference with
 * the fetch job, so it holds whatever value was set by the time the failure arrives.
 */
package be.velmevo.one.ui.features.grid

import be.velmevo.core.ui.states.GridState
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class FetchGridCellsErrorHandler(
    private val gridViewModel: GridViewModel,
    private val keepExistingContent: Boolean,
    private val flowHasCompleted: Ref.BooleanRef,
    private val isPaging: Boolean
) {

    suspend operator fun invoke(collector: FlowCollector<CueResult<GridModel>>, error: Throwable) {
        val existingCells = gridViewModel.stateStream.value.cells
        // Null or empty existing cells lead to the error state even when keeping content was
        // requested.
        if (keepExistingContent && !existingCells.isNullOrEmpty()) {
            gridViewModel.stateStream.value =
                GridState.Loaded(cells = existingCells, hasFlowEnded = flowHasCompleted.element, isPaging = isPaging)
        } else {
            gridViewModel.stateStream.value =
                GridState.Error(RepositoryError.GenericError)
        }
    }
}
