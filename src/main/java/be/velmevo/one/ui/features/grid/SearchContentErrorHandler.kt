package be.velmevo.one.ui.features.grid

import be.velmevo.core.ui.states.GridState
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import kotlinx.coroutines.flow.FlowCollector

/**
 * A failed search shows the error screen; nothing is emitted to the collector.
 */
internal class SearchContentErrorHandler(private val gridViewModel: GridViewModel) {
    suspend operator fun invoke(collector: FlowCollector<GridModel>, error: Throwable) {
        gridViewModel.stateStream.value = GridState.Error(RepositoryError.GenericError)
    }
}
