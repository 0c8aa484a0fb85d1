/*
 * Draws a republished article as a single vertically centred row: the source logo loaded from its
 * URL, followed by the styled info line. The container, image and label each take their own part
 * of RepublishedStyle.
 */
package be.velmevo.core.ui.article.republished

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.ComposeBlockView
import coil.compose.AsyncImage

/**
 * "Republished from" notice: the source's logo and the line about it.
 */
class ArticleRepublishedBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleRepublishedData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleRepublishedData) {
        val style = data.style
        Row(
            Modifier.fillMaxWidth().style(style?.container, data.theme, data.isDarkMode),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image object is never null, but a null URL drops the logo and leaves only the
            // text.
            data.image.url?.let { url ->
                AsyncImage(model = url, contentDescription = null, modifier = Modifier.style(style?.image, data.theme, data.isDarkMode))
            }
            // A null info string still draws the label, with empty text.
            StyledTextView(text = data.info.orEmpty(), style = style?.label, theme = data.theme, isDarkMode = data.isDarkMode)
        }
    }
}
