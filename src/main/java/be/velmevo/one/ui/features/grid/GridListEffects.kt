/*
 * The work the grid list does beside drawing its cells, each run from a LaunchedEffect of
 * BaseContentFragment: scroll requests and scroll reporting, the end of a list load, view tracking
 * of the teasers that come into sight, and loading the next page near the end.
 */
package be.velmevo.one.ui.features.grid

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import be.velmevo.core.data.models.grid.GridDefaultTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/** Rows from the end at which the next page is asked for. */
private const val NEXT_PAGE_THRESHOLD = 3

/**
 * Scrolls where the view model asks, and reports scrolling: how far the reader got (in percent of
 * the rows), the last row in sight (for ads), and reaching the last row.
 */
internal suspend fun lazyListEffect(fragment: BaseContentFragment<*>, listState: LazyListState) = coroutineScope {
    val viewModel = fragment.contentViewModel
    launch {
        viewModel.requestScrollToIndex.collect { (index, offset) -> listState.animateScrollToItem(index, offset) }
    }
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index to listState.layoutInfo.totalItemsCount }
        .distinctUntilChanged()
        .collect { (lastVisible, total) ->
            lastVisible ?: return@collect
            viewModel.onScroll()
            viewModel.setLastVisibleItemIndex(lastVisible)
            if (total > 0) viewModel.onScrolled((lastVisible + 1) * 100 / total)
            if (total > 0 && lastVisible == total - 1) viewModel.articleEndReached()
        }
}

/**
 * A new, non-empty cell list has been drawn: the list load is over.
 */
internal fun cellsEffect(fragment: BaseContentFragment<*>, gridItems: State<CellsStreamFlowGridCellItem?>) {
    if (gridItems.value?.cells.isNullOrEmpty()) return
    fragment.contentViewModel.onListFullyLoaded(false)
}

/**
 * While the screen is started, sends the view events of each teaser the first time it comes into
 * sight.
 */
internal suspend fun cellsVisibilityEffect(
    listState: LazyListState,
    lifecycleOwner: LifecycleOwner,
    cellModelsIndexed: State<CellsStreamFlowGridCellItem?>,
) {
    val viewModel = (lifecycleOwner as BaseContentFragment<*>).contentViewModel
    val seen = mutableSetOf<String>()
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
            .distinctUntilChanged()
            .collect { indices ->
                val cells = cellModelsIndexed.value?.cells ?: return@collect
                indices.mapNotNull { cells.getOrNull(it) }
                    .filter { seen.add(it.id.ifEmpty { it.cell.hashCode().toString() }) }
                    .forEach { item ->
                        (item.cell as? GridDefaultTeaser)?.item?.eventContexts
                            ?.filter { it.eventType == EventType.VIEW }
                            ?.forEach(viewModel::trackEvent)
                    }
            }
    }
}

/**
 * Asks for the next page when the reader comes within a few rows of the end of the list.
 */
internal suspend fun pageTrackingEffect(
    listState: LazyListState,
    fragment: BaseContentFragment<*>,
    gridItems: State<CellsStreamFlowGridCellItem?>,
) {
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        .distinctUntilChanged()
        .filter { last ->
            val total = gridItems.value?.cells?.size ?: 0
            last != null && total > 0 && last >= total - NEXT_PAGE_THRESHOLD
        }
        .collect { fragment.contentViewModel.fetchNextPage() }
}
