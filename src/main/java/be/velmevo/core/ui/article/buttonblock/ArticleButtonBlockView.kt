/*
 * Draws a full-width styled button with the block's text and routes a tap to one of two callbacks,
 * depending on whether an event is attached.
 */
package be.velmevo.core.ui.article.buttonblock

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.velmevo.core.extensions.StyledButton
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.ui.compose.ComposeBlockView
import com.velmevo.oneapps.core.models.LabelViewStyle

/**
 * A call-to-action button in an article; a tap opens its URL and reports its event.
 */
class ArticleButtonBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleButtonBlockData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleButtonBlockData) {
        // Only a LabelViewStyle is used; any other StyleObject, or null, leaves both the button
        // container and the label without a style.
        val style = data.style as? LabelViewStyle
        // With no buttonUrl a tap does nothing. With a URL and an event, onLinkClicked gets both;
        // otherwise onPlainLinkClicked gets just the URL. A null callback drops the tap.
        StyledButton(
            modifier = Modifier.fillMaxWidth(),
            style = style?.container,
            onClick = {
                val url = data.buttonUrl ?: return@StyledButton
                val event = data.event
                if (event != null) data.onLinkClicked?.invoke(url, event)
                else data.onPlainLinkClicked?.invoke(url)
            },
            theme = data.theme,
            isDarkMode = data.isDarkMode
        ) {
            StyledTextView(text = data.text.orEmpty(), style = style?.label, theme = data.theme, isDarkMode = data.isDarkMode)
        }
    }
}
