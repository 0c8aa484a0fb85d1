package be.velmevo.one.ui.features.grid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.shimmerEffect
import be.velmevo.core.ui.shimmer.ShimmerTeaserView
import com.velmevo.oneapps.cueappsdk.styling.ShimmerTeaserStyle

/**
 * The style and dark mode the grid's loading placeholder is drawn with.
 */
data class GridSkeletonProgressViewConfiguration(
    val shimmerTeaserStyle: ShimmerTeaserStyle?,
    val isDarkMode: Boolean
)

/**
 * Placeholder teasers shown while a grid loads; the home page starts with a large one.
 */
@Composable
fun GridSkeletonProgressView(isHomePage: Boolean, style: ShimmerTeaserStyle?, isDarkMode: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        if (isHomePage) {
            Box(Modifier.fillMaxWidth().height(200.dp).shimmerEffect(color = if (isDarkMode) Color.DarkGray else Color.LightGray))
        }
        style?.let { repeat(SKELETON_TEASERS) { ShimmerTeaserView(style = style, isDarkMode = isDarkMode) } }
    }
}

private const val SKELETON_TEASERS = 6
