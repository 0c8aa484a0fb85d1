/*
 * Draws one clickable grid tile with its title centred in a styled box. The container and label
 * styles come from the tile's style. The showLabel flag is passed to both as the dark-mode switch.
 */
package be.velmevo.core.ui.mysection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.Hyphens

import be.velmevo.core.data.models.grid.MySectionTile
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData

@Composable
fun MySectionTileView(
    modifier: Modifier = Modifier,
    block: MySectionTile,
    showLabel: Boolean,
    onClick: (GridData.MySectionItem) -> Unit
) {
    val style = block.style
    // Keyed on block and onClick, so the click lambda is rebuilt only when one of them changes.
    val onItemClick = remember(block, onClick) { { onClick(block.data) } }
    Box(modifier
        .fillMaxSize()
        .clickable(onClick = onItemClick)
        .aspectRatio(style.container?.ratio?.ratio ?: 1f)
        .style(style.container, isDarkMode = showLabel)) {
        StyledTextView(
            Modifier.align(Alignment.Center),
            block.data.title,
            style.label,
            isDarkMode = showLabel,
            hyphens = Hyphens.Auto
        )
    }
}
