/*
 * Receives each debounced fetch result and either publishes the grid model to the view model's
 * model state stream or turns a failed result into an error state. It starts list-processing
 * measurement once per job, using a flag shared with the job, and caches the model for root tabs
 * once the flow has finished.
 */
package be.velmevo.one.ui.features.grid

import be.velmevo.core.ui.states.GridState
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class FetchGridCellsResultCollector(
    private val isPaging: Boolean,
    private val flowHasCompleted: Ref.BooleanRef,
    private val gridViewModel: GridViewModel,
    private val isPerformanceMeasurementStarted: Ref.BooleanRef,
    private val contentId: String
) : FlowCollector<CueResult<GridModel>> {

    override suspend fun emit(result: CueResult<GridModel>) {
        if (result.isSuccess()) {
            // When paging, results that arrive before upstream completes are dropped, so only the
            // result seen after completion is published.
            if (isPaging && !flowHasCompleted.element) return
            val gridModel = result.value
            if (gridModel != null) {
                gridViewModel.currentGridModelStateStream.value =
                    GridViewModel.GridModelState(gridModel, isPaging, flowHasCompleted.element)
                if (!isPerformanceMeasurementStarted.element) {
                    isPerformanceMeasurementStarted.element = true
                    gridViewModel.measureStartListProcessing()
                }
                // Caching waits for completion, so only a model delivered after the flow ends is
                // saved, keyed by the content id without the query string.
                if (gridViewModel.isRootTab && flowHasCompleted.element) {
                    gridViewModel.rootTabsGridModelCacheRepository.saveGridModel(
                        contentId,
                        gridModel
                    )
                }
            }
        } else {
            // A failure without a specific repository error falls back to the generic one.
            gridViewModel.stateStream.value =
                GridState.Error( result.cueError?.error ?: RepositoryError.GenericError)
        }
    }
}
