/*
 * Draws a list block in Compose with one row per item: a fixed-width marker column, then the
 * item's HTML text. The indentation value sets both the marker column's width and the nesting
 * step, so each deeper level shifts right by one marker width.
 */
package be.velmevo.core.ui.article.simplelist

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.ComposeBlockView
import be.velmevo.core.ui.compose.HtmlTextView

/**
 * A bulleted or numbered list. Each item is indented by its level; a numbered item shows its own
 * number when it has one, otherwise its position.
 */
class SimpleListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<SimpleListItemData>(context, attrs) {

    @Composable
    override fun Content(data: SimpleListItemData) {
        val style = data.style
        // Falls back to 16 dp when there is no style or no indentation.
        val indentation = (style?.indentation ?: 16.0).dp
        Column(Modifier.fillMaxWidth().style(style?.container, data.theme, data.isDarkMode)) {
            // A level of 1 or a null level gets no start padding. With 16 dp indentation, level 3
            // gets 32 dp. Levels below 1 are clamped to zero padding.
            data.items.forEachIndexed { index, item ->
                Row(Modifier.padding(start = indentation * ((item.level ?: 1) - 1).coerceAtLeast(0))) {
                    val marker = when (data.type) {
                        SimpleListType.BULLET -> "•"
                        // An item's own number takes priority over its position, so the shown
                        // numbers can skip or restart. A third item without a number shows "3.".
                        SimpleListType.NUMBERED -> "${item.number ?: (index + 1)}."
                    }
                    // The marker uses the number style, or the label style when there is no number
                    // style.
                    StyledTextView(
                        modifier = Modifier.width(indentation),
                        text = marker,
                        style = style?.number ?: style?.label,
                        theme = data.theme,
                        isDarkMode = data.isDarkMode
                    )
                    HtmlTextView(
                        text = item.label.orEmpty(),
                        style = style?.label,
                        linkStyle = style?.link,
                        onLinkClick = data.onItemUrlClicked,
                        theme = data.theme,
                        isDarkMode = data.isDarkMode
                    )
                }
            }
        }
    }
}
