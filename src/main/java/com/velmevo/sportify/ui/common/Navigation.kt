/*
 * Draws a horizontal navigation bar of text tabs, either as a fixed TabRow or as a full-width
 * surface that hands its content to scrollableNavigationContent. Both entry points put their
 * colors argument into LocalNavigationColors before drawing. Inner composables such as TabItems
 * then read the colors from that local instead of taking a parameter. Selection is hoisted: the
 * caller passes selectedTabIndex, gets tab clicks back as an index through onSelectedChanged, and
 * must recompose with the new index for the selection to change.
 */
package com.velmevo.sportify.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The all-black default only applies where no Navigation or ScrollableNavigation provider is above
 * the reader; both replace it with their colors argument.
 */
val LocalNavigationColors = compositionLocalOf {
    NavigationColors(
        contentColor = Color.Black,
        containerColor = Color.Black,
        selectedContentColor = Color.Black,
        unselectedContentColor = Color.Black,
        indicatorColor = Color.Black
    )
}

@Composable
fun Navigation(
    selectedTabIndex: Int,
    onSelectedChanged: (Int) -> Unit,
    tabItems: List<NavigationItem>,
    modifier: Modifier = Modifier,
    colors: NavigationColors = NavigationDefaults.colors()
) {
    // Providing the colors here is what lets TabItems, which has no colors parameter, read the
    // same values.
    CompositionLocalProvider(LocalNavigationColors provides colors) {
        // Reading the local right after providing it gives back the colors argument; this val
        // shadows the parameter for the rest of the block.
        val colors = LocalNavigationColors.current
        TabRow(
            modifier = modifier,
            selectedTabIndex = selectedTabIndex,
            containerColor = colors.containerColor,
            indicator = {
                navigationTabIndicator(
                    tabPositions = it,
                    colors = colors,
                    tabIndex = selectedTabIndex
                )

            },
            divider = {
                navigationTabDivider()
            },
            tabs = {
                TabItems(
                    tabItems = tabItems,
                    selectedIndex = selectedTabIndex,
                    onSelectedChanged = onSelectedChanged
                )
            }
        )
    }
}

@Composable
fun ScrollableNavigation(
    selectedTabIndex: Int,
    onSelectedChanged: (Int) -> Unit,
    tabItems: List<NavigationItem>,
    modifier: Modifier = Modifier,
    colors: NavigationColors = NavigationDefaults.colors()
) {
    // Same provider step as in Navigation, so composables called from scrollableNavigationContent
    // can read these colors from the local.
    CompositionLocalProvider(LocalNavigationColors provides colors) {
        val colors = LocalNavigationColors.current
        Surface(
            modifier = modifier.fillMaxWidth(),
            color = colors.containerColor
        ) {
            scrollableNavigationContent(
                colors = colors,
                selectedIndex = selectedTabIndex,
                tabItems = tabItems,
                onSelectedChanged = onSelectedChanged
            )
        }
    }
}

@Composable
private fun TabItems(
    tabItems: List<NavigationItem>,
    selectedIndex: Int,
    onSelectedChanged: (Int) -> Unit
) {
    val colors = LocalNavigationColors.current
    // Selection is matched by position in tabItems, so a selectedIndex equal to no position leaves
    // every tab here unselected.
    tabItems.forEachIndexed { index, tabItem ->
        val isSelected = selectedIndex == index
        Tab(
            selected = isSelected,
            onClick = {
                onSelectedChanged(index)
            },
            selectedContentColor = colors.selectedContentColor,
            unselectedContentColor = colors.unselectedContentColor,
            content = {
                NavigationItemContent(tabItem, isSelected)
            }
        )
    }
}

@Composable
fun NavigationItemContent(
    tabItem: NavigationItem,
    selected: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(NavigationDefaults.paddingValues),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Text(
                text = tabItem.label,
                style = if (selected) {
                    NavigationDefaults.selectedTabTypography.textStyle
                } else {
                    NavigationDefaults.defaultTabTypography.textStyle
                }
            )
        })
}
