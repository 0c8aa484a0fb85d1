/*
 * Publishes each search result as a grid model state, marked as paging when a next page url was
 * given, then passes its search page context to the view model and tracks the result count for the
 * query.
 */
package be.velmevo.one.ui.features.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SearchPageContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class SearchContentResultCollector(
    private val gridViewModel: GridViewModel,
    private val nextPageUrl: String?,
    private val flowHasCompleted: Ref.BooleanRef,
    private val query: String
) : FlowCollector<GridModel> {

    override suspend fun emit(value: GridModel) {
        gridViewModel.currentGridModelStateStream.value =
            GridViewModel.GridModelState(value, nextPageUrl != null, flowHasCompleted.element)
        value.pageContext.let {
            // The cast throws ClassCastException when the page context is not a SearchPageContext,
            // which ends the collection.
            it as SearchPageContext
            gridViewModel.handleSearchContext(it)
            gridViewModel.trackingService.trackSearchResult(it.resultAmount, query)
        }
    }
}
