/*
 * Provides a SportComponentDimensionScope through LocalSportComponentDimensionScope to every
 * composable inside content.
 */
package com.velmevo.sportify.sdk.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.velmevo.sportify.ui.local.LocalSportComponentDimensionScope
import com.velmevo.sportify.ui.shared.scope.SportComponentDimensionScope

@Composable
fun SportComponentDimensionScopeProvider(
    dimensionScope: SportComponentDimensionScope,
    content: @Composable () -> Unit,
) {
    // Nesting another call replaces the scope only for that inner subtree.
    CompositionLocalProvider(LocalSportComponentDimensionScope provides dimensionScope) {
        content()
    }
}
