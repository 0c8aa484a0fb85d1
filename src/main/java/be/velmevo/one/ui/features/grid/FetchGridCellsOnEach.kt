/*
 * Records the Received point of the grid view model's performance measurement whenever the grid
 * flow emits a result, whatever that result holds.
 */
package be.velmevo.one.ui.features.grid

import be.velmevo.core.domain.services.performance.manualtrace.DataMeasurementLocation
import be.velmevo.core.domain.services.performance.manualtrace.DefaultPerformanceMonitorService
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel

/**
 * Marks in the grid's load measurement that a response arrived, for every emission.
 */
internal class FetchGridCellsOnEach(private val gridViewModel: GridViewModel) {
    suspend operator fun invoke(result: CueResult<GridModel>) {
        // The id is read from the view model on each call, so whichever measurement it holds at
        // that moment is the one marked.
        DefaultPerformanceMonitorService.recordMeasurement(gridViewModel.measurementId, DataMeasurementLocation.Received)
    }
}
