/*
 * Renders a vertical list of menu rows from a MenuLinkStyle, each with a title on the left and an
 * optional icon on the right. A tap on a row passes the item's component to onItemClick, and a row
 * whose component is null ignores taps. Label and icon colors follow isDarkMode.
 */
package be.velmevo.core.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.get
import be.velmevo.core.data.models.grid.MenuItem
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.padding
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.styling.MenuLinkStyle

@Composable
fun MenuLinkView(
    items: List<MenuItem>,
    style: MenuLinkStyle,
    isDarkMode: Boolean,
    onItemClick: (MenuItemComponent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(style.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One full-width row per item, in list order; an empty list leaves only the padded, empty
        // Column.
        items.forEach { item ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            item.menuItemComponent.let { onItemClick(it) }
                        }
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all width the icon does not take, so a long title
                // wraps to two lines and then ellipsizes rather than pushing the icon off the row;
                // a null title shows as empty text.
                StyledTextView(
                    modifier = Modifier.weight(1f),
                    text = item.title ?: "",
                    style = style.label,
                    isDarkMode = isDarkMode,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

                // A local copy lets the null check smart-cast the icon key.
                val icon = item.imageURL
                if (icon != null) {
                    // When the key has no entry in chameleonDrawables, or the entry has no id,
                    // nothing is drawn and the row stays text only.
                    chameleonDrawables[icon]?.id?.let { drawableId ->
                        // Falls back to 24dp when the style defines no icon height
                        val size: Dp = style.label?.rightIcon?.height?.toFloat()?.dp ?: 24.dp
                        // The null contentDescription makes accessibility services skip the icon;
                        // the tint falls back to Color.Black when the color lookup finds nothing.
                        Icon(
                            painter = painterResource(id = drawableId),
                            contentDescription = null,
                            modifier = Modifier.size(size),
                            tint = chameleonColors(isDarkMode)[style.label?.rightIcon?.tintColor.toString()]?.composeColor ?: Color.Black
                        )
                    }
                }
            }
        }
    }
}
