/*
 * Draws the intro as a styled column: an optional plain label, then the intro as HTML with
 * clickable links. Each text style is passed through withReaderFontSize with the theme chosen at
 * the start.
 */
package be.velmevo.core.ui.article.introblock

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.extensions.withReaderFontSize
import be.velmevo.core.ui.compose.ComposeBlockView
import be.velmevo.core.ui.compose.HtmlTextView

/**
 * The article intro: an optional label, then the intro text with its links.
 */
class ArticleIntroBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleIntroBlockData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleIntroBlockData) {
        // With isPageTheme set, null is passed as the theme to everything below, including
        // withReaderFontSize.
        val theme = if (data.isPageTheme) null else data.theme
        Column(Modifier.fillMaxWidth().style(data.style?.container, theme, data.isDarkMode)) {
            // A blank label such as "  " is skipped. The label is never null here, so no null
            // check is needed.
            if (data.label.isNotBlank()) {
                StyledTextView(text = data.label, style = data.style?.prefix?.withReaderFontSize(context, theme), theme = theme, isDarkMode = data.isDarkMode)
            }
            // The intro text is always rendered, even when empty, and its links are handed to
            // onLinkClicked.
            HtmlTextView(
                modifier = Modifier.fillMaxWidth(),
                text = data.text,
                style = data.style?.label?.withReaderFontSize(context, theme),
                linkStyle = data.style?.link?.withReaderFontSize(context, theme),
                onLinkClick = data.onLinkClicked,
                theme = theme,
                isDarkMode = data.isDarkMode
            )
        }
    }
}
