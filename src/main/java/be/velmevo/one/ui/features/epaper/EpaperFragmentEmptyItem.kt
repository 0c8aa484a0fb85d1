/*
 * Draws the epaper grid's empty state: the current tab's emptyLabel, at full width, in the core
 * EPaperEmptyState label style.
 */
package be.velmevo.one.ui.features.epaper

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.theming.ThemeManager

import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * Built from the view state and a dark-mode State, then called like a function from a grid item.
 */
private class EpaperFragmentEmptyItem(
    private val state: EpaperViewModel.ViewState,
    private val isDarkMode: State<Boolean>,
) {
    @Composable
    operator fun invoke(lazyGridItemScope: LazyGridItemScope) {
        // Reading isDarkMode.value during composition makes this recompose when the mode changes.
        // The style lookup is cast to LabelViewStyle, so any other style type throws
        // ClassCastException.
        StyledTextView(
            Modifier.fillMaxWidth(),
            state.tabContent.emptyLabel,
            ThemeManager.styleFactory.coreStyle(StyleType.Core.EPaperEmptyState) as LabelViewStyle,
            null,
            isDarkMode.value,
        )
    }
}
