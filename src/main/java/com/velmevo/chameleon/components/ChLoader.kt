/*
 * Shows an indeterminate circular progress indicator at one of three fixed diameters, 24, 40 or 56
 * dp, in the colour of the semantic brand border token.
 */
package com.velmevo.chameleon.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC

enum class ChLoaderSize(val size: Dp) { SM(24.dp), MD(40.dp), LG(56.dp) }

@Composable
fun ChLoader(modifier: Modifier = Modifier, size: ChLoaderSize = ChLoaderSize.MD) {
    // The size is chained after the caller's modifier, so a size the caller set earlier in the
    // chain constrains the indicator first.
    CircularProgressIndicator(
        modifier = modifier.size(size.size),
        color = TC.colors.semantic.borderBrandAdaptiveDefaultFill.composeColor,
    )
}
