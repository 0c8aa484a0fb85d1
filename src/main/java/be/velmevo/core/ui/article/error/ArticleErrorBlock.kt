/*
 * Draws a centred column with a fixed failure message and, only when a refresh callback is given,
 * a tappable retry text. Everything is styled from the data's style, theme and dark flag.
 */
package be.velmevo.core.ui.article.error

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.ComposeBlockView
import co.novemberfive.velmevo.ui.R

/**
 * Shown in place of an article part that failed to load, with a button to try again.
 */
class ArticleErrorBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleErrorData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleErrorData) {
        val style = data.style
        // Both texts are centred horizontally in the full-width column.
        Column(
            Modifier.fillMaxWidth().style(style?.container, data.theme, data.isDarkMode),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StyledTextView(text = stringResource(R.string.screens_loading_failed), style = style?.title, theme = data.theme, isDarkMode = data.isDarkMode)
            // With a null onRefreshClicked no retry text is drawn, so the block has nothing to
            // tap. When a callback is given, the whole retry text is the tap target and calls it
            // directly.
            data.onRefreshClicked?.let { onRefresh ->
                StyledTextView(
                    modifier = Modifier.clickable { onRefresh() },
                    text = stringResource(R.string.screens_retry),
                    style = style?.action,
                    theme = data.theme,
                    isDarkMode = data.isDarkMode
                )
            }
        }
    }
}
