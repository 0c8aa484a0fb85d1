/*
 * Renders a single epaper issue as a grid item by passing it, with a plain Modifier and the
 * current dark-mode value, to the fragment's IssueListSingleIssueView.
 */
package be.velmevo.one.ui.features.epaper

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import be.velmevo.core.data.models.epaper.UiEPaperIssue

private class EpaperFragmentIssueItem(
    private val fragment: EpaperFragment,
    private val issue: UiEPaperIssue,
    private val isDarkMode: State<Boolean>,
) {
    @Composable
    operator fun invoke(lazyGridItemScope: LazyGridItemScope) {
        fragment.IssueListSingleIssueView(
            Modifier,
            issue,
            isDarkMode.value,
        )
    }
}
