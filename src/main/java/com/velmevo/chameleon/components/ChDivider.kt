package com.velmevo.chameleon.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.velmevo.chameleon.generated.TC

/** A thin horizontal line in the theme's soft foreground colour. */
@Composable
fun ChDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, color = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor)
}
