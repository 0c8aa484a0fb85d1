/*
 * Renders a horizontally scrolling row of fixed-width buttons, one per menu item, styled by a
 * FocusMenuStyle. Each button writes its measured height into one shared state, and the tallest
 * value becomes every button's minimum height on the next recomposition, so the row lines up
 * evenly. Taps pass the item's component to the caller.
 */
package be.velmevo.core.ui.settings

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import be.velmevo.core.data.models.grid.MenuItem
import be.velmevo.core.extensions.StyledButton
import be.velmevo.core.extensions.StyledTextView
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.styling.FocusMenuStyle
import kotlin.math.max

@Composable
public fun FocusMenuView(
    items: List<MenuItem>,
    style: FocusMenuStyle,
    isDarkMode: Boolean,
    onMenuItemClick: (component: MenuItemComponent) -> Unit) {
    // Tallest measured button height in px, so all buttons share the same height
    val width = remember { mutableIntStateOf(0) }
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(
                top = style.contentPadding.top?.dp ?: 8.dp,
                bottom = style.contentPadding.bottom?.dp ?: 8.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(style.horizontalDistance.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Subtracting horizontalDistance cancels the spacedBy gap that follows this spacer, so the
        // leading inset equals contentPadding.left; for example, left 16 and distance 8 give an
        // 8dp spacer plus an 8dp gap. With no left value, the spacer is 16dp plus the gap.
        Spacer(Modifier.padding(start = style.contentPadding.left?.dp?.minus(style.horizontalDistance.dp) ?: 16.dp))
        items.forEach { item ->
            val minimumWidth = with(LocalDensity.current) { width.intValue.toDp() }
            // The click does nothing when the item has no component.
            StyledButton(
                Modifier
                    .defaultMinSize(minHeight = 58.dp)
                    .width(136.dp)
                    .onGloballyPositioned {
                        // The value only grows: buttons measuring 58px and 80px leave 80. The
                        // state change triggers recomposition, which raises the shorter button to
                        // 80px.
                        width.intValue = max(width.intValue, it.size.height)
                    }
                    .heightIn(min = minimumWidth),
                style.button.container,
                onClick = {
                    item.menuItemComponent.let(onMenuItemClick)
                },
                isDarkMode = isDarkMode,
                defaultElevation = 0.dp,
            ) {
                // Items without a title show an empty button.
                item.title?.let {
                    StyledTextView(
                        modifier = Modifier.fillMaxWidth(),
                        style = style.button.label,
                        text = it,
                        isDarkMode = isDarkMode,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        // Mirrors the leading spacer for the right inset.
        Spacer(Modifier.padding(end = style.contentPadding.right?.dp?.minus(style.horizontalDistance.dp) ?: 16.dp))
    }
}
