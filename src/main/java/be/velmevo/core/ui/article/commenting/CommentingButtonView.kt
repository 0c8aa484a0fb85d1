/*
 * Draws the comments button as a full-width styled button inside a styled box, with its label
 * taken from string resources; taps go straight to onClick.
 */
package be.velmevo.core.ui.article.commenting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import be.velmevo.core.extensions.StyledButton
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import co.novemberfive.velmevo.ui.R
import com.velmevo.oneapps.cueappsdk.styling.CommentingButtonStyle

/**
 * The "comments" button under an article.
 */
@Composable
fun CommentingButtonView(
    modifier: Modifier = Modifier,
    style: CommentingButtonStyle,
    theme: String?,
    isDarkMode: Boolean,
    onClick: () -> Unit,
) {
    // The box carries the outer container style, while the button inside has its own container
    // style.
    Box(modifier.fillMaxWidth().style(style.container, theme, isDarkMode)) {
        StyledButton(modifier = Modifier.fillMaxWidth(), style = style.button.container, onClick = onClick, theme = theme, isDarkMode = isDarkMode) {
            // The label is fixed by the app's string resource, not by any data.
            StyledTextView(text = stringResource(R.string.screens_comments), style = style.button.label, theme = theme, isDarkMode = isDarkMode)
        }
    }
}
