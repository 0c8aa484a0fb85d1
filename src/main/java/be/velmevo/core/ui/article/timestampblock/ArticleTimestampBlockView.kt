/*
 * Draws the publication time in Compose as one styled label, formatted from the raw time string.
 */
package be.velmevo.core.ui.article.timestampblock

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.toArticleDetailTimestamp
import be.velmevo.core.ui.compose.ComposeBlockView

/**
 * The publication time, written with the block's date format (today's pattern for today).
 */
class ArticleTimestampBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleTimestampBlockData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleTimestampBlockData) {
        // With no time the block draws nothing at all, not even an empty label.
        val time = data.time ?: return
        // toArticleDetailTimestamp turns the raw string into display text using the block's
        // format.
        StyledTextView(
            text = time.toArticleDetailTimestamp(data.format),
            style = data.style,
            theme = data.theme,
            isDarkMode = data.isDarkMode
        )
    }
}
