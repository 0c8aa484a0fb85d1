package be.velmevo.core.ui.teasers.spacer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.style
import com.velmevo.oneapps.core.models.SeparatorStyle

/**
 * A horizontal separator or empty space `height` dp tall. With a style, the container surrounds a
 * divider line of the same height.
 */
@Composable
fun HorizontalSpacerView(
    modifier: Modifier = Modifier,
    height: Double,
    separatorStyle: SeparatorStyle?,
    theme: String?,
    isDarkMode: Boolean,
) {
    Box(modifier.fillMaxWidth().style(separatorStyle?.container, theme, isDarkMode)) {
        Box(Modifier.fillMaxWidth().height(height.dp).style(separatorStyle?.divider, theme, isDarkMode))
    }
}
