package com.velmevo.chameleon.components.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable of the theme, e.g. an illustration, shown at its own size. */
@Composable
fun ChImage(@DrawableRes image: Int, modifier: Modifier = Modifier, contentDescription: String? = null) {
    Image(painter = painterResource(image), contentDescription = contentDescription, modifier = modifier)
}

/** A brand logo of the theme. */
@Composable
fun ChLogo(@DrawableRes logoRes: Int, modifier: Modifier = Modifier, contentDescription: String? = null) {
    ChImage(image = logoRes, modifier = modifier, contentDescription = contentDescription)
}
