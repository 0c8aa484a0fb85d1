/*
 * Lays out a sports result as one centred row of styled texts, one text per value of the result's
 * fields map, taken in the map's iteration order; the keys are never shown.
 */
package be.velmevo.core.ui.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.styling.SportsResultStyle

/**
 * A result in an article: its fields (teams, score...) side by side in the order the server gave
 * them.
 */
@Composable
fun SportsResultView(
    modifier: Modifier = Modifier,
    data: ArticleData.SportsResult,
    style: SportsResultStyle?,
    theme: String?,
    isDarkMode: Boolean,
) {
    // The gap between texts is the style's horizontalDistance in dp, or 8 dp when there is no
    // style or no distance. The whole group stays centred in the full width.
    Row(
        modifier.fillMaxWidth().style(style?.container, theme, isDarkMode),
        horizontalArrangement = Arrangement.spacedBy((style?.horizontalDistance ?: 8).dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the values are drawn, so an empty map gives an empty row.
        data.fields.values.forEach { value ->
            StyledTextView(text = value, style = style?.label, theme = theme, isDarkMode = isDarkMode)
        }
    }
}
