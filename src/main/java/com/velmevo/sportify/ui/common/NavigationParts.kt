/*
 * The pieces Navigation and ScrollableNavigation are built from: the tab item, the colors, the
 * indicator and divider, and the scrollable row.
 */
package com.velmevo.sportify.ui.common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A tab carries only its label; selection is tracked by index elsewhere.
 */
data class NavigationItem(val label: String)

/**
 * The indicator is drawn in selectedContentColor, while indicatorColor is read for the divider
 * line.
 */
data class NavigationColors(
    val containerColor: Color,
    val contentColor: Color,
    val selectedContentColor: Color,
    val unselectedContentColor: Color,
    val indicatorColor: Color,
)

@Composable
fun navigationTabIndicator(tabPositions: List<TabPosition>, colors: NavigationColors, tabIndex: Int) {
    /**
     * Draws nothing when tabIndex falls outside tabPositions, such as -1 or an empty list, so
     * tabPositions is never indexed out of range.
     */
    if (tabIndex in tabPositions.indices) {
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
            color = colors.selectedContentColor,
        )
    }
}

@Composable
fun navigationTabDivider() {
    // The color comes from LocalNavigationColors, not from a colors parameter, so it follows
    // whatever colors are provided in the composition.
    HorizontalDivider(thickness = 1.dp, color = LocalNavigationColors.current.indicatorColor)
}

@Composable
fun scrollableNavigationContent(
    colors: NavigationColors,
    selectedIndex: Int,
    tabItems: List<NavigationItem>,
    onSelectedChanged: (Int) -> Unit,
) {
    // Selection is controlled by the caller. A tap only reports its index through
    // onSelectedChanged, and the row moves when selectedIndex changes. The float
    // NavigationDefaults.edgePadding is wrapped as Dp.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        edgePadding = Dp(NavigationDefaults.edgePadding),
        indicator = { navigationTabIndicator(it, colors, selectedIndex) },
        divider = { navigationTabDivider() },
    ) {
        tabItems.forEachIndexed { index, item ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onSelectedChanged(index) },
                selectedContentColor = colors.selectedContentColor,
                unselectedContentColor = colors.unselectedContentColor,
            ) {
                // The content is told whether its tab is selected, so it can style itself
                // separately from the Tab colors.
                NavigationItemContent(item, index == selectedIndex)
            }
        }
    }
}
