/*
 * Maps the selected edition, the loading state of editions or issues, and network availability to
 * one HighlightState. With no edition selected it checks the editions state, otherwise the issues
 * state, in the same order each time: loading, then success, then offline, else EMPTY.
 */
package be.velmevo.one.ui.features.epaper

import be.velmevo.core.data.models.epaper.SelectedEpaperEdition

fun epaperHighlightState(
    selectedEdition: SelectedEpaperEdition?,
    editionsDataState: EpaperViewModel.EditionsDataState,
    issuesDataState: EpaperViewModel.IssuesDataState,
    networkServicesState: Boolean
) = if (selectedEdition == null) {
    when {
        editionsDataState.isLoading -> EpaperViewModel.HighlightState.LOADING
        editionsDataState.data?.isSuccess == true -> EpaperViewModel.HighlightState.NO_EDITION
        // Loading and success are checked first, so being offline only shows when neither holds.
        !networkServicesState -> EpaperViewModel.HighlightState.OFFLINE
        else -> EpaperViewModel.HighlightState.EMPTY
    }
} else {
    when {
        issuesDataState.isLoading -> EpaperViewModel.HighlightState.LOADING
        issuesDataState.data?.isSuccess == true -> EpaperViewModel.HighlightState.ISSUE
        !networkServicesState -> EpaperViewModel.HighlightState.OFFLINE
        else -> EpaperViewModel.HighlightState.EMPTY
    }
}
