/*
 * Draws a single styled text line in Compose, and a tap on a link in it is forwarded together with
 * the block's event.
 */
package be.velmevo.core.ui.article.textblock

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.ui.compose.ComposeBlockView

class ArticleTextBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleTextBlockData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleTextBlockData) {
        // Taps are dropped when the block has no event or no link callback. Otherwise the tapped
        // URL and the event are passed on together.
        StyledTextView(
            text = data.text.orEmpty(),
            style = data.style,
            theme = data.theme,
            isDarkMode = data.isDarkMode,
            onClick = { url -> data.event?.let { event -> data.onLinkClicked?.invoke(url, event) } }
        )
    }
}
