/*
 * Renders the tab row as a grid item through the fragment's TabsView, passing the state's tabs and
 * the current dark-mode value.
 */
package be.velmevo.one.ui.features.epaper

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import be.velmevo.core.extensions.ignoreHorizontalParentPadding

private class EpaperFragmentTabsItem(
    private val fragment: EpaperFragment,
    private val contentHorizontalPadding: Float,
    private val state: EpaperViewModel.ViewState,
    private val isDarkMode: State<Boolean>,
) {
    @Composable
    operator fun invoke(lazyGridItemScope: LazyGridItemScope) {
        // As in the highlight item, contentHorizontalPadding goes to ignoreHorizontalParentPadding
        // on the modifier.
        fragment.TabsView(
            Modifier.ignoreHorizontalParentPadding(contentHorizontalPadding),
            state.tabs,
            isDarkMode.value,
        )
    }
}
