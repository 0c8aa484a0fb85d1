/*
 * Draws a table in Compose as a column of rows of plain text cells, all inside one horizontal
 * scroll.
 */
package be.velmevo.core.ui.article.tableblock

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.ComposeBlockView

/**
 * A table of text cells, scrolled sideways when wider than the screen.
 */
class ArticleTableBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleTableBlockData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleTableBlockData) {
        // The style is applied outside the scroll, so its background and padding stay in place
        // while the cells slide inside them.
        Column(Modifier.style(data.style, data.theme, data.isDarkMode).horizontalScroll(rememberScrollState())) {
            data.rows.forEach { row ->
                Row {
                    // Every cell is 120 dp wide, including its 4 dp padding, whatever its content,
                    // so columns line up across rows. A four-cell row needs 480 dp and scrolls on
                    // narrower screens.
                    row.forEach { cell ->
                        Text(text = cell, modifier = Modifier.width(120.dp).padding(4.dp))
                    }
                }
            }
        }
    }
}
