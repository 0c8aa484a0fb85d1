package com.velmevo.sportify.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A tab with its label and the identifier reported when it is picked.
 */
data class TabPage(val title: String, val tabIdentifier: Int)

/**
 * Scrollable tabs; the tab whose identifier is selectedTabIdentifier is selected, the first one when
 * none matches.
 */
@Composable
fun TabRow(
    pages: List<TabPage>,
    selectedTabIdentifier: Int?,
    onTabSelected: (TabPage) -> Unit,
    modifier: Modifier = Modifier,
) {
    val selectedIndex = pages.indexOfFirst { it.tabIdentifier == selectedTabIdentifier }.coerceAtLeast(0)
    ScrollableNavigation(
        selectedTabIndex = selectedIndex,
        onSelectedChanged = { onTabSelected(pages[it]) },
        tabItems = pages.map { NavigationItem(it.title) },
        modifier = modifier.fillMaxWidth(),
    )
}
