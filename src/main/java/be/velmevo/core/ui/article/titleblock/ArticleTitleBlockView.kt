/*
 * Draws the headline in Compose as one full-width styled label.
 */
package be.velmevo.core.ui.article.titleblock

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.withReaderFontSize
import be.velmevo.core.ui.compose.ComposeBlockView

/**
 * The article headline.
 */
class ArticleTitleBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleTitleBlockData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleTitleBlockData) {
        // Only the inner label part of the style is scaled to the reader's font size. The copy
        // keeps every other field and leaves the original style object unchanged. A null title
        // shows as empty text.
        StyledTextView(
            modifier = Modifier.fillMaxWidth(),
            text = data.title.orEmpty(),
            style = data.style?.let { it.copy(label = it.label.withReaderFontSize(context, data.theme)) },
            theme = data.theme,
            isDarkMode = data.isDarkMode
        )
    }
}
