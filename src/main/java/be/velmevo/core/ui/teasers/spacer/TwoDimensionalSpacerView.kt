/*
 * Draws a vertical divider inside a container that takes the optional line style. The inner box is
 * width dp wide and height dp tall, or as tall as the parent's constraints allow when height is
 * null. Without a line style both style calls receive null, and theme defaults to null.
 */
package be.velmevo.core.ui.teasers.spacer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.style
import com.velmevo.oneapps.core.models.SeparatorStyle

/**
 * A vertical separator `width` dp wide, `height` dp tall or, without a height, as tall as its row.
 */
@Composable
fun TwoDimensionalSpacerView(
    modifier: Modifier = Modifier,
    height: Double?,
    width: Double,
    lineStyle: SeparatorStyle?,
    theme: String? = null,
    isDarkMode: Boolean,
) {
    Box(modifier.style(lineStyle?.container, theme, isDarkMode)) {
        Box(
            Modifier.width(width.dp)
                .then(if (height != null) Modifier.height(height.dp) else Modifier.fillMaxHeight())
                .style(lineStyle?.divider, theme, isDarkMode)
        )
    }
}
