/*
 * Draws a row of footer links from a list of menu items, where each item gets an equal share of
 * the width and hands its menu component to the caller when tapped. The padding, the spacing
 * between items and the text style all come from FooterLinkStyle, and isDarkMode is passed through
 * to each label.
 */
package be.velmevo.core.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import be.velmevo.core.data.models.grid.MenuItem
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.padding
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.styling.FooterLinkStyle

@Composable
fun FooterLinks(
    items: List<MenuItem>,
    style: FooterLinkStyle,
    isDarkMode: Boolean,
    onItemClick: (MenuItemComponent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(style.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(style.horizontalDistance.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each item's box gets weight 1f, so the boxes share equally the width left after spacing;
        // with three items, each box gets a third of it. An empty list still draws an empty padded
        // row.
        items.forEach { item ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable { item.menuItemComponent.let(onItemClick) },
                contentAlignment = Alignment.Center
            ) {
                // A null title is shown as empty text. A label may wrap to three lines before it
                // is cut off with an ellipsis, since equal-width boxes can be narrow.
                StyledTextView(
                    modifier = Modifier,
                    text = item.title ?: "",
                    style = style.label,
                    isDarkMode = isDarkMode,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
