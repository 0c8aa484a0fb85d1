/*
 * Wraps Material3's IconButton around a ChIcon and maps the button size onto an icon size. The
 * touch target is left to IconButton, so the size setting changes only the drawn icon.
 */
package com.velmevo.chameleon.components

import androidx.annotation.DrawableRes
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmevo.chameleon.components.image.ChIcon
import com.velmevo.chameleon.components.image.ChIconSizes

/**
 * Each button size uses the icon size of the same name: SM is 16 dp, MD is 24 dp and LG is 32 dp.
 */
enum class ChIconButtonSize(val iconSize: ChIconSizes) {
    SM(ChIconSizes.SM), MD(ChIconSizes.MD), LG(ChIconSizes.LG)
}

@Composable
fun ChIconButton(
    @DrawableRes icon: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: ChIconButtonSize = ChIconButtonSize.MD,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        ChIcon(icon = icon, iconSize = size.iconSize, contentDescription = contentDescription)
    }
}
