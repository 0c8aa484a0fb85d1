/*
 * Draws a sub heading as a styled column: a plain prefix text when the prefix has non-blank
 * content, then the title through HtmlTextView.
 */
package be.velmevo.core.ui.article.headerblock

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.HtmlTextView

/**
 * An article sub heading with an optional prefix; links in it open through onLinkClicked.
 */
@Composable
fun SubHeadView(modifier: Modifier = Modifier, data: ArticleSubheadBlockData) {
    // The modifier passed in is applied to the HTML text, not to this column.
    Column(Modifier.fillMaxWidth().style(data.style?.container, data.theme, data.isDarkMode)) {
        // Blank prefixes such as " " are dropped just like null ones.
        data.prefix?.takeIf { it.isNotBlank() }?.let {
            StyledTextView(text = it, style = data.style?.prefix, theme = data.theme, isDarkMode = data.isDarkMode)
        }
        // A null title renders as empty HTML text.
        HtmlTextView(
            modifier = modifier.fillMaxWidth(),
            text = data.title.orEmpty(),
            style = data.style?.label,
            linkStyle = data.style?.link,
            onLinkClick = data.onLinkClicked,
            theme = data.theme,
            isDarkMode = data.isDarkMode
        )
    }
}
