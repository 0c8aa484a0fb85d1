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
 * A match result in an article: home side, score, away side.
 */
@Composable
fun SportsResultView(
    modifier: Modifier = Modifier,
    data: ArticleData.SportsResult,
    style: SportsResultStyle?,
    theme: String?,
    isDarkMode: Boolean,
) {
    Row(
        modifier.fillMaxWidth().style(style?.container, theme, isDarkMode),
        horizontalArrangement = Arrangement.spacedBy((style?.horizontalDistance ?: 8).dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledTextView(text = data.homeTeam, style = style?.label, theme = theme, isDarkMode = isDarkMode)
        StyledTextView(text = "${data.homeScore} - ${data.awayScore}", style = style?.label, theme = theme, isDarkMode = isDarkMode)
        StyledTextView(text = data.awayTeam, style = style?.label, theme = theme, isDarkMode = isDarkMode)
    }
}
