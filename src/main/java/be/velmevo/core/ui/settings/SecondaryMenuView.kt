/*
 * Lays out menu items as a two-column grid of styled, clickable tiles and stretches every tile to
 * the height of the tallest tile measured so far. Items without a title are dropped before
 * pairing. Each tile reports its laid-out height into one shared remembered value, and once that
 * value is non-zero it becomes a fixed height on every tile in a later recomposition. A click
 * passes the item's component to the caller, or does nothing when the item has none.
 */
package be.velmevo.core.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import be.velmevo.core.data.models.grid.MenuItem
import be.velmevo.core.extensions.padding
import be.velmevo.core.extensions.style
import be.velmevo.core.extensions.StyledTextView

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.styling.SecondaryMenuStyle

import kotlin.math.max

/**
 * The highlighted flag is passed to both the tile container and its label styling.
 */
@Composable
fun SecondaryMenuView(
    items: List<MenuItem>,
    style: SecondaryMenuStyle,
    highlighted: Boolean,
    onItemClick: (MenuItemComponent) -> Unit
) {
    Column(
        Modifier.fillMaxWidth().padding(style.contentPadding),
        verticalArrangement = Arrangement.spacedBy(style.verticalDistance.dp)
    ) {
        // Tallest measured item height in pixels, applied to every item so they line up
        var maxHeight by remember { mutableIntStateOf(value = 0) }
        // Filtering happens before chunking, so five titled items give rows of two, two and one.
        items.filter { menuItem -> menuItem.title != null }.chunked(2).forEach { rowItems ->
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(style.horizontalDistance.dp)
            ) {
                rowItems.forEach { item ->
                    if (item.title != null) {
                        Row(
                            modifier = Modifier.weight(1f)
                                .clickable { item.menuItemComponent.let(onItemClick) }
                                .style(style.container, isDarkMode = highlighted)
                                .onGloballyPositioned {
                                    // Taking the max means the stored height only grows while
                                    // remembered. Once the fixed height is applied, each tile
                                    // measures at that height, so the value settles.
                                    maxHeight = max(maxHeight, it.size.height)
                                }.let { if (maxHeight > 0) it.height(with(LocalDensity.current) { maxHeight.toDp() }) else it },
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weight lets the label take the tile's free width, capped at two
                            // lines with an ellipsis.
                            StyledTextView(
                                modifier = Modifier.weight(1f),
                                text = item.title ?: "",
                                style = style.label,
                                isDarkMode = highlighted,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
                // An empty weighted box fills the second slot, so a lone last item keeps half the
                // width.
                if (rowItems.size < 2) {
                    Box(Modifier.weight(1f))
                }
            }
        }
    }
}
