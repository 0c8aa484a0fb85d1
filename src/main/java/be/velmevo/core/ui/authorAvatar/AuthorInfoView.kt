/*
 * Draws the authors block in Compose as a full-width column with one row per author: an optional
 * round portrait beside the name and, when present, the role. Only authors with an href get a
 * clickable row, and a tap reports the whole author object.
 */
package be.velmevo.core.ui.authorAvatar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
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
import be.velmevo.core.extensions.conditional
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.ComposeBlockView
import coil.compose.AsyncImage

/**
 * The article's authors with picture, name and role. An author with a page opens it on a tap.
 */
class AuthorInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<AuthorInfoData>(context, attrs) {

    @Composable
    override fun Content(data: AuthorInfoData) {
        val style = data.style
        // No theme is passed to style here, so that argument keeps its default.
        Column(Modifier.fillMaxWidth().style(style?.container, isDarkMode = data.isDarkMode)) {
            // An author without an href gets no click handling, so there is no tap feedback at
            // all. An author with one calls onAuthorClicked, which may be null.
            data.authors.forEach { author ->
                Row(
                    Modifier.conditional(author.href != null, ifTrue = {
                        clickable { data.onAuthorClicked?.invoke(author) }
                    }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With no image URL there is no portrait. The picture is cropped to a 40 dp
                    // circle and uses the author's name as its content description.
                    author.imageUrl?.let { url ->
                        AsyncImage(
                            model = url,
                            contentDescription = author.name,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(40.dp).clip(CircleShape).style(style?.imageContainer, isDarkMode = data.isDarkMode)
                        )
                    }
                    Column {
                        StyledTextView(text = author.name, style = style?.nameLabel, isDarkMode = data.isDarkMode)
                        // The name is always drawn, and the role line appears only when function
                        // is non-null.
                        author.function?.let { StyledTextView(text = it, style = style?.roleLabel, isDarkMode = data.isDarkMode) }
                    }
                }
            }
        }
    }
}
