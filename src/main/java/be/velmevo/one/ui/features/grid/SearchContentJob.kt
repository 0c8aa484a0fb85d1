/*
 * Runs one search request, optionally for a next page, through a completion handler, a debounce
 * and an error handler into the collector that publishes the results. The completion flag is
 * shared by reference between the completion handler and the collector, so the collector reads the
 * value the completion handler sets.
 */
package be.velmevo.one.ui.features.grid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref

internal class SearchContentJob(
    private val gridViewModel: GridViewModel,
    private val query: String,
    private val nextPageUrl: String?
) {

    @OptIn(FlowPreview::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        // A new flag for each job, so every search starts with it false.
        val flowHasCompleted = Ref.BooleanRef()
        gridViewModel.searchContentUseCase.execute(query,  nextPageUrl, gridViewModel.fetchConfig())
            .onCompletion(SearchContentOnCompletion(flowHasCompleted)::invoke)
            .debounce(GridViewModel.DEBOUNCE_TIME)
            .catch(SearchContentErrorHandler(gridViewModel)::invoke)
            .collect(SearchContentResultCollector(gridViewModel, nextPageUrl,flowHasCompleted, query))
    }
}
