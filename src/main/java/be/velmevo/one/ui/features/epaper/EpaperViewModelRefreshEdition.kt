/*
 * Returns the selected edition as the one to refresh, or null when the network is down or the view
 * model's issues state is still loading.
 */
package be.velmevo.one.ui.features.epaper

import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.epaper.SelectedEpaperEdition

fun epaperRefreshEdition(
    epaperViewModel: EpaperViewModel,
    selectedEdition: SelectedEpaperEdition?,
    networkState: Boolean,
    userState: UserState?,
) = if (!networkState || epaperViewModel.issuesDataStateStream.value.isLoading) {
    null
} else {
    selectedEdition
}
