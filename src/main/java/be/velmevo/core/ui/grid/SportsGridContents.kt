package be.velmevo.core.ui.grid

import androidx.compose.runtime.Composable
import be.velmevo.core.ui.callbacks.BaseCallbacks

/*
 * The grid's sports cells (261 widget, 271 live page, 272 sports bar): each hands the block's
 * Sportify config and the grid's callbacks to its content class.
 */

@Composable
internal fun SportsWidgetContent(config: String, callbacks: BaseCallbacks) =
    GridCellSportifyViewContent(config, callbacks)()

@Composable
internal fun SportsLivePageContent(config: String, callbacks: BaseCallbacks) =
    GridCellLivePageContent(config, callbacks)()

@Composable
internal fun LiveSportsBarContent(config: String, callbacks: BaseCallbacks) =
    GridCellSportsBarContent(config, callbacks)()
