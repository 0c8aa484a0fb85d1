package com.velmevo.chameleon.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/** A remote image, e.g. a team logo or a player photo, loaded from its URL. */
@Composable
fun ChAsyncImage(url: String, modifier: Modifier = Modifier) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier)
}
