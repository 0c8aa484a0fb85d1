/*
 * Watches published grid model states and, once a fetch has completed while the view model is
 * active, records the page view: it may track the view, exposes the grid page context and its view
 * id, and stores a copy for later tracking. States from unfinished flows or from an inactive view
 * model are ignored.
 */
package be.velmevo.one.ui.features.grid

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.GridPageContext
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveGridModelCollector(private val gridViewModel: GridViewModel) : FlowCollector<GridViewModel.GridModelState?> {

    override suspend fun emit(gridModelState: GridViewModel.GridModelState?) {
        val gridModel = gridModelState?.gridModel
        if (gridModelState?.hasFlowCompleted == true && gridViewModel.isActive) {
            val context = gridModel?.pageContext
            // The view is tracked here only when additional tracking is off and view tracking is
            // not skipped.
            if (context != null && !gridViewModel.remoteConfigRepository.isAdditionalTrackingEnabled() && !gridViewModel.shouldSkipViewTracking) {
                gridViewModel.trackingService.trackView(context, gridViewModel.queryString)
            }
            gridViewModel.pageContextStream.value = gridModel?.pageContext as? GridPageContext
            if (!gridViewModel.shouldSkipViewTracking) {
                gridViewModel._generatedViewIdStream.value = gridModel?.pageContext?.pageViewUuid
            }

            // The stored copy carries a new random UUID as its page view id, distinct from the id
            // exposed above; a missing or non-grid context stores null.
            @Suppress("USELESS_CAST")
            gridViewModel.pageContextToBeTracked = (gridModel?.pageContext as? GridPageContext)?.copy(
                pageViewUuid = UUID.randomUUID().toString()
            ) as PageContext?
        }
    }
}
