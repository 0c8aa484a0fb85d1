/*
 * Draws a drawable resource as a Material3 Icon at one of five fixed sizes. By default it is
 * tinted with the surrounding LocalContentColor, so it follows the content colour that an
 * enclosing component provides.
 */
package com.velmevo.chameleon.components.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes run from 12 dp (XS) to 48 dp (XL). ChIconButtonSize uses only SM, MD and LG.
 */
enum class ChIconSizes(val size: Dp) {
    XS(12.dp), SM(16.dp), MD(24.dp), LG(32.dp), XL(48.dp)
}

object ChIconDefaults {
    val size = ChIconSizes.MD
    val tintColor: Color
        /**
         * This value is read at each composition, so the default tint changes with whatever
         * content colour is in scope.
         */
        @Composable get() = LocalContentColor.current
}

/** A drawable icon at one of the theme's icon sizes. */
@Composable
fun ChIcon(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    iconSize: ChIconSizes = ChIconDefaults.size,
    tint: Color = ChIconDefaults.tintColor,
    contentDescription: String? = null,
) {
    Icon(
        painter = painterResource(icon),
        contentDescription = contentDescription,
        modifier = modifier.size(iconSize.size),
        tint = tint,
    )
}
