/*
 * Draws a paragraph in Compose as a full-width column: an optional styled prefix line, then the
 * paragraph text rendered by HtmlTextView with its links. The prefix, body and link styles are
 * each scaled to the reader's font size for the theme before use.
 */
package be.velmevo.core.ui.article.paragraphblock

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
 * A paragraph of article text with its links, after an optional prefix (such as a place name).
 */
class ArticleParagraphBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleParagraphBlockData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleParagraphBlockData) {
        Column(Modifier.fillMaxWidth().style(data.style?.container, data.theme, data.isDarkMode)) {
            // A null, empty or whitespace-only prefix draws nothing, so no blank line appears
            // above the text.
            data.prefix?.takeIf { it.isNotBlank() }?.let {
                StyledTextView(text = it, style = data.style?.prefix?.withReaderFontSize(context, data.theme), theme = data.theme, isDarkMode = data.isDarkMode)
            }
            // A null paragraph is shown as empty text, and link taps are passed to onLinkClicked,
            // which may itself be null.
            HtmlTextView(
                modifier = Modifier.fillMaxWidth(),
                text = data.paragraphContent.orEmpty(),
                style = data.style?.label?.withReaderFontSize(context, data.theme),
                linkStyle = data.style?.link?.withReaderFontSize(context, data.theme),
                onLinkClick = data.onLinkClicked,
                theme = data.theme,
                isDarkMode = data.isDarkMode
            )
        }
    }
}
