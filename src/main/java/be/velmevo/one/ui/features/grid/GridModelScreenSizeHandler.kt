/*
 * Picks the layout of a grid model that matches the current screen layout type and hands its items
 * and content ids to the view model; a null state returns null instead of Unit.
 */
package be.velmevo.one.ui.features.grid

import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType

internal class GridModelScreenSizeHandler(
    private val gridViewModel: GridViewModel
) {

    suspend operator fun invoke(gridModelState: GridViewModel.GridModelState?, screenLayoutType: ScreenLayoutType): Unit? {
        if (gridModelState == null) return null
        // Falls back to the COMPACT layout when no layout matches; if neither exists, empty lists
        // are passed on.
        val layout = gridModelState.gridModel.layoutComponentItemsList.firstOrNull { it.layoutType == screenLayoutType } ?: gridModelState.gridModel.layoutComponentItemsList.firstOrNull { it.layoutType == ScreenLayoutType.COMPACT }
        gridViewModel.handleGridModel(gridModelState.gridModel, layout?.items ?: emptyList(), layout?.contentIds ?: emptyList(), gridModelState.isPaging, gridModelState.hasFlowCompleted)
        return Unit
    }
}
