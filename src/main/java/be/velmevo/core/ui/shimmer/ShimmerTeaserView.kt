/*
 * Renders a teaser-shaped skeleton: a full-width row holding a 96 by 64 dp image block and a
 * weighted column of text bars, each block painted with the shimmer effect in one shared grey. The
 * style decides which optional bars appear, which side the image sits on and how the container and
 * blocks are decorated, and dark mode picks the grey.
 */
package be.velmevo.core.ui.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.shimmerEffect
import be.velmevo.core.extensions.style
import com.velmevo.oneapps.cueappsdk.styling.ShimmerTeaserStyle

/**
 * A loading placeholder shaped like a teaser, shown at the end of a grid while the next page loads.
 */
@Composable
fun ShimmerTeaserView(modifier: Modifier = Modifier, style: ShimmerTeaserStyle, isDarkMode: Boolean) {
    val color = if (isDarkMode) Color.DarkGray else Color.LightGray
    Row(
        modifier.fillMaxWidth().style(style.container, isDarkMode = isDarkMode),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Held as a composable lambda so the one image block can be emitted either before or after
        // the column; the two calls test opposite values of imageIsTrailing, so exactly one of
        // them runs.
        val image = @Composable { Box(Modifier.size(96.dp, 64.dp).style(style.image, isDarkMode = isDarkMode).shimmerEffect(color = color)) }
        if (!style.imageIsTrailing) image()
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            style.label?.let { Box(Modifier.fillMaxWidth(0.3f).height(12.dp).style(it, isDarkMode = isDarkMode).shimmerEffect(color = color)) }
            Box(Modifier.fillMaxWidth().height(16.dp).style(style.title, isDarkMode = isDarkMode).shimmerEffect(color = color))
            Box(Modifier.fillMaxWidth(0.7f).height(16.dp).style(style.title, isDarkMode = isDarkMode).shimmerEffect(color = color))
            style.subLabel?.let { Box(Modifier.fillMaxWidth(0.4f).height(12.dp).style(it, isDarkMode = isDarkMode).shimmerEffect(color = color)) }
        }
        if (style.imageIsTrailing) image()
    }
}
