/*
 * Models a puzzle screen's load: Loading first, then either Success carrying the page HTML with
 * its advert and page context, or Error.
 */
package be.velmevo.core.data.models.puzzles

import be.velmevo.core.data.models.grid.GridAdvertisement

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext

sealed class PuzzleUiState {
    data object Loading : PuzzleUiState()

    data class Success(
        val html: String,
        val advertisement: GridAdvertisement,
        val pageContext: PageContext
    ) : PuzzleUiState()

    data class Error(val throwable: Throwable?) : PuzzleUiState()
}
