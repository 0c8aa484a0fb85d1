package com.velmevo.oneapps.cueappsdk.ui.features.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError

/**
 * What a grid screen shows: a full-screen loader, an error, or its view items (with a flag for a
 * pull-to-refresh in progress).
 */
sealed class GridState {
    data object Loading : GridState()
    data class Error(val error: RepositoryError) : GridState()
    data class Content(val viewItems: List<Any>, val isRefreshing: Boolean = false) : GridState()
}
