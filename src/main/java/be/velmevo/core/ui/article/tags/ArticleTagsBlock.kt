/*
 * Draws an article's tags in Compose as text labels that wrap onto a new line when a row is full,
 * with 8 dp between them in both directions. Each tag can be tapped and reports itself through the
 * shared callbacks.
 */
package be.velmevo.core.ui.article.tags

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.ComposeBlockView
import com.velmevo.oneapps.core.models.LabelViewStyle

/**
 * The article's tags; a tap on one opens its tag page.
 */
class ArticleTagsBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleTagsData>(context, attrs) {

    /**
     * FlowRow is an experimental layout API, so its use has to be opted into.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun Content(data: ArticleTagsData) {
        FlowRow(
            Modifier.fillMaxWidth().style(data.style, data.theme, data.isDarkMode),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A tap passes the tag's URI, or its name when it has no URI, to onTagClicked; nothing
            // happens when that callback is null. The tag style is used only when it is a
            // LabelViewStyle, and null is passed otherwise.
            data.tags.tags.forEach { tag ->
                StyledTextView(
                    modifier = Modifier.clickable { data.callbacks.onTagClicked?.invoke(tag.uri ?: tag.name) },
                    text = tag.name,
                    style = data.tags.style as? LabelViewStyle,
                    theme = data.theme,
                    isDarkMode = data.isDarkMode
                )
            }
        }
    }
}
