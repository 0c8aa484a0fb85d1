/*
 * Renders the highlighted issue area as a grid item through the fragment's HighlightIssueAreaView,
 * passing the state's highlight and the current dark-mode value.
 */
package be.velmevo.one.ui.features.epaper

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import be.velmevo.core.extensions.ignoreHorizontalParentPadding

private class EpaperFragmentHighlightItem(
    private val fragment: EpaperFragment,
    private val contentHorizontalPadding: Float,
    private val state: EpaperViewModel.ViewState,
    private val isDarkMode: State<Boolean>,
) {
    @Composable
    operator fun invoke(lazyGridItemScope: LazyGridItemScope) {
        // contentHorizontalPadding goes to ignoreHorizontalParentPadding, and reading
        // isDarkMode.value here ties recomposition to that State.
        fragment.HighlightIssueAreaView(
            Modifier.ignoreHorizontalParentPadding(contentHorizontalPadding),
            state.highlight,
            isDarkMode.value,
        )
    }
}
