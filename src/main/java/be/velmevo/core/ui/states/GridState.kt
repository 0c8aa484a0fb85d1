/*
 * Holds the screen states of a grid as a sealed hierarchy. Each subclass passes only the base
 * fields it uses and leaves the rest at their false or null defaults, so a consumer can read the
 * shared properties on any state without a cast. Loading turns on the main loader only while it
 * has no cells.
 */
package be.velmevo.core.ui.states

import be.velmevo.core.data.models.grid.GridCellNew
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ToolBarAction

sealed class GridState(
    val isMainLoadingVisible: Boolean = false,
    val isSwipeLoadingVisible: Boolean = false,
    val cells: List<GridCellNew>? = null,
    val error: RepositoryError? = null,
    val toolbarAction: ToolBarAction? = null,
    val subNavigation: SubLevelNavigation? = null
) {
    // The main loader is only shown while there are no cells to display yet.
    class Loading(
        isSwipeLoadingVisible: Boolean = false,
        cells: List<GridCellNew>? = null
    ) : GridState(
        isMainLoadingVisible = cells == null,
        isSwipeLoadingVisible = isSwipeLoadingVisible,
        cells = cells
    )

    /**
     * hasFlowEnded and isPaging exist only here, so reading them needs a check for Loaded.
     */
    class Loaded(
        cells: List<GridCellNew>,
        toolbarAction: ToolBarAction? = null,
        subNavigation: SubLevelNavigation? = null,
        val hasFlowEnded: Boolean,
        val isPaging: Boolean
    ) : GridState(
        cells = cells, toolbarAction = toolbarAction, subNavigation = subNavigation
    )

    /**
     * An Error state has null cells and both loaders off.
     */
    class Error(error: RepositoryError) : GridState(
        error = error
    )

    /**
     * Unlike Loading, null cells here leave the main loader off.
     */
    class Paging(
        cells: List<GridCellNew>?,
        toolbarAction: ToolBarAction?,
    ) : GridState(cells = cells, toolbarAction = toolbarAction)
}
