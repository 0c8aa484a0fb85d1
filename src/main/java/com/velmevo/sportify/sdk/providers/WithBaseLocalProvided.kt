/*
 * Nests content inside ChameleonSubThemeProvider and then SportComponentDimensionScopeProvider,
 * passing the sub-theme name and the dimension scope.
 */
package com.velmevo.sportify.sdk.providers

import androidx.compose.runtime.Composable
import be.velmevo.chameleon.generated.SubThemeName
import com.velmevo.sportify.ui.shared.scope.SportComponentDimensionScope

@Composable
fun WithBaseLocalProvided(
    dimensionScope: SportComponentDimensionScope,
    name: SubThemeName? = SubThemeName.Sport,
    content: @Composable () -> Unit
) {
    // An explicit null name falls back to SubThemeName.Sport, the same as the default.
    ChameleonSubThemeProvider(name ?: SubThemeName.Sport) {
        SportComponentDimensionScopeProvider(dimensionScope) {
            content()
        }
    }
}
