/*
 * Runs one fetch of grid content: it appends the view model's query string to the content id, then
 * pipes the use case's results through a per-item handler, a completion handler, a debounce and an
 * error handler into a collector that publishes them. The completion flag created here is passed
 * by reference to the completion handler, the error handler and the collector, so all three read
 * the same value.
 */
package be.velmevo.one.ui.features.grid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

internal class FetchGridCellsJob(
    private val gridViewModel: GridViewModel,
    private val contentId: String,
    private val keepExistingContent: Boolean,
    private val isPaging: Boolean
) {

    @OptIn(FlowPreview::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        val queryString = gridViewModel.queryString
        // Example: "/news" with query "a=1" gives "/news?a=1", while "/news?p=2" gives
        // "/news?p=2&a=1"; a null or empty query leaves the id unchanged.
        val newContentId = if (queryString.isNullOrEmpty()) {
            contentId
        } else if (contentId.contains("?")) {
            "$contentId&$queryString"
        } else {
            "$contentId?$queryString"
        }

        // Both flags are new for each job, so every fetch starts with them false; the collector
        // gets the original contentId without the query appended.
        val flowHasCompleted = Ref.BooleanRef()
        val isPerformanceMeasurementStarted = Ref.BooleanRef()
        // debounce(DEBOUNCE_TIME) drops results replaced within 100 ms; the last one is still
        // delivered when the flow ends.
        gridViewModel.getContentUseCase.execute(
            newContentId,
            gridViewModel.fetchConfig()
        )
            .onEach(FetchGridCellsOnEach(gridViewModel)::invoke)
            .onCompletion(FetchGridCellsOnCompletion(flowHasCompleted)::invoke)
            .debounce(GridViewModel.DEBOUNCE_TIME)
            .catch(
                FetchGridCellsErrorHandler(
                    gridViewModel,
                    keepExistingContent,
                    flowHasCompleted,
                    isPaging
                )::invoke
            )
            .collect(
                FetchGridCellsResultCollector(
                    isPaging,
                    flowHasCompleted,
                    gridViewModel,
                    isPerformanceMeasurementStarted,
                    contentId = contentId
                )
            )
    }
}
