/*
 * Shows a live page's coverage types as scrollable tabs with translated labels. It keeps the
 * selected index itself and reports the selected item with its coverage whenever a new coverage
 * arrives and on every tap, so the parent always learns the current tab.
 */
package com.velmevo.sportify.ui.common.coverage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.velmevo.sportify.ui.common.NavigationItem
import com.velmevo.sportify.ui.common.ScrollableNavigation
import com.velmevo.sportify.ui.local.LocalTranslations
import com.velmevo.sportify.ui.shared.model.Coverage
import com.velmevo.sportify.ui.shared.model.CoverageNavigation
import com.velmevo.sportify.ui.shared.model.items

/**
 * The tabs of a live page. The selected tab is reported with the coverage when the coverage
 * arrives and on every tap.
 */
@Composable
fun CoverageUI(
    coverage: Coverage,
    modifier: Modifier = Modifier,
    onSelectedChanged: (CoverageNavigation.Item, Coverage) -> Unit,
) {
    val items = coverage.items
    val translations = LocalTranslations.current
    // The index survives recreation through rememberSaveable and resets to the first tab whenever
    // the number of items changes.
    val selected = rememberSaveable(items.size) { mutableIntStateOf(0) }
    // getOrNull skips the report when the list is empty or the saved index no longer fits.
    LaunchedEffect(coverage) { items.getOrNull(selected.intValue)?.let { onSelectedChanged(it, coverage) } }
    ScrollableNavigation(
        selectedTabIndex = selected.intValue,
        onSelectedChanged = { index ->
            selected.intValue = index
            onSelectedChanged(items[index], coverage)
        },
        tabItems = items.map { NavigationItem(translations.coverageType(it)) },
        modifier = modifier,
    )
}
