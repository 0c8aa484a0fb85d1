/*
 * Draws the label block as a styled column: label and sub label side by side on one row, then the
 * disclaimer below. Each text is skipped when null.
 */
package be.velmevo.core.ui.article.labelblock

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.ComposeBlockView

/**
 * The article's taxonomy label (for example "Premium" and its sub label) and a disclaimer under it.
 */
class ArticleLabelBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleLabelBlockData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleLabelBlockData) {
        val style = data.style
        // Unlike the other blocks, this column does not fill the width; it takes the size of its
        // content.
        Column(Modifier.style(style?.container, data.theme, data.isDarkMode)) {
            Row {
                // The label always comes before the sub label in the row, whatever their order in
                // the data.
                data.label?.let { StyledTextView(text = it, style = style?.label, theme = data.theme, isDarkMode = data.isDarkMode) }
                data.subLabel?.let { StyledTextView(text = it, style = style?.subLabel, theme = data.theme, isDarkMode = data.isDarkMode) }
            }
            data.disclaimer?.let { StyledTextView(text = it, style = style?.disclaimer, theme = data.theme, isDarkMode = data.isDarkMode) }
        }
    }
}
