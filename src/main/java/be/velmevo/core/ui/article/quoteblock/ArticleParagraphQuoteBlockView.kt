/*
 * Draws a quote block in Compose. The quote text spans the full width, with a row below it that
 * holds an optional round portrait beside the quotee's name and function. Each piece takes its own
 * part of QuoteStyle, and the container style wraps the whole block.
 */
package be.velmevo.core.ui.article.quoteblock

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.ComposeBlockView
import coil.compose.AsyncImage

/**
 * A quote with the name, function and picture of who said it.
 */
internal class ArticleParagraphQuoteBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleParagraphQuoteBlockData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleParagraphQuoteBlockData) {
        val style = data.style
        Column(Modifier.fillMaxWidth().style(style?.container, data.theme, data.isDarkMode)) {
            // The quote line is always drawn and shows empty text when the label is null.
            StyledTextView(text = data.label.orEmpty(), style = style?.label, theme = data.theme, isDarkMode = data.isDarkMode)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Without an image URL the portrait is skipped, and the name column starts at the
                // row's start edge. The picture is cropped into a 48 dp circle and uses the
                // quotee's name as its content description.
                data.image?.url?.let { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = data.quotee,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(48.dp).clip(CircleShape).style(style?.imageContainer, data.theme, data.isDarkMode)
                    )
                }
                Column {
                    // The name and function lines each appear only when present, so either one may
                    // be missing.
                    data.quotee?.let { StyledTextView(text = it, style = style?.quotee, theme = data.theme, isDarkMode = data.isDarkMode) }
                    data.function?.let { StyledTextView(text = it, style = style?.function, theme = data.theme, isDarkMode = data.isDarkMode) }
                }
            }
        }
    }
}
