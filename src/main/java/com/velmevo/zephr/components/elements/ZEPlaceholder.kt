package com.velmevo.zephr.components.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Takes the place of an element the app does not draw, such as a nested scene. */
@Composable
internal fun ZEPlaceholder(modifier: Modifier = Modifier) {
    Box(modifier)
}
