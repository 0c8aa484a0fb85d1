/*
 * Draws a vertical menu where each titled item becomes a clickable row with an optional leading
 * icon, a label of up to two lines, and a trailing forward arrow. The column's spacing and padding
 * come from the style, and every row is styled with the same container style. The rows share a
 * remembered height value that grows to the tallest measured row, so all rows end up the same
 * height.
 */
package be.velmevo.core.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.get
import be.velmevo.core.data.models.grid.MenuItem
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.padding
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.styling.PrimaryMenuStyle

@Composable
fun PrimaryMenuView(
    items: List<MenuItem>,
    style: PrimaryMenuStyle,
    isDark: Boolean,
    onItemClick: (MenuItemComponent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(style.contentPadding),
        verticalArrangement = Arrangement.spacedBy(style.verticalDistance.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Tallest row seen so far; every row is given at least this height
        var maxHeight by remember { mutableIntStateOf(0) }
        // Items with a null title render nothing and take no spacing slot.
        items.forEach {
            it.title?.let { text ->
                val minHeight = with(LocalDensity.current) { maxHeight.toDp() }
                // Each row's measured height can only raise maxHeight. Changing it recomposes the
                // column, and every row is then laid out with that minimum. For example, rows
                // measuring 120 and 180 px leave maxHeight at 180, and both rows get at least 180
                // px. A tap on an item without a component does nothing.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = { it.menuItemComponent.let { component -> onItemClick(component) } })
                        .style(style.container, isDarkMode = isDark)
                        .onGloballyPositioned { layoutCoordinates ->
                            maxHeight = maxOf(maxHeight, layoutCoordinates.size.height)
                        }
                        .heightIn(min = minHeight),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) gives the icon and label all the remaining width, which keeps the
                    // arrow pinned to the end.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The leading icon appears only when the item's icon key resolves to a
                        // drawable. Otherwise the label starts at the row's edge.
                        it.imageURL?.let { icon ->
                            chameleonDrawables[icon]?.id?.let {
                                // Size, end gap and tint come from the label's leftIcon and
                                // padding. They fall back to 24 dp, no gap, and black when
                                // missing.
                                val icon by lazy { style.label?.leftIcon }
                                Icon(
                                    painter = painterResource(it),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(icon?.height?.dp ?: 24.dp)
                                        .padding(end = style.label?.padding?.left?.dp ?: 0.dp),
                                    tint = chameleonColors(isDark)[icon?.tintColor.toString()]?.composeColor ?: Color.Black,
                                )
                            }
                        }
                        // The label is limited to two lines and ellipsized beyond that, which
                        // bounds how tall a row can grow.
                        StyledTextView(
                            style = style.label,
                            text = text,
                            isDarkMode = isDark,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    val icon by lazy { style.label?.rightIcon }

                    // The forward arrow is drawn on every row, whether or not the item has a
                    // component. Its size and tint come from rightIcon with the same 24 dp and
                    // black fallbacks.
                    Icon(
                        painter = painterResource(chameleonDrawables.arrowForwardIcon.id),
                        contentDescription = null,
                        modifier = Modifier.size(icon?.height?.dp ?: 24.dp),
                        tint = chameleonColors(isDark)[icon?.tintColor.toString()]?.composeColor ?: Color.Black,
                    )
                }
            }
        }
    }
}
